/*
 * Shows a paged list of stores around a search point, in ordering or browsing mode as set by
 * newInstance, and sends store actions (directions, call, order, map info) to the matching
 * screens. The fused location API fills lastLocation and searchLocation, and each fix is posted on
 * the bus as a LocationEvent. loadNextPage fetches the next page of 10 stores around
 * searchLocation, with 50 as the distance argument. updateStoreView then picks the empty,
 * location-prompt or list state and feeds the StoreAdapter. Ordering goes through
 * openMenuForStore, after a confirmation modal when another store holds an open order, and the
 * modal and add-card results come back through onActivityResult. onCreateView must run before
 * anything else, since it injects and registers the bus and builds the binding that every view
 * update uses.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.MapActivity;
import com.ixverix.android.dunkindonuts.activities.MenuActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.MyCardsActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import common.AuthenticationRequiredEvent;
import common.ApiClient;
import common.ApiException;
import common.AnalyticsTracker;
import o.BaseFragment;
import androidx.databinding.DataBindingUtil;
import common.EventBus;
import app.ErrorResponse;
import common.GiftCardManager;
import common.GoogleApiHelper;
import common.ListListener;
import common.LocationEvent;
import common.LogoutEvent;
import core.MenuLauncher;
import app.NetworkException;
import o.OrderManager;
import common.PermissionChecker;
import common.ResultCallback;
import common.SearchResultListener;
import o.SessionManager;
import common.StoreActionListener;
import common.StoreAdapter;
import common.StoreListBinding;
import common.StoreListener;
import o.StoreManager;
import common.StoresRetrievedEvent;
import com.squareup.otto.Subscribe;

public class StoreListFragment extends BaseFragment
    implements StoreListener, LocationListener, ListListener,
    View.OnClickListener, StoreActionListener, SearchResultListener {
  /**
   * (1 << 14) is 16384, so the code is 16385. onRequestPermissionsResult matches this same
   * constant to resume a call once the user answers the CALL_PHONE prompt.
   */
  private static final int PERMISSION_PHONE_CALL_REQUEST_CODE = (1 << 14) | 1;
  /**
   * Static, so one value is shared by every instance and outlives any single fragment.
   * loadNextPage sets it from the paging reply, and updateStoreView reads it to hide or show the
   * more button.
   */
  public static boolean isLastPage = false;
  @Inject
  public EventBus bus;
  private StoreListBinding binding;
  /**
   * Read from the "isOrder" argument in onCreateView. It picks the header strings, the analytics
   * screens and whether the list jumps to the first mobile-ordering store.
   */
  private boolean isOrderMode = false;
  private boolean isLocationQuery = false;
  /**
   * Remembered by startAddCard so that a successful add-card result (request 8196) can rebind that
   * same view.
   */
  private StoreInfoView storeInfoView;
  /**
   * Receives onStoreChosen. It is set on the instance, not stored in the arguments, so a fragment
   * built through the empty constructor has none; the callers null-check it.
   */
  private StoreActionListener listener;
  private View moreButton;
  /**
   * Holds the number tapped while CALL_PHONE was missing, so the call can be placed once the
   * permission result arrives.
   */
  private String pendingPhoneNumber;

  /**
   * Empty constructor
   */
  public StoreListFragment() {
  }

  /**
   * Instantiate an instance of StoreListFragment
   *
   * @param isOrderMode True if in Order mode
   * @return Returns a StoreListFragment object
   */
  public static StoreListFragment newInstance(boolean isOrderMode, boolean isLocationQuery, StoreActionListener listener) {
    // The two flags go into the arguments Bundle and are read back in onCreateView; the listener
    // is set straight on the instance.
    StoreListFragment f = new StoreListFragment();
    Bundle args = new Bundle();
    args.putBoolean("isOrder", isOrderMode);
    args.putBoolean("isLocationQuery", isLocationQuery);
    f.setArguments(args);
    f.setStoreListener(listener);
    return f;
  }

  /**
   * Attaches the view for a StoreListFragment.
   *
   * @param inflater           The LayoutInflater object that can be used to inflate any views in
   *                           the fragment,
   * @param container          If non-null, this is the parent view that the fragment's UI should be
   *                           attached to. The fragment should not add the view itself, but this
   *                           can be used to generate the LayoutParams of the view.
   * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
   *                           saved state as given here.
   * @return Returns a View for a StoreListFragment
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflated with attachToRoot false; the binding's root is what onCreateView returns.
    binding = DataBindingUtil.inflate(inflater, R.layout.store_list_fragment, container, false);
    binding.setLocationSettingsListener(new LocationSettingsListener());
    // Must come before bus.register, because bus is only filled by this injection.
    DunkinApplication.getInstance().getAppComponent().inject(this);
    // Registration lets the @Subscribe methods onLoggedOutEvent and onStoresRetrievedEvent receive
    // events.
    bus.register(this);
    // Footer button that loads more stores
    moreButton = inflater.inflate(R.layout.more_button, binding.listView, false);
    // Footers are added before any adapter is set. ListView then wraps the adapter in a
    // HeaderViewListAdapter, which is why updateStoreView unwraps it before use.
    binding.listView.addFooterView(moreButton);
    moreButton.setOnClickListener(this);
    /**
     * Dynamically adds a footerText to the ListView.
     */
    binding.container.removeView(binding.footer.getRoot());
    // The footer layout is taken out of its parent first, because a view can have only one parent.
    // ListView children need AbsListView.LayoutParams, so its params are replaced.
    binding.footer.getRoot().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    // Passing false for isSelectable keeps the text footer from reacting to taps like a list row.
    binding.listView.addFooterView(binding.footer.getRoot(), null, false);
    // A default text only; updateStoreView replaces it whenever it shows the empty layout.
    binding.emptyMessage.setText(R.string.sorryNoStoresWithin50Miles);

    // Store if results should be in orderDescMode,
    // if this should be offering an order to start with if location is off
    isOrderMode = getArguments().getBoolean("isOrder", false);
    // Both flags default to false if the argument is absent.
    isLocationQuery = getArguments().getBoolean("isLocationQuery", false);

    // The header, the footer and the empty-state title always share one string, chosen by mode.
    if (isOrderMode) {
      binding.footer.footerText.setText(getString(R.string.americaRunsOnDunkin));
      binding.header.headerText.setText(getString(R.string.americaRunsOnDunkin));
      binding.empty.titleText.setText(getString(R.string.americaRunsOnDunkin));
    } else {
      binding.footer.footerText.setText(getString(R.string.watchaDunkin));
      binding.header.headerText.setText(getString(R.string.watchaDunkin));
      binding.empty.titleText.setText(getString(R.string.watchaDunkin));
    }

    // The fragment itself is passed in as both listeners. onConnected and onLocationChanged below
    // are where location then arrives.
    googleApiClient = GoogleApiHelper.create(getActivity(), this, this);

    // When stores are already cached but there is no search point yet, the point is seeded from a
    // cached store. In order mode, with store 0 marked MobileOrdering "false" and store 1 "true",
    // findMobileOrderingIndex gives 1, so the search is centered on store 1; in browse mode it is
    // always store 0.
    if (StoreManager.getInstance().getStores() != null && StoreManager.getInstance().getStores().size() > 0 && searchLocation == null) {
      searchLocation = new Location("");
      // We have stores, but we don't know if from this class or not
      // so let's set a temporary seachLocation so if we need to reacquire location, we won't be at 0,0
      List<DunkinStore> tempStores = getStores();
      int startIdx = this.findMobileOrderingIndex(tempStores);
      searchLocation.setLatitude(tempStores.get(startIdx).getCoordinates().getLatitude());
      searchLocation.setLongitude(tempStores.get(startIdx).getCoordinates().getLongitude());
    } else if (
        (getActivity() != null
            && PermissionChecker.checkPermission(getActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || PermissionChecker.checkPermission(getActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            && lastLocation == null && googleApiClient != null && googleApiClient.isConnected()
            && LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient).isLocationAvailable()) {
      // Set last known location
      searchLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      // Both fields take the fused last known location. That can be null, so the event below is
      // posted only when it is not.
      lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      // If searchLocation isn't null, we have a lastLocation
      if (searchLocation != null) {
        // Other bus subscribers learn the location found here.
        this.bus.post(new LocationEvent(searchLocation));
      }
    }

    // Draws the list at once from whatever getStores returns, even an empty list, so the right
    // empty or prompt state shows before any fetch.
    updateList();

    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // isAdded guards the getActivity call, and the mode decides between order-screen and
    // browse-screen tracking.
    if (this.isAdded()) {
      if (isOrderMode) {
        AnalyticsTracker.getInstance(getActivity()).trackOrderScreen(AnalyticsTracker.AnalyticsScreen.LIST);
      } else {
        AnalyticsTracker.getInstance(getActivity()).trackBrowseScreen(AnalyticsTracker.AnalyticsScreen.LIST);
      }
    }
  }

  @Override
  public void onClick(View view) {
    // Only the more button's id is handled; clicks from any other view do nothing.
    switch (view.getId()) {
      case R.id.moreBtn:
        loadNextPage();
        break;
    }
  }

  /**
   * Works out the next page from how many stores are cached and requests it. Visibility of the
   * more button follows the reported page total, and the list is redrawn once the reply arrives.
   */
  private void loadNextPage() {
    showLoading();

    // Page 1 is used when no stores are cached yet.
    int nextPage = 1;

    List<DunkinStore> previousStores = StoreManager.getInstance().getStores();
    // Pages hold 10 stores, so the next page follows the pages already loaded
    if (previousStores != null) {
      float resultsPerPage = 10.0f;
      // Float division lets ceil round a partial page up. 23 cached stores give ceil(2.3) = 3, so
      // page 4 is asked for; 20 give ceil(2.0) = 2, so page 3; an empty list gives 0 + 1 = 1.
      nextPage = (int) Math.ceil(previousStores.size() / resultsPerPage) + 1;
    }

    // make sure the more button is available,
    // if the last "more" trip was the last page indicate isLastPage to hide
    final int requestedPage = nextPage;
    // A logout clears searchLocation while the cached stores stay listed, so the next page is then
    // searched around the first of them, as onConnected centers it.
    if (searchLocation == null && previousStores != null && previousStores.size() > 0) {
      // An empty provider name is enough, since only latitude and longitude are read from this
      // Location.
      searchLocation = new Location("");
      searchLocation.setLatitude(previousStores.get(0).getCoordinates().getLatitude());
      searchLocation.setLongitude(previousStores.get(0).getCoordinates().getLongitude());
    }
    // The 10 here is the page size that resultsPerPage above assumes.
    StoreManager.getInstance().fetchStores(searchLocation.getLatitude(),
        searchLocation.getLongitude(),
        50, 10, nextPage, new ResultCallback() {
          // The result is treated as a JSON object with paging.totalPages. Any missing section or
          // wrong type drops to a total of 1.
          @Override
          public void onSuccess(Object returnObj) {
            int pages;
            try {
              JsonObject pagingInfoJson = (JsonObject) returnObj;
              // For a reply holding {"paging":{"totalPages":3}}, pages is 3. A null section throws
              // NullPointerException, and a non-object result throws ClassCastException; both are
              // caught below.
              pages = pagingInfoJson.getAsJsonObject("paging").get("totalPages").getAsInt();
            } catch (UnsupportedOperationException | ClassCastException | NullPointerException e) {
              // Probably no paging section
              e.printStackTrace();
              // With this fallback, a request for page 1 counts as the last page.
              pages = 1;
            }

            // requestedPage is a final copy of nextPage, which the callback cannot capture because
            // it is reassigned. The match is exact: with totalPages 3, page 3 hides the button and
            // page 2 shows it.
            isLastPage = requestedPage == pages;
            if (isLastPage) {
              moreButton.setVisibility(View.GONE);
            } else {
              moreButton.setVisibility(View.VISIBLE);
            }

            // The new page appears only through whatever getStores returns on this redraw.
            updateList();
            hideLoading();
            // Records in the settings manager that a store fetch has succeeded.
            DunkinSettingsManager.getInstance().setStoresLoaded(true);
          }

          @Override
          public void onError(Throwable throwable) {
            hideLoading();

            if (throwable instanceof NetworkException) {
              bus.post(new AuthenticationRequiredEvent());
            }
            if (isAdded()) {
              // There was an error with this request
              if (throwable instanceof ApiException) {
                ErrorResponse errorResponse = ((ApiException) throwable).getErrorResponse();
                // An ApiException with code "404" shows nothing, and so does one with a null
                // message. Code "500" with message "" reaches the generic error, and a non-empty
                // message shows its details.
                if (errorResponse.getMessage() != null && !errorResponse.getCode().equals("404")) {
                  if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                    getErrorHandler().showErrorDetails(errorResponse.getMessage(), errorResponse.getDetails());
                  } else {
                    getErrorHandler().showError(getString(R.string.errorGeneric));
                  }
                }
              } else {
                // Show the error alert
                getErrorHandler().showError(getString(R.string.errorGeneric));
              }
            }
          }
        });
  }

  @Override
  public void showLocationError() {
    // Swaps the list and the prompt for the empty layout, whose text asks for a valid location.
    binding.emptyLayout.setVisibility(View.VISIBLE);
    binding.listView.setVisibility(View.GONE);
    binding.locationPrompt.setVisibility(View.GONE);
    binding.emptyMessage.setText(getString(R.string.errorEnterValidLocation));
  }

  @Override
  public void updateList() {
    // A non-forced update, so an existing adapter is reused and the location prompt may appear.
    updateStoreView(getStores(), false);
  }

  /**
   * Picks one of three states: an empty message, the list, or a "turn on location" prompt. Then it
   * either refreshes the current adapter or, when forced or none is set, builds a new one and
   * jumps to the start store. If there are no stores, location is off and forceUpdate is true, no
   * visibility changes at all.
   */
  private void updateStoreView(List<DunkinStore> stores, boolean forceUpdate) {
    if (getActivity() == null) {
      // Both system services below need the host Activity, so a detached fragment draws nothing.
      return;
    }
    LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    // The connectivity service is requested from getErrorHandler() rather than from the Activity.
    ConnectivityManager cm =
        (ConnectivityManager) getErrorHandler().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    boolean isConnected = activeNetwork != null &&
        activeNetwork.isConnectedOrConnecting();
    // Location counts as enabled if either the GPS or the network provider is on.
    boolean isLocationEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // Without stores but with location on, the text depends on whether a fix exists. Without any
    // fix it is cantFindLocation; with one, the network checks below decide.
    if (stores.size() <= 0 && isLocationEnabled) {
      // Show "No stores found" unless there's no location
      if (lastLocation != null) {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.locationPrompt.setVisibility(View.GONE);
        // Order matters: no network wins over a poor link, and "no stores within 50 miles" is
        // shown only on a working connection.
        if (!isConnected) {
          // No network connectivity
          binding.emptyMessage.setText(R.string.havingIssuesFillingOrder);
        } else if (activeNetwork.getDetailedState() == NetworkInfo.DetailedState.VERIFYING_POOR_LINK) {
          // Weak connectivity
          binding.emptyMessage.setText(R.string.havingTroubleFillingOrder);
        } else {
          // No stores found within 50 miles
          binding.emptyMessage.setText(R.string.sorryNoStoresWithin50Miles);
        }
      } else {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.locationPrompt.setVisibility(View.GONE);
        // We can't access the location
        binding.emptyMessage.setText(R.string.cantFindLocation);
      }
    } else if (stores.size() > 0) {
      // We have stores, hide list prompt view
      binding.emptyLayout.setVisibility(View.GONE);
      binding.locationPrompt.setVisibility(View.GONE);
      binding.listView.setVisibility(View.VISIBLE);
    } else if (!isLocationEnabled && !forceUpdate) {
      // Show "Please turn on location" message
      binding.locationPrompt.setVisibility(View.VISIBLE);
      // Forced redraws from refresh or search skip this prompt. onRefresh shows its own prompt,
      // without the button.
      binding.locationButton.setVisibility(View.VISIBLE);
      binding.locationText.setText(R.string.pleaseTurnOnLocationServices);
      binding.emptyLayout.setVisibility(View.GONE);
      binding.listView.setVisibility(View.GONE);
      if (isAdded()) {
        // Location services off is tracked each time this prompt is shown while attached.
        AnalyticsTracker.getInstance(getActivity()).trackLocationServicesOff();
      }
    }
    // The adapter is reused unless forced. Because of the footers, ListView hands back a
    // HeaderViewListAdapter that wraps the StoreAdapter.
    if (binding.listView.getAdapter() != null && !forceUpdate) {
      StoreAdapter adapter;
      if (binding.listView.getAdapter() instanceof HeaderViewListAdapter) {
        adapter = (StoreAdapter) ((HeaderViewListAdapter) binding.listView.getAdapter()).getWrappedAdapter();
      } else {
        adapter = (StoreAdapter) binding.listView.getAdapter();
      }
      adapter.setStores(stores);
      // The static isLastPage keeps the button consistent with the last paging reply on every
      // redraw.
      if (isLastPage) {
        moreButton.setVisibility(View.GONE);
      } else {
        moreButton.setVisibility(View.VISIBLE);
      }
    } else {
      StoreAdapter adapter = new StoreAdapter(getActivity(), stores,
          lastLocation, this, isOrderMode, isLocationQuery, false,
          true, this, this, null, this, false);
      // Setting a new adapter resets the list, so the selection is set again below.
      binding.listView.setAdapter(adapter);
      // Jump to the first store allowing mobile ordering
      if (stores.size() > 0) {
        // In order mode the list opens at the first mobile-ordering store; otherwise it opens at
        // row 0.
        int startIdx = findMobileOrderingIndex(stores);
        binding.listView.setSelection(startIdx);
        adapter.setSelectedPosition(startIdx);
      }
      if (isLastPage) {
        moreButton.setVisibility(View.GONE);
      } else {
        moreButton.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Returns the index of the first store whose first "MobileOrdering" attribute equals "true",
   * ignoring case, and only in order mode. Otherwise, with no match or with an empty list, it
   * returns 0. With stores [false, absent, "TRUE"], store 0 is skipped by the break, store 1 has
   * no such attribute, and 2 is returned.
   */
  private int findMobileOrderingIndex(List<DunkinStore> tempStores) {
    int startIdx = 0;
    if (isOrderMode) {
    /*
      Only scroll to first mobleordering=true store if in order mode
     */
      for (int i = 0; i < tempStores.size(); i++) {
        List<StoreAttributes> storeAttributes = tempStores.get(i).getAttributes();
        for (StoreAttributes attr : storeAttributes) {
          if (attr.getName().equals("MobileOrdering")) {
            if (attr.getValue().equalsIgnoreCase("true")) {
              return i;
            } else {
              // Only the first MobileOrdering attribute of a store is looked at; a later one with
              // the same name is ignored.
              break;
            }
          }
        }
      }
    }
    return startIdx;
  }

  @Override
  @Subscribe
  public void onLoggedOutEvent(LogoutEvent event) {
    // All three search points are dropped while the cached stores stay listed. loadNextPage later
    // recenters on the first cached store, as its comment notes.
    lastLocation = null;
    searchLocation = null;
    this.storeLocation = null;
  }

  @Override
  public void onRefresh() {
    // Unlike updateStoreView, this reads getActivity without a null check, so it expects to run
    // while attached.
    LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    boolean isLocationEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    // With location off and nothing cached there is nothing to show, so the prompt appears with
    // its button hidden and a text that also reports no results.
    if (!isLocationEnabled &&
        (StoreManager.getInstance().getStores() == null || StoreManager.getInstance().getStores().size() <= 0)) {

      binding.locationPrompt.setVisibility(View.VISIBLE);
      binding.locationButton.setVisibility(View.GONE);
      binding.locationText.setText(R.string.noResultsAndNoLocationServices);
      binding.emptyLayout.setVisibility(View.GONE);
      binding.listView.setVisibility(View.GONE);
    } else {
      // pendingRefresh is not declared in this class; it is cleared before the forced redraw.
      pendingRefresh = false;
      // forceUpdate true builds a fresh adapter and skips the location prompt that updateStoreView
      // would otherwise show.
      updateStoreView(getStores(), true);
    }
  }

  @Override
  public void setHeaderVisible(boolean visible) {
  }

  @Override
  public void onConnected(Bundle bundle) {

    // Get current location
    if (getActivity() != null
        && (PermissionChecker.checkPermission(getActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || PermissionChecker.checkPermission(getActivity(),
        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

      lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      // Posted before any null check, so subscribers may receive a LocationEvent holding null.
      this.bus.post(new LocationEvent(lastLocation));
      // Listen for location updates so we know when
      // a new location is available
      LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
          GoogleApiHelper.getLocationRequest(), this);

      if (StoreManager.getInstance().getStores() != null && StoreManager.getInstance().getStores().size() > 0) {
        // We have stores, center the search on the first one
        searchLocation = new android.location.Location("");
        DunkinStore selectedStore = getStores().get(0);
        searchLocation.setLatitude(selectedStore.getCoordinates().getLatitude());
        searchLocation.setLongitude(selectedStore.getCoordinates().getLongitude());
        // storeLocation also takes the store-centered point, so it is set only when cached stores
        // exist.
        storeLocation = searchLocation;
      } else {
        searchLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      }
      // Update the view to contain stores in the new location
      updateList();
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    // Update the view with the new location
    if (location != null) {
      if (StoreManager.getInstance().getSelectedStore() == null) {
        searchLocation = location;
      } else {
        // Use the selected store's location
        searchLocation = new android.location.Location("");
        searchLocation.setLatitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLatitude());
        searchLocation.setLongitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLongitude());
        storeLocation = searchLocation;
      }
      updateList();
    }

    // Set and posted even when location is null, unlike the searchLocation update above.
    lastLocation = location;
    this.bus.post(new LocationEvent(lastLocation));

    // Remove location updated, assume it has been updated
    if (searchLocation != null && lastLocation != null &&
        googleApiClient != null && googleApiClient.isConnected()) {
      // After one fix with both points set, updates stop, so this listener acts as a one-shot fix.
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }
  }

  private void dialPhoneNumber(String phoneNumber) {
    // Does nothing while detached. ACTION_CALL needs CALL_PHONE; without it the number is parked
    // and the prompt is raised instead of calling.
    if (this.isAdded()) {
      if (PermissionChecker.checkPermission(getActivity(),
          Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
        // The favorites subclass reports to the RECENT screen; this list reports browse or order
        // actions by mode.
        if (this instanceof StoreFavoritesFragment) {
          AnalyticsTracker.getInstance(getActivity()).trackAction(AnalyticsTracker.Action.PHONENUMBER, AnalyticsTracker.AnalyticsScreen.RECENT);
        } else if (!isOrderMode) {
          AnalyticsTracker.getInstance(getActivity()).trackBrowseAction(AnalyticsTracker.Action.PHONENUMBER, AnalyticsTracker.AnalyticsScreen.LIST);
        } else {
          AnalyticsTracker.getInstance(getActivity()).trackAction(AnalyticsTracker.Action.PHONENUMBER, AnalyticsTracker.AnalyticsScreen.LIST);
        }
      } else {
        // Prompt for call phone permissions
        pendingPhoneNumber = phoneNumber;
        // Fragment.requestPermissions routes the answer back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[]{
            Manifest.permission.CALL_PHONE
        }, PERMISSION_PHONE_CALL_REQUEST_CODE);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case PERMISSION_PHONE_CALL_REQUEST_CODE:
        // A denial or an empty result, as on a dismissed prompt, places no call and leaves
        // pendingPhoneNumber as it was.
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // After a grant, the number dialed is the one tapped before the prompt.
          dialPhoneNumber(pendingPhoneNumber);
        }
        break;
    }
  }

  @Override
  public void onStoreAction(int action, DunkinStore store, android.location.Location storeLocation) {
    // Action codes: 0 directions, 1 call, 2 order from this store, 3 show store info on the map.
    // Any other code does nothing.
    switch (action) {
      case 0:
        openDirections(store);
        if (this instanceof StoreFavoritesFragment) {
          AnalyticsTracker.getInstance(getActivity()).trackAction(AnalyticsTracker.Action.DIRECTIONS, AnalyticsTracker.AnalyticsScreen.RECENT);
        } else if (!isOrderMode) {
          AnalyticsTracker.getInstance(getActivity()).trackBrowseAction(AnalyticsTracker.Action.DIRECTIONS, AnalyticsTracker.AnalyticsScreen.LIST);
        } else {
          AnalyticsTracker.getInstance(getActivity()).trackAction(AnalyticsTracker.Action.DIRECTIONS, AnalyticsTracker.AnalyticsScreen.LIST);
        }
        break;
      case 1:
        dialPhoneNumber(store.getPhoneNumber());
        break;
      case 2:
        DunkinOrder currentOrder = OrderManager.getInstance().getActiveOrder();
        // A conflict exists only when the active order's status is "Created", ignoring case, and
        // its store id differs from the tapped store. Then the user confirms in a modal; otherwise
        // the menu opens directly.
        if (currentOrder != null && currentOrder.getStatus().equalsIgnoreCase("Created") && !currentOrder.getStoreId().equals(store.getStoreId())) {
          // An open order exists for another store, ask before switching

          Intent intent = new Intent(getActivity(), ModalActivity.class);
          Bundle args = new Bundle();
          args.putInt("type", 1);
          args.putString("title", getString(R.string.selectedNewOrderLocation));
          args.putString("message", getString(R.string.pricesMayVary));
          args.putString("topButtonText", getString(R.string.cancelCaps));
          args.putString("bottomButtonText", getString(R.string.continueCaps));
          try {
            // The store travels as JSON in "dataExtra", and case 2 of onActivityResult parses it
            // back. If serializing fails, the modal still opens without it.
            String storeData = LoganSquare.serialize(store);
            args.putString("dataExtra", storeData);
          } catch (IOException e) {
            e.printStackTrace();
          }
          intent.putExtra("type", 17);
          intent.putExtra("args", args);
          // Request code 2 is matched by case 2 in onActivityResult.
          startActivityForResult(intent, 2);

          AnalyticsTracker.getInstance(getActivity()).trackModalOpened();
        } else {
          openMenuForStore(store);
        }
        break;
      case 3:
        // Action only valid for the map activity
        if (getActivity() instanceof MapActivity) {
          ((MapActivity) getActivity()).showStoreInfo(store, this, storeLocation);
        }
        break;
    }
  }

  @Override
  public void onStoreSelected(DunkinStore selectedStore) {

  }

  @Override
  public String getScreenName() {
    return "StoreList";
  }

  /** A place search moved the search: the stores fetched around it are listed. */
  @Override
  protected void onSearchLocationChanged() {
    // binding is null before onCreateView, so an early call draws nothing.
    if (binding != null) {
      updateStoreView(getStores(), true);
    }
  }

  /** The host hands its listener in through the common store screen call. */
  @Override
  public void setStoreActionListener(StoreActionListener listener) {
    // Both setters write the same listener field.
    setStoreListener(listener);
  }

  public void setStoreListener(StoreActionListener listener) {
    this.listener = listener;
  }

  /**
   * Stops with the user message when app settings are loaded and either resource text is set,
   * preferring the on-the-go text. With settings null, no check is made. Next comes the host's
   * access check, which a host that is not a DunkinActivity passes by default; then the store is
   * selected and the menu is launched.
   */
  public void openMenuForStore(final DunkinStore store) {
    // Gating: a disabled-menu message from the app settings stops here
    AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
    if (settings != null) {
      String userMsg = DunkinSettingsManager.getInstance().getResourceValue("DisabledOnTheGoOrderingTileError");
      if (userMsg == null) {
        userMsg = DunkinSettingsManager.getInstance().getResourceValue("DisabledMenuTileError");
      }
      if (userMsg != null) {
        if (getErrorHandler() != null) {
          getErrorHandler().showMessage(userMsg);
        }
        return;
      }
    }
    if (!(getActivity() instanceof DunkinActivity) || ((DunkinActivity) getActivity()).verifyAccess(false)) {
      this.setSelectedStore(store, true);
      MenuLauncher menuLauncher = new MenuLauncher(getActivity(), 3, 1, 0, bus);
      menuLauncher.launch(store, MenuLauncher.MenuSource.MENU, true, null);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 0:
        hideProgress();
        if (resultCode == 258) {
          startActivity(new Intent(getActivity(), MenuActivity.class));
        }
        break;
      case 1:
        hideProgress();
        // Here a store is passed on only for RESULT_CANCELED with data; a parse failure is just
        // logged.
        if (resultCode == Activity.RESULT_CANCELED && data != null) {
          String dataExtra = data.getStringExtra("dataExtra");
          try {
            DunkinStore store = LoganSquare.parse(dataExtra, DunkinStore.class);
            if (listener != null) {
              listener.onStoreChosen(store);
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        break;
      case 2:
        // The modal's confirm returns RESULT_OK with the store JSON. Without it nothing happens
        // and the active order stays where it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
          String dataExtra = data.getStringExtra("dataExtra");
          if (dataExtra != null) {
            try {
              final DunkinStore selectedStore = LoganSquare.parse(dataExtra, DunkinStore.class);
              // Move the current order to the newly selected store
              showProgress();
              // The menu opens only after the order has moved, so it shows the new store.
              OrderManager.getInstance().moveOrderToNewStore(selectedStore, OrderManager.getInstance().getActiveOrder(), null, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                  hideProgress();
                  openMenuForStore(selectedStore);
                }

                @Override
                public void onError(Throwable throwable) {
                  hideProgress();

                  if (isAdded()) {
                    // Here the auth event is posted only while attached, unlike in loadNextPage's
                    // error path.
                    if (throwable instanceof NetworkException) {
                      bus.post(new AuthenticationRequiredEvent());
                    }
                    if (throwable instanceof ApiException) {
                      ErrorResponse errorResponse = ((ApiException) throwable).getErrorResponse();
                      if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                        getErrorHandler().showErrorDetails(errorResponse.getMessage(), errorResponse.getDetails());
                      } else {
                        getErrorHandler().showError(getString(R.string.errorGeneric));
                      }
                    } else {
                      getErrorHandler().showError(getString(R.string.errorGeneric));
                    }
                  }
                }
              });
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
        break;
      case 8196:
        // Rebinds the saved info view, then opens the cards screen, bringing an existing one to
        // the front and passing the add-card result extras on.
        if (resultCode == Activity.RESULT_OK) {
          if (storeInfoView != null) {
            storeInfoView.bindStore();
          }
          Intent cardsIntent = new Intent(getActivity(), MyCardsActivity.class);
          cardsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          cardsIntent.putExtras(data);
          startActivity(cardsIntent);
        }
        break;
      case 3:
        hideProgress();
        break;
    }
  }

  @Override
  public void onStoreChosen(DunkinStore store) {
    if (getActivity() != null) {
      if (!ApiClient.getInstance().isLoggedIn()) {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().finish();
      } else if ((GiftCardManager.getInstance().getGiftCards() != null && GiftCardManager.getInstance().getGiftCards().size() > 0) ||
          (SessionManager.getInstance().isSignedIn() && StoreManager.getInstance().isStoreEligible(store))) {
        if (!(getActivity() instanceof DunkinActivity) || ((DunkinActivity) getActivity()).verifyAccess(false)) {
          this.setSelectedStore(store, true);
          if (listener != null) {
            listener.onStoreChosen(store);
          }
        }
      } else {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("showOverLay", true);
        intent.putExtra("fromRegistration", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();

      }
    }
  }

  @Override
  public void startAddCard(StoreInfoView storeInfoView) {
    Intent addCardIntent = new Intent(getActivity(), AddCardActivity.class);
    addCardIntent.putExtra("isMap", true);
    // The view is saved right after launching, so it is set by the time the 8196 result arrives.
    startActivityForResult(addCardIntent, 8196);
    this.storeInfoView = storeInfoView;
  }

  @Subscribe
  public void onStoresRetrievedEvent(StoresRetrievedEvent event) {
    // Redraws from getStores whenever the bus reports fetched stores.
    updateList();
  }

  /**
   * Bound to the layout in onCreateView. Its method takes the clicked View, as a data-binding
   * click handler does, and opens the system location settings.
   */
  public class LocationSettingsListener {
    public void openLocationSettings(View view) {
      Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      startActivity(myIntent);
    }
  }
}
