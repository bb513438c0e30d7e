/*
 * Binds a list of badges to RecyclerView rows. Each row shows the badge name, an optional expiry
 * line, an image loaded with Glide, an ending-soon marker and a screen-reader description, and a
 * tap passes the row's badge to onBadgeClick. The badge list may be null, in which case the
 * adapter reports no rows. Each bind step reads badges.get(position) again and treats a null badge
 * as empty values. onCreateViewHolder and onBindViewHolder only forward to the typed
 * createBadgeViewHolder and bindBadge.
 */
package app;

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

import java.util.ArrayList;
import java.util.Arrays;

import common.ImageUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class RecentBadgeAdapter extends RecyclerView.Adapter {
    /**
     * Kept as passed and may be null; every lookup below guards against that.
     */
    private final ArrayList<Badge> badges;
    private Context context;
    private final Function1<Badge, Unit> onBadgeClick;

    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        private final MostRecentBadgeItemViewBinding binding;

        public final MostRecentBadgeItemViewBinding getBinding() {
            return this.binding;
        }

        public BadgeViewHolder(MostRecentBadgeItemViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
    }

    public RecentBadgeAdapter(Context context, ArrayList<Badge> badges, Function1<? super Badge, Unit> onBadgeClick) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onBadgeClick, "");
        this.context = context;
        this.badges = badges;
        // Unchecked cast from ? super Badge to Badge; the callback is only invoked with a Badge or
        // with null.
        this.onBadgeClick = (Function1<Badge, Unit>) onBadgeClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<Badge> arrayList = this.badges;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindBadge((BadgeViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout.
        return createBadgeViewHolder(viewGroup, i);
    }

    public BadgeViewHolder createBadgeViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                com.dunkinbrands.otgo.R.layout.most_recent_badge_item_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new BadgeViewHolder((MostRecentBadgeItemViewBinding) inflate);
    }

    public final void bindBadge(BadgeViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "");
        MostRecentBadgeItemViewBinding binding = holder.getBinding();
        View view = binding.paddingStart;
        int frameVisibility = 8;
        // 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The first row keeps the spacer's room but
        // hides it, while later rows drop it entirely.
        view.setVisibility(i == 0 ? 4 : 8);
        TextView textView = binding.badgeText;
        String expiryForDescription = null;
        Badge badge;
        String name;
        ArrayList<Badge> arrayList = this.badges;
        if (arrayList != null && (badge = arrayList.get(i)) != null) {
            name = badge.getName();
        } else {
            name = null;
        }
        textView.setText(name);
        ArrayList<Badge> arrayList2 = this.badges;
        Badge badge2;
        CharSequence charSequence;
        if (arrayList2 != null && (badge2 = arrayList2.get(i)) != null) {
            charSequence = badge2.getEndDate();
        } else {
            charSequence = null;
        }
        // The expiry line is shown only for a non-empty end date; a null or empty end date hides
        // it.
        if (charSequence != null && charSequence.length() != 0) {
            binding.expDate.setVisibility(0);
            TextView textView2 = binding.expDate;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            ArrayList<Badge> arrayList3 = this.badges;
            Badge badge3;
            String endDate;
            if (arrayList3 != null && (badge3 = arrayList3.get(i)) != null) {
                endDate = badge3.getEndDate();
            } else {
                endDate = null;
            }
            // getString fills the end date into the exp string resource as its format argument.
            String string = this.context.getString(com.dunkinbrands.otgo.R.string.exp, endDate);
            Intrinsics.checkNotNullExpressionValue((Object) string, "");
            String format = String.format(string, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue((Object) format, "");
            textView2.setText(format);
        } else {
            binding.expDate.setVisibility(8);
        }
        ImageUrls.BadgePathMapUtil resolver = new ImageUrls.BadgePathMapUtil(this.context);
        ArrayList<Badge> arrayList4 = this.badges;
        Badge badge4;
        String imageName;
        if (arrayList4 != null && (badge4 = arrayList4.get(i)) != null) {
            imageName = badge4.getImageUrl();
        } else {
            imageName = null;
        }
        // The resolver turns the badge's image name into a URL; Glide shows the gray trophy
        // placeholder until the image loads.
        String imageUrl = resolver.setName(imageName).build();
        Glide.with(this.context).load(imageUrl)
                .apply(new RequestOptions()
                .placeholder(com.dunkinbrands.otgo.R.drawable.icon_trophy_gray_164))
                .into(binding.badgesImg);
        View view2 = binding.endingSoon;
        ArrayList<Badge> arrayList5 = this.badges;
        if (arrayList5 != null) {
            Badge badge5 = arrayList5.get(i);
            // areEqual against Boolean.TRUE treats a null flag as false, so the marker stays GONE
            // unless the badge says true.
            if (badge5 != null && Intrinsics.areEqual(badge5.getEndingSoon(), Boolean.TRUE)) {
                frameVisibility = 0;
            }
        }
        view2.setVisibility(frameVisibility);
        // The listener captures the position at bind time, and onItemClick reads the list at tap
        // time.
        binding.getRoot().setOnClickListener(view3 -> onItemClick(this, i, view3));
        // The screen-reader text is the name, a newline, the expiry label and the end date; a null
        // end date is appended as the literal text null.
        StringBuilder sb = new StringBuilder().append(binding.badgeText.getText().toString()).append("\n")
                .append(this.context.getString(com.dunkinbrands.otgo.R.string.expiry_date_of));
        ArrayList<Badge> arrayList6 = this.badges;
        if (arrayList6 != null) {
            Badge badge6 = arrayList6.get(i);
            if (badge6 != null) {
                expiryForDescription = badge6.getEndDate();
            }
        }
        sb.append(expiryForDescription);
        binding.badgeLayout.setContentDescription(sb);
    }

    private static final void onItemClick(RecentBadgeAdapter adapter, int i, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        // With a null list, the callback receives null instead of a badge.
        Function1<Badge, Unit> callback = adapter.onBadgeClick;
        ArrayList<Badge> arrayList = adapter.badges;
        callback.invoke(arrayList != null ? arrayList.get(i) : null);
    }
}
