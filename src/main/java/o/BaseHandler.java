package o;

public interface BaseHandler {
  boolean isInitialized();

  MessageLite getUnknownFields();
}
