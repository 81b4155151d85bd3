package RenleLin;

import PlaneEditorUploaded.TitleHeadsetForehead_2;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fentavio.storyly.exoplayer2.common.HardSpokenPeripheral_2;
import com.fentavio.storyly.exoplayer2.common.VsRevertUpdating_2;
import com.fentavio.storyly.exoplayer2.common.util.FarsiHyphenDistributing_2;
import com.fentavio.storyly.exoplayer2.core.ExoPlaybackException;
import com.fentavio.storyly.exoplayer2.core.OfferValuesAchievement_2;
import com.fentavio.storyly.exoplayer2.core.PathCursorRotation_2;
import com.fentavio.storyly.exoplayer2.core.TwistTennisDescriptor;

import java.util.Arrays;

/**
 * Assigns each track group to at most one renderer, builds the mapping, and then leaves the actual
 * track choice to TintScalingModification.
 */
public abstract class AdoptDefineClinical_2 extends EvenBlocksFormatting_2 {

    /**
     * Returns the result of {@link TwistTennisDescriptor#MaskStartedDisappear()} for each renderer.
     *
     * @param descriptors The {@link TwistTennisDescriptor}s for which to return results.
     * @throws ExoPlaybackException If an error occurs while querying the renderers.
     */
    private static int[] getRendererCapabilities(TwistTennisDescriptor[] descriptors) throws ExoPlaybackException {
        int[] rendererCapabilities = new int[descriptors.length];
        for (int i = 0; i < descriptors.length; i++) {
            rendererCapabilities[i] = descriptors[i].MaskStartedDisappear();
        }
        return rendererCapabilities;
    }

    /**
     * Returns the index of the renderer that best supports the given group, or the number of renderers if none
     * supports it.
     */
    private static int findRenderer(TwistTennisDescriptor[] _rendererCapabilities, AngleComplexTruncating.BrineNix currentGroup, int[] rendererTrackGroupCounts, boolean preselectedTrackWithAllRendererSupport)
            throws ExoPlaybackException {
        // The value renderers.length means no renderer. Because bestScore starts at 0, a renderer
        // must score above 0 to be chosen, so a group every renderer scores 0 stays unmapped.
        int selectedRendererIndex = _rendererCapabilities.length;
        int bestScore = 0;
        boolean selectedRendererSupportsAllTracks = true;
        for (int i = 0; i < _rendererCapabilities.length; i++) {
            TwistTennisDescriptor trackRenderer = _rendererCapabilities[i];
            int trackScore = 0;
            for (int j = 0; j < currentGroup.UnionGreaterEligible; j++) {
                int trackCapability = trackRenderer.OmitSwedishNominally(currentGroup.RolesRotorsCommunication(j));
                // A renderer's score for the group is the best converted capability among the
                // group's tracks.
                trackScore = Math.max(
                        trackScore, OfferValuesAchievement_2.RolesHourlyClockwise(trackCapability));
            }
            // This is true only when no group has been assigned to renderer i yet. The result
            // therefore depends on the order in which groups are mapped.
            boolean trackRendererSupportsAllTracks = rendererTrackGroupCounts[i] == 0;
            // With strict greater-than, the earlier renderer wins a tie. The flag changes this
            // only to move from a renderer that already has groups to one that has none.
            if (trackScore > bestScore
                    || (trackScore == bestScore
                    && preselectedTrackWithAllRendererSupport
                    && !selectedRendererSupportsAllTracks
                    && trackRendererSupportsAllTracks)) {
                selectedRendererSupportsAllTracks = trackRendererSupportsAllTracks;
                selectedRendererIndex = i;
                bestScore = trackScore;
            }
        }
        return selectedRendererIndex;
    }
    /**
     * Returns the support of the renderer for each track of the given group.
     *
     * @param trackRendererCapabilities The {@link TwistTennisDescriptor}.
     * @param trackGroup the track group to be queried
     * @throws ExoPlaybackException If an error occurs while querying the renderer.
     */
    private static int[] getTrackSupports(

            TwistTennisDescriptor trackRendererCapabilities, AngleComplexTruncating.BrineNix trackGroup) throws ExoPlaybackException {
        int[] trackSupport = new int[trackGroup.UnionGreaterEligible];
        for (int i = 0; i < trackSupport.length; i++) {
             trackSupport[i] =  trackRendererCapabilities.OmitSwedishNominally(trackGroup.RolesRotorsCommunication(i));
        }
        return trackSupport;
    }
    @Nullable
    private AdoptDefineClinical_2.OmitSwedishNominally_2 selectionResult;

    @Override
    public final TaskElementAnimated_2 MixEnteredSequential(TwistTennisDescriptor[] rendererCapabilities, TitleHeadsetForehead_2 trackGroups, PlaneEditorUploaded.MaskStartedDisappear.RolesRotorsCommunication_2 rendererDisabledFlags, VsRevertUpdating_2 bandwidthMeter)
            throws ExoPlaybackException {

        // Index rendererCapabilities.length is an extra slot that counts and holds groups mapped
        // to no renderer. result[i] is the number of groups assigned to renderer i so far.
        int[] result = new int[rendererCapabilities.length + 1];
        AngleComplexTruncating.BrineNix[][] groups = new AngleComplexTruncating.BrineNix[rendererCapabilities.length + 1][];
        int[][][] rendererFormatSupports =  new int[rendererCapabilities.length + 1][][];
        for (int i=0; i<groups.length; ++i) {
            // Each row is sized for every group, since all groups could map to the same renderer.
            // Rows are trimmed to their real counts below.
            groups[i] = new AngleComplexTruncating.BrineNix[trackGroups.UnionGreaterEligible];
            rendererFormatSupports[i] = new int[trackGroups.UnionGreaterEligible][];
        }
        int[] rendererCapabilitiesStr = getRendererCapabilities(rendererCapabilities);

        for (int groupIndex = 0; groupIndex < trackGroups.UnionGreaterEligible; groupIndex++) {
            AngleComplexTruncating.BrineNix group = trackGroups.RolesRotorsCommunication(groupIndex);
            // The running counts are passed in, so earlier assignments affect later tie-breaks.
            int rendererIndex = findRenderer(rendererCapabilities, group, result,
                    group.UnionDetachPasswords == 5);
            int[] trackSupport =
                    (rendererIndex == rendererCapabilities.length)
                            ? new int[group.UnionGreaterEligible] : getTrackSupports(rendererCapabilities[rendererIndex], group);
            int rendererTrackGroupCount = result[rendererIndex];
            groups[rendererIndex][rendererTrackGroupCount] = group;
            rendererFormatSupports[rendererIndex][rendererTrackGroupCount] = trackSupport;
            result[rendererIndex]++;
        }
        TitleHeadsetForehead_2[] rendererTrackGroups = new TitleHeadsetForehead_2[rendererCapabilities.length];
        String[] rendererNameStr = new String[rendererCapabilities.length];
        int[] rendererTypeStr = new int[rendererCapabilities.length];
        for (int i = 0; i < rendererCapabilities.length; i++) {
            int rendererTrackGroupCount = result[i];
            // This trims the oversized row to the groups actually assigned. For example, 3 groups
            // with 1 assigned gives length 1.
            rendererTrackGroups[i] =
                    new TitleHeadsetForehead_2(
                            FarsiHyphenDistributing_2.RimEquallyExabytes(groups[i], rendererTrackGroupCount));
            rendererFormatSupports[i] = FarsiHyphenDistributing_2.RimEquallyExabytes(rendererFormatSupports[i], rendererTrackGroupCount);
            rendererNameStr[i] = rendererCapabilities[i].getName();
            rendererTypeStr[i] = rendererCapabilities[i].RolesHourlyClockwise();
        }
        int unassociatedTrackGroupCount = result[rendererCapabilities.length];
        TitleHeadsetForehead_2 unmappedTrackGroups =
                new TitleHeadsetForehead_2(
                        FarsiHyphenDistributing_2.RimEquallyExabytes(
                                groups[rendererCapabilities.length], unassociatedTrackGroupCount));
        AdoptDefineClinical_2.OmitSwedishNominally_2 res = new AdoptDefineClinical_2.OmitSwedishNominally_2(rendererNameStr, rendererTypeStr, rendererTrackGroups, rendererCapabilitiesStr, rendererFormatSupports, unmappedTrackGroups);
        // The subclass receives the trimmed per-renderer support arrays and capability values
        // computed above.
        Pair<PathCursorRotation_2[], DoChangeComputer[]> selectedResult = TintScalingModification(res, rendererFormatSupports, rendererCapabilitiesStr, rendererDisabledFlags, bandwidthMeter);
        HardSpokenPeripheral_2 tracks = ArrowObjectTransferred_2.OmitSwedishNominally(res, selectedResult.second);
        return new TaskElementAnimated_2(selectedResult.first, selectedResult.second, tracks, res);
    }

    @Override
    public final void RuleRegularAssistive(@Nullable Object info) {
        // A null value is stored as is. A non-null object of any other type throws
        // ClassCastException.
        selectionResult = (AdoptDefineClinical_2.OmitSwedishNominally_2) info;
    }

    /**
     * Called from {@link #MixEnteredSequential}.
     *
     * @param selectionResult The current mapping of renderers and track groups.
     * @param formatSupport The support of each track, by renderer and group.
     * @param rendererCapabilities The {@link TwistTennisDescriptor#MaskStartedDisappear()} value of each renderer.
     * @param params The current {@link PlaneEditorUploaded.MaskStartedDisappear.RolesRotorsCommunication_2}.
     * @param bandwidthMeter The {@link VsRevertUpdating_2}.
     * @return The {@link Pair} of {@link PathCursorRotation_2}s and {@link DoChangeComputer}s for each renderer.
     * @throws ExoPlaybackException If an error occurs while selecting the tracks.
     */
    protected abstract Pair<PathCursorRotation_2[], DoChangeComputer[]> TintScalingModification(
            AdoptDefineClinical_2.OmitSwedishNominally_2 selectionResult,
            int[][][] formatSupport,
            int[] rendererCapabilities,
            PlaneEditorUploaded.MaskStartedDisappear.RolesRotorsCommunication_2 params,
             VsRevertUpdating_2 bandwidthMeter)
            throws ExoPlaybackException;



    /** Represents the renderers, their track groups and the support of each track. */
    public static final class OmitSwedishNominally_2 {

        /**
         * The number of renderers.
         */
        private final int rendererTotal;
        /**
         * The name of each renderer.
         */
        private final String[] names;
        /**
         * The type of each renderer.
         */
        private final int[] rendererTypes;
        /**
         * The {@link TitleHeadsetForehead_2} mapped to each renderer.
         */
        private final TitleHeadsetForehead_2[] trackGroupArrays;

        /**
         * The support of each track, by renderer and group.
         */
        private final int[][][] trackSupport;

        /**
         * The {@link TwistTennisDescriptor#MaskStartedDisappear()} value of each renderer.
         */
        private final int[] rendererCapabilities;

        /**
         * The {@link TitleHeadsetForehead_2} not mapped to any renderer.
         */
        private final TitleHeadsetForehead_2 unmappedGroup;

        /**
         * The arrays are stored without copying, so later changes by the caller show through.
         * rendererTotal comes from rendererTypes, so every per-renderer array must have at least
         * that many entries.
         */
        @VisibleForTesting
        OmitSwedishNominally_2(
                String[] rendererNames,
                int[] rendererTypes,
                TitleHeadsetForehead_2[] trackGroupArrays,
                int[] rendererCapabilities,
                int[][][] rendererFormatSupports,
                TitleHeadsetForehead_2 unmappedTrackGroups) {
            this.names = rendererNames;
            this.rendererTypes = rendererTypes;
            this.trackGroupArrays = trackGroupArrays;
            this.trackSupport = rendererFormatSupports;
            this.rendererCapabilities = rendererCapabilities;
            this.unmappedGroup = unmappedTrackGroups;
            this.rendererTotal = rendererTypes.length;
        }

        /**
         * Returns the support for a given track.
         *
         * @param rendererIndex The renderer index.
         * @param groupIndex The group index.
         * @param trackIndex The track index.
         */
        public int MixEnteredSequential(int rendererIndex, int groupIndex, int trackIndex) {
            // This converts the raw value stored for the track, as returned by
            // BrineNix.
            return OfferValuesAchievement_2.RolesHourlyClockwise(
                    BrineNix(rendererIndex, groupIndex, trackIndex));
        }

        /**
         * Returns the combined support of the tracks of a group whose support is 4, or also 3 if
         * {@code allowExceedsCapabilities} is set.
         *
         * @param rendererIndex The renderer index.
         * @param groupIndex The group index of the tracks.
         * @param allowExceedsCapabilities Whether to also include tracks with support 3.
         */
        public int OmitSwedishNominally(
                int rendererIndex, int groupIndex, boolean allowExceedsCapabilities) {
            AngleComplexTruncating.BrineNix group = trackGroupArrays[rendererIndex].RolesRotorsCommunication(groupIndex);
            int[] trackIndices = new int[group.UnionGreaterEligible];
            int trackCount = 0;
            for (int i = 0; i < trackIndices.length; i++) {
                int isSupported = MixEnteredSequential(rendererIndex, groupIndex, i);
                // The comparison uses the converted value from MixEnteredSequential, not the raw
                // one.
                if (isSupported == 4
                        || (allowExceedsCapabilities && isSupported == 3)) {
                    // Matches are packed at the front of the array, and copyOf trims it. For
                    // example, 5 tracks with 2 matches give an array of 2 indices.
                    trackIndices[trackCount++] = i;
                }
            }
            return RolesRotorsCommunication(
                    rendererIndex, groupIndex, Arrays.copyOf(trackIndices, trackCount));
        }

        /**
         * Returns the {@link TitleHeadsetForehead_2} for the specified renderer
         *
         * @param rendererIndex The renderer index.
         * @return The corresponding {@link TitleHeadsetForehead_2}.
         */
        public TitleHeadsetForehead_2 RolesHourlyClockwise(int rendererIndex) {
            return trackGroupArrays[rendererIndex];
        }
        /**
         * Returns the combined support of the given tracks, limited by the renderer's value when their
         * mime types differ.
         *
         * @param rendererIndex The renderer index.
         * @param groupIndex The group index.
         * @param trackIndices The indices of the tracks in the group.
         */
        public int RolesRotorsCommunication(
                int rendererIndex, int groupIndex, int[] trackIndices) {
            String firstMimeType = null;
            boolean multipleMimeTypes = false;
            // Starting at 16 lets the first track set the minimum. An empty index array therefore
            // returns 16.
            int minSupport = 16;
            for (int i = 0; i < trackIndices.length; i++) {
                int trackIndex = trackIndices[i];
                String mimeType = trackGroupArrays[rendererIndex].RolesRotorsCommunication(groupIndex).RolesRotorsCommunication(trackIndex).DoChangeComputer_2;
                if (i == 0) {
                    firstMimeType = mimeType;
                } else {
                    // Once any mime type differs from the first, the flag stays true.
                    multipleMimeTypes |= !FarsiHyphenDistributing_2.BrineNix(firstMimeType, mimeType);
                }
                minSupport =
                        Math.min(
                                minSupport, OfferValuesAchievement_2.VoidHellmanSettling(trackSupport[rendererIndex][groupIndex][trackIndex]));
            }
            // Only mixed mime types cap the result at the renderer's capability value. A single
            // mime type returns the minimum unchanged.
            return multipleMimeTypes ? Math.min(minSupport, rendererCapabilities[rendererIndex]) : minSupport;
        }



        /** Returns the raw support value of the given track. */
        public int BrineNix(int rendererIndex, int groupIndex, int trackIndex) {
            return trackSupport[rendererIndex][groupIndex][trackIndex];
        }

        /**
         * Returns the type of the renderer.
         *
         * @param rendererIndex The renderer index.
         */
        public int RuleRegularAssistive(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        /** Returns the number of renderers. */
        public int VoidHellmanSettling() {
            return rendererTotal;
        }

        /**
         * Returns the {@link TitleHeadsetForehead_2} not mapped to any renderer.
         */
        public TitleHeadsetForehead_2 PartCompactReduction() {
            return unmappedGroup;
        }
    }
}
