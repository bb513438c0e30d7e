/*
 * Builds the menu screen's header on top of AbstractExpandableHeaderView. initState inflates the
 * layout, turns expansion off and installs a click handler, and the overridden getters give the
 * base class the bound divider, text, background image and tabs views. setStoreInfo fills in the
 * store address and, when both locations are known, the distance, and it remembers the store id.
 * Clicks reach the store-change and top-bar listeners through MenuOTGOHeaderHandler, which skips
 * any listener not yet set.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import java.util.List;

import common.AddressFormatter;
import core.AppUtils;
import o.DistanceCalculator;
import app.Coordinates;
import common.TopBarListener;
import common.TabItem;
import o.MenuOTGOHeaderBinding;
import com.ixverix.android.sdk.store.StoreAddress;
import app.StoreChangeListener;
import o.Store;

public class MenuOTGOHeader extends AbstractExpandableHeaderView {
    private MenuOTGOHeaderBinding binding;
    private TopBarListener listener;
    private StoreChangeListener storeChangeListener;
    /**
     * Holds "0" until setStoreInfo receives a non-null store.
     */
    private String storeId;

    public MenuOTGOHeader(Context context) {
        super(context);
        storeId = "0";
    }

    public MenuOTGOHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        storeId = "0";
    }

    @Override
    protected void initState() {
        setExpandEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_otgo_header_layout, this, true);
        binding.setHandler(new MenuOTGOHeaderHandler());
    }

    public View getContentView() {
        return binding.root;
    }
    public View getExpandedView() {
        return null;
    }

    @Override
    public View getDividerView() {
        return binding.divider;
    }

    @Override
    public TextView getTextView() {
        return binding.textView;
    }

    @Override
    public TextView getExpandedTextView() {
        return binding.expandedTextView;
    }

    @Override
    public TransitionsImageView getBackgroundImageView() {
        return binding.transitionsImage;
    }

    @Override
    public TabsView getTabsView() {
        return binding.tabsView;
    }

    public void setLeftImage(Drawable image) {
        // binding is set only in initState, so these image setters do nothing before it runs.
        if (this.binding != null) {
            this.binding.leftImage.setImageDrawable(image);
        }
    }

    public void setRightImage(Drawable image) {
        if (this.binding != null) {
            this.binding.rightImage.setImageDrawable(image);
        }
    }

    public void setListener(TopBarListener listener) {
        this.listener = listener;
    }

    public void setStoreInfo(Store store, Location userLocation) {
        // A null store changes nothing, and storeId keeps its last value.
        if (store != null) {
            StoreAddress address = store.getAddress();
            this.storeId = store.getStoreId();
            if (address != null) {
                StringBuilder sb = new StringBuilder(address.getLine1());
                AddressFormatter.appendAddress(address, sb);
                if (address.getCity() != null && !address.getCity().isEmpty()) {
                    sb.append(", ");
                    sb.append(address.getCity());
                }
                binding.storeInfoText.setText(sb.toString());
            }

            Coordinates storeLocation = store.getCoordinates();
            // The distance is shown only when both the store and user positions are known;
            // otherwise the text is GONE and takes no space.
            if (storeLocation != null && userLocation != null) {
                binding.distanceText.setText(String.format(getContext().getString(R.string.mi),
                        DistanceCalculator.distanceBetween(userLocation.getLatitude(),
                                userLocation.getLongitude(),
                                storeLocation.getLatitude(),
                                storeLocation.getLongitude())));
                binding.distanceText.setVisibility(VISIBLE);
            } else {
                binding.distanceText.setVisibility(GONE);
            }
        }
    }

    public void setLeftImageVisibility(int visibility) {
        binding.leftImage.setVisibility(visibility);
    }

    @Override
    public void setTabs(List<TabItem> tabs) {
        super.setTabs(tabs);
        // With no tabs the root becomes a 1 dp half-transparent strip; the cast requires the
        // root's layout params to be RelativeLayout.LayoutParams, or it throws ClassCastException.
        if (tabs == null) {
            binding.root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.half_trans_brown));
            ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
            ((RelativeLayout.LayoutParams) lp).height = AppUtils.dpToPx(getContext(), 1);
            // setLayoutParams is called again so the new height takes effect on the next layout.
            binding.root.setLayoutParams(lp);
        }
    }

    public String getStoreId() {
        return this.storeId;
    }

    public void setStoreChangeListener(StoreChangeListener listener) {
        this.storeChangeListener = listener;
    }

    public class MenuOTGOHeaderHandler {

        public void onStoreClick(View view) {
            if (storeChangeListener != null) {
                storeChangeListener.onStoreChange();
            }
        }

        public void onLeftClick(View view) {
            if (listener != null) {
                listener.onLeftImageClick();
            }
        }

        public void onRightClick(View view) {
            if (listener != null) {
                listener.onRightImageClick();
            }
        }
    }
}
