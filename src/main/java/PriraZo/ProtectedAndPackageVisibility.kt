package PriraZo

import kotlin.reflect.jvm.internal.impl.descriptors.Renegade_2
import kotlin.reflect.jvm.internal.impl.descriptors.StampForcedDepending_2

object ProtectedAndPackageVisibility : StampForcedDepending_2("protected_and_package", true) {
    override fun RolesRotorsCommunication(): String {
        return "protected/*protected and package*/"
    }

    /**
     * Unlike PackageVisibility, null is a possible result here, meaning the two values are not
     * ordered.
     */
    override fun OmitSwedishNominally(another: StampForcedDepending_2): Int? {
        if (this == another) {
            return 0
        }
        // This check must stay ahead of the general one, so this one value gives null instead of 1
        // or -1.
        if (another === Renegade_2.RolesRotorsCommunication_2.RolesRotorsCommunication) {
            return null
        }

        if (Renegade_2.OmitSwedishNominally.RolesRotorsCommunication(another)) {
            return 1
        }

        return -1
    }

    override fun VoidHellmanSettling(): StampForcedDepending_2 {
        return Renegade_2.MixEnteredSequential_2.RolesRotorsCommunication
    }
}
