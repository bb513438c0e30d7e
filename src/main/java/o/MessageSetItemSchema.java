/*
 * Schema for a MessageSet-style message whose only content is extensions and unknown fields.
 * Serialization writes each extension as a MessageSet item and then the unknown fields, and
 * parsing reads items back into either the extension set or the unknown-field builder depending on
 * whether the registry knows the type id. Equality, hashing and size combine unknown fields with
 * extensions, but they look at extensions only when the prototype reports having them. A schema is
 * built through create and holds no per-message state.
 */
package o;

import app.ExtensionHandler;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class MessageSetItemSchema<T> implements MessageSchema<T> {
    private final UnknownFieldHandler<?, ?> mode;
    /**
     * Computed once from the prototype in the constructor; when false, equality, hashing, merging
     * and sizing ignore extensions.
     */
    private final boolean hasCompat;
    private final ExtensionHandler<?> compat;
    private final MessagePrototype defaultInstanceProvider;

    private MessageSetItemSchema(UnknownFieldHandler<?, ?> unknownFields, ExtensionHandler<?> extensions, MessagePrototype prototype) {
        this.mode = unknownFields;
        this.hasCompat = extensions.hasExtensions(prototype);
        this.compat = extensions;
        this.defaultInstanceProvider = prototype;
    }

    static <T> MessageSetItemSchema<T> create(UnknownFieldHandler<?, ?> unknownFields, ExtensionHandler<?> extensions, MessagePrototype prototype) {
        return new MessageSetItemSchema<>(unknownFields, extensions, prototype);
    }

    @Override
    public T newInstance() {
        MessagePrototype prototype = this.defaultInstanceProvider;
        // Prototypes of GeneratedPrototype type supply a mutable instance directly; any other
        // prototype goes through a builder instead.
        if (prototype instanceof GeneratedPrototype) {
            return (T) ((GeneratedPrototype) prototype).newMutableInstance();
        }
        return (T) prototype.newBuilder().build();
    }

    @Override
    public boolean isEqual(T t, T t2) {
        if (!this.mode.getFields(t).equals(this.mode.getFields(t2))) {
            return false;
        }
        if (this.hasCompat) {
            return this.compat.getExtensions(t).equals(this.compat.getExtensions(t2));
        }
        return true;
    }

    @Override
    public int computeHash(T t) {
        int hashCode = this.mode.getFields(t).hashCode();
        // Mixes in the extensions with factor 53, e.g. a fields hash of 7 and an extensions hash
        // of 3 give 7 * 53 + 3 = 374.
        return this.hasCompat ? (hashCode * 53) + this.compat.getExtensions(t).hashCode() : hashCode;
    }

    @Override
    public void merge(T t, T t2) {
        // Copies the second message's unknown fields, and extensions when present, into the first
        // message.
        SchemaHelpers.mergeUnknownFields(this.mode, t, t2);
        if (this.hasCompat) {
            SchemaHelpers.mergeExtensions(this.compat, t, t2);
        }
    }

    @Override
    public void writeTo(T t, MessageWriter writer) throws IOException {
        // Iterates the extensions even when hasCompat is false, so the extension handler must
        // still answer for such messages.
        Iterator it = this.compat.getExtensions(t).entryIterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            ExtensionFieldSet.Descriptor descriptor = (ExtensionFieldSet.Descriptor) next.getKey();
            // A MessageSet item can carry only a single, unpacked message-typed field; any other
            // descriptor stops the write with an exception.
            if (descriptor.getJavaType() != WireTags.FieldKind.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            } else if (next instanceof LazyField.LazyEntry) {
                // A lazily held value is written from its bytes rather than being parsed into a
                // message first.
                writer.writeMessageSetItem(descriptor.getNumber(), ((LazyField.LazyEntry) next).getField().toBytes());
            } else {
                writer.writeMessageSetItem(descriptor.getNumber(), next.getValue());
            }
        }
        // Unknown fields go out after every extension item.
        writeFields(this.mode, t, writer);
    }

    private <UT, UB> void writeFields(UnknownFieldHandler<UT, UB> unknownFields, T t, MessageWriter writer) throws IOException {
        unknownFields.writeTo(unknownFields.getFields(t), writer);
    }

    @Override
    public void mergeFrom(T t, MessageReader reader, ExtensionLookup registry) throws IOException {
        parseFields(this.mode, this.compat, t, reader, registry);
    }

    private <UT, UB, ET extends ExtensionFieldSet.Descriptor<ET>> void parseFields(UnknownFieldHandler<UT, UB> unknownFields, ExtensionHandler<ET> extensions, T t, MessageReader reader, ExtensionLookup registry) throws IOException {
        UB builder = unknownFields.getBuilder(t);
        ExtensionFieldSet<ET> extensionSet = extensions.getMutableExtensions(t);
        try {
            do {
                // A field number of Integer.MAX_VALUE is treated as end of input; parsing also
                // stops when parseField returns false.
                if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                    return;
                }
            } while (parseField(reader, registry, extensions, extensionSet, unknownFields, builder));
        } finally {
            // Runs even when parsing throws, so the unknown fields read so far stay attached to
            // the message.
            unknownFields.setBuilder(t, builder);
        }
    }

    @Override
    public void freeze(T t) {
        this.mode.freeze(t);
        this.compat.freeze(t);
    }

    // Reads one field; a MessageSet item group is parsed into its type id and message bytes.
    private <UT, UB, ET extends ExtensionFieldSet.Descriptor<ET>> boolean parseField(MessageReader reader, ExtensionLookup registry, ExtensionHandler<ET> extensions, ExtensionFieldSet<ET> extensionSet, UnknownFieldHandler<UT, UB> unknownFields, UB builder) throws IOException {
        int tag = reader.getTag();
        // Tags other than the item start are ordinary fields: length-delimited ones are tried as
        // extensions, and anything else is skipped.
        if (tag != WireTags.MESSAGE_SET_ITEM_TAG) {
            if (WireTags.getTagWireType(tag) == 2) {
                Object found = extensions.findExtension(registry, this.defaultInstanceProvider, WireTags.getTagFieldNumber(tag));
                if (found != null) {
                    extensions.readGroup(reader, found, registry, extensionSet);
                    return true;
                }
                // An extension number unknown to the registry is kept as an unknown field rather
                // than dropped.
                return unknownFields.mergeOneField(builder, reader, 0);
            }
            return reader.skipField();
        }
        ByteSequence messageBytes = null;
        Object extension = null;
        int typeId = 0;
        // Reads the item's inner fields until end of input or until skipField reports the group
        // end.
        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
            int itemTag = reader.getTag();
            if (itemTag == WireTags.MESSAGE_SET_TYPE_ID_TAG) {
                typeId = reader.readUInt32();
                extension = extensions.findExtension(registry, this.defaultInstanceProvider, typeId);
            } else if (itemTag == WireTags.MESSAGE_SET_MESSAGE_TAG) {
                // When the type id has already been resolved, the message is read straight into
                // the extension set; otherwise its bytes are held until the id is known.
                if (extension != null) {
                    extensions.readGroup(reader, extension, registry, extensionSet);
                } else {
                    messageBytes = reader.readBytes();
                }
            } else if (!reader.skipField()) {
                break;
            }
        }
        // The loop must finish on the item's end tag; reaching end of input or any other tag
        // throws an invalid-end-tag error.
        if (reader.getTag() == WireTags.MESSAGE_SET_ITEM_END_TAG) {
            // Bytes buffered before the type id are decoded now, as the extension when one was
            // found or as an unknown length-delimited field under typeId; an item that had no
            // message field adds nothing.
            if (messageBytes != null) {
                if (extension != null) {
                    extensions.readMessage(messageBytes, extension, registry, extensionSet);
                } else {
                    unknownFields.addLengthDelimited(builder, typeId, messageBytes);
                }
            }
            return true;
        }
        throw ParseErrors.invalidEndTag();
    }

    @Override
    public final boolean isInitialized(T t) {
        // Only the extensions are checked; unknown fields have no required parts here.
        return this.compat.getExtensions(t).isInitialized();
    }

    @Override
    public int sizeOf(T t) {
        int sizeOfFields = sizeOfFields(this.mode, t);
        // Size is the unknown fields' serialized size, plus the extensions' size only when
        // hasCompat is true.
        return this.hasCompat ? sizeOfFields + this.compat.getExtensions(t).getSerializedSize() : sizeOfFields;
    }

    private <UT, UB> int sizeOfFields(UnknownFieldHandler<UT, UB> unknownFields, T t) {
        return unknownFields.getSerializedSize(unknownFields.getFields(t));
    }
}
