package o;

import kotlinx.coroutines.CopyableThrowable;

/**
 * Thrown when a frame of an unsupported type is met.
 */
public final class UnsupportedFrameTypeException extends IllegalArgumentException implements CopyableThrowable<UnsupportedFrameTypeException> {

    private final FrameType frameType;

    /**
     * The copy keeps the frame type and message and chains this instance as its cause.
     */
    @Override
    public UnsupportedFrameTypeException createCopy() {
        return withCause();
    }

    /**
     * Creates an instance for the given frame type.
     */
    public UnsupportedFrameTypeException(FrameType frameType) {
        super("Unsupported frame type: " + frameType);
        this.frameType = frameType;
    }

    /**
     * Returns a new exception for the same frame type that has this one as its cause.
     */
    public UnsupportedFrameTypeException withCause() {
        UnsupportedFrameTypeException copy = new UnsupportedFrameTypeException(this.frameType);
        // initCause succeeds here because the new instance was constructed without a cause.
        copy.initCause(this);
        return copy;
    }
}
