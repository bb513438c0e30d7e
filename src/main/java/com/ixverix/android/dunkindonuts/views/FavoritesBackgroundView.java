/*
 * Draws a favourites card from a FavoritesBackgroundData: an icon, a title, an optional sub-label
 * and action button, and, once tinted, a darkened background image. Remote images are loaded by
 * Glide into two CustomTargets that write straight into the bound views. Every public setter
 * (setData, applyTint, initialize) ends in refresh, which rebuilds the card from the current data
 * and the tinted flag and does nothing while data is null. The binding made in the constructors is
 * shared by refresh, the targets and the arrow setter, so none of them may run before it exists.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dunkinbrands.otgo.R;

import o.FavoritesBackgroundBinding;
import o.FavoritesBackgroundData;

public class FavoritesBackgroundView extends RelativeLayout {
    private FavoritesBackgroundBinding binding;
    private FavoritesBackgroundData data;
    /**
     * Only the constructors set this to false and applyTint sets it to true, so once a card is
     * tinted it stays tinted for the life of the view.
     */
    private boolean tinted;

    /**
     * Receives the tint image loads that refresh starts; the request's placeholder is shown when a
     * load starts, and the bitmap replaces it when ready.
     */
    private final CustomTarget<Bitmap> tintTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
            showBitmap(bitmap, transition);
        }

        public void showBitmap(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
            // A bitmap that is already recycled is skipped, which leaves the placeholder in place.
            if (!bitmap.isRecycled()) {
                binding.tintImage.setImageBitmap(bitmap);
            }
        }

        // Nothing is done on clear, so the view keeps whatever image it last showed.
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            binding.tintImage.setImageDrawable(placeholder);
        }
    };

    private final CustomTarget<Bitmap> iconTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
            showImage(bitmap, transition);
        }

        public void showImage(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
            binding.icon.setImageBitmap(bitmap);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            binding.icon.setImageDrawable(placeholder);
        }
    };

    public FavoritesBackgroundView(Context context) {
        super(context);
        tinted = false;
        setupBinding();
    }

    public FavoritesBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tinted = false;
        setupBinding();
    }

    private void setupBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The true flag attaches the inflated layout to this view, so the card's content becomes
        // this layout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.on_the_go, this, true);
        binding.setHandler(new FavBackgroundViewHandler());
        // At construction data is still null, so this call returns without drawing anything.
        refresh();
    }

    public void applyTint() {
        tinted = true;
        refresh();
    }

    public void setData(FavoritesBackgroundData data) {
        this.data = data;
        refresh();
    }

    /** Readies the card for a page; the binding is made when the view is built, so it only redraws. */
    public void initialize() {
        refresh();
    }

    /**
     * Shows a saved favourite order: its name, and its icon and background image as the favourite
     * options give them for the ids the order carries.
     */
    public void setData(common.FavoriteOrder order) {
        // With no favourite options both images stay null, so the card gets only the order's name;
        // a lookup that returns null likewise leaves that URL null.
        com.ixverix.android.sdk.settings.favoriteorders.Option options = o.OrderManager.getInstance().getFavOption();
        com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage icon = order == null || options == null ? null
                : common.FavoriteImageUtils.findIconImage(getContext(), order.getFavIconId(), options.getIcons());
        com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage background = order == null || options == null ? null
                : common.FavoriteImageUtils.findBackgroundImage(getContext(), order.getFavBackgroundImageId(), options.getBackgroundImages());
        // A null order stores null data, so refresh returns at once and the card keeps what it
        // last showed.
        setData(order == null ? null : new FavoritesBackgroundData(icon != null ? icon.getUrl() : null, 0, order.getFavName(), null,
                null, background != null ? background.getUrl() : null, 0, null, null, null));
    }

    public void setArrowVisibility(boolean left, boolean right) {
        // INVISIBLE rather than GONE keeps each arrow's space, so views placed beside an arrow do
        // not move when it hides.
        if (left) {
            binding.leftArrow.setVisibility(View.VISIBLE);
        } else {
            binding.leftArrow.setVisibility(View.INVISIBLE);
        }

        if (right) {
            binding.rightArrow.setVisibility(View.VISIBLE);
        } else {
            binding.rightArrow.setVisibility(View.INVISIBLE);
        }
    }

    private void refresh() {
        if (data == null) {
            return;
        }
        // A URL wins over a local resource; the resource id then serves only as the placeholder
        // while Glide loads.
        if (data.getImageUrl() != null) {
            binding.icon.setVisibility(VISIBLE);
            Glide.with(getContext())
                    .asBitmap()
                    .load(data.getImageUrl())
                    .apply(new RequestOptions().placeholder(data.getImageResId()))
                    .into(iconTarget);
        } else if (data.getImageResId() <= 0){
            // With neither a URL nor a resource, the pending load is cleared first so a late
            // result cannot reappear on the hidden icon.
            Glide.with(getContext()).clear(iconTarget);
            binding.icon.setVisibility(INVISIBLE);
        }
        else {
            // Clearing the target stops an earlier URL load from overwriting the local resource
            // when it finishes.
            Glide.with(getContext()).clear(iconTarget);
            binding.icon.setVisibility(VISIBLE);
            binding.icon.setImageResource(data.getImageResId());
        }

        if (data.getSubLabel() != null && data.getSubLabel().length() > 0) {
            binding.label.setVisibility(VISIBLE);
            binding.label.setText(data.getSubLabel());
        } else {
            // INVISIBLE keeps the label's space in the layout.
            binding.label.setVisibility(INVISIBLE);
        }

        binding.title.setText(data.getTitle());

        if (data.getButtonText() != null && data.getButtonText().length() > 0) {
            binding.actionButton.setText(data.getButtonText());
            // The primary listener is attached only when there is button text; a hidden button
            // keeps any listener it was given before.
            binding.actionButton.setOnClickListener(data.getPrimaryClickListener());
            binding.actionButton.setVisibility(VISIBLE);
        } else {
            binding.actionButton.setVisibility(INVISIBLE);
        }

        if (tinted) {
            // MULTIPLY with dim_gray darkens every pixel of the tint image.
            binding.tintImage.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.dim_gray),
                    PorterDuff.Mode.MULTIPLY);

            // A resource with no URL is shown directly, with no load.
            if (data.getTintResId() > 0 && data.getTintUrl() == null) {
                binding.tintImage.setImageResource(data.getTintResId());
            } else if (data.getTintResId() <= 0 && data.getTintUrl() != null) {
                // URL only: the stock drawable is set at once and reused as the load's
                // placeholder, and dontAnimate avoids a fade when the bitmap arrives.
                binding.tintImage.setImageResource(R.drawable.favorder_evergreen_12);
                Glide.with(getContext())
                        .asBitmap()
                        .load(data.getTintUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.favorder_evergreen_12).dontAnimate())
                        .into(tintTarget);
            }
            else {
                // Reached when both a resource and a URL are set, or neither; the resource becomes
                // the placeholder for the URL load.
                Glide.with(getContext())
                        .asBitmap()
                        .load(data.getTintUrl())
                        .apply(new RequestOptions().placeholder(data.getTintResId()).dontAnimate())
                        .into(tintTarget);
            }
        }
    }

    /**
     * Click handler given to the binding; each method passes the view to the matching listener
     * from the current data, so data and that listener must be set before a click reaches it.
     */
    public class FavBackgroundViewHandler {
        public void onSecondaryClick(View view) {
            data.getSecondaryClickListener().onClick(view);
        }

        public void onTertiaryClick(View view) {
            data.getTertiaryClickListener().onClick(view);
        }
    }
}
