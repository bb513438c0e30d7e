/*
 * Shows milestone badges in a RecyclerView. Each row gets the badge name, an optional expiration
 * line, an image loaded by Glide from a URL built from the badge's image name, and an overlay once
 * the badge is earned. createBadgeViewHolder inflates the row binding, bindBadgeViewHolder fills
 * it from the list position, and a row click passes the badge at that position to the stored
 * callback. A null list counts as empty; a null entry leaves the text blank and the overlay
 * hidden.
 */
package ui;

import common.ImageUrls;
import kotlin.jvm.internal.Intrinsics;
import app.Badge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

public final class MilestoneBadgeAdapter extends RecyclerView.Adapter {

    /**
     * Used for string resources, the image path builder and Glide's request lifecycle.
     */
    private Context context;
    /**
     * May be null; getItemCount then reports zero, and every lookup in binding and in clicks falls
     * back to null.
     */
    private final ArrayList<Badge> items;
    private final Function1<Badge, Unit> onItemClick;

    // The adapter is raw, so these delegate to the typed holder methods below.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBadgeViewHolder((BadgeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBadgeViewHolder(parent, viewType);
    }

    /**
     * The wildcard callback is narrowed to Badge on storage; it still only ever receives
     * Badge or null.
     */
    public MilestoneBadgeAdapter(Context context, ArrayList<Badge> items, Function1<? super Badge, Unit> onItemClick) {
        super();
        // A null context or callback throws here, at construction, rather than at the first bind
        // or click. items is not checked, so a null list is accepted.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        this.context = context;
        this.items = items;
        this.onItemClick = (Function1<Badge, Unit>) onItemClick;
    }

    public BadgeViewHolder createBadgeViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // Inflated without attaching, because RecyclerView adds the row view to the parent itself;
        // the cast relies on this layout producing a MilestoneBadgeItemBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.milestone_badge_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        MilestoneBadgeItemBinding binding = (MilestoneBadgeItemBinding) inflated;
        return new BadgeViewHolder(binding);
    }

    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * Each value re-reads items at the position and rechecks for null. A null list or null entry
     * therefore gives a null title with the description and overlay hidden.
     */
    public void bindBadgeViewHolder(BadgeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        MilestoneBadgeItemBinding binding = holder.getBinding();
        TextView titleView = binding.title;
        String title;
        if (this.items != null) {
            Badge milestone = this.items.get(position);
            if (milestone != null) {
                title = milestone.getName();
            } else {
                title = null;
            }
        } else {
            title = null;
        }

        titleView.setText(title);
        ArrayList<Badge> endDateItems = this.items;
        CharSequence endDateText;
        if (endDateItems != null) {
            Badge milestone = endDateItems.get(position);
            if (milestone != null) {
                endDateText = milestone.getEndDate();
            } else {
                endDateText = null;
            }
        } else {
            endDateText = null;
        }

        boolean noEndDate;
        // A null or zero-length end date counts as missing and hides the description line.
        if (endDateText != null && endDateText.length() != 0) {
            noEndDate = false;
        } else {
            noEndDate = true;
        }

        if (!noEndDate) {
            // 0 is View.VISIBLE. The row may be recycled from one that hid this line, so both
            // branches set visibility explicitly.
            binding.description.setVisibility(0);
            TextView descriptionView = binding.description;
            StringCompanionObject formatScope = StringCompanionObject.INSTANCE;
            Context ctx = this.context;
            ArrayList<Badge> dateItems = this.items;
            String endDate;
            if (dateItems != null) {
                Badge milestone = dateItems.get(position);
                if (milestone != null) {
                    endDate = milestone.getEndDate();
                } else {
                    endDate = null;
                }
            } else {
                endDate = null;
            }

            // getString puts the end date into the format placeholder of the exp string resource.
            String expiration = ctx.getString(R.string.exp, endDate);
            Intrinsics.checkNotNullExpressionValue((Object) expiration, "");
            expiration = String.format(expiration, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue((Object) expiration, "");
            descriptionView.setText(expiration);
        } else {
            // 8 is View.GONE, so the hidden line takes no space in the row.
            binding.description.setVisibility(8);
        }

        ImageUrls.BadgePathMapUtil pathBuilder = new ImageUrls.BadgePathMapUtil(this.context);
        ArrayList<Badge> imageItems = this.items;
        String imageUrl;
        if (imageItems != null) {
            Badge milestone = imageItems.get(position);
            if (milestone != null) {
                imageUrl = milestone.getImageUrl();
            } else {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }

        // The builder turns the badge's image name into a full image URL, using the context it was
        // given.
        imageUrl = pathBuilder.setName(imageUrl).build();
        // The gray trophy drawable shows while the image loads, so a recycled row does not keep
        // showing the previous badge's image.
        Glide.with(this.context).load(imageUrl).apply((new RequestOptions()).placeholder(R.drawable.icon_trophy_gray_164)).into(binding.badgeImage);
        View overlay = binding.earnedOverlay;
        // Starts as GONE. The overlay shows only for a non-null milestone that has an earned date.
        int overlayVisibility = 8;
        ArrayList<Badge> earnedItems = this.items;
        if (earnedItems != null) {
            Badge milestone = earnedItems.get(position);
            if (milestone != null && milestone.getEarnedDate() != null) {
                overlayVisibility = 0;
            }
        }

        overlay.setVisibility(overlayVisibility);
        // The lambda captures the bound position; handleClick looks up the badge at that index
        // when the click happens.
        binding.getRoot().setOnClickListener(view -> handleClick(this, position, view));
    }

    /**
     * Passes null to the callback when the list is null, so the callback must accept null.
     */
    private static final void handleClick(MilestoneBadgeAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Function1<Badge, Unit> callback = adapter.onItemClick;
        ArrayList<Badge> list = adapter.items;
        Badge milestone;
        if (list != null) {
            milestone = list.get(position);
        } else {
            milestone = null;
        }

        callback.invoke(milestone);
    }

    /**
     * Keeps the row's binding so bindBadgeViewHolder can reach the title, description, image and
     * overlay views without lookups.
     */
    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {

        private final MilestoneBadgeItemBinding binding;

        public BadgeViewHolder(MilestoneBadgeItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final MilestoneBadgeItemBinding getBinding() {
            return this.binding;
        }
    }
}
