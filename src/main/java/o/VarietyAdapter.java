/*
 * RecyclerView adapter that lists varieties from a VarietyState and lets the user select up to
 * limit of them. Each row is inflated through data binding into a VarietyViewHolder. The holder
 * keeps the row's original text colors, so rows dimmed as unavailable can be restored when
 * recycled. Binding loads the row image with a loader animation, sets name and status text, and
 * wires a click handler only on available rows. Clicks toggle selection in VarietyState, notify it
 * and report analytics for new selections; a click past the limit calls the host's errorMessage
 * instead.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.data.Image;
import com.dunkinbrands.otgo.R;

import java.util.List;
import common.AnalyticsTracker;
import common.ItemImageLoader;
import common.MunchkinDonutHost;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import common.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class VarietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final VarietyState varietyState;
    private final int limit;
    private final MunchkinDonutHost resources;
    private final MenuItem itemInfo;
    /**
     * Fetched once in the constructor and passed to every image loader, so all rows use the same
     * loading animation.
     */
    private String animationUrl;

    public VarietyAdapter(Context context , VarietyState state, int limit, MunchkinDonutHost resources, MenuItem itemInfo) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(resources, "");
        this.context = context;
        this.varietyState = state;
        this.limit = limit;
        this.resources  = resources;
        this.itemInfo = itemInfo;

        // url string for load screen animation
        animationUrl = DunkinSettingsManager.Companion.getInstance().getLoadScreenAnimationUrl();

    }



    public final VarietyViewHolder createVarietyViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.munchkin_variety_select_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        // The inflated layout's binding must be a MunchkinVarietyItemLayoutBinding or this cast
        // throws.
        MunchkinVarietyItemLayoutBinding binding = (MunchkinVarietyItemLayoutBinding)inflated;
        return new VarietyViewHolder(binding);
    }

    public void bindVariety(VarietyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        AppCompatImageView imageView = holder.getBinding().varietyImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        LottieAnimationView loaderView = holder.getBinding().animationView;

        Context currentContext = this.context;
        List<Image> images = this.varietyState.getImagesAt(position);

        Intrinsics.checkNotNullExpressionValue(loaderView, "");

        // A new loader is created on each bind with this position's images, a default drawable and
        // the row's animation view.
        new ItemImageLoader(currentContext, imageView, images, R.drawable.munchkin_default, loaderView, animationUrl).load();

        holder.getBinding().varietyName.setText(varietyState.getCategoryAt(position));
        // Every property set in one branch is also set in the other, because recycled holders keep
        // whatever the previous row left behind.
        if (varietyState.isUnavailableAt(position)) {
            holder.getBinding().varietyName.setTextColor(ContextCompat.getColor(this.context, R.color.dim_gray));
            holder.getBinding().varietyStatus.setText(R.string.currentlyUnavailable);
            holder.getBinding().varietyStatus.setTextColor(ContextCompat.getColor(this.context, R.color.dim_gray));
            imageView.setAlpha(0.4F);
            // Removing the listener makes unavailable rows ignore taps; 4 is View.INVISIBLE, so
            // the check mark keeps its space.
            holder.getBinding().varietyContainer.setOnClickListener(null);
            holder.getBinding().selectedIcon.setVisibility(4);
        } else {
            holder.getBinding().varietyName.setTextColor(holder.nameColors);
            holder.getBinding().varietyStatus.setTextColor(holder.statusColors);
            imageView.setAlpha(1.0F);
            holder.getBinding().varietyStatus.setText(varietyState.getStatusTextAt(position));
            holder.getBinding().varietyContainer.setOnClickListener(view -> handleClick(holder, this, position, view));
            // 0 is View.VISIBLE and 4 is View.INVISIBLE; the icon mirrors the stored selection.
            byte visibility = varietyState.isSelectedAt(position) ? (byte) 0 : 4;
            holder.getBinding().selectedIcon.setVisibility(visibility);
        }
    }

    private static final void handleClick(VarietyViewHolder holder, VarietyAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        // The row's visible check mark, not VarietyState, decides whether a tap deselects;
        // bindVariety keeps the two in step.
        if (holder.getBinding().selectedIcon.getVisibility() == 0) {
            holder.getBinding().selectedIcon.setVisibility(4);
            adapter.varietyState.deselect(position);
            adapter.varietyState.notifySelectionChanged();
        } else if (adapter.limit <= adapter.varietyState.getSelectedItems().size()) {
            adapter.resources.errorMessage();
        } else {
            holder.getBinding().selectedIcon.setVisibility(0);
            adapter.varietyState.select(position);
            adapter.varietyState.notifySelectionChanged();
            // Analytics fire only on selection, with the event name built from a fixed prefix plus
            // the category.
            adapter.sendAnalytics("Customized variety:" + adapter.varietyState.getCategoryAt(position));
        }
    }

    private final void sendAnalytics(String eventName) {
        // Tracking errors are reported and swallowed so a failure here cannot undo or block the
        // selection already made.
        try {
            AnalyticsTracker inflater = AnalyticsTracker.getInstance(this.context);
            MenuItem info = this.itemInfo;
            // Item name and category are null when no MenuItem was supplied; price and size come
            // from MenuManager's current values.
            String itemName = info != null ? info.getName() : null;
            info = this.itemInfo;
            String itemCategory = info != null ? info.getCategoryTitle() : null;
            double tempPrice = MenuManager.getInstance().getAnalyticsTempPrice();
            String sizeSelected = MenuManager.getInstance().getAnalyticsSizeSelected();
            inflater.trackCustomizedVariety(eventName, itemName, itemCategory, tempPrice, sizeSelected);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }

    }

    @Override
    public int getItemCount() {
        return this.varietyState.getCount();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type produces the same holder, so viewType has no effect.
        return (RecyclerView.ViewHolder)this.createVarietyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VarietyViewHolder instances.
        this.bindVariety((VarietyViewHolder)holder, position);
    }

    public static final class VarietyViewHolder extends RecyclerView.ViewHolder {

        private final MunchkinVarietyItemLayoutBinding binding;
        private final ColorStateList nameColors;
        private final ColorStateList statusColors;

        public final MunchkinVarietyItemLayoutBinding getBinding() {
            return this.binding;
        }

        public VarietyViewHolder(MunchkinVarietyItemLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
            // Captured at creation, before any bind, so the default colors survive after an
            // unavailable row sets dim gray.
            this.nameColors = binding.varietyName.getTextColors();
            this.statusColors = binding.varietyStatus.getTextColors();
        }


    }
}
