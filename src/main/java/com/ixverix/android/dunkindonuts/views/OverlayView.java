/*
 * Builds an overlay from an inflated layout holding a title, a description and an image. Title and
 * description start hidden, and each is revealed only when setupView passes non-null text. The
 * layout's click handling is delegated to a HomeActivity handler set through setOverlayHandler.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.dunkinbrands.otgo.R;

import o.OverlayViewBinding;
import androidx.databinding.DataBindingUtil;

public class OverlayView extends RelativeLayout {
    private OverlayViewBinding binding;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    private void setUpViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.overlay_view, this, true);
        binding.description.setVisibility(GONE);
        binding.title.setVisibility(GONE);
    }

    /**
     * A null title or description leaves that view as it was: still hidden on the first call, or
     * showing text from an earlier call. The image is always set and made visible.
     */
    public void setupView(String title, String description, int imageId) {
        if(title != null) {
            binding.title.setText(title);
            binding.title.setVisibility(VISIBLE);
        }
        
        if(description != null) {
            binding.description.setText(description);
            binding.description.setVisibility(VISIBLE);
        }

        binding.image.setImageResource(imageId);
        binding.image.setVisibility(VISIBLE);
    }

    public void setOverlayHandler(HomeActivity.OverlayHandler overlayHandler) {
        binding.setHandler(overlayHandler);
    }
}
