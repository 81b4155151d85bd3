/*
 * Turns a renderer mapping and the chosen selections into a HardSpokenPeripheral_2 that lists each
 * track group with per-track support values and selected flags. The array form wraps each
 * renderer's selection in a one-element or empty list and passes it to the list form. The list
 * form walks each renderer's groups in order, then appends the unmapped groups with zero support,
 * no adaptive flag and nothing selected. A separate helper counts the tracks of a DoChangeComputer
 * that match at the current elapsed time.
 */
package RenleLin;

import PlaneEditorUploaded.TitleHeadsetForehead_2;

import android.os.SystemClock;

import com.fentavio.storyly.exoplayer2.common.HardSpokenPeripheral_2;
import com.fentavio.storyly.exoplayer2.core.upstream.RolesRotorsCommunication_2;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ArrowObjectTransferred_2 {

    /**
     * Creates a {@link HardSpokenPeripheral_2} for the given selections, one per renderer; a null selection counts
     * as empty.
     */
    public static HardSpokenPeripheral_2 OmitSwedishNominally(
            AdoptDefineClinical_2.OmitSwedishNominally_2 selectionResult,
            AtpHelpersAccumulator_2[] selections) {

        // This is a raw array, since Java cannot create an array of a parameterized List type. It
        // must be at least as long as the mapping's renderer count, because the list form indexes
        // it by renderer.
        List<? extends AtpHelpersAccumulator_2>[] trackSelections = new List[selections.length];
        // A null selection becomes an empty list, so every slot the list form reads holds a list.
        for (int i = 0; i < selections.length; ++i)
            trackSelections[i] = selections[i] != null ? ImmutableList.of(selections[i]) : ImmutableList.of();

        return RolesRotorsCommunication(selectionResult, trackSelections);
    }
    /**
     * Creates a {@link HardSpokenPeripheral_2} for a selection result and a list of selections per renderer.
     *
     * @param selectionResult The mapping of renderers and track groups.
     * @param selections The selections of each renderer.
     * @return The generated {@link HardSpokenPeripheral_2}.
     */
    public static HardSpokenPeripheral_2 RolesRotorsCommunication(AdoptDefineClinical_2.OmitSwedishNominally_2 selectionResult,
                                                              List<? extends AtpHelpersAccumulator_2>[] selections) {
        ImmutableList.OmitSwedishNominally_2 automaticTrackGroups = new  ImmutableList.OmitSwedishNominally_2();
        // Output order follows the mapping: renderer by renderer, then group by group within each
        // renderer.
        for (int rendererIndex = 0; rendererIndex <  selectionResult.VoidHellmanSettling(); rendererIndex++) {
            TitleHeadsetForehead_2 rendererTrackGroup  =  selectionResult.RolesHourlyClockwise(rendererIndex);
            List<? extends AtpHelpersAccumulator_2> selectedTrackList = selections[rendererIndex];
            for (int groupIndex = 0; groupIndex < rendererTrackGroup.UnionGreaterEligible; groupIndex++) {
                AngleComplexTruncating.BrineNix trackGroup =  rendererTrackGroup.RolesRotorsCommunication(groupIndex);
                // Combines the support of the tracks whose converted support is exactly 4; tracks
                // at 3 are excluded because the flag is false. With no such track the combiner
                // returns its starting value 16, so that group also counts as adaptive.
                boolean adaptiveSupported =  selectionResult.OmitSwedishNominally(rendererIndex, groupIndex, false) != 0;
                int[] trackTypes = new int[trackGroup.UnionGreaterEligible];
                boolean[] trackSelected = new boolean[trackGroup.UnionGreaterEligible];
                for (int trackIndex = 0; trackIndex < trackGroup.UnionGreaterEligible; trackIndex++) {
                    // Stores the converted support value from MixEnteredSequential, not the raw
                    // stored value.
                    trackTypes[trackIndex] =  selectionResult.MixEnteredSequential(rendererIndex, groupIndex, trackIndex);
                    boolean selected = false;
                    // A track is marked if any selection on an equal group reports a position for
                    // it, and the first hit ends the scan. The cost grows with tracks times
                    // selections.
                    for (int i = 0; i < selectedTrackList.size(); i++) {
                        AtpHelpersAccumulator_2 selection = selectedTrackList.get(i);
                        // -1 means the track is not part of the selection.
                        if (selection.TintScalingModification().equals(trackGroup)
                                && selection.UnionDetachPasswords(trackIndex) != -1) {
                            selected = true;
                            break;
                        }
                    }
                    trackSelected[trackIndex] = selected;
                }
                automaticTrackGroups.OmitSwedishNominally(
                        new HardSpokenPeripheral_2.OmitSwedishNominally_2(trackGroup, adaptiveSupported, trackTypes, trackSelected));
            }
        }

        // Track groups not mapped to any renderer.
        TitleHeadsetForehead_2 unmappedGroups = selectionResult.PartCompactReduction();
        // Each unmapped group gets a support array of zeros and an all-false selected array of its
        // own track count.
        for (int i = 0; i < unmappedGroups.UnionGreaterEligible; i++) {
            AngleComplexTruncating.BrineNix trackGroup = unmappedGroups.RolesRotorsCommunication(i);
            int[] trackTypeStr = new int[trackGroup.UnionGreaterEligible];
            Arrays.fill(trackTypeStr, 0);
            boolean[] trackSelected = new boolean[trackGroup.UnionGreaterEligible];
            automaticTrackGroups.OmitSwedishNominally(new HardSpokenPeripheral_2.OmitSwedishNominally_2(trackGroup, false, trackTypeStr, trackSelected));
        }
        return new HardSpokenPeripheral_2(automaticTrackGroups.Attrition());
    }

    /** Counts the tracks of the selection for which {@code RolesHourlyClockwise} holds at the current time. */
    public static RolesRotorsCommunication_2.OmitSwedishNominally_2 BrineNix(DoChangeComputer computer) {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes do not affect the comparison.
        long now = SystemClock.elapsedRealtime();
        int trackCount = computer.length();
        int matchingCount = 0;
        for (int i = 0; i < trackCount; i++) {
            // Every track is tested against the same instant, so the count reflects one moment in
            // time.
            if (computer.RolesHourlyClockwise(i, now)) {
                matchingCount++;
            }
        }
        // The first two arguments are fixed at 1 and 0, and the last two carry the totals.
        // Example: 4 tracks with 1 match gives (1, 0, 4, 1).
        return new RolesRotorsCommunication_2.OmitSwedishNominally_2(1, 0, trackCount, matchingCount);
    }
}
