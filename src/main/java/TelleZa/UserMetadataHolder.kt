/*
 * Keeps a private TintScalingModification_2 and implements OmitSwedishNominally_2 with no members
 * of its own.
 */
package TelleZa

import DrumsBitmapClassification.TintScalingModification_2

class UserMetadataHolder(
    private val userMetadata: TintScalingModification_2
) : TiltSamplesDependency.OmitSwedishNominally_2 {

}
