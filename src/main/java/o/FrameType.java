package o;

/**
 * Kind of a frame; UnsupportedFrameTypeException names the kind it cannot handle.
 */
public interface FrameType {
}
