/*
 * Shows a menu screen with a vertical list of categories and a horizontal curated carousel, both
 * built from lists held by MenuViewModel. When the view model says the cached menu is out of date,
 * it fetches the selected store's menu through MenuManager, showing a progress dialog and, on
 * failure, a retry layout. The advisory text gets three clickable spans for the allergen,
 * ingredient and nutrition documents, and each refreshes stale documents before opening a link.
 * Category taps go through CategorySelectionListener, which may highlight the row, fetch
 * recommendations, then open a secondary menu screen or hand ordering to the host activity. The
 * setters only affect views and intents built after they are called, and the bus registration made
 * in onCreate is undone in onDestroy.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import common.ActiveOrder;
import common.ActiveOrderManager;
import common.ActiveOrderRetrievedEvent;
import common.AnalyticsHelper;
import common.AppConfigManager;
import common.CategorySelectionHandler;
import common.CategoryUtils;
import common.DebugConfig;
import common.DocumentsRetrievedEvent;
import common.DunkinOrderManager;
import common.LoadingTracker;
import common.MenuCarouselAdapter;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import common.MenuDisplay;
import binding.MenuFragmentLayoutBinding;
import common.MenuListAdapter;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import common.MenuRetrievedEvent;
import common.MenuViewModel;
import common.OffersRewardsClickHandler;
import common.OrderType;
import common.RecommendationConstants;
import common.RecommendationViewModel;
import common.RequestIdProvider;
import o.Resource;
import common.ResultCallback;
import common.RetryMenuClickHandler;
import common.SessionExpiredEvent;
import common.SessionExpiredException;
import common.SpanUtils;
import common.StoreChangedEvent;
import o.ScreenEventBus;
import o.BusSubscribe;
import javax.inject.Inject;

/**
 * Receives StoreChangedEvent and ActiveOrderRetrievedEvent through the screen bus, and posts
 * document, menu, session and order events back on it.
 */
public class MenuFragment extends DunkinFragment {

    /**
     * When true the menu is browse-only: refresh uses no order-type filter, the offers tile,
     * footer divider and advisory text are hidden, the no-ordering note is filled in, and the flag
     * is passed to both adapters and to the secondary menu screen.
     */
    private boolean nonOrderMenu = false;

    /**
     * Used only for the first display in onViewCreated; lists redrawn after a fetch or a store
     * change always animate.
     */
    private boolean animate = true;

    /**
     * Bound to the main looper so the delayed highlight and the delayed dialog hide run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean isFromHomeScreen = false;

    /**
     * Stays empty unless makeInstance receives a non-null value, and is forwarded unchanged as the
     * "menuItem" extra of the secondary menu screen.
     */
    private String menuItem = "";

    /**
     * Captured in onAttach and used for strings, dimensions, colours, layout managers, adapters
     * and analytics.
     */
    private Context context;

    /**
     * Only read in navigation, and only when nonOrderMenu is true.
     */
    private boolean isFromHamburgerScreen = false;

    /**
     * Told each time categories have been shown, either straight away from cached data or after a
     * menu fetch completes.
     */
    private MenuItemUpdateListener menuItemUpdateListener;

    private RecommendationViewModel recommendationViewModel;

    /**
     * Both adapters stay null until a non-empty list is displayed, so the delayed highlight checks
     * them before use.
     */
    private MenuCarouselAdapter carouselAdapter = null;
    private MenuListAdapter listAdapter = null;

    private MenuFragmentLayoutBinding binding;

    private MenuViewModel storeViewModel;

    /**
     * Static, so one value is shared by every instance and outlives the fragment. While true, a
     * JustForYou tap fetches recommendations first; a successful fetch sets it false so the next
     * tap reuses the cached list, and any ActiveOrderRetrievedEvent sets it true again.
     */
    private static boolean recommendationsLoaded = true;

    /**
     * Field-injected in onCreate, so it is null before that call.
     */
    @Inject
    public ScreenEventBus bus;

    /**
     * A null menuItem leaves the empty default; every other flag has to be set through the setters
     * before the view is created.
     */
    public static MenuFragment makeInstance(String menuItem) {
        final MenuFragment menuFragment = new MenuFragment();
        if (menuItem != null) {
            menuFragment.menuItem = menuItem;
        }
        return menuFragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Kept because onViewCreated and the callbacks use this context rather than calling
        // requireContext.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the next line uses the injected bus.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        // Hands this fragment to the bus so its @BusSubscribe methods are reached; the matching
        // asBinder call is in onDestroy.
        bus.asInterface(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = (MenuFragmentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.menu_fragment_layout, container, false);

        // The retry button in the layout calls RetryClickListener, which refreshes with the
        // current order type.
        binding.setRetryHandler(new RetryClickListener());
        binding.offersRewardsTile.setOffersRewardsHandler(new OffersRewardsClickListener());
        // Lets LiveData-bound expressions in the layout update along with this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view models must exist before shouldRefreshMenu and the display methods read them.
        initViewModel();

        if (nonOrderMenu) {
            binding.noOrderingNote.setText(R.string.please_note_that_no_ordering);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.categoryList.setLayoutManager(layoutManager);

        final LinearLayoutManager rldLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.curatedLayout.curatedList.setLayoutManager(rldLayoutManager);

        // Only the promo view inside the tile is hidden here; whether the whole tile shows is
        // decided further down from nonOrderMenu and the same loyalty flag.
        if (AppConfigManager.getInstance().isLoyaltyEnabled()) {
            binding.offersRewardsTile.promoView.setVisibility(View.GONE);
        }

        final OrderType orderType = DunkinOrderManager.getInstance().getOrderType();
        // A browse-only menu passes null, so the refresh decision does not depend on the active
        // order type.
        final OrderType filterType = nonOrderMenu ? null : orderType;

        final  List<MenuCategory> currentCategories = MenuManager.getInstance().getListCategories();
        // If a refresh is needed, the fetch callback draws the list and notifies the listener once
        // data arrives; otherwise the cached categories are drawn now with the animate field and
        // the listener is told at once.
        if (storeViewModel.shouldRefreshMenu(currentCategories, filterType)) {
            refreshStore(filterType);

        } else {
            displayListItems(animate);
            notifyMenuItemUpdated();
        }

        // Curated categories carousel
        displayCuratedItems();

        // One Spannable is built from the advisory string and the same instance is passed to every
        // applySpanToText call below: first a bold font on the three document names, then a
        // clickable span on each.
        final Spannable message = Spannable.Factory.getInstance().newSpannable(context.getString(R.string.please_be_advised));

        SpanUtils.applySpanToText(binding.advisoryText, message, new FontSpan(context, "ProximaNovaBold.otf"), context.getString(R.string.allergen_pdf));
        SpanUtils.applySpanToText(binding.advisoryText, message, new FontSpan(context, "ProximaNovaBold.otf"), context.getString(R.string.ingredient_pdf));
        SpanUtils.applySpanToText(binding.advisoryText, message, new FontSpan(context, "ProximaNovaBold.otf"), context.getString(R.string.nutrition_pdf));

        // Allergen link: when stored documents are stale it shows the progress dialog, retrieves
        // them, posts DocumentsRetrievedEvent and opens the view model's allergen URL; a session
        // expiry posts SessionExpiredEvent and opens nothing, and any other error opens the fixed
        // url_allergen_info string.
        final ClickableSpan aSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                // Staleness is checked on every tap, not once when the view is built, so a span
                // created earlier still refreshes documents that have since gone stale.
                if (DunkinSettingsManager.getInstance().isDocumentsStale()) {
                    // Stored documents are stale, retrieve them first
                    showProgressDialog();
                    DunkinSettingsManager.getInstance().retrieveDocuments(new ResultCallback() {
                        @Override
                        public void complete(int code, Object data) {
                            // Hide progress dialog
                            hideProgressDialog();

                            bus.onTransact(new DocumentsRetrievedEvent());

                            // The URL is read only after retrieval, so it comes from the freshly
                            // stored documents.
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeViewModel.getAllergenInfoUrl(context)));
                            startActivity(intent);
                        }

                        @Override
                        public void error(Throwable error) {
                            hideProgressDialog();

                            if (error instanceof SessionExpiredException) {
                                if (DebugConfig.isLoggingEnabled()) {
                                    LogInstrumentation.e("MenuFragment", "====================retrieveDocuments error===================");
                                }
                                bus.onTransact(new SessionExpiredEvent());
                            } else {
                                // Falls back to a URL from string resources so the tap still opens
                                // something when retrieval fails.
                                final String url = context.getString(R.string.url_allergen_info);
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // Documents are current, so the URL is opened with no network call and no
                    // dialog.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeViewModel.getAllergenInfoUrl(context)));
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Underlined and drawn in header_black instead of the default link colour, so the
                // span shows as a link in the text's own colour scheme.
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(context, R.color.header_black));
            }
        };
        SpanUtils.applySpanToText(binding.advisoryText, message, aSpan, context.getString(R.string.allergen_pdf));

        // Ingredient link, with the same stale-check, retrieve and fallback steps as the allergen
        // span, using the ingredient URL and url_ingredient_info.
        final ClickableSpan ingredientSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                if (DunkinSettingsManager.getInstance().isDocumentsStale()) {
                    // Stored documents are stale, retrieve them first
                    showProgressDialog();
                    DunkinSettingsManager.getInstance().retrieveDocuments(new ResultCallback() {
                        @Override
                        public void complete(int code, Object data) {
                            // Hide progress dialog
                            hideProgressDialog();

                            bus.onTransact(new DocumentsRetrievedEvent());

                            // Read after retrieval, so the ingredient URL reflects the newly
                            // stored documents.
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeViewModel.getIngredientInfoUrl(context)));
                            startActivity(intent);
                        }

                        @Override
                        public void error(Throwable error) {
                            hideProgressDialog();

                            if (error instanceof SessionExpiredException) {
                                if (DebugConfig.isLoggingEnabled()) {
                                    LogInstrumentation.e("MenuFragment", "====================retrieveDocuments error===================");
                                }
                                bus.onTransact(new SessionExpiredEvent());
                            } else {
                                // Fallback for any failure other than session expiry.
                                final String url = context.getString(R.string.url_ingredient_info);
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeViewModel.getIngredientInfoUrl(context)));
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(context, R.color.header_black));
            }
        };
        SpanUtils.applySpanToText(binding.advisoryText, message, ingredientSpan, context.getString(R.string.ingredient_pdf));

        // Nutrition link, with the same flow as the other two spans, using the nutrition URL and
        // url_nutrition_info.
        final ClickableSpan nutritionSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                if (DunkinSettingsManager.getInstance().isDocumentsStale()) {
                    // Stored documents are stale, retrieve them first
                    showProgressDialog();
                    DunkinSettingsManager.getInstance().retrieveDocuments(new ResultCallback() {
                        @Override
                        public void complete(int code, Object data) {
                            // Hide progress dialog
                            hideProgressDialog();

                            bus.onTransact(new DocumentsRetrievedEvent());

                            // Read after retrieval, so the nutrition URL reflects the newly stored
                            // documents.
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeViewModel.getNutritionInfoUrl(context)));
                            startActivity(intent);
                        }

                        @Override
                        public void error(Throwable error) {
                            hideProgressDialog();

                            if (error instanceof SessionExpiredException) {
                                if (DebugConfig.isLoggingEnabled()) {
                                    LogInstrumentation.e("MenuFragment", "====================retrieveDocuments error===================");
                                }
                                bus.onTransact(new SessionExpiredEvent());
                            } else {
                                // Fallback for any failure other than session expiry.
                                final String url = context.getString(R.string.url_nutrition_info);
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeViewModel.getNutritionInfoUrl(context)));
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(context, R.color.header_black));
            }
        };
        SpanUtils.applySpanToText(binding.advisoryText, message, nutritionSpan, context.getString(R.string.nutrition_pdf));

        // A ClickableSpan's onClick only fires when the TextView has a LinkMovementMethod to route
        // touches to it.
        binding.advisoryText.setMovementMethod(new LinkMovementMethod());


        // In ordering mode the offers tile depends on the loyalty flag, while the divider and
        // advisory text always show; browse mode hides all three.
        if (!nonOrderMenu) {
            binding.offersRewardsTile.getRoot().setVisibility(AppConfigManager.getInstance().isLoyaltyEnabled() ? View.VISIBLE : View.GONE);
            binding.footerDivider.setVisibility(View.VISIBLE);
            binding.advisoryText.setVisibility(View.VISIBLE);
        } else {
            binding.offersRewardsTile.getRoot().setVisibility(View.GONE);
            binding.footerDivider.setVisibility(View.GONE);
            binding.advisoryText.setVisibility(View.GONE);
        }

        final DunkinActivity dunkinActivity = (DunkinActivity) getActivity();
        // getActivity is null once the fragment is detached, so the padding and shadow changes are
        // skipped then.
        if (dunkinActivity != null) {
            // When the host's bottom CTA bar is visible, bottom_cta_height_with_padding is added
            // below whichever text ends the screen: the advisory text in ordering mode, the
            // no-ordering note in browse mode.
            if (dunkinActivity.getDunkinActivityBinding().bottomCtaContainer.getVisibility() == View.VISIBLE) {
                if (!nonOrderMenu) {
                    binding.advisoryText.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
                } else {
                    binding.noOrderingNote.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
                }
            }

            // The CTA shadow is hidden only when neither the bottom nor the secondary CTA
            // container is visible.
            if (dunkinActivity.getDunkinActivityBinding().bottomCtaContainer.getVisibility() != View.VISIBLE) {
                if (dunkinActivity.getDunkinActivityBinding().secondaryCtaContainer.getVisibility() != View.VISIBLE) {
                    if (dunkinActivity.getDunkinActivityBinding().ctaShadow.getVisibility() == View.VISIBLE) {
                        dunkinActivity.getDunkinActivityBinding().ctaShadow.setVisibility(View.GONE);
                    }
                }
            }
        }

        AnalyticsHelper.getInstance(context).trackScreen("Menu");
    }

    /**
     * Scoped to this fragment, so both view models live as long as the fragment and are shared by
     * its views and callbacks.
     */
    private void initViewModel() {
        recommendationViewModel = new ViewModelProvider(this).get(RecommendationViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(MenuViewModel.class);
    }

    /**
     * A null or empty curated list hides the whole carousel block; otherwise a new adapter is
     * built on every call, which drops any highlight on the old one.
     */
    private void displayCuratedItems() {
        List<MenuCategory> rldItems = storeViewModel.getCuratedCategories();
        if (!CollectionUtils.isEmpty(rldItems)) {
            binding.curatedLayout.getRoot().setVisibility(View.VISIBLE);
            carouselAdapter = new MenuCarouselAdapter(context, rldItems, nonOrderMenu,
                    MenuDisplay.Template.CAROUSEL_TEMPLATE, new CategorySelectionListener(), isFromHomeScreen);
            carouselAdapter.setAnimate(animate);
            binding.curatedLayout.curatedList.setAdapter(carouselAdapter);
        } else {
            binding.curatedLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * An empty list leaves whatever adapter was set before in place. The separator shows only when
     * both lists are non-empty: for example 5 list categories with 0 curated ones hides it.
     */
    private void displayListItems(final boolean animate) {
        List<MenuCategory> categories = storeViewModel.getListCategories();
        if (!CollectionUtils.isEmpty(categories)) {
            listAdapter = new MenuListAdapter(context, categories, nonOrderMenu,
                    MenuDisplay.Template.LIST_TEMPLATE, new CategorySelectionListener(), isFromHomeScreen);
            listAdapter.setAnimate(animate);
            binding.categoryList.setAdapter(listAdapter);
            binding.curatedSeparator.setVisibility(!CollectionUtils.isEmpty(storeViewModel.getCuratedCategories()) ? View.VISIBLE : View.GONE);
        } else {
            binding.curatedSeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Marks loading as idle, shows the dialog and hides any earlier retry layout before fetching
     * the selected store's menu; both callbacks hide the dialog and call markComplete.
     */
    public void refreshStore(final OrderType orderType) {
        LoadingTracker.INSTANCE.markIdle();

        showProgressDialog();

        binding.retryLayout.setVisibility(View.GONE);

        // The menu is the selected store's; orderType only decides whether it is loaded again.
        MenuManager.getInstance().retrieveMenu(o.StoreManager.getInstance().getSelectedStore(), new ResultCallback() {
            @Override
            public void complete(int code, Object data) {
                hideProgressDialog();

                // The lists are redrawn from the view model even when the fetch returned no
                // categories.
                displayListItems(true);
                displayCuratedItems();
                notifyMenuItemUpdated();

                // A null menu or an empty category list counts as a failed download and shows an
                // error banner; only a usable menu posts MenuRetrievedEvent.
                if (MenuManager.getInstance().getMenu() == null
                        || CollectionUtils.isEmpty(MenuManager.getInstance().getListCategories())) {
                    // The callback can arrive after the fragment has left its activity; isAdded
                    // guards the activity cast and the banner.
                    if (isAdded()) {
                        ((com.ixverix.android.dunkindonuts.activities.BaseActivity) getActivity()).showErrorBannerForGeneric(context.getString(R.string.errorUnableToDownloadMenu), "MENU_DOWNLOAD_ERROR", context.getString(R.string.menuCaps));
                    }
                } else {
                    bus.onTransact(new MenuRetrievedEvent());
                }

                LoadingTracker.INSTANCE.markComplete();
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();

                // Session expiry is posted on the bus, but the retry layout is still shown for
                // every error type.
                if (error instanceof SessionExpiredException) {
                    if (DebugConfig.isLoggingEnabled()) {
                        LogInstrumentation.e("MenuFragment", "====================retrieveMenu error===================");
                    }
                    bus.onTransact(new SessionExpiredEvent());
                }

                // Error, show retry layout
                binding.retryLayout.setVisibility(View.VISIBLE);

                LoadingTracker.INSTANCE.markComplete();
            }
        });
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void notifyMenuItemUpdated() {
        if (menuItemUpdateListener != null) {
            menuItemUpdateListener.notifyMenuItemUpdated();
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setNotifyMenuItemUpdatedListener(final MenuItemUpdateListener menuItemUpdateListener) {
        this.menuItemUpdateListener = menuItemUpdateListener;
    }

    /**
     * Read in onViewCreated and again at each navigation, so it must be set before the view is
     * created for the layout to match.
     */
    public void setIsNonOrderMenu(final boolean nonOrderMenu) {
        this.nonOrderMenu = nonOrderMenu;
    }

    /**
     * Passed to both adapters and used in navigation to add the isFromHamburgerMenu extra in
     * browse mode.
     */
    public void setIsFromHomeScreen(final boolean isFromHomeScreen) {
        this.isFromHomeScreen = isFromHomeScreen;
    }

    public void setIsFromHamburgerScreen(final boolean isFromHamburgerScreen) {
        this.isFromHamburgerScreen = isFromHamburgerScreen;
    }

    /**
     * Only the first display in onViewCreated uses this value.
     */
    public void setAnimate(final boolean animate) {
        this.animate = animate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so no events reach this fragment after it is
        // destroyed.
        bus.asBinder(this);
    }

    @BusSubscribe
    public void onStoreChangedEvent(StoreChangedEvent event) {
        displayListItems(true);
        displayCuratedItems();
    }

    @BusSubscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        recommendationsLoaded = true;
    }

    /**
     * Reads the order type at tap time, so a change made since the view was built is picked up.
     */
    public class RetryClickListener implements RetryMenuClickHandler {

        @Override
        public void onRetryMenuClick() {
            final OrderType orderType = DunkinOrderManager.getInstance().getOrderType();
            refreshStore(orderType);
        }
    }

    /**
     * A non-empty disabled-loyalty message is shown as a popup instead of opening the perks
     * screen.
     */
    public class OffersRewardsClickListener implements OffersRewardsClickHandler {

        @Override
        public void onViewOffersRewardsClick() {
            String errorMessage = DunkinSettingsManager.getInstance().getDisabledLoyaltyTileError();
            if (!TextUtils.isEmpty(errorMessage)) {
                showPopupMessage(errorMessage);
            } else {
                Intent intent = new Intent(getActivity(), PerksActivity.class);
                intent.putExtra("fromMenu", true);
                // SINGLE_TOP with REORDER_TO_FRONT brings an existing perks screen forward instead
                // of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        }
    }

    /**
     * Implemented by the owner to react after categories are shown.
     */
    public interface MenuItemUpdateListener {

        void notifyMenuItemUpdated();
    }

    public class CategorySelectionListener implements CategorySelectionHandler {

        /**
         * Private, so only this fragment creates instances and hands them to its adapters.
         */
        private CategorySelectionListener() {}

        @Override
        public void onCategorySelection(final MenuCategory category, final MenuDisplay.Template type, int itemIndex) {
            // Taps that arrive after the fragment has left its activity are ignored.
            if (getActivity() == null) {
                return;
            }

            final boolean isProductCategory = CategoryUtils.isProductCategory(category);

            // Product categories get a highlight 500 ms later, on whichever adapter matches the
            // tapped template key, compared case-insensitively.
            if (isProductCategory) {
                handler.postDelayed(() -> {
                    if (carouselAdapter != null && type.key.equalsIgnoreCase(MenuDisplay.Template.CAROUSEL_TEMPLATE.key)) {
                        carouselAdapter.highlightItem(itemIndex);
                    }

                    if (listAdapter != null && type.key.equalsIgnoreCase(MenuDisplay.Template.LIST_TEMPLATE.key)) {
                        listAdapter.highlightItem(itemIndex);
                    }
                }, 500);
            }

            // Only categories whose template equals "JustForYouTemplate", in any letter case, go
            // through recommendations; every other tap navigates at once with an empty event type.
            boolean isJustForYou = "JustForYouTemplate".equalsIgnoreCase(category.getTemplate());
            if (isJustForYou) {
                // Example: a non-empty cached curated list with the flag false navigates straight
                // away; an empty list, or the flag still true, triggers a new fetch.
                if (!CollectionUtils.isEmpty(ActiveOrderManager.getInstance().getRecommendedItemListCurated()) && !recommendationsLoaded) {
                    navigateSecondaryMenuActivity(category, type, AnalyticsHelper.EventType.PREX_TYPE.value);
                } else {
                    ActiveOrder activeOrderData = ActiveOrderManager.getInstance().getActiveOrder();
                    String recommendationType = RecommendationConstants.RecommendationType.GET_RECOMMENDATIONS.getValue();
                    String displayType = RecommendationConstants.DisplayType.CURATEDPREX.getValue();
                    // Each request gets a fresh nonce and sends the active order, with an empty
                    // string and null for the last two arguments.
                    LiveData liveData = recommendationViewModel.getRecommendations(RequestIdProvider.getInstance().generateNonce(),
                            recommendationType,
                            displayType,
                            activeOrderData, "", null);
                    // Observed with the view lifecycle so it stops when the view is destroyed; it
                    // removes itself on any non-loading result so a later emission cannot navigate
                    // a second time.
                    liveData.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
                        @Override
                        public void onChanged(Resource<Object> resource) {
                            switch (resource.status) {
                                case LOADING:
                                    showProgressDialog();
                                    break;
                                case SUCCESS:
                                    liveData.removeObserver(this);
                                    // The dialog is hidden 1000 ms later while navigation starts,
                                    // not immediately.
                                    handler.postDelayed(MenuFragment.this::hideProgressDialog, 1000);
                                    // Marks the cached recommendations as usable for the next tap.
                                    recommendationsLoaded = false;
                                    navigateSecondaryMenuActivity(category, type, AnalyticsHelper.EventType.PREX_TYPE.value);
                                    break;
                                // Any status other than LOADING or SUCCESS lands here and posts
                                // ActiveOrderRetrievedEvent, which sets the flag back to true so
                                // the next tap fetches again.
                                default:
                                    liveData.removeObserver(this);
                                    hideProgressDialog();
                                    if (bus != null) {
                                        bus.onTransact(new ActiveOrderRetrievedEvent());
                                        if (resource.data instanceof SessionExpiredException) {
                                            if (DebugConfig.isLoggingEnabled()) {
                                                LogInstrumentation.e("MenuFragment", "====================retrieveKibo error===================");
                                            }
                                            bus.onTransact(new SessionExpiredEvent());
                                        }
                                    }
                                    // Errors carried as a Throwable in the resource data are shown
                                    // under the menu label, including session expiry.
                                    if (resource.data instanceof Throwable) {
                                        handleAndShowThrowableErrors((Throwable) resource.data, context.getString(R.string.menuCaps));
                                    }
                                    break;
                            }
                        }
                    });
                }
            } else {
                navigateSecondaryMenuActivity(category, type, "");
            }
        }
    }


    /**
     * Direct-order categories on a store's national menu go to the host activity's order flow by
     * category title; all others record a category analytics event and open the secondary menu
     * screen.
     */
    private void navigateSecondaryMenuActivity(final MenuCategory category, final MenuDisplay.Template type, final String eventType) {
        if (getActivity() != null) {
            if (CategoryUtils.isDirectOrderCategory(category) &&
                    MenuManager.getInstance().isNationalMenuFromStore()) {
                // If the host is some other activity type, the tap does nothing here.
                if (getActivity() instanceof DunkinActivity) {
                    ((DunkinActivity) getActivity()).onOrderClick(null, category.getTitle(), null, getScreenName(), false);
                }
            } else {
                // Tracking for category stats
                AnalyticsHelper.getInstance(context).trackCategory(eventType);

                final Intent intent = new Intent(getActivity(), SecondaryMenuActivity.class);
                // SINGLE_TOP reuses a secondary menu screen already at the top instead of stacking
                // another.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("menuType", type.key);
                intent.putExtra("menuCategory", category.getTitle());
                intent.putExtra("nonOrderMenu", nonOrderMenu);
                // The hamburger-menu extra is set only in browse mode reached from the home screen
                // or the hamburger screen.
                if (nonOrderMenu && (isFromHomeScreen || isFromHamburgerScreen)) {
                    intent.putExtra("isFromHamburgerMenu", true);
                }
                intent.putExtra("menuCategoryDisplayName", category.getDisplayName());
                intent.putExtra("menuItem", menuItem);
                startActivity(intent);
                // Slides the new screen in from the right while the current one stays in place.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
            }
        }
    }
}
