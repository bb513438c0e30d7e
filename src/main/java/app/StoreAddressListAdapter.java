/*
 * Lists stores as selectable address rows in a RecyclerView, with shimmer placeholder rows while
 * loading. updateStores swaps the data, location and skeleton flag without notifying the view
 * itself. Binding shows either the skeleton, or the store's address, its distance from the given
 * location and a radio state that reflects selectedId. Tapping a row toggles the selection and
 * reports it to the listener.
 */
package app;

import o.Store;
import com.ixverix.android.sdk.store.StoreAddress;

import common.AddressFormatter;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import util.LocationUtils;

public class StoreAddressListAdapter extends RecyclerView.Adapter {
    private List<Store> stores;
    private final Context context;
    private final StoreSelectionListener listener;
    private String selectedId;
    private Location location;
    private boolean showSkeleton;

    public StoreAddressListAdapter(final List<Store> stores, final Context context, final StoreSelectionListener listener) {
        this.location = null;
        // An empty selectedId means no store is selected.
        this.selectedId = "";
        // The adapter starts in skeleton mode, so the first layout shows placeholder rows even
        // before any stores arrive.
        this.showSkeleton = true;
        this.stores = stores;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only one holder type is ever created, so the cast holds for every position.
        this.bindStore((StoreViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    public void updateStores(final List<Store> stores, final Location location, final boolean showSkeleton) {
        this.stores = stores;
        this.location = location;
        // No notify call happens here, so rows change only when something else refreshes the list.
        this.showSkeleton = showSkeleton;
    }

    /**
     * This method is used
     * to create layout for location list.
     */
    @NonNull
    public StoreViewHolder inflateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final StoreAddressListAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_address_list_adapter, parent, false);
        return new StoreViewHolder(binding);
    }

    /**
     * This method is used
     * to bind view on
     * store adapter.
     */
    public void bindStore(@NonNull final StoreViewHolder holder, final int position) {
        // In skeleton mode the store list is never read, so placeholder positions past its end do
        // not index into it.
        if (this.showSkeleton) {
            this.showSkeleton(holder.binding);
        } else {
            this.hideSkeleton(holder.binding);
            final StoreAddress address = this.stores.get(position).getAddress();
            // The address text is line1, then whatever appendLine2 adds, then a comma and the
            // city.
            final StringBuilder addy = new StringBuilder(address.getLine1());
            AddressFormatter.appendLine2(address, addy);
            addy.append(", ").append(address.getCity());
            holder.binding.storeAddressName.setText(addy.toString());
            final Coordinates geo = this.stores.get(position).getCoordinates();
            // The distance needs both a known location and store coordinates; without either, the
            // label is hidden.
            if (this.location != null && geo != null) {
                holder.binding.milesAwayText.setVisibility(View.VISIBLE);
                final Object[] as = new Object[1];
                as[0] = LocationUtils.distanceInMiles(this.location.getLatitude(), this.location.getLongitude(), geo.getLatitude(), geo.getLongitude());
                // The distance becomes the single format argument of the mi string resource.
                holder.binding.milesAwayText.setText(String.format(this.context.getString(R.string.mi), as));
            } else {
                holder.binding.milesAwayText.setVisibility(View.GONE);
            }
            // The click handler captures this position, so a click acts on the row as it was
            // bound.
            holder.binding.populateAddressDetails.setOnClickListener(v -> onStoreClicked(position, holder, v));
            if (!TextUtils.isEmpty(this.selectedId) && this.selectedId.equals(this.stores.get(position).getId())) {
                holder.binding.addressSelectionRadioButton.setBackground(ContextCompat.getDrawable(this.context, R.drawable.checkbox_selected_image));
                // Binding a selected row also reports it to the listener, so every rebind after a
                // selection repeats that notification.
                this.notifySelection(true, this.stores.get(position));
            } else {
                holder.binding.addressSelectionRadioButton.setBackground(ContextCompat.getDrawable(this.context, R.drawable.radio_selector_open));
            }
        }
    }

    private void onStoreClicked(final int position, final StoreViewHolder holder, final View v) {
        // Tapping the selected row clears the selection and redraws only that row's button.
        // Tapping any other row records it and redraws all rows, so the previous row's button
        // resets.
        if (!TextUtils.isEmpty(this.selectedId) && this.selectedId.equals(this.stores.get(position).getId())) {
            holder.binding.addressSelectionRadioButton.setBackground(ContextCompat.getDrawable(this.context, R.drawable.radio_selector_open));
            this.selectedId = "";
            this.notifySelection(false, null);
        } else {
            this.notifySelection(true, this.stores.get(position));
            this.selectedId = this.stores.get(position).getId();
            this.notifyDataSetChanged();
        }
    }

    private void notifySelection(final boolean isSelected, final Store store) {
        // With a null listener, the selection is simply not reported.
        if (this.listener != null) {
            this.listener.onChangeContinueButtonStatusListener(isSelected, store);
        }
    }

    private void hideSkeleton(final StoreAddressListAdapterBinding binding) {
        if (binding != null) {
            binding.shimmerStoreAddressName.rootContainer.setVisibility(View.GONE);
            binding.shimmerStoreAddressName.rootContainer.stop();
            binding.populateAddressDetails.setVisibility(View.VISIBLE);
        }
    }

    private void showSkeleton(final StoreAddressListAdapterBinding binding) {
        if (binding != null) {
            binding.shimmerStoreAddressName.rootContainer.setVisibility(View.VISIBLE);
            binding.shimmerStoreAddressName.rootContainer.start();
            binding.populateAddressDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // While loading with no data, a fixed number of placeholder rows is shown.
        if (this.showSkeleton && CollectionUtils.isEmpty(this.stores)) {
            return 5;
        } else {
            // Outside the placeholder case the list must be non-null, since its size is read
            // directly.
            return this.stores.size();
        }
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        StoreAddressListAdapterBinding binding;

        public StoreViewHolder(final StoreAddressListAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
