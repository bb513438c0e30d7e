/*
 * Shows the user's earned rewards as tiles in a RecyclerView. createTileHolder inflates a
 * data-bound tile and narrows it when there is more than one reward. bindTile fills in the title,
 * expiry text, accessibility description and a Glide-loaded image for the reward at a position.
 * The adapter holds the reward list, which setItems swaps before redrawing every tile. It also
 * holds an optional listener, which TileClickListener calls with the tapped reward and its
 * position. When the context is null, only the title and the click listener are bound.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import common.DateHelper;
import kotlin.jvm.internal.StringCompanionObject;
import util.MenuImage;

import common.DisplayUtils;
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class EarnedRewardsAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Read by getItemCount, createTileHolder and bindTile, and replaced only through setItems.
     */
    private List<? extends EarnedReward> items;
    private final RewardSelectionListener rewardListener;

    /**
     * Static accessors that let TileClickListener reach the adapter's list and listener.
     */
    public static final List getItems(EarnedRewardsAdapter adapter) {
        return adapter.items;
    }

    public static final RewardSelectionListener getRewardListener(EarnedRewardsAdapter adapter) {
        return adapter.rewardListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindTile((RewardViewHolder) holder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createTileHolder(viewGroup, i);
    }

    /**
     * The list must be non-null, but context and rewardListener may be null; bindTile and onClick
     * check them before use.
     */
    public EarnedRewardsAdapter(Context context, List<? extends EarnedReward> list, RewardSelectionListener rewardListener) {
        Intrinsics.checkNotNullParameter(list, "");
        this.context = context;
        this.items = list;
        this.rewardListener = rewardListener;
    }

    /**
     * Captures both the position and the reward when the tile is bound, so a click reports the
     * reward that was shown instead of looking it up again later.
     */
    final class TileClickListener implements View.OnClickListener {
        private final int position;
        private final EarnedReward reward;

        public TileClickListener(int i) {
            this.position = i;
            this.reward = (EarnedReward) EarnedRewardsAdapter.getItems(EarnedRewardsAdapter.this).get(i);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            // With no listener set, a tap does nothing.
            RewardSelectionListener rewardListener = EarnedRewardsAdapter.getRewardListener(EarnedRewardsAdapter.this);
            if (rewardListener != null) {
                rewardListener.onRewardSelected(this.reward, this.position);
            }
        }
    }

    public RewardViewHolder createTileHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_loyalty_earned_reward_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        EarnedRewardItemBinding itemBinding = (EarnedRewardItemBinding) inflate;
        // With several rewards the tiles are narrower than the screen so the next one peeks in
        if (this.items.size() > 1) {
            itemBinding.rewardItem.getLayoutParams().width = (int) (((double) DisplayUtils.getScreenWidth(this.context)) * 0.8d);
        }
        return new RewardViewHolder(itemBinding);
    }

    public void bindTile(RewardViewHolder rewardViewHolder, int i) {
        Intrinsics.checkNotNullParameter(rewardViewHolder, "");
        if (rewardViewHolder.getBinding() != null) {
            EarnedReward reward = this.items.get(i);
            EarnedRewardItemBinding binding = rewardViewHolder.getBinding();
            if (binding != null) {
                TextView titleView = binding.headerTitle;
                if (titleView != null) {
                    titleView.setText(reward.getTitle());
                }
            }
            // Starts empty, so an expiration whose parsed date is null shows the expiry label with
            // an empty value. Rewards without an expiration are formatted from the reward itself
            // instead.
            String expiry = "";
            if (reward.getExpiration() != null) {
                Date expiryDate = reward.getExpirationDate();
                if (expiryDate != null) {
                    expiry = DateHelper.formatDate(expiryDate);
                }
            } else {
                expiry = DateHelper.formatRecordSlashDate(reward);
            }
            // Without a context no resource strings or images can be loaded. The expiry text,
            // content description and image then keep whatever the reused holder last showed,
            // while the title and click listener are still set.
            if (this.context != null) {
                EarnedRewardItemBinding binding2 = rewardViewHolder.getBinding();
                TextView textView = binding2 != null ? binding2.expiresText : null;
                if (textView != null) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String string = this.context.getString(R.string.expires);
                    Intrinsics.checkNotNullExpressionValue((Object) string, "");
                    String format = String.format(string, Arrays.copyOf(new Object[]{expiry}, 1));
                    Intrinsics.checkNotNullExpressionValue((Object) format, "");
                    textView.setText(format);
                }
                EarnedRewardItemBinding binding3 = rewardViewHolder.getBinding();
                View view = binding3 != null ? binding3.rewardItem : null;
                if (view != null) {
                    StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                    String string2 = this.context.getString(R.string.ada_reward_title);
                    Intrinsics.checkNotNullExpressionValue((Object) string2, "");
                    String title = reward.getTitle();
                    CharSequence detail = RewardFormatter.getAccessibilityDetail(reward);
                    // An empty accessibility detail is replaced so the description still reads a
                    // value in that place.
                    if (detail.length() == 0) {
                        detail = "N/A";
                    }
                    // Positions are announced 1-based: the third tile (i = 2) is read as 3,
                    // followed by the title and the detail.
                    String format2 = String.format(string2, Arrays.copyOf(new Object[]{String.valueOf(i + 1), title, detail}, 3));
                    Intrinsics.checkNotNullExpressionValue((Object) format2, "");
                    view.setContentDescription(format2);
                }
                String imageUrl = new MenuImage.MenuBuilder(this.context).images(reward.getImage()).imageType("tile").build();
                // An empty URL skips Glide, leaving headerLayout untouched.
                if (imageUrl.length() > 0) {
                    EarnedRewardItemBinding binding4 = rewardViewHolder.getBinding();
                    if (binding4 != null) {
                        Glide.with(this.context).load(imageUrl).apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.drawable.ic_offers_null)).into(binding4.headerLayout);
                    }
                }
            }
            EarnedRewardItemBinding binding5 = rewardViewHolder.getBinding();
            View view2 = binding5 != null ? binding5.rewardItem : null;
            if (view2 != null) {
                // A new listener on each bind keeps the captured position and reward in step with
                // recycled holders.
                view2.setOnClickListener(new TileClickListener(i));
            }
        }
    }

    /**
     * Swaps the list reference and redraws every tile. Holders that already exist keep the width
     * chosen when they were created.
     */
    public final void setItems(List<? extends EarnedReward> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.items = list;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Wraps a tile binding and uses its root as the item view, so bindTile can reach the binding's
     * child views.
     */
    public static final class RewardViewHolder extends RecyclerView.ViewHolder {
        private EarnedRewardItemBinding binding;

        public RewardViewHolder(EarnedRewardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "");
            this.binding = itemBinding;
        }

        public final EarnedRewardItemBinding getBinding() {
            return this.binding;
        }
    }
}
