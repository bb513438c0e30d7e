/*
 * A view that draws a transition between two drawables, driven by a fade value clamped to 0–1. Its
 * measured height runs from the first image's height to the second's in step with that value.
 * onDraw shows the first image alone at 0 and the second alone at 1. Between them it draws the
 * second image scaled to the view width with a shrinking top crop, and fades the first image out
 * over the first 35 percent.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import common.DisplayUtils;

/**
 * View for visualisation transition animation between two {@link Drawable}
 */
public class TransitionsImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Always kept in 0–1 by setCrossFadePercent, where 0 shows only the first image and 1 only the
     * second.
     */
    private float crossFadePercent;
    private Drawable firstImage;
    private Drawable secondImage;

    public TransitionsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionsImageView(Context context) {
        super(context);
    }

    /**
     * Setting first background image for transition
     */
    public void setFirstImage(Drawable firstImage) {
        this.firstImage = firstImage;
        // The image also becomes the view background. A later setSecondImage replaces it.
        this.setBackground(firstImage);
    }

    /**
     * Setting second background image for transition
     */
    public void setSecondImage(Drawable secondImage) {
        this.secondImage = secondImage;
        this.setBackground(secondImage);
    }

    /**
     * Setting percent of transition
     */
    public void setCrossFadePercent(float crossFadePercent) {
        // Clamped, so 1.5 becomes 1 and -0.2 becomes 0. The height depends on this value, so a
        // layout pass is requested as well as a redraw.
        this.crossFadePercent = crossFadePercent > 1 ? 1 : crossFadePercent < 0 ? 0 : crossFadePercent;
        requestLayout();
        invalidate();
    }

    /**
     * Converts {@link Drawable} to {@link Bitmap}
     */
    public Bitmap toBitmap(Drawable drawable) {
        // A bitmap drawable's own bitmap is returned without copying.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = null;

        try {
            // A drawable without an intrinsic size, such as a color, is rendered into a 1×1
            // bitmap.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1,
                        drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (OutOfMemoryError e) {
            DisplayUtils.logOutOfMemory(e);
        }

        return bitmap;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (firstImage != null && secondImage != null) {
            // For example, heights 100 and 200 at 0.5 give an exact height of 150. If the second
            // image is not taller, the parent's height spec is kept.
            int difference = secondImage.getIntrinsicHeight() - firstImage.getIntrinsicHeight();
            if (difference > 0) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(firstImage.getIntrinsicHeight() +
                        ((int) (difference * crossFadePercent)), MeasureSpec.EXACTLY);
            }
        } else if (firstImage != null) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(firstImage.getIntrinsicHeight(), MeasureSpec.EXACTLY);
        } else if (secondImage != null) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(secondImage.getIntrinsicHeight(), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Exact 0 and 1 draw a single image at full opacity. In-between values need both images.
        if (crossFadePercent == 0) {
            if (firstImage != null) {
                firstImage.setBounds(0, 0, getWidth(), firstImage.getIntrinsicHeight());
                firstImage.setAlpha(255);
                firstImage.draw(canvas);
            }
        } else if (crossFadePercent == 1) {
            if (secondImage != null) {
                secondImage.setBounds(0, 0, getWidth(), secondImage.getIntrinsicHeight());
                secondImage.setAlpha(255);
                secondImage.draw(canvas);
            }
        } else if (firstImage != null && secondImage != null) {
            int difference = secondImage.getIntrinsicHeight() - firstImage.getIntrinsicHeight();
            if (difference > 0) {
                // For a value strictly between 0 and 1, (1 - p) * 0.4 is always below 0.4, so the
                // crop is difference × (1 - p) × 0.4. For example, a difference of 100 at 0.5
                // crops 20 px from the top, and the crop shrinks to 0 as p nears 1.
                int cropHeight = (int) ((double) difference * Math.min((1 - crossFadePercent) * 0.4f, 0.4f));
                try {
                    Bitmap bitmap = toBitmap(secondImage);
                    if (bitmap != null) {
                        // Scales to the view width while keeping the aspect ratio. For example, a
                        // 500×1000 bitmap in a 250 px wide view becomes 250×500.
                        float scale = getWidth() / (float) bitmap.getWidth();
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, getWidth() > 0 ? getWidth() : 1,
                                (int) (bitmap.getHeight() * scale) > 0 ? (int) (bitmap.getHeight() * scale) : 1, false);
                        // The crop removes the top cropHeight rows. Each size is held at 1 or more
                        // so createBitmap gets a valid rectangle.
                        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, cropHeight , scaledBitmap.getWidth(),
                                scaledBitmap.getHeight() - cropHeight > 0 ? scaledBitmap.getHeight() - cropHeight : 1);
                        canvas.drawBitmap(croppedBitmap, 0, 0, paint);
                    }
                } catch (OutOfMemoryError e) {
                    DisplayUtils.logOutOfMemory(e);
                } catch (IllegalArgumentException e) {
                    DisplayUtils.logIllegalArgument(e);
                }
            }

            firstImage.setBounds(0, 0, getWidth(), firstImage.getIntrinsicHeight());
            // The first image fades linearly from alpha 255 at 0 to 0 at 0.35. For example, 0.175
            // gives (0.175/0.35)·255 = 127. At 0.35 and above it is not drawn.
            if (crossFadePercent < 0.35f) {
                firstImage.setAlpha((int) (((1 - crossFadePercent - 0.65f) / 0.35) * 255));
                firstImage.draw(canvas);
            }
        }
    }
}
