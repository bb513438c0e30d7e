/*
 * Shows a list of rewards in a RecyclerView, one data-bound row per item. onCreateViewHolder
 * inflates the row layout into a holder that keeps its binding. onBindViewHolder then fills that
 * binding's title, price and image from the reward at the given position. The list is held by
 * reference, so getItemCount follows its current size.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel;

import java.util.List;

public final class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardViewHolder> {

    private final Context context;

    private final List<RewardsModel> rewards;

    /**
     * Keeps the row's binding so each bind reaches the row's views through its fields.
     */
    public static final class RewardViewHolder extends RecyclerView.ViewHolder {

        private final InflateRewardsItemsBinding binding;

        public RewardViewHolder(InflateRewardsItemsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final InflateRewardsItemsBinding getBinding() {
            return this.binding;
        }
    }

    public RewardsAdapter(Context context, List<RewardsModel> rewards) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(rewards, "");
        this.context = context;
        this.rewards = rewards;
    }

    public RewardViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToParent is false because the RecyclerView adds the row to the parent itself; the
        // result is then cast to the row's binding class.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), com.dunkinbrands.otgo.R.layout.inflate_rewards_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new RewardViewHolder((InflateRewardsItemsBinding) inflate);
    }

    public void bindItem(RewardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        // position must lie in 0..size-1, or List.get throws; the row shows the reward's title and
        // price, and its image is loaded from the reward's URL.
        RewardsModel reward = this.rewards.get(position);
        holder.getBinding().visitCountText.setText(reward.getTitle());
        holder.getBinding().visitPointText.setText(reward.getPrice());
        // Glide loads the image asynchronously, tied to the adapter's context, and sets it into
        // the row's image view when it arrives.
        com.bumptech.glide.Glide.with(this.context).load(reward.getImageURL()).into(holder.getBinding().bagBackgroundImage);
    }

    @Override
    public int getItemCount() {
        return this.rewards.size();
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
