package o;

import java.util.List;

/**
 * A frame animation whose keyframe values and output values share the one type T.
 */
abstract class ListStyle<T> extends FrameAnimation<T, T> {
    ListStyle(List<? extends Frame<T>> list) {
        super(list);
    }
}
