/*
 * Writes objects as protobuf wire-format bytes to an OutputStream. writeField picks an encoding
 * from the value's runtime type: strings and byte arrays as length-delimited fields, numbers and
 * booleans through varint or fixed-width writers chosen by each field's ProtobufFieldConfig,
 * collections as repeated fields, maps as repeated key/value entry messages, and other objects
 * through encoders looked up by exact class. Nested messages need their byte length first, so
 * measure swaps the shared out field to a LengthCountingStream, runs the encoder once to count,
 * restores the stream, and the encoder then runs again for real. The skipDefault flag drops zero
 * or empty single values but is passed as false for list elements and map entries.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class ProtoWriter implements EncoderContext {
   private static final Charset UTF_8 = Charset.forName("UTF-8");
   /**
    * Map entries are written as nested messages whose key is field 1 and whose value is field 2.
    */
   private static final ProtoFieldDescriptor KEY_DESCRIPTOR = ProtoFieldDescriptor.builder("key")
      .withProperty(ProtobufSpec.builder().tag(1).build())
      .build();
   private static final ProtoFieldDescriptor VALUE_DESCRIPTOR = ProtoFieldDescriptor.builder("value")
      .withProperty(ProtobufSpec.builder().tag(2).build())
      .build();
   /**
    * Wraps writeMapEntry as a FieldsEncoder so map entries go through writeWithEncoder and get a
    * length prefix like any nested message.
    */
   private static final FieldsEncoder<Map.Entry<Object, Object>> mapEntryWriter;
   /**
    * One reusable context pointing back at this writer; writeMessageField resets it before each
    * use.
    */
   private final SingleValueEncoderContext context = new SingleValueEncoderContext(this);
   /**
    * Looked up by value.getClass(), so a subclass is found only if it is registered itself.
    */
   private final Map<Class<?>, FieldsEncoder<?>> encoders;
   private final Map<Class<?>, SingleValueEncoder<?>> messageEncoders;
   /**
    * Used last, for objects that no registered encoder, enum interface or Enum covers.
    */
   private final FieldsEncoder<Object> fallbackEncoder;
   /**
    * Not final because measure temporarily replaces it with a counting stream.
    */
   private OutputStream out;

   static {
      mapEntryWriter = (entry, encoderContext) -> {
         writeMapEntry(entry, encoderContext);
      };
   }

   ProtoWriter(
         OutputStream out,
         Map<Class<?>, FieldsEncoder<?>> encoders,
         Map<Class<?>, SingleValueEncoder<?>> messageEncoders,
         FieldsEncoder<Object> fallbackEncoder
   ) {
      this.out = out;
      this.encoders = encoders;
      this.messageEncoders = messageEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   private static void writeMapEntry(Map.Entry<Object, Object> entry, EncoderContext encoderContext) throws IOException {
      // Key and value go through add(Object) with skipDefault true, so an empty string key or a
      // zero value is left out of the entry.
      encoderContext.add(KEY_DESCRIPTOR, entry.getKey());
      encoderContext.add(VALUE_DESCRIPTOR, entry.getValue());
   }

   @Override
   public EncoderContext add(@NonNull ProtoFieldDescriptor descriptor, int value) throws IOException {
      // The single-argument int writer skips 0, since skipDefault defaults to true.
      return this.writeInt32Field(descriptor, value);
   }

   @Override
   public EncoderContext add(@NonNull ProtoFieldDescriptor descriptor, long value) throws IOException {
      return this.writeInt64Field(descriptor, value);
   }

   @Override
   public EncoderContext add(@NonNull ProtoFieldDescriptor descriptor, boolean value) throws IOException {
      return this.writeBoolField(descriptor, value);
   }

   @Override
   public EncoderContext add(@NonNull ProtoFieldDescriptor descriptor, @Nullable Object value) throws IOException {
      return this.writeField(descriptor, value, true);
   }

   /**
    * The order of checks matters: CharSequence, Collection and Map are handled before the numeric
    * types, and registered encoders are tried before enum handling. A null value writes nothing.
    */
   EncoderContext writeField(@NonNull ProtoFieldDescriptor descriptor, @Nullable Object value, boolean skipDefault) throws IOException {
      if (value == null) {
         return this;
      } else if (value instanceof CharSequence) {
         CharSequence text = (CharSequence)value;
         if (skipDefault && text.length() == 0) {
            return this;
         } else {
            // Wire type 2 means length-delimited; for field number 3 the key byte is (3 << 3) | 2
            // = 26.
            this.writeVarint32(fieldNumberOf(descriptor) << 3 | 2);
            // The length prefix is the UTF-8 byte count, not the char count: a string of one
            // accented letter is 1 char but 2 bytes.
            byte[] bytes = text.toString().getBytes(UTF_8);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
         }
      } else if (value instanceof Collection) {
         for(Object item : (Collection)value) {
            // Elements are written with skipDefault false so empty strings and zeros inside a list
            // are kept; each element repeats the same field number.
            this.writeField(descriptor, item, false);
         }

         return this;
      } else if (value instanceof Map) {
         for(Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
            // Each entry becomes its own length-delimited message under the same field number,
            // without skipping empty entries.
            this.writeWithEncoder(mapEntryWriter, descriptor, entry, false);
         }

         return this;
      } else if (value instanceof Double) {
         return this.writeDoubleField(descriptor, (Double)value, skipDefault);
      } else if (value instanceof Float) {
         return this.writeFloatField(descriptor, (Float)value, skipDefault);
      } else if (value instanceof Number) {
         // Any other Number goes through longValue into the 64-bit path, so a fractional part of
         // such a type is dropped.
         return this.writeInt64Field(descriptor, ((Number)value).longValue(), skipDefault);
      } else if (value instanceof Boolean) {
         return this.writeBoolField(descriptor, (Boolean)value, skipDefault);
      } else if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         if (skipDefault && bytes.length == 0) {
            return this;
         } else {
            this.writeVarint32(fieldNumberOf(descriptor) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
         }
      } else {
         // Registered FieldsEncoders produce a length-prefixed nested message.
         FieldsEncoder encoder = this.encoders.get(value.getClass());
         if (encoder != null) {
            return this.writeWithEncoder(encoder, descriptor, value, skipDefault);
         } else {
            SingleValueEncoder valueEncoder = this.messageEncoders.get(value.getClass());
            if (valueEncoder != null) {
               return this.writeMessageField(valueEncoder, descriptor, value, skipDefault);
            } else if (value instanceof ProtoEnumValue) {
               // Enums implementing ProtoEnumValue are written as the int32 of their getNumber.
               return this.writeInt32Field(descriptor, ((ProtoEnumValue)value).getNumber());
            } else {
               // A plain Enum is written by its ordinal; anything else is encoded as a nested
               // message by the fallback encoder.
               return (EncoderContext)(value instanceof Enum
                  ? this.writeInt32Field(descriptor, ((Enum)value).ordinal())
                  : this.writeWithEncoder(this.fallbackEncoder, descriptor, value, skipDefault));
            }
         }
      }
   }

   @Override
   public EncoderContext add(@NonNull ProtoFieldDescriptor descriptor, double value) throws IOException {
      return this.writeDoubleField(descriptor, value, true);
   }

   EncoderContext writeDoubleField(@NonNull ProtoFieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
      // Since -0.0 == 0.0 in Java, negative zero is skipped as well, while NaN compares unequal
      // and is written.
      if (skipDefault && value == 0.0) {
         return this;
      } else {
         // Wire type 1: eight bytes of the double in little-endian order.
         this.writeVarint32(fieldNumberOf(descriptor) << 3 | 1);
         this.out.write(allocateLittleEndian(8).putDouble(value).array());
         return this;
      }
   }

   EncoderContext writeFloatField(@NonNull ProtoFieldDescriptor descriptor, float value, boolean skipDefault) throws IOException {
      if (skipDefault && value == 0.0F) {
         return this;
      } else {
         // Wire type 5: four bytes of the float in little-endian order.
         this.writeVarint32(fieldNumberOf(descriptor) << 3 | 5);
         this.out.write(allocateLittleEndian(4).putFloat(value).array());
         return this;
      }
   }

   public ProtoWriter writeInt32Field(@NonNull ProtoFieldDescriptor descriptor, int value) throws IOException {
      return this.writeInt32Field(descriptor, value, true);
   }

   ProtoWriter writeInt32Field(@NonNull ProtoFieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
      if (skipDefault && value == 0) {
         return this;
      } else {
         // The field's intEncoding picks between fixed-width, zigzag and plain varint forms.
         ProtobufFieldConfig config = protoConfigOf(descriptor);
         switch(config.intEncoding()) {
            case FIXED:
               this.writeVarint32(config.tag() << 3 | 5);
               this.out.write(allocateLittleEndian(4).putInt(value).array());
               break;
            case SIGNED:
               // zigzag encoding
               this.writeVarint32(config.tag() << 3);
               // Zigzag maps small negatives to small unsigned numbers: -1 becomes 1, 1 becomes 2,
               // -2 becomes 3, so they stay short as varints.
               this.writeVarint32(value << 1 ^ value >> 31);
               break;
            case DEFAULT:
               this.writeVarint32(config.tag() << 3);
               // A negative value goes out as its 32-bit two's-complement pattern; -1 takes five
               // bytes.
               this.writeVarint32(value);
         }

         return this;
      }
   }

   public ProtoWriter writeInt64Field(@NonNull ProtoFieldDescriptor descriptor, long value) throws IOException {
      return this.writeInt64Field(descriptor, value, true);
   }

   ProtoWriter writeInt64Field(@NonNull ProtoFieldDescriptor descriptor, long value, boolean skipDefault) throws IOException {
      if (skipDefault && value == 0L) {
         return this;
      } else {
         ProtobufFieldConfig config = protoConfigOf(descriptor);
         switch(config.intEncoding()) {
            case FIXED:
               // Wire type 1: the long as eight little-endian bytes.
               this.writeVarint32(config.tag() << 3 | 1);
               this.out.write(allocateLittleEndian(8).putLong(value).array());
               break;
            case SIGNED:
               // zigzag encoding
               this.writeVarint32(config.tag() << 3);
               // 64-bit zigzag, with the sign bit spread by value >> 63.
               this.writeVarint64(value << 1 ^ value >> 63);
               break;
            case DEFAULT:
               this.writeVarint32(config.tag() << 3);
               // A negative long is written as ten varint bytes.
               this.writeVarint64(value);
         }

         return this;
      }
   }

   public ProtoWriter writeBoolField(@NonNull ProtoFieldDescriptor descriptor, boolean value) throws IOException {
      return this.writeBoolField(descriptor, value, true);
   }

   ProtoWriter writeBoolField(@NonNull ProtoFieldDescriptor descriptor, boolean value, boolean skipDefault) throws IOException {
      // Booleans use the int32 path as 0 or 1, so false is skipped when skipDefault is true.
      return this.writeInt32Field(descriptor, value ? 1 : 0, skipDefault);
   }

   /**
    * Encodes a root object's fields directly, with no tag or length prefix; only FieldsEncoders
    * registered for its exact class are accepted, otherwise ProtoEncodingException is thrown.
    */
   ProtoWriter writeAny(@Nullable Object value) throws IOException {
      if (value == null) {
         return this;
      } else {
         FieldsEncoder encoder = this.encoders.get(value.getClass());
         if (encoder != null) {
            encoder.encode(value, this);
            return this;
         } else {
            throw new ProtoEncodingException("No encoder for " + value.getClass());
         }
      }
   }

   private <T> ProtoWriter writeWithEncoder(
         FieldsEncoder<T> encoder, ProtoFieldDescriptor descriptor, T value, boolean skipDefault
   ) throws IOException {
      // The encoder runs here into a counter and again below into the real stream, so it must
      // write the same bytes both times or the length prefix will not match.
      long length = this.measure(encoder, value);
      // An empty nested message is omitted when skipDefault is true; with false, as for list
      // elements and map entries, it is written as a tag followed by length 0.
      if (skipDefault && length == 0L) {
         return this;
      } else {
         this.writeVarint32(fieldNumberOf(descriptor) << 3 | 2);
         this.writeVarint64(length);
         encoder.encode(value, this);
         return this;
      }
   }

   // Encodes into a counting stream to find the length prefix of a nested message.
   private <T> long measure(FieldsEncoder<T> encoder, T value) throws IOException {
      // The finally block restores the real stream even if the encoder throws, so later writes do
      // not go to the counter.
      try (LengthCountingStream counter = new LengthCountingStream()) {
         OutputStream previous = this.out;
         this.out = counter;
         try {
            encoder.encode(value, this);
         } finally {
            this.out = previous;
         }
         return counter.getLength();
      }
   }

   private <T> ProtoWriter writeMessageField(SingleValueEncoder<T> valueEncoder, ProtoFieldDescriptor descriptor, T value, boolean skipDefault) throws IOException {
      // The shared context is re-pointed at this descriptor and skipDefault before valueEncoder
      // writes the single field through it.
      this.context.reset(descriptor, skipDefault);
      valueEncoder.encode(value, this.context);
      return this;
   }

   private static ByteBuffer allocateLittleEndian(int capacity) {
      return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
   }

   private static int fieldNumberOf(ProtoFieldDescriptor descriptor) {
      // Throws when the descriptor carries no ProtobufFieldConfig, since no field number can be
      // written without it.
      ProtobufFieldConfig config = descriptor.getProperty(ProtobufFieldConfig.class);
      if (config == null) {
         throw new ProtoEncodingException("Field has no @Protobuf config");
      } else {
         return config.tag();
      }
   }

   private static ProtobufFieldConfig protoConfigOf(ProtoFieldDescriptor descriptor) {
      // Same check as fieldNumberOf, but returns the whole config so callers can read intEncoding
      // as well.
      ProtobufFieldConfig config = descriptor.getProperty(ProtobufFieldConfig.class);
      if (config == null) {
         throw new ProtoEncodingException("Field has no @Protobuf config");
      } else {
         return config;
      }
   }

   // Writes 7 bits per byte, high bit set while more bytes follow.
   private void writeVarint32(int value) throws IOException {
      // -128 masks every bit above the low seven. Example: 300 is written as 0xAC (low seven bits
      // 44 plus the continuation bit) and then 0x02.
      while((value & -128) != 0L) {
         this.out.write(value & 127 | 128);
         // Unsigned shift, so a negative value reaches zero and the loop ends after five bytes.
         value >>>= 7;
      }

      this.out.write(value & 127);
   }

   private void writeVarint64(long value) throws IOException {
      // Same scheme for 64 bits; a negative long takes ten bytes.
      while((~127L & value) != 0L) {
         this.out.write((int)value & 127 | 128);
         value >>>= 7;
      }

      this.out.write((int)value & 127);
   }
}
