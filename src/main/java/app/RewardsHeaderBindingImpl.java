/*
 * Binds a rewards header layout: a root ConstraintLayout with five included layouts and many id'd
 * views, all placed into base fields at construction. It declares no variables, so executeBindings
 * only clears its dirty bits and runs the five includes' bindings. A change reported by an include
 * sets one bit, which keeps hasPendingBindings true and leads to a rebind. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the same five includes.
 */
package app;

import o.AbstractRewardItemBinding;
import o.ComponentRewardsPointBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;
import o.VisitsInfoLayoutBinding;

public class RewardsHeaderBindingImpl extends ComponentRewardsPointBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 31 slots. Under slot 0 sit the tip bubble (6) and visits info (7), under slot
        // 1 the dummy and shimmer point meter tiles (4, 5), and under slot 2 the achievements
        // layout (8). Slot 3 and slots 9 to 30 are the id'd views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        includedLayouts.setIncludes(0, new String[]{"rewards_tip_bubble", "visits_info_layout"}, new int[]{6, 7}, new int[]{R.layout.rewards_tip_bubble, R.layout.visits_info_layout});
        includedLayouts.setIncludes(1, new String[]{"dummy_loyalty_point_meter_tile", "shimmer_loyalty_point_meter_tile"}, new int[]{4, 5}, new int[]{R.layout.dummy_loyalty_point_meter_tile, R.layout.shimmer_loyalty_point_meter_tile});
        includedLayouts.setIncludes(2, new String[]{"rewards_achievements"}, new int[]{8}, new int[]{R.layout.rewards_achievements});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.boosted_points_expiry_layout, 3);
        viewsWithIds.put(R.id.tvGreeting, 9);
        viewsWithIds.put(R.id.boosted_divider, 10);
        viewsWithIds.put(R.id.top_left_stars, 11);
        viewsWithIds.put(R.id.top_right_star, 12);
        viewsWithIds.put(R.id.reward_header_text, 13);
        viewsWithIds.put(R.id.reward_text_caption, 14);
        viewsWithIds.put(R.id.fjaFirstView, 15);
        viewsWithIds.put(R.id.reward_text_desc, 16);
        viewsWithIds.put(R.id.reward_text_desc_boosted, 17);
        viewsWithIds.put(R.id.reward_point_progress_bar, 18);
        viewsWithIds.put(R.id.points_text_layout, 19);
        viewsWithIds.put(R.id.reward_total_points, 20);
        viewsWithIds.put(R.id.total_points_label, 21);
        viewsWithIds.put(R.id.choose_rewards, 22);
        viewsWithIds.put(R.id.sparkleAnimation, 23);
        viewsWithIds.put(R.id.sparkleDivider, 24);
        viewsWithIds.put(R.id.bottom_stars, 25);
        viewsWithIds.put(R.id.bottom_left_stars, 26);
        viewsWithIds.put(R.id.bottom_right_stars, 27);
        viewsWithIds.put(R.id.see_benefit_reward_layout, 28);
        viewsWithIds.put(R.id.see_benefit_reward_new_icon, 29);
        viewsWithIds.put(R.id.tv_see_benefit_reward, 30);
    }

    /**
     * Bits: 0x1 the visits info include, 0x2 the shimmer tile, 0x4 the AbstractRewardItemBinding
     * include, 0x8 the PointsMeterBindingBase include, 0x10 the tip bubble, and 0x20 set by
     * invalidateAll. The initial -1 is replaced with 0x20 by the constructor.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootView;

    public RewardsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
    }

    private RewardsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, 0 to 4, one per include as routed by onFieldChange. The casts below
        // must match the slot numbers in the static tables. Slot 3 is handed to
        // BoostedPointsExpiryLayoutBinding.inflate only when mapping found that view; otherwise
        // the base receives null.
        super(bindingComponent, root, 5
                , (AbstractRewardItemBinding) bindings[8]
                , (View) bindings[10]
                , bindings[3] != null ? BoostedPointsExpiryLayoutBinding.inflate((View) bindings[3]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (LinearLayoutCompat) bindings[25]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (ConstraintLayout) bindings[1]
                , (PointsMeterBindingBase) bindings[4]
                , (FrameLayout) bindings[2]
                , (View) bindings[15]
                , (VisitsInfoLayoutBinding) bindings[7]
                , (LinearLayoutCompat) bindings[19]
                , (AppCompatTextView) bindings[13]
                , (PointProgressBar) bindings[18]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[20]
                , (RewardsToolTipBinding) bindings[6]
                , (LinearLayoutCompat) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (ShimmerLoyaltyPointMeterTileBinding) bindings[5]
                , (LottieAnimationView) bindings[23]
                , (View) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[21]
                , (EmojiTextView) bindings[9]
                , (AppCompatTextView) bindings[30]
        );
        // Each include is registered as contained. The two containers and the root lose the tags
        // the mapping step read.
        setContainedBinding(this.rewardsAchievements);
        this.pointMeterContainer.setTag(null);
        setContainedBinding(this.dummyPointMeterTile);
        this.achievementsContainer.setTag(null);
        setContainedBinding(this.shimmerPointMeterTile);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.rewardsTipBubble);
        setContainedBinding(this.visitsInfoLayout);
        // Stores this binding on the root view; invalidateAll then marks everything pending for
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd, so earlier include bits are dropped. The includes are
            // invalidated separately below.
            dirtyFlags = 32L;
        }
        this.dummyPointMeterTile.invalidateAll();
        this.visitsInfoLayout.invalidateAll();
        this.rewardsTipBubble.invalidateAll();
        this.shimmerPointMeterTile.invalidateAll();
        this.rewardsAchievements.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock. The includes are asked only after it is
            // released, one by one, stopping at the first pending one.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.dummyPointMeterTile.hasPendingBindings()) {
            return true;
        }
        if (this.visitsInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.rewardsTipBubble.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerPointMeterTile.hasPendingBindings()) {
            return true;
        }
        if (this.rewardsAchievements.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to all five includes so they observe the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.dummyPointMeterTile.setLifecycleOwner(lifecycleOwner);
        this.visitsInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.rewardsTipBubble.setLifecycleOwner(lifecycleOwner);
        this.shimmerPointMeterTile.setLifecycleOwner(lifecycleOwner);
        this.rewardsAchievements.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChange((VisitsInfoLayoutBinding) object, fieldId);
            case 1:
                return onIconsVisibleChange((ShimmerLoyaltyPointMeterTileBinding) object, fieldId);
            case 2:
                return onSubMenuArrowChange((AbstractRewardItemBinding) object, fieldId);
            case 3:
                return onModeChange((PointsMeterBindingBase) object, fieldId);
            case 4:
                return onContentLayoutChange((RewardsToolTipBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(VisitsInfoLayoutBinding binding, int fieldId) {
        // Only fieldId 0 counts as a change, here and in the four handlers below. Each handler
        // sets its own bit and returns true so the base class schedules a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onIconsVisibleChange(ShimmerLoyaltyPointMeterTileBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onSubMenuArrowChange(AbstractRewardItemBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onModeChange(PointsMeterBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onContentLayoutChange(RewardsToolTipBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because no view here depends on them; a pass
        // only forwards to the includes.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Includes rebind in the same fixed order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(this.dummyPointMeterTile);
        executeBindingsOn(this.visitsInfoLayout);
        executeBindingsOn(this.rewardsTipBubble);
        executeBindingsOn(this.shimmerPointMeterTile);
        executeBindingsOn(this.rewardsAchievements);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
