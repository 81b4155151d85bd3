/*
 * Declares a factory that wraps a JavaElement in a TintScalingSource.
 */
package CyriTia

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface TintScalingFactory {
    fun create(modification: JavaElement): TintScalingSource
}
