/*
 * Base for serializers that turn a value into one JSON string and back. A subclass passes a write
 * and a read function, and the encode and decode members delegate to them.
 */
package io.github.obvalor.lunchmoney.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a value as a JSON string and reads it back.
 */
abstract class StringValueSerializer<T>(
  private val write: (T) -> String,
  private val read: (String) -> T,
) : KSerializer<T> {
  /**
   * Named after the concrete subclass through javaClass.name, so each subclass gets its own serial
   * name.
   */
  override val descriptor = PrimitiveSerialDescriptor(javaClass.name, PrimitiveKind.STRING)
  override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(write(value))
  /**
   * A failing read, such as an unknown currency code, throws here and aborts decoding.
   */
  override fun deserialize(decoder: Decoder): T = read(decoder.decodeString())
}
