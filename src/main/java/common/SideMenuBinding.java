/*
 * Binds a side-menu layout to a callbacks object. The constructor maps the layout's views into a
 * 34-slot array, passes them to the superclass and creates one listener per clickable item, each
 * carrying a fixed index. Setting callbacks through setCallbacks, or through setVariable with id
 * 11, marks a dirty bit and requests a rebind. executeBindings then attaches the fixed listeners
 * on a full invalidation and refreshes the card text and locations listener when callbacks change.
 * Clicks come back to onIndexedClick or onItemLongClick with their index, which forward to the
 * matching callback method and do nothing when no callbacks are set.
 */
package common;

import app.SideMenuLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;
import o.PositionLongClickListener;

public class SideMenuBinding extends SideMenuLayoutBinding implements IndexedClickListener.IndexedClickHandler, PositionLongClickListener.ClickHandler {

    // region Fields

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots 21 through 33 for views that have no binding expressions;
     * mapBindings uses it to place those views in the array.
     */
    private static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Bit value 1 means the callbacks changed and bit value 2 means everything must rebind.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    /**
     * Created lazily in executeBindings and then reused; each pass points it at the current
     * callbacks instead of allocating a new one.
     */
    private LocationsClickListener locationsListener;
    /**
     * Each listener field here is built once in the constructor with its own index, and that
     * index, not the field, decides which callback runs in onIndexedClick or onItemLongClick.
     */
    private final View.OnClickListener accountListener;
    private final View.OnClickListener addShopMerchListener;
    private final View.OnClickListener appSettingsListener;
    private final View.OnLongClickListener appVersionLongListener;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener tourClubListener;
    private final View.OnClickListener createAccountListener;
    private final View.OnClickListener ddCardListener;
    private final View.OnClickListener deliveryListener;
    private final View.OnClickListener favoritesListener;
    private final View.OnLongClickListener getHelpLongListener;
    private final View.OnClickListener logOutListener;
    private final View.OnClickListener giftsListener;
    private final View.OnClickListener getHelpListener;
    private final View.OnClickListener legalListener;
    private final View.OnClickListener perksListener;
    private final View.OnClickListener menuListener;
    private final View.OnClickListener orderHistoryListener;
    private final View.OnClickListener perksMenuListener;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        // Slots 21 to 33 come from this table, while the lower slots are filled for bound views,
        // giving the 34 entries that mapBindings is asked for.
        viewIndices.put(R.id.layoutAlreadyHaveAccountSideMenu, 21);
        viewIndices.put(R.id.loggedInMenu, 22);
        viewIndices.put(R.id.accountIcon, 23);
        viewIndices.put(R.id.account, 24);
        viewIndices.put(R.id.logOutButton, 25);
        viewIndices.put(R.id.txtLogOut, 26);
        viewIndices.put(R.id.loyaltyId, 27);
        viewIndices.put(R.id.boostedStatusContainer, 28);
        viewIndices.put(R.id.boostedStatusIconLeft, 29);
        viewIndices.put(R.id.boostedStatus, 30);
        viewIndices.put(R.id.boostedStatusIconRight, 31);
        viewIndices.put(R.id.dunkinLogo, 32);
        viewIndices.put(R.id.bottomMenu, 33);
    }

    // endregion


    // region Constructors

    public SideMenuBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns an Object array of 34 slots; the private
        // constructor casts each slot, so every slot number must match the view type the layout
        // puts there.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 34, includes, viewIndices));
    }

    private SideMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass constructor's parameter order, so reordering a slot
        // hands the wrong view to a field. The 0 is the count of observed local fields, which fits
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[24], (ConstraintLayout) objArr[2], (AppCompatImageView) objArr[23], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[30], (ConstraintLayout) objArr[28], (AppCompatImageView) objArr[29], (ImageView) objArr[31], (LinearLayoutCompat) objArr[33], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[17], (AppCompatButton) objArr[10], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[12], (AppCompatImageView) objArr[32], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[8], (LinearLayoutCompat) objArr[9], (View) objArr[21], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[13], (ConstraintLayout) objArr[25], (ConstraintLayout) objArr[3], (LinearLayoutCompat) objArr[22], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4], (ScrollView) objArr[0], (TextView) objArr[26], (FrameLayout) objArr[20]);
        // These views carried tags only so mapBindings could find them; clearing the tags leaves
        // them untagged once the binding is built.
        this.account.setTag(null);
        this.addShopMerch.setTag(null);
        this.appSettings.setTag(null);
        this.closeButton.setTag(null);
        this.tourClub.setTag(null);
        this.createAccount.setTag(null);
        this.ddCardText.setTag(null);
        this.delivery.setTag(null);
        this.favorites.setTag(null);
        this.getHelp.setTag(null);
        this.gifts.setTag(null);
        this.headerView.setTag(null);
        this.legal.setTag(null);
        this.locations.setTag(null);
        this.logOut.setTag(null);
        this.menu.setTag(null);
        this.perksMenu.setTag(null);
        this.orderHistory.setTag(null);
        this.perks.setTag(null);
        this.subtitle.setTag(null);
        this.appVersion.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(view);
        // Indices 1 to 16 and 18 go to click listeners, and 17 and 19 go to long-click listeners;
        // onIndexedClick has no case for 17 or 19, so the two index sets must stay apart.
        this.deliveryListener = new IndexedClickListener(this, 11);
        this.appVersionLongListener = new PositionLongClickListener(this, 19);
        this.ddCardListener = new IndexedClickListener(this, 7);
        this.tourClubListener = new IndexedClickListener(this, 15);
        this.accountListener = new IndexedClickListener(this, 2);
        this.perksMenuListener = new IndexedClickListener(this, 12);
        this.giftsListener = new IndexedClickListener(this, 8);
        this.favoritesListener = new IndexedClickListener(this, 5);
        this.closeListener = new IndexedClickListener(this, 1);
        this.appSettingsListener = new IndexedClickListener(this, 13);
        this.createAccountListener = new IndexedClickListener(this, 9);
        this.getHelpLongListener = new PositionLongClickListener(this, 17);
        this.perksListener = new IndexedClickListener(this, 4);
        this.getHelpListener = new IndexedClickListener(this, 16);
        this.menuListener = new IndexedClickListener(this, 10);
        this.orderHistoryListener = new IndexedClickListener(this, 6);
        this.legalListener = new IndexedClickListener(this, 18);
        this.addShopMerchListener = new IndexedClickListener(this, 14);
        this.logOutListener = new IndexedClickListener(this, 3);
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings attaches every
        // fixed listener even before any callbacks exist.
        invalidateAll();
    }

    // endregion


    // region Overrides | Inherited

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone also satisfies the (j & 3) test in
            // executeBindings. Example: j = 2 gives j & 2 = 2, so the listeners are attached, and
            // j & 3 = 2, so the text is refreshed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings, setCallbacks and invalidateAll
        // use to change them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean z = true;
        // 11 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (11 == variableId) {
            setCallbacks((DunkinActivity.Callbacks) object);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setCallbacks(@Nullable DunkinActivity.Callbacks callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            // Sets only bit 1, so the next pass refreshes the callbacks-dependent views without
            // reattaching the fixed listeners.
            this.dirtyFlags |= 1L;
        }
        // Uses the same id 11 that setVariable matches, so observers of that property are told of
        // the change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        LocationsClickListener locationsClickListener;
        String ddCardText;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made while
            // bindings run sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DunkinActivity.Callbacks callbacks = this.callbacks;
        // With no callbacks, the card text and locations listener become null, which clears them.
        // Example: setCallbacks(null) leaves j = 1; j & 3 = 1, so this branch nulls both and the
        // block at the end applies the nulls.
        if ((j & 3) == 0 || callbacks == null) {
            locationsClickListener = null;
            ddCardText = null;
        } else {
            if (this.locationsListener == null) {
                this.locationsListener = new LocationsClickListener();
            }
            // withTransact stores the callbacks and returns the same cached instance; it returns
            // null only for null callbacks, which this branch rules out.
            locationsClickListener = this.locationsListener.withTransact(callbacks);
            ddCardText = callbacks.ddCardText();
        }
        // Bit 2 is set only by invalidateAll and the initial -1, so the fixed listeners are
        // attached on full invalidations only. They need no reattaching when callbacks change,
        // because they read this.callbacks at click time.
        if ((j & 2) != 0) {
            this.account.setOnClickListener(this.accountListener);
            this.addShopMerch.setOnClickListener(this.addShopMerchListener);
            this.appSettings.setOnClickListener(this.appSettingsListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.tourClub.setOnClickListener(this.tourClubListener);
            this.createAccount.setOnClickListener(this.createAccountListener);
            this.ddCardText.setOnClickListener(this.ddCardListener);
            this.delivery.setOnClickListener(this.deliveryListener);
            this.favorites.setOnClickListener(this.favoritesListener);
            this.getHelp.setOnClickListener(this.getHelpListener);
            this.getHelp.setOnLongClickListener(this.getHelpLongListener);
            this.gifts.setOnClickListener(this.giftsListener);
            this.legal.setOnClickListener(this.legalListener);
            this.logOut.setOnClickListener(this.logOutListener);
            this.menu.setOnClickListener(this.menuListener);
            this.perksMenu.setOnClickListener(this.perksMenuListener);
            this.orderHistory.setOnClickListener(this.orderHistoryListener);
            this.perks.setOnClickListener(this.perksListener);
            this.appVersion.setOnLongClickListener(this.appVersionLongListener);
        }
        // Runs when either bit is set, so a callbacks change and a full invalidation both refresh
        // the card text and the locations listener.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.ddCardText, ddCardText);
            this.locations.setOnClickListener(locationsClickListener);
        }
    }

    // endregion


    // region Implementation | Listeners Click

    @Override
    public final void onIndexedClick(int i, View view) {
        DunkinActivity.Callbacks callbacks;
        // Each case reads this.callbacks at click time and does nothing if it is null. Indices 4
        // and 12 both call onPerksClick, and an index with no case, such as 17, is ignored.
        switch (i) {
            case 1:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onCloseClick();
                    return;
                }
                return;
            case 2:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onAccountClick();
                    return;
                }
                return;
            case 3:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onLogOutClick();
                    return;
                }
                return;
            case 4:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onPerksClick();
                    return;
                }
                return;
            case 5:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onFavoritesClick();
                    return;
                }
                return;
            case 6:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onOrderHistoryClick();
                    return;
                }
                return;
            case 7:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onDDCardClick();
                    return;
                }
                return;
            case 8:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onGiftsClick();
                    return;
                }
                return;
            case 9:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onCreateAccountClick();
                    return;
                }
                return;
            case 10:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onMenuClick();
                    return;
                }
                return;
            case 11:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onDeliveryClick();
                    return;
                }
                return;
            case 12:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onPerksClick();
                    return;
                }
                return;
            case 13:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onAppSettingsClick();
                    return;
                }
                return;
            case 14:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onAddShopMerchClick();
                    return;
                }
                return;
            case 15:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onTourClubDunkinClick();
                    return;
                }
                return;
            case 16:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onGetHelpClick();
                    return;
                }
                return;
            case 18:
                callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onLegalClick();
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean onItemLongClick(int i, View view) {
        // Index 17 is the get-help long press and 19 the app-version long press. The result tells
        // the view whether the press was consumed: false for any other index or when callbacks are
        // null.
        if (i != 17) {
            if (i != 19) {
                return false;
            }
            DunkinActivity.Callbacks callbacks = this.callbacks;
            return callbacks != null && callbacks.onAppVersionLongClick();
        } else {
            DunkinActivity.Callbacks callbacks2 = this.callbacks;
            return callbacks2 != null && callbacks2.onGetHelpLongClick();
        }
    }

    // endregion


    // region Implementation | Overrides

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because the binding observes no fields; the superclass constructor was
        // given a count of 0.
        return false;
    }

    // endregion


    // region Overrides | Listeners Click

    public static class LocationsClickListener implements View.OnClickListener {
        /**
         * onClick uses this field with no null check, so it relies on executeBindings attaching
         * this listener only after withTransact was given non-null callbacks.
         */
        private DunkinActivity.Callbacks callbacks;

        public LocationsClickListener withTransact(DunkinActivity.Callbacks callbacks) {
            this.callbacks = callbacks;
            return callbacks == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Unlike the indexed callbacks, this one receives the clicked view.
            this.callbacks.onLocationsClick(view);
        }

    }

    // endregion

}
