package o;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Protobuf-lite's MessageLiteOrBuilder under the name the tree's *OrBuilder interfaces extend. */
public interface BaseHandler extends MessageLiteOrBuilder {
  boolean isInitialized();

  MessageLite getDefaultInstanceForType();
}
