/*
 * Exposes a JavaElement as a SourceElement through its modification property.
 */
package CyriTia

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

interface TintScalingSource : SourceElement {
    val modification: JavaElement
}
