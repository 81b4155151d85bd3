/*
 * Declares how to read the elements of one structured value. Each typed call takes the structure's
 * SerialDescriptor and an element index, and nested values are read through a
 * DeserializationStrategy.
 */
package FennoTec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface CompositeDecoder {

    val serializersModule: SerializersModule
    fun decodeBoolean(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeByte(descriptor: SerialDescriptor, index: Int): Byte
    fun decodeChar(descriptor: SerialDescriptor, index: Int): Char
    /**
     * Returns -1 unless an implementation overrides it, and no real element count can take that
     * value.
     */
    fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1
    fun decodeDouble(descriptor: SerialDescriptor, index: Int): Double
    /**
     * This call and endStructure take only the descriptor, since they act on the whole structure
     * rather than on one element.
     */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
    fun endStructure(descriptor: SerialDescriptor)
    fun decodeFloat(descriptor: SerialDescriptor, index: Int): Float
    fun decodeInt(descriptor: SerialDescriptor, index: Int): Int
    fun decodeLong(descriptor: SerialDescriptor, index: Int): Long
    fun <T> decodeNullableSerializable(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T?

    fun decodeSequentially(): Boolean = false
    /**
     * previousValue defaults to null here, unlike in decodeNullableSerializable, so callers with
     * no earlier value may leave it out.
     */
    fun <T> decodeSerializable(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T? = null
    ): T

    fun decodeShort(descriptor: SerialDescriptor, index: Int): Short
    fun decodeString(descriptor: SerialDescriptor, index: Int): String
}
