package app;

public interface KeySettingsOrBuilder extends ProtoMessageReader {
}
