/*
 * Declares the operations a message schema needs for extension fields. These are: testing whether
 * a message has any, looking one up by field number in a registry, reading the number from a map
 * entry, writing and reading extensions, and getting a message's extension set in mutable or
 * immutable form. mergeUnknown combines input with the registry, the extension set and an
 * unknown-field handler, and returns the unknown-field builder.
 */
package app;

import java.io.IOException;
import java.util.Map;

abstract class ExtensionHandler<T extends ExtensionFieldSet.FieldInfo<T>> {
    abstract boolean hasExtensions(ProtoMessage message);

    abstract Object findExtension(ExtensionIndex extensionRegistry, ProtoMessage message, int fieldNumber);

    abstract int getExtensionNumber(Map.Entry<?, ?> entry);

    abstract ExtensionFieldSet<T> getExtensions(Object object);

    abstract void writeExtension(MessageWriter writer, Map.Entry<?, ?> entry) throws IOException;

    abstract void makeImmutable(Object extensions);

    abstract ExtensionFieldSet<T> getMutableExtensions(Object message);

    abstract <UT, UB> UB mergeUnknown(Object messageObject, MessageReader input, Object extensions, ExtensionIndex extensionRegistry, ExtensionFieldSet<T> extensionStorage, UB unknownFields, UnknownFieldsHandler<UT, UB> unknownFieldSchema) throws IOException;

    abstract void readMessage(EncodedMessage reader, Object messageBuilder, ExtensionIndex extensionRegistry, ExtensionFieldSet<T> extensions) throws IOException;

    abstract void readGroup(MessageReader reader, Object messageBuilder, ExtensionIndex extensionRegistry, ExtensionFieldSet<T> extensions) throws IOException;
}
