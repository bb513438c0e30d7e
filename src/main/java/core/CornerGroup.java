/*
 * Holds up to three optional corners and an observer in final fields; any corner may be null, and
 * there is no bottom-right slot.
 */
package core;

import androidx.annotation.Nullable;

public class CornerGroup {
    public final Corner bottomLeft;
    public final Observer observer;
    public final Corner topLeft;
    public final Corner topRight;

    public CornerGroup(@Nullable Corner topLeft, @Nullable Corner topRight, @Nullable Corner bottomLeft, Observer observer) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.observer = observer;
    }
}
