package RenleLin;

import com.fentavio.storyly.exoplayer2.common.UnionGreaterEligible_2;

/**
 * A selection of tracks from one track group. Callers test whether a track belongs to it by
 * checking UnionDetachPasswords for -1.
 */
public interface AtpHelpersAccumulator_2 {
    /** Returns the track group of the selection. */
    AngleComplexTruncating.BrineNix TintScalingModification();

    /** Returns the length of the selection. */
    int length();

    int RolesRotorsCommunication(int index);

    /**
     * Returns the format of the selected track at the specified index.
     *
     * @param index The index inside the selection.
     */
    UnionGreaterEligible_2 OmitSwedishNominally(int index);

    /**
     * Returns the position of the given track in the selection, or -1 if it is not part of it.
     */
    int UnionDetachPasswords(int index);
}
