/*
 * Each value is written as a ValueType tag followed by its payload. decode reads the tag back with
 * readInt and uses it as an index into ValueType.values(), so stored data stays readable only
 * while the order of the ValueType constants is unchanged.
 */
package app

import java.io.IOException

// Writes primitives and strings, each preceded by a type tag, and reads them back.
public object AnyValueSerializer : ValueSerializer<Any> {

    /**
     * For example, encoding 5 writes the TYPE_INT tag and then writeInt(5). Types not listed here,
     * such as collections, throw SerializerException.
     */
    override fun encode(writer: ValueWriter, value: Any?) {
        when (value) {
            is Boolean -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_BOOLEAN)
                writer.writeBoolean(value)
            }
            is Byte -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_BYTE)
                writer.writeByte(value)
            }
            is Short -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_SHORT)
                writer.writeShort(value)
            }
            is Int -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_INT)
                writer.writeInt(value)
            }
            is Long -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_LONG)
                writer.writeLong(value)
            }
            is Float -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_FLOAT)
                writer.writeFloat(value)
            }
            is Double -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_DOUBLE)
                writer.writeDouble(value)
            }
            is Char -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_CHAR)
                writer.writeChar(value)
            }
            is String -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_STRING)
                writer.writeString(value)
            }
            // Null has only a tag and no payload, so decode returns null without reading anything
            // more.
            null -> {
                TypeTagWriter.writeTypeTag(writer, ValueType.TYPE_NULL)
            }
            else -> throw SerializerException("Unsupported value type: ${value.javaClass}")
        }
    }

    @Throws(IOException::class)
    override fun decode(reader: ValueReader): Any? {
        // A tag outside the range of ValueType ordinals makes values()[type] throw
        // ArrayIndexOutOfBoundsException.
        val type = reader.readInt()

        // The when has no else branch, so adding a ValueType constant without a matching branch
        // fails to compile.
        return when (ValueType.values()[type]) {
            ValueType.TYPE_BOOLEAN -> reader.readBoolean()
            ValueType.TYPE_BYTE -> reader.readByte()
            ValueType.TYPE_SHORT -> reader.readShort()
            ValueType.TYPE_INT -> reader.readInt()
            ValueType.TYPE_LONG -> reader.readLong()
            ValueType.TYPE_FLOAT -> reader.readFloat()
            ValueType.TYPE_DOUBLE -> reader.readDouble()
            ValueType.TYPE_CHAR -> reader.readChar()
            ValueType.TYPE_STRING -> reader.readString()
            ValueType.TYPE_NULL -> null
        }
    }
}
