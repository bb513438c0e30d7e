/*
 * RecyclerView adapter for the home screen's menu category tiles, with an extra trailing "full
 * menu" tile when the settings enable showFullMenuLink. Positions below dataSize get headerType
 * and the top_categories_item_view layout; later positions get footerType and the full_menu
 * layout. Binding a category tile sets its click handler, content description and name, loads its
 * image through Glide with one of two targets, and may start a staggered fade-in. The choice of
 * loader depends on whether the settings' load-screen animation URL is non-empty and valid, which
 * is checked once at construction.
 */
package o;

import databinding.TopCategoriesItemViewBinding;

import com.ixverix.android.sdk.cart.menu.MenuCategory;
import common.AnimationUrlValidator;
import common.CategorySelectionHandler;
import common.ImageUrls;
import common.MenuDisplay;
import util.ImageUtils;

import common.DisplayUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;
import common.AnalyticsTracker;

public final class TopCategoriesAdapter extends RecyclerView.Adapter {
    private boolean animationEnabled;
    private final boolean animate;
    private final Context context;
    /**
     * Captured once from the list size, so items added later would still be typed as footers from
     * this index on.
     */
    private final int dataSize;
    private final int footerType;
    /**
     * Never assigned here, so it stays 0, which differs from footerType 1.
     */
    private int headerType;
    private final List<MenuCategory> items;
    private final CategorySelectionHandler listener;
    private String loadScreenUrl;
    private final MenuDisplay.Template sortOrder;
    private boolean useAnimatedLoader;

    /**
     * Static accessor that LoaderAnimationTarget uses to reach the private URL.
     */
    public static final String getLoadScreenUrl(TopCategoriesAdapter adapter) {
        return adapter.loadScreenUrl;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((CategoryViewHolder) viewHolder, i);
    }

    public TopCategoriesAdapter(Context context, List<? extends MenuCategory> list, boolean z, MenuDisplay.Template order, CategorySelectionHandler categorySelectionListener) {
        this.context = context;
        this.items = (List<MenuCategory>) list;
        this.animate = z;
        this.sortOrder = order;
        this.listener = categorySelectionListener;
        this.animationEnabled = true;
        this.footerType = 1;
        this.dataSize = list.size();
        String loadScreenAnimationUrl = DunkinSettingsManager.Companion.getInstance().getLoadScreenAnimationUrl();
        this.loadScreenUrl = loadScreenAnimationUrl;
        // True only when the URL is non-null, non-empty and accepted by AnimationUrlValidator;
        // later setting changes are not picked up.
        this.useAnimatedLoader = (loadScreenAnimationUrl == null || loadScreenAnimationUrl.length() == 0 || !AnimationUrlValidator.INSTANCE.isValid(this.loadScreenUrl)) ? false : true;
    }

    public CategoryViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        CategoryViewHolder holder;
        // A footer holder has only the full-menu binding, so its getBinding returns null and all
        // item-view code null-checks.
        if (i == this.footerType) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.dunkinbrands.otgo.R.layout.full_menu, viewGroup, false);
            FullMenuBinding resourcesBinding = (FullMenuBinding) inflate;
            resourcesBinding.setHandler(new FullMenuHandler());
            holder = new CategoryViewHolder(resourcesBinding);
        } else {
            ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.dunkinbrands.otgo.R.layout.top_categories_item_view, viewGroup, false);
            TopCategoriesItemViewBinding itemBinding = (TopCategoriesItemViewBinding) inflate2;
            holder = new CategoryViewHolder(itemBinding);
        }
        return holder;
    }

    public void bindItem(CategoryViewHolder holder, int i) {
        // Footer positions are skipped, so the full-menu tile gets no item data or click handler
        // from here.
        if (getItemViewType(i) == this.headerType) {
            CategorySelectionHandler categorySelectionListener = this.listener;
            if (categorySelectionListener != null) {
                ViewDataBinding clickBinding = holder.getBinding();
                if (clickBinding != null) {
                    View clickRoot = clickBinding.getRoot();
                    if (clickRoot != null) {
                        TopCategoriesAdapter adapter = this;
                        // The lambda captures the position i it was bound with and looks the
                        // category up only on click.
                        clickRoot.setOnClickListener(view -> onCategoryClicked(categorySelectionListener, adapter, i, view));
                    }
                }
            }
            MenuCategory category = this.items.get(i);
            String name = category.getName();
            TopCategoriesItemViewBinding binding = holder.getBinding();
            View root = binding != null ? binding.getRoot() : null;
            if (root != null) {
                // Reads as the menu_item_name string, a space and the name, so a category "Coffee"
                // is announced as that label followed by "Coffee".
                root.setContentDescription(this.context.getResources().getString(com.dunkinbrands.otgo.R.string.menu_item_name) + " " + name);
            }
            TopCategoriesItemViewBinding binding2 = holder.getBinding();
            TextView textView;
            if (binding2 != null && (textView = binding2.categoryName) != null) {
                textView.setText(name);
            }
            loadItemImage(category, holder);
            // Because animate is final, constructing with true keeps the fade running even after
            // setAnimationEnabled(false).
            if (this.animationEnabled || this.animate) {
                Animation animation = AnimationUtils.loadAnimation(this.context, com.dunkinbrands.otgo.R.anim.fade_in_from_right);
                // Each tile starts 100 ms after the one before it, so position 3 begins 300 ms
                // after position 0.
                animation.setStartOffset(i * 100L);
                TopCategoriesItemViewBinding binding3 = holder.getBinding();
                View view;
                if (binding3 != null && (view = binding3.container) != null) {
                    view.startAnimation(animation);
                }
            }
        }
    }

    private static final void onCategoryClicked(CategorySelectionHandler categorySelectionListener, TopCategoriesAdapter adapter, int i, View view) {
        // Passes the category, the adapter's sort template and the position, then sets the order
        // entry point and logs the 1-based position as a Double, so position 0 is logged as 1.0.
        categorySelectionListener.onCategorySelection(adapter.items.get(i), adapter.sortOrder, i);
        OrderManager.getInstance().setOrderEntryPoint(AnalyticsConstants.EntryPoint.HomeScreenMenuCategoryTile.getValue());
        AnalyticsTracker.getInstance(adapter.context).logCategorySelected(AnalyticsTracker.Screen.HOME.screenName, Double.valueOf(i + 1), adapter.items.get(i).getName());
    }

    private final void loadItemImage(MenuCategory category, CategoryViewHolder holder) {
        // Both sides are 106 dp, so the target asks Glide for a square image in pixels.
        int dpToPx = DisplayUtils.dpToPx(this.context, 106);
        int dpToPx2 = DisplayUtils.dpToPx(this.context, 106);
        // The URL is built from the category's images for the "silo" type; an empty result falls
        // back to the ic_donut_default resource below.
        String imageUrl = new ImageUrls.Builder(this.context).images(category.getImages()).type("silo").build();
        Object imageModel = imageUrl;
        Integer defaultImage = com.dunkinbrands.otgo.R.drawable.ic_donut_default;
        if (!this.useAnimatedLoader) {
            TopCategoriesItemViewBinding binding2 = holder.getBinding();
            View loadingView;
            if (binding2 != null && (loadingView = binding2.loadingAnimation) != null) {
                // In the spinner path the Lottie view is hidden, since SpinnerTarget animates the
                // placeholder instead.
                loadingView.setVisibility(8);
            }
            // menu_tile_spinner is the placeholder whose first layer SpinnerTarget starts;
            // ic_donut_default is shown on failure.
            Target spinnerTarget = Glide.with(this.context).asDrawable().load(imageUrl.length() == 0 ? defaultImage : imageModel).apply(new RequestOptions().placeholder(com.dunkinbrands.otgo.R.drawable.menu_tile_spinner).error(com.dunkinbrands.otgo.R.drawable.ic_donut_default).dontAnimate()).into(new SpinnerTarget(dpToPx, dpToPx2, holder));
            CustomTarget customTarget = (CustomTarget) spinnerTarget;
            return;
        }
        TopCategoriesItemViewBinding binding3 = holder.getBinding();
        View animationView;
        if (binding3 != null && (animationView = binding3.loadingAnimation) != null) {
            animationView.setVisibility(0);
        }
        RequestBuilder<Drawable> builder = Glide.with(this.context).asDrawable().load(imageUrl.length() == 0 ? defaultImage : imageModel);
        TopCategoriesItemViewBinding binding4 = holder.getBinding();
        LottieAnimationView lottieAnimationView;
        RequestListener requestListener;
        if (binding4 != null && (lottieAnimationView = binding4.loadingAnimation) != null) {
            // The listener comes from ImageUtils.hideAnimationListener for this tile's Lottie
            // view; it is null when the binding is missing.
            requestListener = ImageUtils.hideAnimationListener(lottieAnimationView);
        } else {
            requestListener = null;
        }
        // No placeholder is set in this path, so the only loading indicator is the Lottie
        // animation that LoaderAnimationTarget plays when loading starts.
        Target animatedTarget = ((RequestBuilder) ((RequestBuilder) builder.listener(requestListener).error(com.dunkinbrands.otgo.R.drawable.ic_donut_default)).dontAnimate()).into(new LoaderAnimationTarget(dpToPx, dpToPx2, holder, this));
        CustomTarget customTarget2 = (CustomTarget) animatedTarget;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Reads the setting on every call, so the footer can appear or disappear between layout
        // passes.
        return DunkinSettingsManager.Companion.getInstance().showFullMenuLink() ? this.items.size() + 1 : this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // With dataSize 5 and the full-menu link on, the count is 6 and only position 5 gets
        // footerType.
        return i >= this.dataSize ? this.footerType : this.headerType;
    }

    public final void setAnimationEnabled(boolean z) {
        this.animationEnabled = z;
    }

    /**
     * Exactly one of the two bindings is set, depending on which constructor built the holder.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private FullMenuBinding resourcesBinding;
        private TopCategoriesItemViewBinding binding;

        public CategoryViewHolder(TopCategoriesItemViewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public CategoryViewHolder(FullMenuBinding fullMenuBinding) {
            super(fullMenuBinding.getRoot());
            this.resourcesBinding = fullMenuBinding;
        }

        public final TopCategoriesItemViewBinding getBinding() {
            return this.binding;
        }
    }
}
