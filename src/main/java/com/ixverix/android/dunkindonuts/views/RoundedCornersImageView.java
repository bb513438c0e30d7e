/*
 * Each of the three image entry points (resource id, Bitmap, Drawable) turns the image into a
 * Bitmap, runs it through RoundedBitmapUtils.cancel with the current isTwoSquare flag, and hands
 * the result to the AppCompatImageView setter. The flag comes from the first attribute of the
 * RoundedCornersImageView styleable when the view is inflated from XML, or from setIsTwoSquare.
 * That setter only stores the value, so it must be called before the image is assigned to affect
 * it. Both constructors give the view a transparent background.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import o.RoundedBitmapUtils;

/**
 * ImageView that passes every image it receives through RoundedBitmapUtils.cancel,
 * together with the isTwoSquare flag, before display. A null image or a zero resource id goes
 * straight to the superclass.
 */
@Instrumented
public class RoundedCornersImageView extends AppCompatImageView {

    /**
     * Read each time an image is assigned; false when the code-only constructor is used.
     */
    private boolean isTwoSquare = false;

    public RoundedCornersImageView(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public RoundedCornersImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(this.getResources().getColor(R.color.transparent));
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RoundedCornersImageView,
                0, 0);

        try {
            // Index 0 is the first attribute declared in the styleable; false when the XML omits
            // it.
            boolean isTwoSquareMode = styledAttributes.getBoolean(0, false);
            setIsTwoSquare(isTwoSquareMode);
        } finally {
            // In finally so the TypedArray is recycled even if reading it or the setter throws.
            styledAttributes.recycle();
        }
    }

    public void setIsTwoSquare(boolean value) {
        this.isTwoSquare = value;
    }

    @Override
    public void setImageResource(int resId) {

        if (resId != 0) {
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), resId);
            if (bitmap == null) {
                // Non-bitmap resources (vector, shape) load as a Drawable and reach setImageDrawable.
                super.setImageResource(resId);
                return;
            }
            bitmap = RoundedBitmapUtils.cancel(getContext(), bitmap, isTwoSquare);
            super.setImageBitmap(bitmap);
        } else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap = RoundedBitmapUtils.cancel(getContext(), bitmap, isTwoSquare);
        }
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            Bitmap bitmap = RoundedBitmapUtils.onTransact(drawable);

            bitmap = RoundedBitmapUtils.cancel(getContext(), bitmap, isTwoSquare);
            // Wrapped with the view's Resources so the BitmapDrawable takes the display density;
            // the view then holds this new BitmapDrawable, not the drawable the caller passed.
            drawable = new BitmapDrawable(getResources(), bitmap);
        }
        super.setImageDrawable(drawable);

    }
}
