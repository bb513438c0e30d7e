/*
 * Shows a two-sided footer bar inflated through data binding. Each side has its own image and
 * text, the left text can carry a small inline icon, and the right text has a separate leading
 * icon. Callers set content through the setters, and taps reach the registered
 * FooterBarClickListener through FooterBarLayoutHandler.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.databinding.DataBindingUtil;
import o.DateUtils;
import o.FooterBarViewBinding;

/**
 * Both constructors call initViews, so binding exists before any setter can run.
 */
@Instrumented
public class FooterBarView extends RelativeLayout {

    private FooterBarViewBinding binding;
    private FooterBarClickListener listener;
    /**
     * Holds the Glide target for the icon currently loading into leftText, so the next call can
     * cancel it and clear the icon.
     */
    private SimpleTarget<Drawable> leftTextRightImageTarget;


    public FooterBarView(Context context) {
        super(context);
        initViews();
    }

    public FooterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Attaches the inflated layout directly to this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footer_bar_layout, this, true);
        binding.setHandler(new FooterBarLayoutHandler());
        setBackgroundColor(getResources().getColor(R.color.tan));
    }

    public void setLeftImage(int leftImage) {
        binding.leftImage.setImageResource(leftImage);
    }

    public void setLeftText(String leftText) {
        binding.leftText.setText(leftText);
    }

    /**
     * Takes a color resource id, not a color value, because it is resolved through getResources().
     */
    public void setLeftTextColor(int color) {
        binding.leftText.setTextColor(getResources().getColor(color));
    }

    /**
     * Puts rightImage on the left side of leftText, scaled to about 18 dp high while keeping its
     * aspect ratio. A value of 0 or less removes the icon. An OutOfMemoryError while decoding is
     * logged and swallowed.
     */
    public void setLeftTextRightImage(int rightImage) {

        try {
            if (leftTextRightImageTarget != null) {
                // Clearing the earlier request stops a slower load from overwriting the new icon.
                // It also triggers its onLoadCleared, which empties the compound drawables.
                Glide.with(getContext()).clear(leftTextRightImageTarget);
                leftTextRightImageTarget = null;
            }
            if (rightImage > 0) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the bitmap dimensions, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), rightImage, options);

                // Gets the size the resource would have after density scaling, rounded. For
                // example, a 48 px image in a 160 dpi folder shown at 320 dpi has a scale of 2,
                // giving 96×96.
                float scale = options.inTargetDensity / (float) options.inDensity;
                int width = (int) (options.outWidth * scale + 0.5f);
                int height = (int) (options.outHeight * scale + 0.5f);

                // Factor that brings the height to 18 dp. If dpToPx returns 36, the 96×96 image
                // above gets 0.375 and is loaded at 36×36.
                float scaleHeight = DateUtils.dpToPx(getContext(), 18) / (float) height;


                Glide.with(getContext())
                        .asDrawable()
                        .load(rightImage)
                        .apply(new RequestOptions().override((int) (width * scaleHeight), (int) (height * scaleHeight)))
                        .into(leftTextRightImageTarget = new SimpleTarget<Drawable>() {
                            public void showDrawable(Drawable resource, Transition<? super Drawable> transition) {
                                binding.leftText.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                showDrawable(resource, transition);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                super.onLoadCleared(placeholder);
                                binding.leftText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        });


            } else {
                binding.leftText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    public void setRightImage(int rightImage) {
        binding.rightImage.setImageResource(rightImage);
    }
    public void setRightImageAlpha(int value) {
        binding.rightImage.setImageAlpha(value);
    }


    public void setRightText(String rightText) {
        binding.rightText.setText(rightText);
    }

    /**
     * Like setLeftTextColor, this takes a color resource id.
     */
    public void setRightTextColor(int color) {
        binding.rightText.setTextColor(getResources().getColor(color));
    }

    /**
     * The view tag remembers the last resource id, as an Integer, so setting the same id again
     * skips reloading the image. A value of 0 or less makes the icon INVISIBLE, so it still takes
     * up space.
     */
    public void setRightTextLeftImage(int leftImage) {
        try {

            if (leftImage > 0) {
                if (binding.rightTextLeftIcon.getTag() == null || !binding.rightTextLeftIcon.getTag().equals(leftImage)) {
                    binding.rightTextLeftIcon.setImageResource(leftImage);
                    binding.rightTextLeftIcon.setTag(leftImage);
                }
                binding.rightTextLeftIcon.setVisibility(VISIBLE);
            } else {
                binding.rightTextLeftIcon.setVisibility(INVISIBLE);

            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public void setRightTextLeftText(String leftText) {
        binding.rightTextLeftText.setText(leftText);
    }

    public void setLeftImageVisibility(int visibility) {
        binding.leftImage.setVisibility(visibility);
    }

    public void setFooterBarClickListener(FooterBarClickListener listener) {
        this.listener = listener;
    }

    public interface FooterBarClickListener {
        void onRightClick();

        void onLeftClick();
    }

    /**
     * Bound into the layout in initViews. Taps made before a listener is set are ignored.
     */
    public class FooterBarLayoutHandler {
        public void onLeftClicked(View view) {
            if (listener != null) {
                listener.onLeftClick();
            }
        }

        public void onRightClicked(View view) {
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

}
