/*
 * A header view that switches between three modes: an idle title, a search bar with an address
 * results list, and a filter panel of checkboxes. It reports searches, filter selections and
 * expansion to listeners set by the host. The current mode lives in searchState (0, 1 or 2), and
 * the handler methods bound through the layout change it. They call animateToState, which fades
 * the filter panel and background with a ValueAnimator whose StateAnimatorListener shows views at
 * the start and hides them at the end. On API levels above O_MR1 it applies the same end state at
 * once instead. Most methods dereference binding, so they rely on initState having created it
 * first.
 */
package com.ixverix.android.dunkindonuts.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.location.Address;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.dunkinbrands.otgo.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import common.AnalyticsTracker;
import common.BindingInflater;
import common.GoogleApiHelper;
import o.OnExpandedListener;
import common.OnFiltersChangedListener;
import o.OnSearchEnteredListener;
import o.StoreFilter;
import o.SearchFilterHeaderLayoutBinding;
import o.StoreManager;

public class SearchFilterHeader extends AbstractExpandableHeaderView {

    /**
     * Holds every child view of the inflated layout; it stays null until initState runs, which is
     * why several callbacks check it before use.
     */
    private SearchFilterHeaderLayoutBinding binding;

    // 0 = idle, 1 = search input shown, 2 = filter panel shown
    private int searchState = 0;
    /**
     * Checked filters keyed by attribute name; this same map instance is handed to
     * filtersChangedListener after every checkbox change.
     */
    private HashMap<String, StoreFilter> selectedFilters = new HashMap<>();
    private HashMap<String, Integer> filterCounts = new HashMap<>();
    private int pendingCount = 0;
    /**
     * Run by SearchFilterHeaderHandler.onCloseClick; a null value makes that click a no-op.
     */
    private View.OnClickListener closeClickListener;

    private OnSearchEnteredListener searchEnteredListener;
    private OnFiltersChangedListener filtersChangedListener;
    private OnExpandedListener expandedListener;

    /**
     * Chooses the analytics variant: order versus plain search-start events, and the flag passed
     * to trackFilter.
     */
    private boolean isOrder;

    public SearchFilterHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilterHeader(Context context) {
        super(context);
    }

    @Override
    protected void initState() {
        // Expansion is not toggled by the base view here; setIsExpanded is called at the end of
        // each transition instead.
        setExpandEnabled(false);

        // The layout is attached to this view, and the handler set next receives the click methods
        // referenced from the layout.
        binding = (SearchFilterHeaderLayoutBinding) BindingInflater.inflate(LayoutInflater.from(getContext()), R.layout.search_filter_header_layout, this, true);
        binding.setHandler(new SearchFilterHeaderHandler());

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding != null) {
                    // The clear button shows only while the input has focus and holds text; typing
                    // "a" shows it, and deleting back to empty hides it.
                    if (binding.searchInput.hasFocus() && charSequence.length() > 0) {
                        binding.clearButton.setVisibility(VISIBLE);
                    } else {
                        binding.clearButton.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.searchResultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each row is the TextView built by AddressAdapter, so the listener receives the
                // displayed text rather than the Address object.
                String addressString = ((TextView) view).getText().toString();
                if (searchEnteredListener != null) {
                    searchEnteredListener.onSearchEntered(addressString);
                }
                // Called while searchState is still 1, so the animation listener sees a 1 to 0
                // transition and restores the tabs; resetting the field first would make it 0 to 0
                // and leave the list showing.
                animateToState(false, 0);
                binding.searchInput.setText("");
                binding.titleText.setVisibility(VISIBLE);
                binding.searchContainer.setVisibility(VISIBLE);
                binding.searchBar.setVisibility(GONE);
                binding.searchIcon.setImageResource(R.drawable.search);
                binding.filterButtonIcon.setImageResource(R.drawable.filter);
                searchState = 0;
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                boolean handled = false;
                // A hardware Enter arrives with a KeyEvent and sends only on ACTION_DOWN, so the
                // matching key-up is left unhandled; a soft-keyboard Go arrives with a null event
                // and the action id instead.
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        handled = true;
                        if (searchEnteredListener != null) {
                            searchEnteredListener.onSearchEntered(binding.searchInput.getText().toString());
                        }
                    }
                } else if (i == EditorInfo.IME_ACTION_GO) {
                    handled = true;
                    if (searchEnteredListener != null) {
                        searchEnteredListener.onSearchEntered(binding.searchInput.getText().toString());
                    }
                }
                return handled;
            }
        });
    }

    public void setIsOrder(boolean isOrder){
        this.isOrder = isOrder;
    }

    public void setTextSize(int sizeSP) {
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSP);
    }

    /**
     * Only more than one address expands into the results list; null, empty or single-address
     * input runs the search button handler. From state 1 that closes the search bar back to idle.
     * For example, three addresses give a three-row list.
     */
    public void showAddressResults(List<Address> addressList) {
        if (addressList != null && addressList.size() > 1) {
            animateToState(true, 1);
            binding.searchResultsList.setAdapter(new AddressAdapter(addressList));
        } else {
            binding.getHandler().onSearchBtnClick(null);
        }
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    /**
     * The searchState parameter is the target mode and this.searchState the current one. Expanding
     * runs progress from 1 to 0, so the filter panel's alpha rises from 0 to 1. Collapsing runs it
     * from 0 to 1. The expansion listener is told before any view changes.
     */
    private void animateToState(final boolean expand, final int searchState) {
        ValueAnimator fadeAnim;
        if (expand) {
            if (expandedListener != null) {
                expandedListener.onExpandedChanged(true);
            }
            fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        } else {
            if (expandedListener != null) {
                expandedListener.onExpandedChanged(false);
            }
            fadeAnim = ValueAnimator.ofFloat(0f, 1f);
        }

        // Each transition lasts 300 ms on the animated path.
        fadeAnim.setDuration(300);
        fadeAnim.addUpdateListener(new AlphaUpdateListener(expand));
        fadeAnim.addListener(new StateAnimatorListener(this.searchState, searchState));
        // Newer platforms apply the target state immediately instead of animating
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            setAnimationProgress(expand ? 0f : 1f);
            if (this.searchState == 0 && searchState == 2) {
                binding.filterPanel.setVisibility(VISIBLE);
                binding.titleText.setVisibility(GONE);
                binding.filterContainer.setVisibility(VISIBLE);
                binding.searchContainer.setVisibility(GONE);
                binding.searchInput.requestFocus();
            } else if ((this.searchState == 0 || this.searchState == 1) && searchState == 1) {
                binding.searchResultsList.setVisibility(VISIBLE);
                binding.tabsView.setVisibility(GONE);
            } else if (this.searchState == 2 && searchState == 0) {
                binding.filterPanel.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.searchContainer.setVisibility(VISIBLE);
                binding.filterContainer.setVisibility(GONE);
            } else if (this.searchState == 1 && searchState == 0) {
                binding.searchResultsList.setVisibility(GONE);
                binding.tabsView.setVisibility(VISIBLE);
            }
            // Any target other than idle counts as expanded.
            setIsExpanded(searchState != 0);
        } else {
            fadeAnim.start();
        }
    }

    /**
     * Progress is clamped to 0..1 and inverted: 0.25 gives panel alpha and cross-fade 0.75, while
     * 1.3 clamps to 1 and gives 0.
     */
    public void setAnimationProgress(float progress) {
        if (progress > 1f) {
            progress = 1f;
        } else if (progress < 0f) {
            progress = 0f;
        }

        binding.filterPanel.setAlpha(1f - progress);
        getBackgroundImageView().setCrossFadePercent(1f - progress);
    }

    public View getHeaderView() {
        return binding.headerView;
    }

    @Override
    public TextView getTextView() {
        return binding.titleText;
    }

    @Override
    public TextView getExpandedTextView() {
        return binding.subtitleText;
    }

    /**
     * This header has no footer view.
     */
    public View getFooterView() {
        return null;
    }

    @Override
    public View getDividerView() {
        return binding.divider;
    }

    @Override
    public TransitionsImageView getBackgroundImageView() {
        return binding.backgroundImage;
    }

    @Override
    public TabsView getTabsView() {
        return binding.tabsView;
    }

    public void setOnFiltersChangedListener(OnFiltersChangedListener onSortStateChangedListener) {
        this.filtersChangedListener = onSortStateChangedListener;
    }

    public void setOnSearchEnteredListener(OnSearchEnteredListener onSearchEnteredListener) {
        this.searchEnteredListener = onSearchEnteredListener;
    }

    public void setOnExpandedListener(OnExpandedListener expandedListener) {
        this.expandedListener = expandedListener;
    }

    /**
     * Lets the host toggle search as if the search button were tapped; it does nothing before the
     * binding exists.
     */
    public void onSearchBtnClick(View view) {
        if (binding != null) {
            binding.getHandler().onSearchBtnClick(view);
        }
    }

    /**
     * Builds one checkbox per qualifying attribute of the first store from StoreManager only. With
     * no stores, nothing is rebuilt and any existing checkboxes stay.
     */
    public void populateFilters() {
        List<DunkinStore> stores = StoreManager.getInstance().getStores();
        DunkinStore firstStore = null;
        if (stores != null && stores.size() > 0) {
            firstStore = stores.get(0);
        }

        if (firstStore != null) {
            List<StoreAttributes> attributes = firstStore.getAttributes();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Cleared before rebuilding so that repeated calls do not duplicate checkboxes.
            binding.filterCheckboxContainer.removeAllViews();

            final List<String> specialFilterKeyList = Arrays.asList(filterKeys);

            for (StoreAttributes attribute : attributes) {
                String key = attribute.getName();
                // An attribute is shown if its name is in filterKeys or it is marked displayable.
                if (specialFilterKeyList.contains(key) || attribute.isDisplayable()) {
                    final CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.filter_checkbox_layout, binding.filterCheckboxContainer, false);
                    checkBox.setText(attribute.getName());
                    // The tag carries the attribute name, which is the key used in
                    // selectedFilters.
                    checkBox.setTag(attribute.getName());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            String checkBoxKey = (String) checkBox.getTag();
                            StoreFilter filter = new StoreFilter(checkBoxKey, checkBox.getText().toString(), false);
                            // Checking stores a new filter under the key, replacing any entry with
                            // that key. Unchecking tracks the stored filter's key and then removes
                            // it.
                            if (isChecked) {
                                AnalyticsTracker.getInstance(getContext()).trackFilter(filter.getKey(), true, isOrder);
                                selectedFilters.put(checkBoxKey, filter);
                            } else {
                                AnalyticsTracker.getInstance(getContext()).trackFilter(selectedFilters.get(checkBoxKey).getKey(), false, isOrder);
                                selectedFilters.remove(checkBoxKey);
                            }

                            // The listener receives the live map after every toggle, not a
                            // snapshot.
                            if (filtersChangedListener != null) {
                                filtersChangedListener.onFiltersChanged(selectedFilters);
                            }
                        }
                    });
                    binding.filterCheckboxContainer.addView(checkBox);
                }
            }
        }
    }

    /**
     * Whether closing the search animates back: only while the address results list is shown
     * (the animation then brings the tabs back).
     */
    protected boolean canCollapseSearch() {
        return binding != null && binding.searchResultsList.getVisibility() == VISIBLE;
    }

    /**
     * Attribute names that become filter checkboxes even when the attribute is not marked
     * displayable.
     */
    String[] filterKeys = {
            "24HourService",
            "DunkinCardEnabled",
            "Kosher",
            "ComboStore",
            "DriveIn",
            "CurbSide",
            "FullMenu",
            "KCup",
            "LimitedMenu",
            "MobileOrdering",
            "Wireless",
            "Loyalty",
            "MobilePayment"
    };

    /**
     * Click targets bound from the layout, acting as the state machine over searchState: search
     * toggles between 0 and 1 or leaves 2, and filter moves from 0 to 2.
     */
    public class SearchFilterHeaderHandler {

        public void onClearClick(View view) {
            if (binding != null) {
                binding.searchInput.getText().clear();
            }
        }

        public void onSearchBtnClick(View view) {
            // From idle: show the search bar and swap the icons so the search icon becomes a close
            // icon. Then focus the input, show the keyboard, enter state 1 and record the search
            // start.
            if (searchState == 0) {
                binding.titleText.setVisibility(GONE);
                binding.searchContainer.setVisibility(GONE);
                binding.searchBar.setVisibility(VISIBLE);
                binding.searchIcon.setImageResource(R.drawable.delete_brown);
                binding.filterButtonIcon.setImageResource(R.drawable.search);
                binding.searchInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                searchState = 1;
                if (isOrder) {
                    AnalyticsTracker.getInstance(getContext()).trackOrderSearchStart();
                } else {
                    AnalyticsTracker.getInstance(getContext()).trackSearchStart();
                }
            } else if (searchState == 1) {
                // Animates only while the results list is visible. The lines after it then set the
                // idle views directly anyway, so the end state is the same either way.
                if (canCollapseSearch()) {
                    animateToState(false, 0);
                }
                binding.titleText.setVisibility(VISIBLE);
                binding.searchContainer.setVisibility(VISIBLE);
                binding.searchBar.setVisibility(GONE);
                binding.searchIcon.setImageResource(R.drawable.search);
                binding.filterButtonIcon.setImageResource(R.drawable.filter);
                binding.searchResultsList.setVisibility(GONE);
                binding.tabsView.setVisibility(VISIBLE);
                searchState = 0;
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // The title's window token is used just to identify the window whose keyboard
                    // should close.
                    inputMethodManager.hideSoftInputFromWindow(binding.titleText.getWindowToken(), 0);
                }
            } else if (searchState == 2) {
                // Leaving the filter panel goes through the 2 to 0 transition, which hides the
                // panel and restores the title and search container.
                animateToState(false, 0);
                binding.searchIcon.setImageResource(R.drawable.search);
                searchState = 0;
            }
        }

        /**
         * Acts only from idle; taps in states 1 and 2 are ignored.
         */
        public void onFilterClick(View view) {
            if (searchState == 0) {
                // Checkboxes are built lazily on the first open, and later opens reuse them with
                // their checked states.
                if (binding.filterCheckboxContainer.getChildCount() <= 0) {
                    populateFilters();
                }
                animateToState(true, 2);
                // The close icon marks that the search button now leaves the filter panel.
                binding.searchIcon.setImageResource(R.drawable.delete_brown);
                searchState = 2;
            }
        }

        public void onCloseClick(View view) {
            if (closeClickListener != null) {
                closeClickListener.onClick(view);
            }
        }
    }

    /**
     * Lists geocoded addresses as single TextView rows, reusing convertView when given; item ids
     * are just positions.
     */
    class AddressAdapter extends BaseAdapter {

        private List<Address> addresses;

        public AddressAdapter(List<Address> addresses) {
            this.addresses = addresses;
        }

        @Override
        public int getCount() {
            return addresses.size();
        }


        public Address getAddress(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int i) {
            return getAddress(i);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.search_result_item, parent, false);
            }
            TextView resultText = (TextView) view;
            Address address = getAddress(position);
            // The text comes from a two-argument string resource, filled with the locality and the
            // state name that GoogleApiHelper derives from the admin area.
            resultText.setText(String.format(getContext().getString(R.string.stringCommaString), address.getLocality(), GoogleApiHelper.getStateName(address.getAdminArea())));
            return view;
        }

    }

    /**
     * Forwards each animated value to setAnimationProgress, so the animator drives the panel alpha
     * and background cross-fade.
     */
    class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private boolean expanding;

        public AlphaUpdateListener(boolean expand) {
            expanding = expand;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            setAnimationProgress(((float) valueAnimator.getAnimatedValue()));
        }
    }

    /**
     * Captures the from and to modes when the animation is created, so later changes to
     * searchState do not alter which views it toggles.
     */
    class StateAnimatorListener implements Animator.AnimatorListener {
        private int fromState;
        private int toState;

        public StateAnimatorListener(int fromState, int toState) {
            this.fromState = fromState;
            this.toState = toState;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Views are made visible at the start so the panel can fade in; the same rule covers 0
            // to 1 and the 1 to 1 call from showAddressResults.
            if (fromState == 0 && toState == 2) {
                binding.filterPanel.setVisibility(VISIBLE);
                binding.titleText.setVisibility(GONE);
                binding.searchContainer.setVisibility(GONE);
                binding.filterContainer.setVisibility(VISIBLE);
                binding.searchInput.requestFocus();
            } else if ((fromState == 0 || fromState == 1) && toState == 1) {
                binding.searchResultsList.setVisibility(VISIBLE);
                binding.tabsView.setVisibility(GONE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Views are hidden only at the end so the fade-out stays visible until it finishes.
            if (fromState == 2 && toState == 0) {
                binding.filterPanel.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.searchContainer.setVisibility(VISIBLE);
                binding.filterContainer.setVisibility(GONE);
            } else if (fromState == 1 && toState == 0) {
                binding.searchResultsList.setVisibility(GONE);
                binding.tabsView.setVisibility(VISIBLE);
            }
            setIsExpanded(toState != 0);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
