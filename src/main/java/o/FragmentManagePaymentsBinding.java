/*
 * Binds the manage-payments screen's views to a ManagePaymentsViewModel and sends their clicks to
 * a ManagePaymentsFragment.ClickHandlers. The constructors map the inflated view tree into an
 * array, pass its entries to the superclass, and create twelve IndexedClickListener objects. Each
 * listener is given this binding as its Listener and a distinct index, and onIndexedClick switches
 * on that index. Setting the view model or the handlers, or a change in any of the eleven observed
 * LiveData values, ORs a bit into dirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, re-reads only the LiveData whose bits are set, and pushes text,
 * visibility, images and listeners onto the views. Every read and write of dirtyFlags happens
 * under the instance lock, so a change that arrives during a bind is kept for the next pass.
 */
package o;

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsFragment;
import com.dunkinbrands.otgo.R;
import common.ManagePaymentsViewModel;

public class FragmentManagePaymentsBinding extends ManagePaymentsFragmentBinding implements IndexedClickListener.Listener {
    /**
     * Null means this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by binding
     * tag. The static block fills it once per class load with sixteen entries, slots 23 to 38.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * LinearLayout from slot 10. Only its visibility is bound, driven by the hasCards value.
     */
    private final LinearLayout cardDetailsLayout;
    /**
     * TextView from slot 12. executeBindings never sets its text; it only receives the listener
     * with index 6, which calls onMakePrimaryDDCardListener.
     */
    private final TextView autoReloadLayout;
    // bits 0-10: LiveData fields, 0x800: listener, 0x1000: view model, 0x2000: full rebind
    private long dirtyFlags = -1L;
    /**
     * LinearLayout from slot 9. It is visible only while the default-card value is true.
     */
    private final LinearLayout makePrimaryText;
    /**
     * Index 9 listener. It is attached to transactionHistoryLayout and ends in
     * onTransactionHistoryListener.
     */
    private final View.OnClickListener primaryInfoLayout;
    /**
     * Index 12 listener, attached to saveToAndroidPayButton and ending in
     * onSaveToAndroidPayListener.
     */
    private final View.OnClickListener saveToAndroidPayListener;
    /**
     * Index 10 listener on deleteLayout, ending in onDeleteListener.
     */
    private final View.OnClickListener deleteListener;
    /**
     * Index 7 listener on infoIcon, ending in onMakePrimaryInformationListener.
     */
    private final View.OnClickListener makePrimaryInformationListener;
    /**
     * Index 6 listener on the slot-12 TextView, ending in onMakePrimaryDDCardListener.
     */
    private final View.OnClickListener makePrimaryDdCardListener;
    /**
     * Index 8 listener on autoReloadEditLayout, ending in onAutoReloadEditListener.
     */
    private final View.OnClickListener autoReloadEditListener;
    /**
     * Index 1 listener on cardImage. It calls the same handler method as index 5.
     */
    private final View.OnClickListener payNowListener;
    /**
     * Index 4 listener on addFundsButton, ending in onAddFundsClickListener.
     */
    private final View.OnClickListener addFundsListener;
    /**
     * Index 5 listener on payNowText. Like index 1, it ends in onPayNowClickListener.
     */
    private final View.OnClickListener payNowTextListener;
    /**
     * Index 11 listener on addCardLayout, ending in onAddDDCardListener.
     */
    private final View.OnClickListener addDdCardListener;
    /**
     * Index 2 listener on cardDesignImage, ending in onDdCardDesignListener.
     */
    private final View.OnClickListener designListener;
    /**
     * Index 3 listener on refreshImage, ending in onRefreshClickListener.
     */
    private final View.OnClickListener refreshListener;

    static {
        // Each entry pins a view id to a fixed slot, and the cast list in the private constructor
        // reads those same slots. Moving an entry here without moving its cast would hand the
        // superclass a view of the wrong type.
        sViewsWithIds.put(R.id.low_balance_warning, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.dd_card_image_layout, 25);
        sViewsWithIds.put(R.id.design_text, 26);
        sViewsWithIds.put(R.id.card_container, 27);
        sViewsWithIds.put(R.id.ddcard_star_image, 28);
        sViewsWithIds.put(R.id.dd_card_divider, 29);
        sViewsWithIds.put(R.id.autoReloadLinearLayout, 30);
        sViewsWithIds.put(R.id.auto_reload_right_arrow, 31);
        sViewsWithIds.put(R.id.auto_reload_bottom_divider, 32);
        sViewsWithIds.put(R.id.transaction_history_text, 33);
        sViewsWithIds.put(R.id.transaction_history_right_arrow, 34);
        sViewsWithIds.put(R.id.transaction_history_bottom_divider, 35);
        sViewsWithIds.put(R.id.delete_text, 36);
        sViewsWithIds.put(R.id.delete_image, 37);
        sViewsWithIds.put(R.id.add_dd_card_plus_view, 38);
    }

    /**
     * mapBindings walks the root's view tree and returns an array of 39 slots, indexes 0 to 38.
     * Index 38 is the highest slot that sViewsWithIds assigns.
     */
    public FragmentManagePaymentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, sViewsWithIds));
    }

    private FragmentManagePaymentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable field slots. It matches localFieldId 0 to 10 in
        // onFieldChange and the eleven updateLiveDataRegistration calls in executeBindings. Each
        // cast fixes the expected type of its slot, so a layout change that swaps a view's class
        // makes this line throw ClassCastException.
        super(bindingComponent, root, 11, (ImageView) bindings[38], (Button) bindings[7], (ImageView) bindings[32],
                (ConstraintLayout) bindings[14], (TextView) bindings[16], (LinearLayout) bindings[30],
                (ImageView) bindings[31], (TextView) bindings[15], (LinearLayout) bindings[27],
                (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[29], (ImageView) bindings[2],
                (LinearLayoutCompat) bindings[25], (TextView) bindings[4], (TextView) bindings[1],
                (ImageView) bindings[28], (ImageView) bindings[19], (ConstraintLayout) bindings[18],
                (ImageView) bindings[37], (TextView) bindings[36], (TextView) bindings[26], (ImageView) bindings[21],
                (RelativeLayout) bindings[20], (TextView) bindings[23], (NestedScrollView) bindings[0],
                (TextView) bindings[8], (ImageView) bindings[6], (ImageButton) bindings[22],
                (LinearLayout) bindings[11], (ImageView) bindings[13], (ImageView) bindings[35],
                (ConstraintLayout) bindings[17], (ImageView) bindings[34], (TextView) bindings[33],
                (View) bindings[24]);
        // Clears the tag of each mapped view now that mapBindings has located it. After this, the
        // view's tag holds no binding marker.
        this.addFundsButton.setTag(null);
        this.autoReloadEditLayout.setTag(null);
        this.autoReloadText.setTag(null);
        this.autoReloadStatusText.setTag(null);
        this.balanceAsOfText.setTag(null);
        this.cardDesignImage.setTag(null);
        this.cardImage.setTag(null);
        this.balanceText.setTag(null);
        this.cardNumberText.setTag(null);
        this.deleteDivider.setTag(null);
        this.deleteLayout.setTag(null);
        this.addCardDivider.setTag(null);
        this.addCardLayout.setTag(null);
        this.scrollView.setTag(null);
        // These three views are kept in this class's own fields rather than in the superclass, so
        // they are assigned and untagged here.
        this.cardDetailsLayout = (LinearLayout) bindings[10];
        this.cardDetailsLayout.setTag(null);
        this.autoReloadLayout = (TextView) bindings[12];
        this.autoReloadLayout.setTag(null);
        this.makePrimaryText = (LinearLayout) bindings[9];
        this.makePrimaryText.setTag(null);
        this.payNowText.setTag(null);
        this.refreshImage.setTag(null);
        this.saveToAndroidPayButton.setTag(null);
        this.nonDefaultCardLayout.setTag(null);
        this.infoIcon.setTag(null);
        this.transactionHistoryLayout.setTag(null);
        // Links the root view to this binding. This lets later lookups from the root find this
        // instance.
        setRootTag(root);
        // All twelve listeners are created before invalidateAll, so the final fields already hold
        // them when the full-rebind pass attaches them.
        this.primaryInfoLayout = new IndexedClickListener(this, 9);
        this.saveToAndroidPayListener = new IndexedClickListener(this, 12);
        this.deleteListener = new IndexedClickListener(this, 10);
        this.makePrimaryInformationListener = new IndexedClickListener(this, 7);
        this.makePrimaryDdCardListener = new IndexedClickListener(this, 6);
        this.autoReloadEditListener = new IndexedClickListener(this, 8);
        this.payNowListener = new IndexedClickListener(this, 1);
        this.addFundsListener = new IndexedClickListener(this, 4);
        this.payNowTextListener = new IndexedClickListener(this, 5);
        this.addDdCardListener = new IndexedClickListener(this, 11);
        this.designListener = new IndexedClickListener(this, 2);
        this.refreshListener = new IndexedClickListener(this, 3);
        // Replaces the initial -1 in dirtyFlags with the single full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /** Inflates fragment_manage_payments; the mapper builds this class for that layout. */
    @NonNull
    public static FragmentManagePaymentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Casts whatever ManagePaymentsFragmentBinding.inflate returns. If that object is some
        // other binding class, the cast throws ClassCastException.
        return (FragmentManagePaymentsBinding) ManagePaymentsFragmentBinding.inflate(inflater);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. Every section mask in executeBindings includes this bit, so it alone
            // makes each section run, and the other bits can be dropped.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it comes from a LiveData, the handlers, the
            // view model or a full rebind.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 11 and 24 are accepted, the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false, and the variable is ignored.
        if (11 == variableId) {
            setClickHandlers((ManagePaymentsFragment.ClickHandlers) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setPaymentsViewModel((ManagePaymentsViewModel) variable);
        }
        return true;
    }

    @Override
    public void setClickHandlers(@Nullable ManagePaymentsFragment.ClickHandlers clickHandlers) {
        // Sets bit 0x800. No section in executeBindings tests 0x800, because onIndexedClick reads
        // mClickHandlers at click time. A new handler therefore takes effect on the next click
        // without any view update.
        this.mClickHandlers = clickHandlers;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPaymentsViewModel(@Nullable ManagePaymentsViewModel paymentsViewModel) {
        // Sets bit 0x1000. Every LiveData section mask contains 0x1000, so a new or null view
        // model makes the next bind re-fetch and re-register all eleven LiveData objects. For
        // example, j = 0x1000 passes the tests against 0x3001, 0x3002 and the other masks up to
        // 0x3400.
        this.mPaymentsViewModel = paymentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. The unchecked casts here rely on slot n always being
        // registered with the LiveData that the matching handler expects.
        switch (localFieldId) {
            case 0:
                return onChangeBalanceDate((LiveData<CharSequence>)object, fieldId);
            case 1:
                return onChangeAutoReloadEnabled((LiveData<Boolean>)object, fieldId);
            case 2:
                return onChangeHasCards((LiveData<Boolean>)object, fieldId);
            case 3:
                return onChangeTransactionVisible((LiveData<Boolean>)object, fieldId);
            case 4:
                return onChangeDefaultCard((LiveData<Boolean>)object, fieldId);
            case 5:
                return onChangeIsEnabled((MutableLiveData<Boolean>)object, fieldId);
            case 6:
                return onChangeStatus((MutableLiveData<GiftCard>)object, fieldId);
            case 7:
                return onChangeAddFunds((LiveData<Boolean>)object, fieldId);
            case 8:
                return onChangeDeleteVisible((MutableLiveData<Boolean>)object, fieldId);
            case 9:
                return onChangeCardLabel((LiveData<CharSequence>)object, fieldId);
            case 10:
                return onChangePrice((LiveData<CharSequence>)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler sets bit 1 << slot. Slot 0 sets 1, slot 5 sets 32, slot 10 sets 1024. Only
     * fieldId 0 marks the field dirty; any other fieldId returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeBalanceDate(LiveData<CharSequence> balanceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAutoReloadEnabled(LiveData<Boolean> autoReloadEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasCards(LiveData<Boolean> hasCards, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactionVisible(LiveData<Boolean> transactionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDefaultCard(LiveData<Boolean> defaultCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEnabled(MutableLiveData<Boolean> isEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(MutableLiveData<GiftCard> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddFunds(LiveData<Boolean> addFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeleteVisible(MutableLiveData<Boolean> deleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardLabel(LiveData<CharSequence> cardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(LiveData<CharSequence> price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Takes the flags and zeroes them in one locked step. A LiveData change during the
            // rest of this method sets a fresh bit, which the next bind will see.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManagePaymentsViewModel paymentsViewModel = this.mPaymentsViewModel;
        int autoReloadEnabledVisibility;
        int hasCardsVisibility;
        int transactionVisibility;
        String balance;
        String imageUrl;
        int deleteVisibility;
        CharSequence price;
        String balanceDate;
        CharSequence cardLabel;
        int addFundsVisibility;
        boolean isEnabled;
        String lastFourDigits;
        int notDefaultCardVisibility;
        int defaultCardVisibility;
        // 0x37ff covers bits 0 to 10 plus 0x1000 and 0x2000. When only 0x800 is set, this test
        // fails, and the else branch fills every value with a default that no later section uses.
        if ((j & 0x37ffL) != 0) {
            // Example: if only the balance date changed, j is 0x0001. This test passes, while
            // every other section test, such as 0x3002 or 0x3040, fails, so only balanceAsOfText
            // is updated.
            if ((j & 0x3001L) != 0) {
                LiveData<CharSequence> balanceDateData;
                if (paymentsViewModel != null) {
                    balanceDateData = paymentsViewModel.getBalanceDate();
                } else {
                    balanceDateData = null;
                }
                // Moves observer slot 0 onto the current view model's LiveData. With a null view
                // model, null is passed, and the slot observes nothing.
                updateLiveDataRegistration(0, balanceDateData);
                // With no view model or no value, a null date is passed to String.format with the
                // balance_as_of resource string.
                CharSequence date = balanceDateData != null ? balanceDateData.getValue() : null;
                balanceDate = String.format(
                        this.balanceAsOfText.getResources().getString(R.string.balance_as_of), date);
            } else {
                balanceDate = null;
            }
            long autoReloadFlags = j & 0x3002L;
            if (autoReloadFlags != 0) {
                LiveData<Boolean> autoReloadEnabledData;
                if (paymentsViewModel != null) {
                    autoReloadEnabledData = paymentsViewModel.getAutoReloadEnabled();
                } else {
                    autoReloadEnabledData = null;
                }
                updateLiveDataRegistration(1, autoReloadEnabledData);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore hides the views bound to this flag.
                boolean autoReloadEnabled = ViewDataBinding.safeUnbox(
                        autoReloadEnabledData != null ? autoReloadEnabledData.getValue() : null);
                if (autoReloadFlags != 0) {
                    j |= autoReloadEnabled ? 524288L : 262144L;
                }
                if (!autoReloadEnabled) {
                    // 8 is View.GONE and 0 is View.VISIBLE. This is the same mapping every Boolean
                    // section below uses.
                    autoReloadEnabledVisibility = 8;
                } else {
                    autoReloadEnabledVisibility = 0;
                }
            } else {
                autoReloadEnabledVisibility = 0;
            }
            long hasCardsFlags = j & 0x3004L;
            if (hasCardsFlags != 0) {
                LiveData<Boolean> hasCardsData;
                if (paymentsViewModel != null) {
                    hasCardsData = paymentsViewModel.getHasCards();
                } else {
                    hasCardsData = null;
                }
                updateLiveDataRegistration(2, hasCardsData);
                boolean hasCards = ViewDataBinding.safeUnbox(hasCardsData != null ? hasCardsData.getValue() : null);
                if (hasCardsFlags != 0) {
                    j |= hasCards ? 131072L : 65536L;
                }
                if (!hasCards) {
                    hasCardsVisibility = 8;
                } else {
                    hasCardsVisibility = 0;
                }
            } else {
                hasCardsVisibility = 0;
            }
            long transactionFlags = j & 0x3008L;
            if (transactionFlags != 0) {
                LiveData<Boolean> transactionVisibleData;
                if (paymentsViewModel != null) {
                    transactionVisibleData = paymentsViewModel.getTransactionVisible();
                } else {
                    transactionVisibleData = null;
                }
                updateLiveDataRegistration(3, transactionVisibleData);
                boolean transactionVisible = ViewDataBinding.safeUnbox(
                        transactionVisibleData != null ? transactionVisibleData.getValue() : null);
                if (transactionFlags != 0) {
                    j |= transactionVisible ? 33554432L : 16777216L;
                }
                if (!transactionVisible) {
                    transactionVisibility = 8;
                } else {
                    transactionVisibility = 0;
                }
            } else {
                transactionVisibility = 0;
            }
            long defaultCardFlags = j & 0x3010L;
            if (defaultCardFlags != 0) {
                LiveData<Boolean> defaultCardData;
                if (paymentsViewModel != null) {
                    defaultCardData = paymentsViewModel.getDefaultCard();
                } else {
                    defaultCardData = null;
                }
                updateLiveDataRegistration(4, defaultCardData);
                boolean defaultCard = ViewDataBinding.safeUnbox(
                        defaultCardData != null ? defaultCardData.getValue() : null);
                if (defaultCardFlags != 0) {
                    j |= defaultCard ? 8421376L : 4210688L;
                }
                // One value drives two opposite visibilities. True shows makePrimaryText and hides
                // nonDefaultCardLayout, and false does the reverse.
                if (defaultCard) {
                    notDefaultCardVisibility = 8;
                } else {
                    notDefaultCardVisibility = 0;
                }
                if (!defaultCard) {
                    defaultCardVisibility = 8;
                } else {
                    defaultCardVisibility = 0;
                }
            } else {
                notDefaultCardVisibility = 0;
                defaultCardVisibility = 0;
            }
            if ((j & 0x3020L) != 0) {
                LiveData<Boolean> isEnabledData;
                if (paymentsViewModel != null) {
                    isEnabledData = paymentsViewModel.getIsEnabled();
                } else {
                    isEnabledData = null;
                }
                updateLiveDataRegistration(5, isEnabledData);
                // isEnabled falls back to false when the LiveData or its value is null. That false
                // is what setRotating receives.
                isEnabled = ViewDataBinding.safeUnbox(isEnabledData != null ? isEnabledData.getValue() : null);
            } else {
                isEnabled = false;
            }
            if ((j & 0x3040L) != 0) {
                LiveData<GiftCard> cardData;
                if (paymentsViewModel != null) {
                    cardData = paymentsViewModel.getStatus();
                } else {
                    cardData = null;
                }
                updateLiveDataRegistration(6, cardData);
                GiftCard card;
                if (cardData != null) {
                    card = cardData.getValue();
                } else {
                    card = null;
                }
                // With no GiftCard, an empty string is formatted into the last-four-digits
                // resource instead of calling getCardNumber.
                String lastFour = card != null ? card.getCardNumber(true) : "";
                double cardBalance;
                CardDesignModel design;
                if (card != null) {
                    cardBalance = card.getBalance();
                    design = card.getDesign();
                } else {
                    // With no card, the balance is formatted as 0.0 through the priceDisplay
                    // string, and there is no design to take an image from.
                    cardBalance = 0.0;
                    design = null;
                }
                lastFourDigits = String.format(this.cardNumberText.getResources()
                        .getString(R.string.manage_payment_dd_card_last_four_digits), lastFour);
                balance = String.format(this.balanceText.getResources().getString(R.string.priceDisplay),
                        Double.valueOf(cardBalance));
                if (design != null) {
                    // The URL is resolved through the root view's context. When design is null,
                    // imageUrl stays null, and loadImage is handed only the placeholder drawable.
                    imageUrl = design.getImageUrl(getRoot().getContext());
                } else {
                    imageUrl = null;
                }
            } else {
                lastFourDigits = null;
                balance = null;
                imageUrl = null;
            }
            long addFundsFlags = j & 0x3080L;
            if (addFundsFlags != 0) {
                LiveData<Boolean> addFundsData;
                if (paymentsViewModel != null) {
                    addFundsData = paymentsViewModel.getAddFunds();
                } else {
                    addFundsData = null;
                }
                updateLiveDataRegistration(7, addFundsData);
                boolean addFunds = ViewDataBinding.safeUnbox(addFundsData != null ? addFundsData.getValue() : null);
                if (addFundsFlags != 0) {
                    j |= addFunds ? 134217728L : 67108864L;
                }
                if (!addFunds) {
                    addFundsVisibility = 8;
                } else {
                    addFundsVisibility = 0;
                }
            } else {
                addFundsVisibility = 0;
            }
            long deleteFlags = j & 0x3100L;
            if (deleteFlags != 0) {
                LiveData<Boolean> deleteVisibleData;
                if (paymentsViewModel != null) {
                    deleteVisibleData = paymentsViewModel.getDeleteVisible();
                } else {
                    deleteVisibleData = null;
                }
                updateLiveDataRegistration(8, deleteVisibleData);
                boolean deleteVisible = ViewDataBinding.safeUnbox(
                        deleteVisibleData != null ? deleteVisibleData.getValue() : null);
                if (deleteFlags != 0) {
                    j |= deleteVisible ? 2097152L : 1048576L;
                }
                if (!deleteVisible) {
                    deleteVisibility = 8;
                } else {
                    deleteVisibility = 0;
                }
            } else {
                deleteVisibility = 0;
            }
            // Label text is passed through as the LiveData holds it and is not formatted. It may
            // be null.
            if ((j & 0x3200L) != 0) {
                LiveData<CharSequence> cardLabelData;
                if (paymentsViewModel != null) {
                    cardLabelData = paymentsViewModel.getCardLabel();
                } else {
                    cardLabelData = null;
                }
                updateLiveDataRegistration(9, cardLabelData);
                if (cardLabelData != null) {
                    cardLabel = cardLabelData.getValue();
                } else {
                    cardLabel = null;
                }
            } else {
                cardLabel = null;
            }
            // Price text is passed through unformatted from slot 10's LiveData. It may be null.
            if ((j & 0x3400L) != 0) {
                LiveData<CharSequence> priceData;
                if (paymentsViewModel != null) {
                    priceData = paymentsViewModel.getPrice();
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(10, priceData);
                if (priceData != null) {
                    price = priceData.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
        } else {
            // Defaults for the pass where no data bit, no view-model bit and no full-rebind bit is
            // set. Every section below is then skipped, so these values are never applied.
            deleteVisibility = 0;
            addFundsVisibility = 0;
            price = null;
            cardLabel = null;
            balanceDate = null;
            imageUrl = null;
            autoReloadEnabledVisibility = 0;
            hasCardsVisibility = 0;
            transactionVisibility = 0;
            notDefaultCardVisibility = 0;
            defaultCardVisibility = 0;
            lastFourDigits = null;
            balance = null;
            isEnabled = false;
        }
        // Listeners are attached only on a full rebind, which happens once after construction and
        // again after any invalidateAll. The listener fields are final, so re-attaching them
        // yields the same objects.
        if ((j & 0x2000L) != 0) {
            this.addFundsButton.setOnClickListener(this.addFundsListener);
            this.autoReloadEditLayout.setOnClickListener(this.autoReloadEditListener);
            this.cardDesignImage.setOnClickListener(this.designListener);
            this.cardImage.setOnClickListener(this.payNowListener);
            this.deleteLayout.setOnClickListener(this.deleteListener);
            this.addCardLayout.setOnClickListener(this.addDdCardListener);
            this.autoReloadLayout.setOnClickListener(this.makePrimaryDdCardListener);
            this.payNowText.setOnClickListener(this.payNowTextListener);
            this.refreshImage.setOnClickListener(this.refreshListener);
            this.saveToAndroidPayButton.setOnClickListener(this.saveToAndroidPayListener);
            this.infoIcon.setOnClickListener(this.makePrimaryInformationListener);
            this.transactionHistoryLayout.setOnClickListener(this.primaryInfoLayout);
        }
        if ((j & 0x3400L) != 0) {
            // autoReloadText shows the price LiveData's text. Its visibility comes from the
            // transactionVisible value in the next section.
            TextViewBindingAdapter.setText(this.autoReloadText, price);
        }
        if ((j & 0x3008L) != 0) {
            this.autoReloadText.setVisibility(transactionVisibility);
        }
        if ((j & 0x3200L) != 0) {
            // autoReloadStatusText receives the card label text from slot 9.
            TextViewBindingAdapter.setText(this.autoReloadStatusText, cardLabel);
        }
        if ((j & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.balanceAsOfText, balanceDate);
        }
        // The card image, balance and number text all derive from slot 6's GiftCard, so they
        // refresh together whenever bit 0x40, 0x1000 or 0x2000 is set.
        if ((j & 0x3040L) != 0) {
            ImageView view = this.cardImage;
            // The default card drawable and the corner_radius_10 size in pixels are passed along
            // with the URL. Both come from the cardImage view's own context and resources.
            DeviceUtils.loadImage(view, imageUrl,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.ddcard_default_lg),
                    this.cardImage.getResources().getDimensionPixelSize(R.dimen.corner_radius_10));
            TextViewBindingAdapter.setText(this.balanceText, balance);
            TextViewBindingAdapter.setText(this.cardNumberText, lastFourDigits);
        }
        if ((j & 0x3100L) != 0) {
            // cardNumberText's visibility follows the deleteVisible value from slot 8, not the
            // card data.
            this.cardNumberText.setVisibility(deleteVisibility);
        }
        if ((j & 0x3080L) != 0) {
            // Both the delete divider and the delete layout follow the addFunds value from slot 7.
            this.deleteDivider.setVisibility(addFundsVisibility);
            this.deleteLayout.setVisibility(addFundsVisibility);
        }
        if ((j & 0x3002L) != 0) {
            // The add-card divider and layout both follow the autoReloadEnabled value from slot 1.
            this.addCardDivider.setVisibility(autoReloadEnabledVisibility);
            this.addCardLayout.setVisibility(autoReloadEnabledVisibility);
        }
        if ((j & 0x3004L) != 0) {
            // Hides the whole card-details layout when hasCards is false or has no value.
            this.cardDetailsLayout.setVisibility(hasCardsVisibility);
        }
        if ((j & 0x3010L) != 0) {
            this.makePrimaryText.setVisibility(defaultCardVisibility);
            this.nonDefaultCardLayout.setVisibility(notDefaultCardVisibility);
        }
        if ((j & 0x3020L) != 0) {
            // Passes the isEnabled value, which is false when absent, to DeviceUtils.setRotating
            // for refreshImage.
            DeviceUtils.setRotating(this.refreshImage, isEnabled);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Each case reads mClickHandlers once into a local and calls it only if it is non-null. A
        // click before setClickHandlers, or after handlers were set to null, does nothing. An
        // index outside 1 to 12 falls to default and is ignored.
        switch (index) {
            case 1: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onPayNowClickListener();
                }
                break;
            }
            case 2: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onDdCardDesignListener();
                }
                break;
            }
            case 3: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onRefreshClickListener();
                }
                break;
            }
            case 4: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onAddFundsClickListener();
                }
                break;
            }
            // Index 5, from payNowText, calls the same method as index 1, from cardImage, so both
            // views trigger onPayNowClickListener.
            case 5: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onPayNowClickListener();
                }
                break;
            }
            // Index 6 comes from the slot-12 TextView stored in the autoReloadLayout field.
            case 6: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onMakePrimaryDDCardListener();
                }
                break;
            }
            case 7: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onMakePrimaryInformationListener();
                }
                break;
            }
            case 8: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onAutoReloadEditListener();
                }
                break;
            }
            // Index 9 comes from transactionHistoryLayout through the listener stored in the
            // primaryInfoLayout field.
            case 9: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onTransactionHistoryListener();
                }
                break;
            }
            case 10: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onDeleteListener();
                }
                break;
            }
            case 11: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onAddDDCardListener();
                }
                break;
            }
            // Index 12 comes from saveToAndroidPayButton.
            case 12: {
                ManagePaymentsFragment.ClickHandlers listener = this.mClickHandlers;
                if (listener != null) {
                    listener.onSaveToAndroidPayListener();
                }
                break;
            }
            default:
                break;
        }
    }
}
