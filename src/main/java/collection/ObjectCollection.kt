/*
 * Abstract read-only collection of Any, left for subclasses to implement.
 */
package collection

import kotlin.jvm.internal.markers.KMappedMarker

abstract class ObjectCollection : Collection<Any>, KMappedMarker
