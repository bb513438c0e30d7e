package shared;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;
import o.ShimmerOrderItemLayoutBinding;

/**
 * View binding of the home_order_again_tile layout (the home screen's order-again / menu tile):
 * its title, its list, and the shimmer shown while the list loads.
 */
public final class OrderAgainTileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout tileLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerOrderItemLayoutBinding shimmer;

    private OrderAgainTileBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView recyclerView, @NonNull ShimmerOrderItemLayoutBinding shimmer) {
        this.rootView = rootView;
        this.tileLayout = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderAgainTileBinding bind(@NonNull View rootView) {
        return new OrderAgainTileBinding((LinearLayout) rootView, rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.recycler_view), ShimmerOrderItemLayoutBinding.bind(rootView.findViewById(R.id.shimmer)));
    }
}
