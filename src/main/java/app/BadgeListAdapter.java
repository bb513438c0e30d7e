/*
 * Fills a RecyclerView list of earned badges, each row inflated from the earned badge item layout
 * through data binding and held by a BadgeViewHolder. RecyclerView calls onCreateViewHolder, which
 * hands off to createBadgeViewHolder, and onBindViewHolder, which hands off to bind. bind loads
 * the badge image with Glide, sets the name and description texts, picks a background frame from a
 * lazily loaded resource array, and wires a click that reports the row position to the callback
 * given at construction. The frame array and the overflow frame counter are shared by every bind
 * of this adapter.
 */
package app;

import common.ImageUrls;

import android.content.Context;
import android.content.res.TypedArray;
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

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeListAdapter extends RecyclerView.Adapter {
    private final List<Badge> badgeItems;
    /**
     * Loaded on first access from the badge frame array resource, so the resources are read when
     * the first row is bound, not in the constructor.
     */
    private final Lazy<TypedArray> badgeFrames;
    private final Function1<Integer, Unit> onItemClick;
    private Context context;
    // Frame index used once positions go past the end of the frame list
    private int nextFrameIndex;

    public BadgeListAdapter(Context context, List<Badge> badgeItems, Function1<? super Integer, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        this.context = context;
        this.badgeItems = badgeItems;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        BadgeListAdapter adapter = this;
        // The lambda captures the adapter so that createBadgeFrames can reach its context when the
        // value is first requested.
        this.badgeFrames = LazyKt.lazy(() -> createBadgeFrames(adapter));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((BadgeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBadgeViewHolder(parent, viewType);
    }

    /**
     * Returns the lazily created frame array; the Kotlin null check throws a NullPointerException
     * if the lookup produced null.
     */
    private final TypedArray getBadgeFrames() {
        Object value = this.badgeFrames.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        return (TypedArray) value;
    }

    private static final TypedArray createBadgeFrames(BadgeListAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "");
        return adapter.context.getResources().obtainTypedArray(R.array.badgeFrameList);
    }

    public BadgeViewHolder createBadgeViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.earned_badge_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new BadgeViewHolder((AbstractBadgeItemBinding) inflate);
    }

    @Override
    public int getItemCount() {
        // A null badge list counts as empty, so no rows are bound for it.
        List<Badge> list = this.badgeItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void bind(BadgeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        AbstractBadgeItemBinding binding = holder.getBinding();
        ImageUrls.Builder urlBuilder = new ImageUrls.Builder(this.context);
        List<Badge> list = this.badgeItems;
        Badge item;
        // A null list or a null badge at this position gives a null URL, which is still passed to
        // the image URL builder; the gray trophy drawable shows while Glide loads.
        String imageUrl = (list == null || (item = list.get(position)) == null) ? null : item.getImageUrl();
        String build = urlBuilder.badge(imageUrl).build();
        Glide.with(this.context).load(build).apply(new RequestOptions().placeholder(R.drawable.icon_trophy_gray_164)).into(binding.badgesImg);
        TextView textView = binding.badgeText;
        List<Badge> list2 = this.badgeItems;
        textView.setText((list2 == null || (item = list2.get(position)) == null) ? null : item.getName());
        // Positions inside the frame array use their own frame. Past it, frames are taken in turn
        // from nextFrameIndex, which wraps to 0 at the array length. With three frames, positions
        // 0 to 2 get frames 0 to 2, and the binds past that get frames 0, 1, 2, then 0 again.
        // getResourceId returns 0 for an entry that is not a resource, and a background resource
        // of 0 clears the background.
        if (position > getBadgeFrames().length() - 1) {
            binding.badgeFrame.setBackgroundResource(getBadgeFrames().getResourceId(this.nextFrameIndex, 0));
            this.nextFrameIndex++;
            if (this.nextFrameIndex >= getBadgeFrames().length()) {
                this.nextFrameIndex = 0;
            }
        } else {
            binding.badgeFrame.setBackgroundResource(getBadgeFrames().getResourceId(position, 0));
        }
        TextView textView2 = binding.badgeDate;
        List<Badge> list3 = this.badgeItems;
        textView2.setText((list3 == null || (item = list3.get(position)) == null) ? null : item.getDescription());
        BadgeListAdapter adapter = this;
        // The listener keeps the position from this bind, so the callback receives the index the
        // row had when it was last bound.
        binding.getRoot().setOnClickListener(view -> onBadgeClick(adapter, position, view));
    }

    private static final void onBadgeClick(BadgeListAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Function1<Integer, Unit> onItemClick = adapter.onItemClick;
        Integer valueOf = Integer.valueOf(position);
        onItemClick.invoke(valueOf);
    }

    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        private final AbstractBadgeItemBinding binding;

        public BadgeViewHolder(AbstractBadgeItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final AbstractBadgeItemBinding getBinding() {
            return binding;
        }
    }
}
