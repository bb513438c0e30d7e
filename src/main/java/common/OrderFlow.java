/*
 * Drives the order flow across screens: it picks whether the user must first choose a location,
 * can go straight to the menu, or must confirm a store that is closing soon or closed. Callers
 * start the flow through one of the start or check methods. Each path either opens a screen for a
 * result or runs a network call (a store lookup or a menu load) whose callback moves the flow on.
 * The requested menu item, category, reward, deep-link value and screen name are kept in fields so
 * that later steps can reuse them. These later steps include the modals, handleResult and
 * openLocationPicker. The host activity passes its activity results to handleResult, which matches
 * the request codes this object used. Progress and error banners appear only when the activity is
 * a BaseActivity.
 */
package common;

import o.StoreUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixverix.android.dunkindonuts.activities.BaseActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreAttributes;
import core.AppUtils;
import o.OrderManager;
import o.RewardCategory;
import o.StoreAvailableListener;
import o.StoreManager;
import common.UserSession;
import common.AppConfig;
import common.ApiException;
import common.ApiError;
import common.ResponseCallback;
import common.CrashReporter;
import common.StoreStatusCallback;

/**
 * One instance belongs to one host activity. It is stateful, so values set by one call (item,
 * category, screen name, request codes) carry into later calls on the same instance.
 */
public class OrderFlow {

	/** Receives the events of the flow (no connection, item unavailable). */
	public interface OrderFlowListener {
		void onEvent(Object event);
	}

	/**
	 * MAP reopens the location screen at the store, MENU opens the menu, and NONE opens nothing
	 * and only reports an open store to the callback.
	 */
	public enum NavigationTarget {
		MAP,
		MENU,
		NONE
	}

	private final Activity activity;
	/**
	 * These are remembered across the asynchronous steps. The status modals, handleResult and
	 * openLocationPicker read them after the start call that set them has returned.
	 */
	@Nullable private String menuItem, menuCategory, screenName;
	@Nullable private String categoryCode, rewardName;
	/**
	 * These five codes start out equal to the location code and are changed together by
	 * setRequestCode or one at a time by their own setters.
	 */
	private int locationRequestCode;
	private int menuRequestCode;
	private int detailRequestCode;
	private int categoryRequestCode;
	private int dialogRequestCode;
	/**
	 * Kept apart from the other codes so that handleResult can tell a result of the closing-soon
	 * modal from the rest.
	 */
	private int storeModalRequestCode;
	private final int modalRequestCode;
	@Nullable private OrderFlowListener listener;
	/**
	 * When true, the location screen is finished after the menu or category opens, and the
	 * location screen is told to go on to the product page.
	 */
	private boolean navigateToPdp = true;
	private int flowType;
	private int previousFlowType;
	private boolean editMode;
	/**
	 * A bit set written by setFlag and clearFlag and tested by hasFlag.
	 */
	private int flags;
	@Nullable private String deeplinkVariable;
	/**
	 * When true and the host is the location screen, an open store ends that screen with RESULT_OK
	 * after the menu or location intent starts.
	 */
	private boolean finishWithResult = false;
	/**
	 * Copied into the location intent as the tab to open at. A favourite order overrides it with
	 * 2, and startOrderFromFavorite sends 0 instead.
	 */
	private int mapTab;
	/**
	 * The store found by loadStoresAndNavigate, or null when the lookup found none.
	 */
	@Nullable private Store store = null;

	/**
	 * The location code also seeds the menu, category, detail and dialog codes. Because of this,
	 * handleResult checks the modal/dialog branch before the location branch, so a code shared by
	 * several fields is handled by the first branch that matches it.
	 */
	public OrderFlow(Activity activity, int locationRequestCode, int storeModalRequestCode, int modalRequestCode,
							  @Nullable OrderFlowListener listener) {
		this.activity = activity;
		this.locationRequestCode = locationRequestCode;
		this.menuRequestCode = locationRequestCode;
		this.categoryRequestCode = locationRequestCode;
		this.detailRequestCode = locationRequestCode;
		this.dialogRequestCode = locationRequestCode;
		this.storeModalRequestCode = storeModalRequestCode;
		this.modalRequestCode = modalRequestCode;
		this.listener = listener;
	}

	/** The screens' form: the flow's events go to the screen's bus. */
	public OrderFlow(Activity activity, int locationRequestCode, int storeModalRequestCode, int modalRequestCode,
					 @Nullable AppBus bus) {
		// The bus's post method becomes the listener, so every flow event is posted to the bus. A
		// null bus leaves no listener.
		this(activity, locationRequestCode, storeModalRequestCode, modalRequestCode,
				bus != null ? bus::post : null);
	}

	/** Receives the status of the store of an order-again. */
	public interface OrderAgainStoreCallback {
		void onStoreAvailable();

		void onStoreClosed();

		void onStoreUnknown();
	}

	/** Same as setRequestCode. */
	public OrderFlow withRequestCode(int requestCode) {
		return setRequestCode(requestCode);
	}

	/** Same as setDeeplinkVariable. */
	public OrderFlow withDeeplinkVariable(String deeplinkVar) {
		return setDeeplinkVariable(deeplinkVar);
	}

	/** The tab (0 list, 1 map, 2 favourites) the location screen opens at. */
	public OrderFlow selectTab(int tab) {
		this.mapTab = tab;
		return this;
	}

	/** startOrderWithOptions under the screens' name. */
	public void start(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
					  @Nullable FavoriteOrder favoriteOrder, @Nullable String cmsPosition, @Nullable String storeId,
					  @Nullable String categoryCode, @Nullable String rewardName) {
		startOrderWithOptions(isAnimation, menuItem, menuCategory, favoriteOrder, cmsPosition, storeId, categoryCode, rewardName);
	}

	/**
	 * Starts an order with the items of the given (favourite or past) order: the user picks the
	 * location, where the order's items go into the new order, as startOrder does with a favourite.
	 */
	public void startWithOrder(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
							   @Nullable ActiveOrder order, @Nullable String cmsPosition, @Nullable String storeId) {
		// Only a FavoriteOrder carries items into the new order; any other kind of order is passed
		// on as null.
		startOrder(isAnimation, menuItem, menuCategory, order instanceof FavoriteOrder ? (FavoriteOrder) order : null, cmsPosition, storeId);
	}

	/**
	 * Starts an order while one already stands: the existing-order dialog opens (under the dialog
	 * request code) and the user picks whether to go on; without an order the flow starts as usual.
	 */
	private void startWithExistingOrder(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
							   @Nullable ActiveOrder order, @Nullable String pickupTime, @Nullable String storeId) {
		// With no order standing, the flow starts as a plain order and the pickup time is not
		// used.
		if (order == null) {
			startOrder(isAnimation, menuItem, menuCategory, null, null, storeId);
			return;
		}
		// Stored so that, if the dialog is cancelled, openLocationPicker can pass the same item
		// and category on to the location screen.
		this.menuItem = menuItem;
		this.menuCategory = menuCategory;
		Bundle args = new Bundle();
		args.putInt("type", 1);
		args.putString("title", this.activity.getString(R.string.existing_order_dialog_header));
		// An empty or null pickup time picks the review message; any other value picks the
		// scheduled-order message.
		args.putString("message", this.activity.getString(TextUtils.isEmpty(pickupTime)
				? R.string.existing_order_dialog_review_message_content : R.string.existing_schedule_order_alert_message));
		args.putString("topButtonText", this.activity.getString(R.string.existing_order_dialog_positive_button_text));
		args.putString("bottomButtonText", this.activity.getString(R.string.existing_order_dialog_negative_button_text));
		if (menuItem != null) {
			args.putString("dataExtra", menuItem);
		}
		Intent intent = new Intent(this.activity, ModalActivity.class);
		intent.putExtra("type", 17);
		intent.putExtra("args", args);
		// handleResult treats RESULT_CANCELED under this code as a request to pick another
		// location and hides progress on any other result.
		this.activity.startActivityForResult(intent, this.dialogRequestCode);
		if (isAnimation) {
			this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
		}
	}

	/** Checks the store's status, then opens the menu (at the item or category when given). */
	public void startWithStore(@Nullable Store store, @Nullable String menuItem, @Nullable String menuCategory,
							   String screenName, boolean isAnimated) {
		// Stored first so that the status modals and handleResult see the same item and category
		// that the later steps use.
		this.menuItem = menuItem;
		this.menuCategory = menuCategory;
		if (store == null) {
			// With no store, the user chooses a location, and the screen name is passed in the
			// cmsPosition place.
			startOrder(isAnimated, menuItem, menuCategory, null, screenName, null);
		} else if (checkMobileOrdering(store)) {
			showProgress();
			// Set before the status check because the error banners of that check read this field.
			this.screenName = screenName;
			checkStoreStatus(store, NavigationTarget.MENU, isAnimated, null, menuItem, menuCategory);
		}
	}

	/** Loads the menu of the given store and opens the item (or the category) in it. */
	public void openMenuItem(@Nullable o.Store store, @Nullable String menuItemCode, @Nullable String categoryTitle,
							 String screen, boolean showNoItemsMessage) {
		// The store number selects the menu to load; with no store, a null number is passed to the
		// menu request.
		loadMenuAndNavigate(store != null ? store.getStoreNumber() : null, menuItemCode, categoryTitle, screen, showNoItemsMessage);
	}

	/**
	 * Carries on the flow after a screen it opened returns: the store-status modal (cancel goes on
	 * to the menu, OK to another location), the closed-store and unavailable modals (cancel picks
	 * another location). Returns whether the request code was the flow's.
	 */
	public boolean handleResult(int requestCode, int resultCode, String screen) {
		// This is the closing-soon modal's code. Cancel continues at the selected store and loads
		// its menu at the remembered item or category, OK lets the user pick another location, and
		// any other code only hides progress.
		if (requestCode == this.storeModalRequestCode) {
			if (resultCode == Activity.RESULT_CANCELED) {
				loadMenuAndNavigate(StoreManager.getInstance().getSelectedStore(), menuItem, menuCategory, screen, false);
			} else if (resultCode == Activity.RESULT_OK) {
				openLocationPicker();
			} else {
				hideProgress();
			}
			return true;
		}
		// This branch covers the closed-store modal, the store-unavailable modal and the
		// existing-order dialog. Cancel on any of them opens the location picker.
		if (requestCode == this.modalRequestCode || requestCode == this.dialogRequestCode) {
			if (resultCode == Activity.RESULT_CANCELED) {
				openLocationPicker();
			} else {
				hideProgress();
			}
			return true;
		}
		if (requestCode == this.locationRequestCode) {
			hideProgress();
			return true;
		}
		// The code is not one this flow used, so the caller should handle the result itself.
		return false;
	}

	/**
	 * The remembered item, category and deep-link value go along so that the location screen can
	 * continue to the same place once a store is picked. The flags bring back an existing location
	 * screen instead of stacking a new one.
	 */
	private void openLocationPicker() {
		Intent intent = new Intent(this.activity, LocationActivity.class);
		intent.putExtra("isOrder", true);
		intent.putExtra("mapTab", mapTab);
		if (menuItem != null) {
			intent.putExtra("menuItem", menuItem);
		}
		if (menuCategory != null) {
			intent.putExtra("menuCategory", menuCategory);
		}
		if (!TextUtils.isEmpty(deeplinkVariable)) {
			intent.putExtra("deeplinkVariable", deeplinkVariable);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		this.activity.startActivityForResult(intent, this.locationRequestCode);
	}

	/** Request code for the next screen the flow opens, whatever it is. */
	public OrderFlow setRequestCode(int requestCode) {
		// The store-modal and modal codes are fixed and are not changed here, so their results
		// stay distinguishable.
		this.locationRequestCode = requestCode;
		this.menuRequestCode = requestCode;
		this.categoryRequestCode = requestCode;
		this.detailRequestCode = requestCode;
		this.dialogRequestCode = requestCode;
		return this;
	}

	/** The kind of order flow (e.g. 32784 deep link to an item, 32786 to a category). */
	public void setFlowType(int flowType) {
		this.flowType = flowType;
	}

	public void setPreviousFlowType(int previousFlowType) {
		this.previousFlowType = previousFlowType;
	}

	public int getFlowType() {
		return flowType;
	}

	public int getPreviousFlowType() {
		return previousFlowType;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setFlag(int flag) {
		// Several flags can be set at once. For example, setFlag(1) then setFlag(4) leaves flags
		// at 5.
		this.flags |= flag;
	}

	public void clearFlag(int flag) {
		this.flags &= ~flag;
	}

	public boolean hasFlag(int flag) {
		// True only when every bit of the argument is set. With flags 5, hasFlag(4) is true and
		// hasFlag(6) is false, and hasFlag(0) is always true.
		return (this.flags & flag) == flag;
	}

	/** Same as startOrder. */
	public void start(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
					  @Nullable FavoriteOrder favoriteOrder, @Nullable String cmsPosition, @Nullable String storeId) {
		startOrder(isAnimation, menuItem, menuCategory, favoriteOrder, cmsPosition, storeId);
	}

	/** startOrder without a store id. */
	public void start(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
					  @Nullable FavoriteOrder favoriteOrder, @Nullable String cmsPosition) {
		startOrder(isAnimation, menuItem, menuCategory, favoriteOrder, cmsPosition, null);
	}

	/** Opens the menu at a category (by its title), loading the menu of the selected store first. */
	public void startMenu(String menuCategory, boolean isAnimation, boolean showNoItemsMessage) {
		loadMenuAndNavigate(StoreManager.getInstance().getSelectedStore(), null, menuCategory, null, isAnimation);
	}

	public void startOrder(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
						   @Nullable FavoriteOrder favoriteOrder, @Nullable String cmsPosition, @Nullable String storeId) {
		startOrderWithOptions(isAnimation, menuItem, menuCategory, favoriteOrder, cmsPosition, storeId, null, null);
	}

	/**
	 * This takes one of three paths. Without an active order, the user chooses a location first.
	 * With an active order and an item or category, the selected store's menu is loaded and
	 * searched. With an active order and neither, the full menu opens, or the reward's secondary
	 * menu when both a category code and a reward name are given.
	 */
	public void startOrderWithOptions(boolean isAnimation, @Nullable String menuItem, @Nullable String menuCategory,
					   @Nullable FavoriteOrder favoriteOrder, @Nullable String cmsPosition, @Nullable String storeId,
									  String categoryCode, String rewardName) {
		this.menuItem = menuItem;
		this.menuCategory = menuCategory;
		if (OrderManager.getInstance().getActiveOrder()== null) {
			Intent intent;
			// The location tab on the home screen is used only when it is configured and neither
			// disabled nor hidden. CLEAR_TOP brings the existing home screen back, so the slide
			// animation is turned off for that case.
			if (AppConfig.getInstance().isLocationTabOnHome() && !LocationTabRules.isHomeTabDisabled() && !LocationTabRules.isHomeTabHidden()) {
				intent = new Intent(this.activity, HomeActivity.class);
				intent.putExtra("LocationFragment", "locationTab");
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				isAnimation = false;
			} else {
				intent = new Intent(this.activity, LocationActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			intent.putExtra("mapTab", mapTab);
			intent.putExtra("isOrder", true);
			intent.putExtra("isNavigateToPDP", navigateToPdp);

			// The favourite travels as its JSON text. The second mapTab extra replaces the first,
			// so the location screen opens at the favourites tab.
			if (favoriteOrder != null) {
				JSONObject jsonObject = favoriteOrder.toJSON();
				intent.putExtra("favoriteOrder", jsonObject == null ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject));
				intent.putExtra("mapTab", 2);
			}
			if (storeId != null) {
				intent.putExtra("storeId", storeId);
			}
			if (menuItem != null) {
				intent.putExtra("menuItem", menuItem);
			}
			if (menuCategory != null) {
				intent.putExtra("menuCategory", menuCategory);
			}

			// These two extras are put even when null, unlike the optional extras above them.
			intent.putExtra("categoryCode", categoryCode);
			intent.putExtra("rewardName", rewardName);
			if (!TextUtils.isEmpty(deeplinkVariable)) {
				intent.putExtra("deeplinkVariable", deeplinkVariable);
			}
			// The location screen's result comes back under the location code. handleResult then
			// only hides progress.
			this.activity.startActivityForResult(intent, this.locationRequestCode);
			if (isAnimation) {
				this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
			}
		} else if (menuItem != null || menuCategory != null) {
			// cmsPosition is passed as the screen name for error banners, and no item-unavailable
			// event is raised (the last argument is false).
			loadMenuAndNavigate(StoreManager.getInstance().getSelectedStore(), menuItem, menuCategory, cmsPosition, false);
		} else { // Full Menu
			Intent intent = new Intent(this.activity, MenuScreenActivity.class);
			// Both values are needed for the reward menu; if either is missing, the plain menu
			// opens.
			if(categoryCode != null && rewardName != null) {
				intent = new Intent(this.activity, SecondaryMenuActivity.class);
				intent.putExtra("categoryCode", categoryCode);
				intent.putExtra("rewardName", rewardName);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			this.activity.startActivityForResult(intent, this.menuRequestCode);
			if (isAnimation) {
				this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
			}
		}
	}

	/**
	 * Always sends the user to choose a location, even with an order in progress, and marks pickup
	 * at the order's store as not available. Unlike startOrderWithOptions, the home tab is chosen
	 * from configuration alone, without the disabled or hidden checks.
	 */
	public void startOrderFromFavorite(final boolean isAnimation, final FavoriteOrder favoriteOrder) {
		boolean isFancy = isAnimation;
		Intent intent;
		if (AppConfig.getInstance().isLocationTabOnHome()) {
			intent = new Intent(this.activity, HomeActivity.class);
			intent.putExtra("LocationFragment", "locationTab");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			isFancy = false;
		} else {
			intent = new Intent(this.activity, LocationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		}
		intent.putExtra("mapTab", 0);
		intent.putExtra("isOrder", true);
		intent.putExtra("OrderAgainPickupNotAvailable", true);
		// The closed-store details are attached only when the store has opening hours for today.
		if (favoriteOrder.getStore() != null && StoreUtils.getTodayHours(favoriteOrder.getStore()) != null) {
			intent.putExtra("OrderAgainStoreClosed", StoreUtils.getClosedStoreInfo(favoriteOrder.getStore()));
		}
		if (favoriteOrder.getStore() != null && favoriteOrder.getStore().getStoreId()!= null) {
			intent.putExtra("storeId", favoriteOrder.getStore().getStoreId());
		}
		JSONObject jsonObject = favoriteOrder.toJSON();
		intent.putExtra("favoriteOrder", jsonObject == null ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject));
		// addFlags ORs flags in, so the home-screen intent ends up with CLEAR_TOP, SINGLE_TOP and
		// REORDER_TO_FRONT together.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		this.activity.startActivityForResult(intent, this.locationRequestCode);
		if (isFancy) {
			this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
		}
	}

	public OrderFlow setDeeplinkVariable(String deeplinkVar) {
		this.deeplinkVariable = deeplinkVar;
		return this;
	}

	public OrderFlow setMenuItem(String menuItemCode) {
		this.menuItem = menuItemCode;
		return this;
	}

	public OrderFlow setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
		return this;
	}

	public OrderFlow setRewardName(String rewardName) {
		this.rewardName = rewardName;
		return this;
	}


	/**
	 * Fetches a single store by id. If it is found, the store becomes the selected and a recent
	 * store, and its status check then reopens the location screen at it (MAP). If it is not
	 * found, the location screen opens carrying the remembered item when goToMenuIfError is set;
	 * otherwise only progress is hidden.
	 */
	public void loadStoresAndNavigate(final String storeId, final boolean isAnimated, final boolean goToMenuIfError) {
		final List<String> ids = new ArrayList<>();
		ids.add(storeId);
		this.showProgress();

		StoreManager.getInstance().retrieveStoresById(ids, new ResponseCallback() {
			@Override
			public void complete(int responseCode, final Object responseObject) {
				// The response object is not read. The store is looked up in StoreUtils by id
				// after the fetch has completed.
				com.ixverix.android.dunkindonuts.data.DunkinStore found = StoreUtils.findStoreById(storeId);
				store = found;
				if (store != null) {
					StoreManager.getInstance().setSelectedStore(found);
					StoreManager.getInstance().addRecentStore(StoreUtils.findCachedStore(storeId));
					// The home screen is given as the screen name for the banners of the status
					// check.
					checkStoreAndStartOrder(store, NavigationTarget.MAP, isAnimated, null, null, null, AnalyticsManager.Screen.HOME);
				} else if (goToMenuIfError) {
					Intent intent = new Intent(activity, LocationActivity.class);
					intent.putExtra("isOrder", true);
					intent.putExtra("menuItem", menuItem);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					activity.startActivityForResult(intent, locationRequestCode);
					if (isAnimated) {
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
					}
				} else {
					hideProgress();
				}
			}

			@Override
			public void error(final Throwable throwable) {
				// A connection failure stops the flow with a no-connection event. Any other
				// failure lets the user pick a location instead.
				if (throwable instanceof ConnectionException) {
					hideProgress();
					if (AppUtils.isLoggingEnabled()) {
						LogInstrumentation.e("OrderFlow", "====================retrieveStoresById error===================");
					}
					listener.onEvent(new NoConnectionEvent());
				} else {
					Intent intent = new Intent(activity, LocationActivity.class);
					intent.putExtra("isOrder", true);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					activity.startActivityForResult(intent, locationRequestCode);
					if (isAnimated) {
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
					}
				}
			}
		});
	}

	/**
	 * The menu screen starts first and the secondary menu opens on top of it, so both are on the
	 * back stack. With no category, or one without a title, the secondary menu gets "-1" as its
	 * category.
	 */
	private void openMenuCategory(@Nullable MenuCategory category, @Nullable String menuItemCode) {
		this.activity.startActivity(new Intent(this.activity, MenuScreenActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
				.putExtra("nonOrderMenu", MenuManager.getInstance().isNationalMenuFromStore()));
		Intent intent = new Intent(this.activity, SecondaryMenuActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra("navigateToPdp", navigateToPdp);
		intent.putExtra("categoryCode", categoryCode);
		intent.putExtra("rewardName", rewardName);
		intent.putExtra("menuCategory", category != null && !TextUtils.isEmpty(category.getTitle()) ? category.getTitle() : "-1");
		if (category != null) {
			// The display name is used when present; otherwise the category's plain name is used.
			intent.putExtra("menuCategoryDisplayName", !TextUtils.isEmpty(category.getDisplayName()) ? category.getDisplayName() : category.getName());
		}
		if (!TextUtils.isEmpty(deeplinkVariable)) {
			intent.putExtra("deeplinkVariable", deeplinkVariable);
		}
		// The item's numeric id goes under menuItem only when the code is found in the loaded
		// menu. The raw code always goes under menuItemId when given.
		MenuItem menuItem = MenuManager.getInstance().findMenuItem(menuItemCode);
		if (menuItem != null) {
			intent.putExtra("menuItem", String.valueOf(menuItem.getId()));
		}
		if (menuItemCode != null) {
			intent.putExtra("menuItemId", menuItemCode);
		}
		this.activity.startActivityForResult(intent, this.detailRequestCode);
		// Finishing the location screen keeps it from staying under the menu once the user has
		// gone on to a product.
		if (this.activity instanceof LocationActivity && this.navigateToPdp) {
			this.activity.finish();
		}
	}

	public void loadMenuAndNavigate(Store store, @Nullable final String menuItemCode, final String categoryTitle, final String errorBannerMessage, final boolean isAnimated) {
		loadMenuAndNavigate(store != null ? store.getStoreNumber() : null, menuItemCode, categoryTitle, errorBannerMessage, isAnimated);
	}

	/**
	 * Shows progress and loads the store's menu. On success, navigateToMenu searches the fresh
	 * menu, with the last argument passed on as its showNoItemsMessage. On failure, progress is
	 * hidden and an event or banner is shown.
	 */
	private void loadMenuAndNavigate(@Nullable String storeNumber, @Nullable final String menuItemCode, final String categoryTitle, final String errorBannerMessage, final boolean isAnimated) {
		this.showProgress();
		MenuManager.getInstance().retrieveMenuByStoreId(storeNumber, new ResponseCallback<String>() {
			@Override
			public void complete(int responseCode, String responseObject) {
				navigateToMenu(menuItemCode, categoryTitle, isAnimated);
			}

			@Override
			public void error(Throwable throwable) {
				hideProgress();
				// The two checks are independent. A connection error raises the event and, unless
				// it is also an ApiException, then shows the generic banner as well.
				if (throwable instanceof ConnectionException) {
					if (AppUtils.isLoggingEnabled()) {
						LogInstrumentation.e("OrderFlow", "====================retrieveMenu error===================");
					}
					listener.onEvent(new NoConnectionEvent());
				}

				if (throwable instanceof ApiException) {
					// Only the first error the server returned is shown. An empty or missing
					// message falls back to the generic text with the code MENU_API_ERROR.
					ApiError errorDetail = ((ApiException) throwable).getFirstChannel();
					if (errorDetail.getMessage() != null && !errorDetail.getMessage().isEmpty()) {
						showErrorBanner(errorDetail.getMessage(),
								errorDetail.getCode(), errorBannerMessage);
					} else {
						showErrorBanner(activity.getString(R.string.errorGeneric), "MENU_API_ERROR", errorBannerMessage);
					}
				} else {
					showErrorBanner(activity.getString(R.string.errorGeneric), "MENU_API_ERROR", errorBannerMessage);
				}
			}
		});
	}

	/**
	 * Searches the loaded menu in a fixed order: the reward category when both a reward name and a
	 * category code are set, then the category, then the item code. Only one of these is tried per
	 * call. If nothing matches, a banner event may be raised and the full menu opens.
	 */
	public void navigateToMenu(@Nullable final String menuItemId, @Nullable final String menuCategoryName,
							   final boolean showNoItemsMessage) {
		String menuItemCode = menuItemId;
		String category = menuCategoryName;
		List<MenuCategory> menuCategories = null;
		// When reward values are set, the item and category arguments are ignored. A reward
		// category code that is not in the cached list falls through to the full menu.
		if(rewardName != null && categoryCode != null) {
			ArrayList<RewardCategory> rewardIdList = MenuManager.getInstance().getMenuIdsWRTCategoryFromCache().getCategoryIds();
			if (!CollectionUtils.isEmpty(rewardIdList)) {
				for (int i = 0; i < rewardIdList.size(); i++) {
					if (Objects.equals(rewardIdList.get(i).getCategoryCode(), categoryCode)) {
						openMenuCategory(null, null);
						return;
					}
				}
			}
		} else
		if (category != null) {
			List<String> categoryKeys = null;
			// A comma-separated value is tried key by key. For "hot,iced", every category and
			// sub-category is checked against "hot" before any is checked against "iced". A value
			// without a comma is matched whole.
			if (category.contains(",")) {
				categoryKeys = new ArrayList<>(Arrays.asList(category.split(",")));
			}
			menuCategories = MenuManager.getInstance().getCompleteCategories();
			// A null list from the menu manager is replaced with an empty one, so the upsell
			// categories are still searched.
			if(menuCategories == null) {
				menuCategories = new ArrayList<>();
			}
			menuCategories.addAll(MenuManager.getInstance().getUpsellCategories());
			if (!CollectionUtils.isEmpty(menuCategories)) {
				if (!CollectionUtils.isEmpty(categoryKeys)) {
					for (String categoryKey : categoryKeys) {
						for (MenuCategory c : menuCategories) {
							if (c.getTitle().equals(categoryKey)) {
								openMenuCategory(c, menuItemCode);
								return;
							} else {
								// A match on a sub-category's title opens its parent category.
								for (MenuSubCategory i : c.getSubCategories()) {
									if (i.getTitle().equals(categoryKey)) {
										openMenuCategory(c, menuItemCode);
										return;
									}
								}
							}
						}
					}
				} else {
					for (MenuCategory c : menuCategories) {
						if (c.getTitle().equals(category)) {
							openMenuCategory(c, menuItemCode);
							return;
						} else {
							for (MenuSubCategory c2 : c.getSubCategories()) {
								if (c2.getTitle().equals(category)) {
									openMenuCategory(c, menuItemCode);
									return;
								}
							}
						}
					}
				}
			}

		}
		else if (menuItemCode != null){

			// Every item of every sub-category is compared by code. The first match opens the
			// customize screen with that item's id, and the category title goes under ddMessage.
			menuCategories = MenuManager.getInstance().getCompleteCategories();
			if(menuCategories == null) {
				menuCategories = new ArrayList<>();
			}
			menuCategories.addAll(MenuManager.getInstance().getUpsellCategories());
			if (!CollectionUtils.isEmpty(menuCategories)) {
				for (MenuCategory c : menuCategories) {
					for (MenuSubCategory i : c.getSubCategories()) {
							for (MenuItem item : i.getItems()) {

								if (item.getCode().equals(menuItemCode)) {
									// If opening the screen throws, the exception is reported and
									// the search goes on to the next items. When no attempt
									// succeeds, the full menu fallback below runs.
									try {
										Intent intent = new Intent(this.activity, MenuCustomizeActivity.class);
										intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										intent.putExtra("ddMessage", c.getTitle());
										intent.putExtra("menuCategoryDisplayName", c.getDisplayName());
										if (!TextUtils.isEmpty(deeplinkVariable)) {
											intent.putExtra("deeplinkVariable", deeplinkVariable);
										}
										intent.putExtra("menuItem", String.valueOf(item.getId()));
										intent.putExtra("isFromGuestOffers", UserSession.getInstance().isGuest());
										this.activity.startActivityForResult(intent, this.categoryRequestCode);
										// Unlike the other paths, the location screen is finished
										// here whatever navigateToPdp is.
										if (this.activity instanceof LocationActivity) {
											this.activity.finish();
										}
										return;
									} catch (Exception e) {
										CrashReporter.logException(e);
									}
								}
							}
					}
				}
			}
		}

		// Reached when nothing was asked for or nothing matched. The event tells the listener that
		// the requested item could not be shown.
		if (showNoItemsMessage) {
			listener.onEvent(new ItemUnavailableEvent());
		}

		Intent intent = new Intent(this.activity, MenuScreenActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		if (!TextUtils.isEmpty(deeplinkVariable)) {
			intent.putExtra("deeplinkVariable", deeplinkVariable);
		}
		// For example, an unknown category "bagels" opens the full menu with itemUnavailable set
		// to true; a call with neither value opens it without the flag.
		if (!TextUtils.isEmpty(category) || !TextUtils.isEmpty(menuItemCode)) {
			intent.putExtra("itemUnavailable", true);
		}
		this.activity.startActivityForResult(intent, this.menuRequestCode);
		if (this.activity instanceof LocationActivity && this.navigateToPdp) {
			this.activity.finish();
		}
	}

	/**
	 * currentNavigationScreen must not be null because its screenName is read directly. A store
	 * with mobile ordering off shows the unavailable modal and stops before any progress is shown.
	 */
	public void checkStoreAndStartOrder(Store store, NavigationTarget navigationTarget, boolean isAnimated,
										@Nullable StoreAvailableListener callback, @Nullable String menuItemId, @Nullable String menuCategoryName,
										AnalyticsManager.Screen currentNavigationScreen) {
		if (checkMobileOrdering(store)) {
			showProgress();
			screenName = currentNavigationScreen.screenName;
			checkStoreStatus(store, navigationTarget, isAnimated, callback, menuItemId, menuCategoryName);
		}
	}

	private void checkStoreStatus(final Store store, final NavigationTarget navigationTarget, final boolean isAnimated, @Nullable final StoreAvailableListener callback,
								  @Nullable final String menuItemCode, @Nullable final String catTitle) {

		fetchStoreStatus(store, new ResultCallback<Object>() {
			@Override
			public void complete(int responseCode, Object responseObject) {
				// The callback's response is the fresh store from fetchStoreStatus, or null when
				// the lookup found none.
				handleStoreStatus(responseCode, (Store) responseObject);
			}

			@Override
			public void error(ApiError apiError, Call call) {
				if (AppUtils.isLoggingEnabled()) {
					LogInstrumentation.e("OrderFlow", "====================apiGetStoreOnlineStatus error (checkStoreStatusAndProceed)===================");
				}
				showApiError(apiError);
			}

			// A missing store gives the generic banner with the id STORE_STATUS_ERROR; that path
			// also hides progress.
			public void handleStoreStatus(int responseCode, Store storeResponse) {
				if (storeResponse != null) {
					navigateByStoreStatus(storeResponse, navigationTarget, isAnimated, callback, menuItemCode, catTitle);
				} else {
					showErrorBanner(activity.getString(R.string.errorGeneric), "STORE_STATUS_ERROR");
				}
			}
		});
	}

	/**
	 * Looks the store up again (its online status comes with it) and hands the fresh store to the
	 * callback; a store without an id fails at once.
	 */
	private void fetchStoreStatus(@Nullable final Store store, final ResultCallback<Object> callback) {
		// No request is made, so the callback's error runs at once, on the caller's thread.
		if (store == null || store.getStoreId() == null) {
			callback.error(new ApiError(ErrorType.API_ERROR), null);
			return;
		}
		StoreManager.getInstance().retrieveStoresById(java.util.Collections.singletonList(store.getStoreId()), new ResultCallback<Object>() {
			@Override
			public void complete(int responseCode, Object responseObject) {
				// The online status is read from the store that StoreUtils holds for the id after
				// the fetch, not from the response object.
				callback.complete(responseCode, StoreUtils.findStoreById(store.getStoreId()));
			}

			@Override
			public void error(ApiError apiError, Call<Object> call) {
				callback.error(apiError, null);
			}

			@Override
			public void error(Throwable throwable) {
				// A thrown error is turned into an API error carrying the throwable's message, so
				// callers handle just one kind of error.
				ApiError apiError = new ApiError(ErrorType.API_ERROR);
				apiError.setMessage(throwable != null ? throwable.getMessage() : null);
				callback.error(apiError, null);
			}
		});
	}

	private void showApiError(ApiError apiError) {
		hideProgress();
		// The screen name reported is always the location-selection screen, not the screenName
		// field. For other activities, only progress is hidden.
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).handleAndShowApiErrors(apiError, AnalyticsManager.Screen.SELECT_LOCATION.screenName);
		}
	}

	/**
	 * Despite the parameter names, the first argument is the banner message and the second is its
	 * id; the screen name comes from the field.
	 */
	private void showErrorBanner(String errorCode, String errorMessage) {
		hideProgress();
		showErrorBanner(errorCode, errorMessage, screenName);
	}

	/**
	 * Opens the next screen from the store's online status: the closing-soon modal, the menu or
	 * location screen for an open store, or the closed-store modal for any other status. It uses
	 * the remembered menuItem and menuCategory fields, while the two code parameters only feed the
	 * menu screen's error extras.
	 */
	private void navigateByStoreStatus(Store store, NavigationTarget navigationTarget, boolean isAnimated,
									   @Nullable StoreAvailableListener callback, @Nullable String menuItemCode,
									   @Nullable String menuCategoryName) {
		StoreAddress address = store.getAddress();
		// Status 4: store closing soon, 1: open, anything else: closed
		if (store.getOnline() == 4) {
			// The modal's result comes back under the store-modal code. handleResult then
			// continues to the menu on cancel or opens the location picker on OK.
			hideProgress();
			Intent intent = new Intent(this.activity, ModalActivity.class);
			Bundle args = new Bundle();

			args.putInt("type", 1);
			args.putString("title", String.format(
					this.activity.getString(R.string.storeClosingSoonTitle),
					address.getLine1(), address.getCity(), address.getState(), address.getZip()));
			args.putString("message", this.activity.getString(R.string.storeClosingSoonMessage));
			args.putString("topButtonText", this.activity.getString(R.string.continueOrder));
			args.putString("bottomButtonText", this.activity.getString(R.string.changeLocation));

			// Only one of the two is passed, and a category takes precedence over an item.
			if (menuCategory != null) {
				args.putString("menuCategory", menuCategory);
			} else if (menuItem != null) {
				args.putString("menuItem", menuItem);
			}
			if (!TextUtils.isEmpty(deeplinkVariable)) {
				args.putString("deeplinkVariable", deeplinkVariable);
			}

			intent.putExtra("type", 17);
			intent.putExtra("args", args);
			this.activity.startActivityForResult(intent, this.storeModalRequestCode);
		} else if (store.getOnline() == 1) {
			if (menuItem == null && menuCategory == null) {
				Intent intent = null;
				if (navigationTarget == NavigationTarget.MENU) {
					// Loading the menu with no item or category lets navigateToMenu take its
					// reward path.
					if(categoryCode != null && rewardName != null) {
						loadMenuAndNavigate(store,null, null,
								screenName, false);
					} else {
						hideProgress();
						intent = new Intent(this.activity, MenuScreenActivity.class);
						// Both values must be non-empty. The item code goes under errorMessageKey
						// and the category name under errorIDKey.
						if (menuCategoryName != null && menuItemCode != null) {
							if (!menuCategoryName.isEmpty() && !menuItemCode.isEmpty()) {
								intent.putExtra("errorMessageKey", menuItemCode);
								intent.putExtra("errorIDKey", menuCategoryName);
							}
						}
					}
				} else if (navigationTarget == NavigationTarget.MAP) {
					hideProgress();
					intent = new Intent(this.activity, LocationActivity.class);
					intent.putExtra("isOrder", true);
					intent.putExtra("storeId", store.getStoreId());
				} else {
					hideProgress();
					if (callback != null) {
						callback.onStoreAvailable();
					}
					return;
				}
				// The intent stays null on the reward path, because loadMenuAndNavigate opens the
				// screen itself.
				if (intent != null) {
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					this.activity.startActivityForResult(intent, this.menuRequestCode);
				}
				if (isAnimated) {
					this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
				}
				if (this.activity instanceof LocationActivity && this.finishWithResult) {
					this.activity.setResult(Activity.RESULT_OK);
					this.activity.finish();
				}
			} else {
				// Progress stays up here; the menu load hides it on error, while the success path
				// leaves it to the screens that open.
				loadMenuAndNavigate(store,menuItem, menuCategory, screenName, false);
			}
			// For MENU and MAP, the callback hears of the open store after navigation has started.
			if (callback != null) {
				callback.onStoreAvailable();
			}
		} else {
			// The closed-store modal's result comes back under the modal code; handleResult opens
			// the location picker on cancel.
			hideProgress();
			Intent intent = new Intent(this.activity, ModalActivity.class);

			intent.putExtra("type", 8);
			Bundle args = buildClosedStoreBundle(address);

			if (menuCategory != null) {
				args.putString("menuCategory", menuCategory);
			} else if (menuItem != null) {
				args.putString("menuItem", menuItem);
			}
			if (!TextUtils.isEmpty(deeplinkVariable)) {
				args.putString("deeplinkVariable", deeplinkVariable);
			}
			args.putString("SCREEN_NAME", screenName);
			startModal(intent, args);
		}
	}

	/**
	 * The favourite must have a store with an address. Its JSON text goes under dataExtra so the
	 * modal can carry the order on.
	 */
	public void startClosedStoreModal(FavoriteOrder favoriteOrder, AnalyticsManager.Screen currentNavigationScreen) {
		StoreAddress address = favoriteOrder.getStore().getAddress();
		Intent intent = new Intent(this.activity, ModalActivity.class);
		intent.putExtra("type", 8);
		Bundle args = buildClosedStoreBundle(address);

		JSONObject jsonObject = favoriteOrder.toJSON();
		args.putString("dataExtra", jsonObject == null ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject));
		args.putString("SCREEN_NAME", currentNavigationScreen.screenName);
		startModal(intent, args);
	}

	private void startModal(Intent intent, Bundle args) {
		intent.putExtra("args", args);
		// All closed-store modals share the fixed modal code that handleResult checks.
		this.activity.startActivityForResult(intent, this.modalRequestCode);
	}

	/**
	 * When showStoreStatus is false, progress is hidden three seconds after the status arrives;
	 * when it is true, the caller must hide it, for example with cancel.
	 */
	public void checkOrderAgainStore(@Nullable final Store store, final String screenName, boolean showStoreStatus, @Nullable final OrderAgainStoreCallback callback) {
		this.showProgress();
		this.screenName = screenName;
		this.checkStoreOnlineForOrderAgain(store, callback, showStoreStatus);
	}

	private void checkStoreOnlineForOrderAgain(Store store, @Nullable final OrderAgainStoreCallback callback, final boolean showStoreStatus) {
		fetchStoreStatus(store, new ResultCallback<Object>() {
			@Override
			public void complete(int responseCode, Object responseObject) {
				handleStoreStatus(responseCode, (Store) responseObject);
			}

			@Override
			public void error(ApiError apiError, Call call) {
				if (AppUtils.isLoggingEnabled()) {
					LogInstrumentation.e("OrderFlow", "====================apiGetStoreOnlineStatus error (checkStoreStatusForOrderAgain)===================");
				}
				showApiError(apiError);
			}

			public void handleStoreStatus(int responseCode, Store storeResponse) {
				if (storeResponse != null) {
					handleOrderAgainStatus(storeResponse, callback, showStoreStatus);
				} else {
					showErrorBanner(activity.getString(R.string.errorGeneric), "STORE_STATUS_ERROR");
				}
			}
		});
	}

	/**
	 * Maps the online status onto the callback: 4 (closing soon) is reported as closed, 1 as
	 * available, and anything else as unknown. A null callback only affects progress.
	 */
	private void handleOrderAgainStatus(Store store, @Nullable OrderAgainStoreCallback callback, boolean showStoreStatus) {
		if (store.getOnline() == 4) {
			if (callback != null) {
				callback.onStoreClosed();
			}
		} else if (store.getOnline() == 1) {
			if (callback != null) {
				callback.onStoreAvailable();
			}
		} else {
			if (callback != null) {
				callback.onStoreUnknown();
			}
		}
		if (!showStoreStatus) {
			// Posted to the main looper with a delay of 3000 milliseconds, so the progress stays
			// up briefly after the callback has run.
			new Handler(Looper.getMainLooper()).postDelayed(this::hideProgress, 3000);
		}
	}

	/** What the order-again helper hears back from {@link #selectStore}. */
	public interface StoreCallback {
		/** The store is closing soon: the user confirms the order at it on the store-status modal. */
		void onConfirm();

		/** Another store was picked for the order (reported by the caller's screen result). */
		void onStoreChanged();

		/** The store takes orders now. */
		void onStoreAvailable();
	}

	/**
	 * Checks the store of an order placed again: an open store goes on at once, a store closing
	 * soon asks for confirmation, and a closed or unknown store sends the user to pick another
	 * location (its result comes back under the location request code). A scheduled order is
	 * placed for later, so it goes on at any known store.
	 */
	public void selectStore(@Nullable Store store, String screenName, final boolean isScheduled, final StoreCallback callback) {
		// false is passed as showStoreStatus, so progress hides itself three seconds after the
		// status arrives.
		checkOrderAgainStore(store, screenName, false, new OrderAgainStoreCallback() {
			@Override
			public void onStoreAvailable() {
				callback.onStoreAvailable();
			}

			@Override
			public void onStoreClosed() {
				callback.onConfirm();
			}

			@Override
			public void onStoreUnknown() {
				// Only an unscheduled order sends the user to pick another location, and that
				// screen's result comes back under the location code.
				if (isScheduled) {
					callback.onStoreAvailable();
				} else {
					openLocationPicker();
				}
			}
		});
	}

	/**
	 * The closed-store modal for the store of an order placed again; its result (another location
	 * picked or not) comes back under the modal request code.
	 */
	public void selectStoreForOrder(com.ixverix.android.dunkindonuts.data.DunkinOrder order, common.AnalyticsTracker.Screen screen) {
		this.screenName = screen != null ? screen.screenName : null;
		Intent intent = new Intent(this.activity, ModalActivity.class);
		intent.putExtra("type", 8);
		// The order's store address is used when the order has a store; otherwise the order's own
		// address is used.
		Bundle args = buildClosedStoreBundle(order.getStore() != null ? order.getStore().getAddress() : order.getAddress());
		args.putString("SCREEN_NAME", this.screenName);
		startModal(intent, args);
	}

	/** Starts the order at the order's store: its status is checked, then the menu opens. */
	public void start(boolean isAnimation, @Nullable com.ixverix.android.dunkindonuts.data.DunkinOrder order) {
		// The screen name is whatever an earlier call left in the field, and it may be null.
		startWithStore(order != null ? order.getStore() : null, null, null, screenName, isAnimation);
	}

	/** Stops waiting on the flow: its progress is hidden. */
	public void cancel() {
		hideProgress();
	}

	public OrderFlow setLocationRequestCode(int requestCode) {
		// Only this code changes; the menu, category, detail and dialog codes keep their values.
		this.locationRequestCode = requestCode;
		return this;
	}

	public OrderFlow setCategoryRequestCode(int requestCode) {
		this.categoryRequestCode = requestCode;
		return this;
	}

	/**
	 * Orders a past order again (the order-again tile): with an order in progress the
	 * existing-order dialog asks first, under the dialog request code; otherwise the flow starts
	 * at the past order's store.
	 */
	public void handleScheduleOrder(@Nullable ScreenSource.screens screen, @Nullable OrderSummary order) {
		// The tag becomes the screen name that later banners report.
		this.screenName = screen != null ? screen.tag : null;
		// No pickup time is passed, so the dialog always shows the review message.
		startWithExistingOrder(false, null, null, OrderManager.getInstance().getActiveOrder(), null,
				order != null ? order.getStoreId() : null);
	}

	public OrderFlow setDialogRequestCode(int requestCode) {
		this.dialogRequestCode = requestCode;
		return this;
	}

	public OrderFlow setNavigateToPdp(boolean navigateToPdp) {
		this.navigateToPdp = navigateToPdp;
		return this;
	}

	public OrderFlow setFinishWithResult(boolean finishWithResult) {
		this.finishWithResult = finishWithResult;
		return this;
	}

	// Only the first "MobileOrdering" feature entry of the store decides.
	private boolean checkMobileOrdering(Store store) {
		// For example, the value "false" in any letter case turns ordering off, while "no", a null
		// value or a store without attributes lets it go on.
		List<StoreAttributes> data = store.getAttributes();
		if (data != null) {
			for (StoreAttributes g : data) {
				if (g != null && g.getName() != null && g.getName().equals("MobileOrdering")) {
					if (g.getValue() != null && g.getValue().equalsIgnoreCase("False")) {
						// The modal uses the dialog code, so a cancel there goes through
						// handleResult to the location picker.
						showStoreUnavailable(dialogRequestCode);
						return false;
					}
					return true;
				}
			}
		}
		return true;
	}

	private void showProgress() {
		if (this.activity instanceof BaseActivity) {
			// Posted to the main looper so that it can be called from network callbacks. For
			// activities that are not a BaseActivity, nothing is shown.
			new Handler(Looper.getMainLooper()).post(this::showProgressOnUi);
		}
	}

	private void showProgressOnUi() {
		((BaseActivity) this.activity).showProgressDialog(AppUtils.getLoadingMessage(this.activity));
	}

	public void hideProgress() {
		if (this.activity instanceof BaseActivity) {
			// Also posted to the main looper, so a show and a later hide run in the order they
			// were posted.
			new Handler(Looper.getMainLooper()).post(((BaseActivity) this.activity)::hideProgressDialog);
		}
	}

	private void showErrorBanner(String message, String id, String screen) {
		// For activities that are not a BaseActivity, the banner is dropped without notice.
		if (this.activity instanceof BaseActivity) {
			((BaseActivity) this.activity).showErrorBannerForApiMessage(message, id, screen);
		}
	}

	/**
	 * The parameter hides the field of the same name, so the request code here is whatever the
	 * caller passes (checkMobileOrdering passes the dialog code).
	 */
	private void showStoreUnavailable(int modalRequestCode) {
		Bundle args = new Bundle();
		args.putInt("type", 1);
		args.putString("title", this.activity.getString(R.string.mostRecentLocationNotAvailable));
		args.putString("message", this.activity.getString(R.string.pleaseSelectNewLocation));
		args.putString("topButtonText", this.activity.getString(R.string.cancelCaps));
		args.putString("bottomButtonText", this.activity.getString(R.string.continueCaps));
		// As in the status modals, only one of category and item is passed, and the category takes
		// precedence.
		if (menuCategory != null) {
			args.putString("menuCategory", menuCategory);
		} else if (menuItem != null) {
			args.putString("menuItem", menuItem);
		}
		Intent intent = new Intent(this.activity, ModalActivity.class);
		intent.putExtra("type", 17);
		intent.putExtra("args", args);
		this.activity.startActivityForResult(intent, modalRequestCode);
	}


	public OrderFlow setMenuCategory(String menuCategory) {
		this.menuCategory = menuCategory;
		return this;
	}

	/**
	 * Builds the arguments shared by every closed-store modal. The address must not be null,
	 * because all four of its parts are formatted into the text.
	 */
	private Bundle buildClosedStoreBundle(StoreAddress address) {
		Bundle args = new Bundle();
		args.putInt("icon", R.drawable.closed_location);
		args.putString("title", this.activity.getString(R.string.uhOh));
		args.putString("address", String.format(this.activity.getString(R.string.closedStoreAddress),
				address.getLine1(), address.getCity(), address.getState(), address.getZip()));
		args.putString("message", this.activity.getString(R.string.selectedLocationIsCurrentlyClosed));
		args.putBoolean("colorConfig2", true);
		args.putString("cta", this.activity.getString(R.string.continueOrder));
		args.putBoolean("isRightFinish", true);
		return args;
	}
}
