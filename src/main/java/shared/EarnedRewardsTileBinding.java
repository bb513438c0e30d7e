package shared;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;
import o.ShimmerOrderItemLayoutBinding;

/**
 * View binding of the home_earned_rewards_tile layout (the home screen's earned rewards tile): the
 * rewards list and the shimmer shown while it loads.
 */
public final class EarnedRewardsTileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout rewardsContainer;
    @NonNull
    public final RecyclerView rewardsRecyclerView;
    @NonNull
    public final ShimmerOrderItemLayoutBinding shimmerLayout;

    private EarnedRewardsTileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rewardsRecyclerView, @NonNull ShimmerOrderItemLayoutBinding shimmerLayout) {
        this.rootView = rootView;
        this.rewardsContainer = rootView;
        this.rewardsRecyclerView = rewardsRecyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnedRewardsTileBinding bind(@NonNull View rootView) {
        return new EarnedRewardsTileBinding((LinearLayout) rootView, rootView.findViewById(R.id.rewards_recycler_view),
                ShimmerOrderItemLayoutBinding.bind(rootView.findViewById(R.id.shimmer_layout)));
    }
}
