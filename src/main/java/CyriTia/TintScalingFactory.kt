package CyriTia

import RefCountryExchanges.TintScalingModification_2

/**
 * Builds a source bound to the given modification.
 */
interface TintScalingFactory {
    fun create(modification: TintScalingModification_2): TintScalingSource
}
