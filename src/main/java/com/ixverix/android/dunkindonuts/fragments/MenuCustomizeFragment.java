package com.ixverix.android.dunkindonuts.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bluelinelabs.logansquare.LoganSquare;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.AddItemData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.MenuCustomizeBinding;
import app.MenuCustomizeViewModel;
import common.ApiCallback;
import common.Injected;
import common.Kibo;
import common.MessageBus;
import common.OnModifiersChangedListener;
import common.OnOrderUpdateListener;
import common.PickupOptions;
import core.OrderReviewViewModel;
import core.OrderUpdatedEvent;
import o.OrderManager;
import o.Resource;
import o.SessionManager;
import o.StoreManager;

/**
 * Product page of one menu item: its name, price, modifier groups and quantity, and the button that
 * adds it with the chosen options to the active order (or, when editing, updates its line). Hosted by MenuCustomizeActivity, or shown as
 * a dialog over another screen (for example to edit an order line).
 */
public class MenuCustomizeFragment extends DialogFragment {
    private static final String MUNCHKIN_TAG = "MunchkinDonutFragment";

    @Injected
    public MessageBus bus;

    MenuCustomizeBinding binding;
    private MenuCustomizeViewModel viewModel;
    /** Decides whether the active order is loaded again after an item was added. */
    public OrderReviewViewModel orderReviewViewModel;
    /** The menu category the item was picked from, when the order knows it. */
    public String category;
    private final CtaBarHandler ctaBarHandler = new CtaBarHandler();
    private OnOrderUpdateListener orderUpdateListener;
    private MenuItem menuItem;
    private MenuItem itemToBeEdited;
    private String ddMessage;
    private String deeplinkVariable;
    private boolean isEditing;
    private boolean isRecommendationOverlay;
    private boolean cancelOnlyOverlay;
    private boolean nonOrderMenu;
    private boolean memberExclusive;
    private int inOrderQuantity;
    private int quantity = 1;
    private boolean shownAsDialog;
    /** The options chosen in each modifier group of the item, as the group's selector reports them. */
    private final Map<ModifierGroup, List<Modifier>> chosenModifiers = new LinkedHashMap<>();

    /** The layout's bottom button and member-exclusive lock. */
    public class CtaBarHandler {
        public void onCTAClick() {
            addToOrder();
        }

        public void clickOnMemberExclusive() {
            // Member-exclusive items are ordered after signing in.
            launchLogin();
        }

        /**
         * Loads the active order again after an add: once the load ends, loaded or not, a
         * successful add finishes as usual; a failed one has already shown its error.
         */
        public void loadActiveOrderData(AddItemData request, boolean added) {
            OrderManager.getInstance().retrieveActiveOrder(true, new ApiCallback<Object>() {
                @Override
                public void complete(int code, Object result) {
                    if (added) {
                        handleAddItemToActiveOrderComplete();
                    }
                }

                @Override
                public void error(Throwable error) {
                    if (added) {
                        handleAddItemToActiveOrderComplete();
                    }
                }
            });
        }

        public void handleAddItemToActiveOrderComplete() {
            onOrderChanged();
        }

        /** Shows that the order could not be changed, and lets the user try again. */
        public void handleOrderResponseError(Throwable error) {
            if (binding == null) {
                return;
            }
            binding.lavLoader.setVisibility(View.GONE);
            binding.ctaButton.setEnabled(true);
            binding.errorBanner.setVisibility(View.VISIBLE);
            binding.errorBanner.setText(R.string.errorGeneric);
        }
    }

    /** Opens sign-in, after which member-exclusive items can be ordered. */
    public void launchLogin() {
        startActivity(new Intent(requireContext(), LoginActivity.class));
    }

    /** Reads the item and how the page was opened from the extras of the opening intent. */
    public void fetchIntentData(Intent intent) {
        ddMessage = intent.getStringExtra("ddMessage");
        deeplinkVariable = intent.getStringExtra("deeplinkVariable");
        isEditing = intent.getBooleanExtra("isEditing", false);
        isRecommendationOverlay = intent.getBooleanExtra("isRecommendationOverlay", false);
        cancelOnlyOverlay = intent.getBooleanExtra("cancelOnlyOverlay", false);
        nonOrderMenu = intent.getBooleanExtra("nonOrderMenu", false);
        memberExclusive = intent.getBooleanExtra("memberExclusive", false);
        inOrderQuantity = intent.getIntExtra("inOrderQTY", 0);
        menuItem = parseItem(intent.getStringExtra("menuItem"));
        itemToBeEdited = parseItem(intent.getStringExtra("itemToBeEdited"));
        if (isEditing && itemToBeEdited != null) {
            quantity = Math.max(1, itemToBeEdited.getQuantity());
        } else if (menuItem != null && menuItem.getQuantity() > 0) {
            quantity = menuItem.getQuantity();
        }
        category = menuItem != null ? OrderManager.getInstance().getCategoryEntries().get(menuItem.getItemId()) : null;
    }

    /** The extra holds the item as JSON, or only its id (deep links, offers). */
    @Nullable
    private static MenuItem parseItem(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        if (text.startsWith("{")) {
            try {
                return LoganSquare.parse(text, MenuItem.class);
            } catch (Exception e) {
                return null;
            }
        }
        return MenuManager.getInstance().findMenuItem(text);
    }

    public void setOrderUpdateListener(OnOrderUpdateListener listener) {
        this.orderUpdateListener = listener;
    }

    /** Told the id of the item added when this screen was opened over the menu search. */
    @Nullable
    public common.OrderUpdateFromMenuSearchListener orderUpdateFromMenuSearchListener;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        shownAsDialog = true;
        super.show(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In MenuCustomizeActivity the page fills the activity's container instead of a dialog.
        setShowsDialog(shownAsDialog);
        setCancelable(!cancelOnlyOverlay);
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MenuCustomizeBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(MenuCustomizeViewModel.class);
        binding.setViewModel(viewModel);
        orderReviewViewModel = new ViewModelProvider(this).get(OrderReviewViewModel.class);
        binding.setHandler(ctaBarHandler);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bus.register(this);
        binding.plus.setOnClickListener(v -> setQuantity(quantity + 1));
        binding.minus.setOnClickListener(v -> setQuantity(quantity - 1));
        bindItem();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        binding = null;
    }

    private void bindItem() {
        if (menuItem == null) {
            binding.errorBanner.setVisibility(View.VISIBLE);
            binding.errorBanner.setText(R.string.errorGeneric);
            binding.bottomCTAParent.setVisibility(View.GONE);
            return;
        }
        binding.errorBanner.setVisibility(View.GONE);
        binding.itemName.setText(getHeaderText());
        binding.title.setText(ddMessage);
        binding.header.headerText.setText(getHeaderText());
        binding.memberExclusive.getRoot().setVisibility(memberExclusive ? View.VISIBLE : View.GONE);
        // The non-order menu only shows the item; nothing can be added.
        binding.bottomCTAParent.setVisibility(nonOrderMenu ? View.GONE : View.VISIBLE);
        binding.quantityLayout.setVisibility(nonOrderMenu ? View.GONE : View.VISIBLE);
        setQuantity(quantity);
        if (menuItem.getModifierGroups() != null) {
            binding.listView.setAdapter(new ModifierGroupsAdapter(menuItem.getModifierGroups()));
        }
        // The products recommended with this one fill the page's recommendation card.
        LiveData<Resource<Object>> recommendations = orderReviewViewModel.fetchKiboRecommendations(
                SessionManager.getInstance().getSessionId(), Kibo.Action.GET_RECOMMENDATIONS.getActionType(),
                Kibo.Page.PDP.getPageType(), OrderManager.getInstance().getActiveOrder(), null, null);
        recommendations.observe(getViewLifecycleOwner(), new OrderStateObserver(recommendations, this));
    }

    /** Shows the first product recommended with this one in the recommendation card, or hides it. */
    public void initProductRecommendationFragment() {
        if (binding == null) {
            return;
        }
        List<MenuItem> recommended = OrderManager.getInstance().getRecommendedItemListPDP();
        MenuItem item = nonOrderMenu || recommended == null || recommended.isEmpty() ? null : recommended.get(0);
        binding.recommendedContainer.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            binding.recommendedProduct.text.setText(item.getDisplayName() != null ? item.getDisplayName() : item.getItemName());
        }
    }

    private void setQuantity(int value) {
        int max = menuItem != null && menuItem.getMaxQuantity() > 0 ? menuItem.getMaxQuantity() - inOrderQuantity : Integer.MAX_VALUE;
        quantity = Math.max(1, Math.min(value, Math.max(1, max)));
        if (binding == null || menuItem == null) {
            return;
        }
        binding.quantity.setText(String.valueOf(quantity));
        binding.minus.setEnabled(quantity > 1);
        binding.plus.setEnabled(quantity < max);
        double unitPrice = menuItem.getPrice();
        for (Modifier option : chosenOptions()) {
            unitPrice += option.getAddlPrice() * Math.max(1, option.getQuantity());
        }
        String price = NumberFormat.getCurrencyInstance(Locale.US).format(unitPrice * quantity);
        String label = getString(isEditing ? R.string.updateOrder : R.string.addToOrder);
        binding.bottomCTAText.setText(label + " " + price);
    }

    /** Adds the item with the chosen quantity to the active order, or updates the edited line. */
    private void addToOrder() {
        if (menuItem == null || nonOrderMenu) {
            return;
        }
        binding.lavLoader.setVisibility(View.VISIBLE);
        binding.ctaButton.setEnabled(false);
        ApiCallback<Object> callback = new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                onOrderChanged();
            }

            @Override
            public void error(Throwable error) {
                if (binding == null) {
                    return;
                }
                binding.lavLoader.setVisibility(View.GONE);
                binding.ctaButton.setEnabled(true);
                binding.errorBanner.setVisibility(View.VISIBLE);
                binding.errorBanner.setText(R.string.errorGeneric);
            }
        };
        if (isEditing && itemToBeEdited != null) {
            if (!chosenModifiers.isEmpty()) {
                itemToBeEdited.setModifierOptions(chosenOptions());
            }
            OrderManager.getInstance().updateItemInOrder(itemToBeEdited, null, quantity, callback);
        } else {
            menuItem.setQuantity(quantity);
            if (!chosenModifiers.isEmpty()) {
                menuItem.setModifierOptions(chosenOptions());
            }
            PickupOptions.PickupType pickupType = DunkinSettingsManager.getInstance().getPickupType();
            AddItemData data = new AddItemData(menuItem, storeId(), pickupType != null ? pickupType.getValue() : null);
            OrderManager.getInstance().addItemToActiveOrder(data, null, false, new ActiveOrderCallback(this, ctaBarHandler, data));
        }
    }

    @Nullable
    private static Integer storeId() {
        try {
            return Integer.valueOf(StoreManager.getInstance().getCurrentStoreId());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void onOrderChanged() {
        bus.post(new OrderUpdatedEvent());
        if (orderUpdateListener != null) {
            orderUpdateListener.onOrderUpdated(OrderManager.getInstance().getActiveOrder());
        }
        if (orderUpdateFromMenuSearchListener != null && menuItem != null) {
            orderUpdateFromMenuSearchListener.onAddItemFromMenuSearch(menuItem.getMenuItemId(), isRecommendationOverlay);
        }
        if (binding != null) {
            binding.lavLoader.setVisibility(View.GONE);
            binding.ctaButton.setEnabled(true);
        }
        if (shownAsDialog) {
            dismissAllowingStateLoss();
            return;
        }
        // The host closes with RESULT_OK once the item-added message is hidden.
        FragmentActivity activity = getActivity();
        if (activity instanceof DunkinActivity) {
            ((DunkinActivity) activity).showItemAddedDisplay(getString(R.string.itemAddedCaps), getHeaderText());
        }
    }

    /** The options chosen in all the item's modifier groups, in the groups' order. */
    private List<Modifier> chosenOptions() {
        List<Modifier> options = new ArrayList<>();
        for (List<Modifier> chosen : chosenModifiers.values()) {
            options.addAll(chosen);
        }
        return options;
    }

    /**
     * The page's list of the item's modifier groups: the size selector, or a card with the group's
     * name over its selector. Each card is built once; its selector reports the options chosen.
     */
    private final class ModifierGroupsAdapter extends BaseAdapter implements OnModifiersChangedListener {
        private final List<ModifierGroup> groups;
        private final View[] cards;

        ModifierGroupsAdapter(List<ModifierGroup> groups) {
            this.groups = groups;
            this.cards = new View[groups.size()];
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public Object getItem(int position) {
            return groups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (cards[position] == null) {
                ModifierGroup group = groups.get(position);
                boolean size = "SizeModifierTemplate".equals(group.getTemplate());
                View card = getLayoutInflater().inflate(size ? R.layout.size : R.layout.customize_item, parent, false);
                if (!size) {
                    ((TextView) card.findViewById(R.id.titleText)).setText(group.getDisplayName());
                }
                MenuModifierSelectorView selector = card.findViewById(size ? R.id.size : R.id.flowLayout);
                selector.setOnModifiersChangedListener(this);
                // The display modes of the size, extras and other groups' selectors.
                int displayMode = size ? 0 : "ExtraModifierTemplate".equals(group.getTemplate()) ? 5 : 4;
                List<Modifier> edited = isEditing && itemToBeEdited != null ? itemToBeEdited.getModifierOptions() : null;
                selector.setData(group, edited, displayMode, false, false, false, false, false, menuItem);
                cards[position] = card;
            }
            return cards[position];
        }

        @Override
        public void onModifiersChanged(ModifierGroup group, List<Modifier> selected, Boolean hasUpCharge, boolean isInitial) {
            chosenModifiers.put(group, new ArrayList<>(selected));
            setQuantity(quantity);
        }

        @Override
        public void onErrorChangeAttempted() {
        }

        @Override
        public void onUpChargeChanged(double upCharge) {
        }

        @Override
        public void onBulkDonutItemCountChange() {
        }
    }

    /** The item's name, shown in the header and read by the host for its network banner. */
    public String getHeaderText() {
        if (menuItem == null) {
            return ddMessage != null ? ddMessage : "";
        }
        String name = menuItem.getDisplayName();
        return name != null ? name : menuItem.getItemName();
    }

    @Nullable
    public MenuItem getMenuItem() {
        return menuItem;
    }

    /** Back while the munchkin selection is shown closes only that selection. */
    public void onBackPress() {
        Fragment munchkin = getChildFragmentManager().findFragmentByTag(MUNCHKIN_TAG);
        if (munchkin != null) {
            getChildFragmentManager().beginTransaction().remove(munchkin).commitAllowingStateLoss();
            if (binding != null) {
                binding.fragmentContainerMunchkin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaving a page opened by a deep link, with nothing behind it, goes on to the menu so back
     * does not close the app.
     */
    public void navigateToCategory() {
        FragmentActivity activity = getActivity();
        if (activity != null && deeplinkVariable != null && activity.isTaskRoot()) {
            Intent intent = new Intent(activity, MenuScreenActivity.class);
            intent.putExtra("nonOrderMenu", nonOrderMenu);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }
}
