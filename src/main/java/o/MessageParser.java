package o;

/**
 * Reads one MessageType from either input kind, throwing ParseFailure on malformed input.
 */
public interface MessageParser<MessageType> {
  MessageType parseFrom(InputReader input, ExtensionRegistry extensionRegistry) throws ParseFailure;

  MessageType parseFrom(ByteInput input, ExtensionRegistry extensionRegistry) throws ParseFailure;
}
