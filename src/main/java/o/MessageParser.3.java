package o;

/**
 * Builds a MessageType from either input type using the shared second argument. Parse failures
 * throw getOrCreateRightEffect.
 */
public interface MessageParser<MessageType> {
    MessageType parse(final drawLeftStretch p0, final onReleaseWithOppositeDelta p1) throws getOrCreateRightEffect;

    MessageType parse(final getRenderNode p0, final onReleaseWithOppositeDelta p1) throws getOrCreateRightEffect;
}
