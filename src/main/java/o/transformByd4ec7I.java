/*
 * Wraps a byte array as a Drag2DScope subclass. The constructor null-checks all four inputs, then
 * passes two helper objects built from itself and those inputs to inherited methods. onTransact
 * later converts the stored bytes through accesstoRectjd.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class transformByd4ec7I extends Drag2DScope {
    private final boolean MarqueeDragGestureNodeKey;
    private final byte[] startTouchPadding;

    public transformByd4ec7I(accessisTransformingStatep isTransformingIntentActivity, DragGestureDetectorKtdetectVerticalDragGestures4 touchImageViewTouchBehavior, accessisListeningForEventsp detectFlingAction, byte[] bytes) {
        super(isTransformingIntentActivity);
        // Each check throws if its argument is null, but the superclass has already received the
        // first argument by this point.
        Intrinsics.checkNotNullParameter(isTransformingIntentActivity, "");
        Intrinsics.checkNotNullParameter(touchImageViewTouchBehavior, "");
        Intrinsics.checkNotNullParameter(detectFlingAction, "");
        Intrinsics.checkNotNullParameter(bytes, "");
        this.startTouchPadding = bytes;
        asInterface(new getDeltaF1C5BW0(this, touchImageViewTouchBehavior));
        INotificationSideChannel(new DragEventDragDelta(this, bytes, detectFlingAction));
        // This field is set last, so it still holds Java's default false while the super
        // constructor and both registration calls run.
        this.MarqueeDragGestureNodeKey = true;
    }

    @Override
    protected boolean asInterface() {
        return this.MarqueeDragGestureNodeKey;
    }

    @Override
    protected final Object onTransact(columnMeasurePolicy<? super accesstoPxR2X_6ojd> break_continue) {
        // The argument is ignored, so the result depends only on the array given to the
        // constructor.
        return accesstoRectjd.INotificationSideChannel(this.startTouchPadding);
    }
}
