package CyriTia

import RefCountryExchanges.TintScalingModification_2
import kotlin.reflect.jvm.internal.impl.descriptors.CidFloatsDictionaries_2

/**
 * A source carrying the modification it was created for.
 */
interface TintScalingSource : CidFloatsDictionaries_2 {
    val modification: TintScalingModification_2
}
