package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

class CrossfadeTransition extends TransitionEffect {
    CrossfadeTransition() {
    }

    // Fades the drawable out over the start view's bounds, then back in over the end view's bounds.
    @Override
    void drawTransition(TransitionSpec spec, View startView, View endView, float progress, @androidx.annotation.NonNull Drawable drawable) {
        // At progress exactly 0.5 the end view and the fade-in branch apply.
        View boundsView = progress < 0.5f ? startView : endView;
        RectF bounds = TransitionEffect.getViewBounds(spec, boundsView);
        float alpha = progress < 0.5f ? TransitionMath.mapRange(1.0f, 0.0f, 0.0f, 0.5f, progress) : TransitionMath.mapRange(0.0f, 1.0f, 0.5f, 1.0f, progress);
        // Only left and right follow the view; the drawable keeps its current top and bottom.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // Scales alpha 0..1 to 0..255 and truncates it, so 0.5 gives 127.
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
