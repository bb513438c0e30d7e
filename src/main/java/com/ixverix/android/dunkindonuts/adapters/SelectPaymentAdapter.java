/*
 * Shows a selectable list of payment options in a RecyclerView: gift cards first, then saved
 * credit cards, then extra rows (a Google Pay option, an "add gift card" row, an "add credit card"
 * row) and wallet payments. recalculateItems caches the row count and marks which extra rows exist
 * in specialItems. getItemViewType turns each position into a type code from 1 to 6, and
 * onBindItemViewHolder fills the shared row layout for that code. Tapping a row stores it in
 * selectedPayment, re-binds the old and new rows so only one stays checked, and reports it to the
 * listener. Gift card rows can also refresh their balance, and a time threshold limits how often
 * that reaches PaymentManager.
 */
package com.ixverix.android.dunkindonuts.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import common.DateHelper;
import common.GiftCardBalanceUpdatedEvent;
import o.PaymentManager;
import app.PaymentMethod;
import common.PaymentSelectionListener;
import common.PaymentUtils;
import common.ResultCallback;
import common.SelectPaymentAdapterItemBinding;
import o.UserManager;
import common.EventBus;

import javax.inject.Inject;

/**
 * Every row uses the same ItemViewHolder and layout. The type code decides which views are filled,
 * shown or hidden, and which click handler is attached.
 */
public class SelectPaymentAdapter extends RecyclerView.Adapter {


    /**
     * Receives selection and "add" events. It also gates which rows exist through isStoreMTEnabled
     * and isDDCardEnabled, so most counting code checks it for null first.
     */
    private final PaymentSelectionListener listener;
    /**
     * Wallet payment rows always come last. getWalletPaymentAt counts back from the end of the
     * list to index into this.
     */
    private final List<CreditCardPayment> walletPayments;
    private final boolean purchaseMode;
    private final boolean showGooglePay;
    private final boolean googlePayOnly;
    /**
     * Compared with PaymentManager's credit card count, not with sortedCreditCards, to decide
     * whether the "add credit card" row is shown.
     */
    private final int maxCreditCards = 5;
    /**
     * Filled by the injector call in the constructor. It is only used to post
     * GiftCardBalanceUpdatedEvent after a balance refresh.
     */
    @Inject
    public EventBus bus;
    /**
     * Always non-null once setGiftCards has run, because sortGiftCards replaces a null input with
     * an empty list.
     */
    private List<GiftCard> giftCards;
    /**
     * Credit cards in display order. It is rebuilt by updateCreditCards and added to by
     * addCreditCard.
     */
    private List<CreditCardPayment> sortedCreditCards;
    /**
     * Cards added through addCreditCard during this adapter's life. updateCreditCards merges them
     * back in, so they survive a reload of the card list.
     */
    private final List<CreditCardPayment> addedCreditCards;
    /**
     * Matched during binding to decide which row's checkbox is checked. Credit cards match by
     * PaymentUtils.isSameCard, and every other type matches by id.
     */
    private PaymentMethod selectedPayment = null;
    /**
     * Adapter position of the row last bound or clicked as selected. PaymentClickListener re-binds
     * it so its checkbox clears when another row is picked.
     */
    private int selectedPosition;
    /**
     * Keyed by view type code 4, 5 or 6. A null value or a missing key means that extra row is not
     * shown. A non-null item remembers which position took the row.
     */
    private final android.util.SparseArray<SpecialItem> specialItems = new android.util.SparseArray<>();
    /**
     * Cached total row count from recalculateItems. getItemCount returns it as is, so any change
     * to the backing lists must be followed by recalculateItems.
     */
    private int itemCount = 0;
/**
 * Supplies assets, strings, colors and the Glide context. Several bind branches check it for null,
 * but the add rows and wallet rows use it directly.
 */
protected Activity activity;


    /**
     * Fields are assigned before updateCreditCards runs, because recalculateItems reads listener,
     * walletPayments and purchaseMode. If the listener were still null, card rows would not be
     * counted.
     */
    public SelectPaymentAdapter(Activity mActivity, List<CreditCardPayment> creditCards, List<GiftCard> giftCards,
                                List<CreditCardPayment> walletPayments, @NonNull PaymentSelectionListener listener, boolean
                                purchaseMode, boolean showGooglePay, boolean googlePayOnly) {
        activity = mActivity;
        this.walletPayments = walletPayments;
        this.listener = listener;
        this.addedCreditCards = new ArrayList<>();
        this.purchaseMode = purchaseMode;
        this.showGooglePay = showGooglePay;
        this.googlePayOnly = googlePayOnly;
        // Injects bus. This must happen before any balance refresh can post an event.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        // Runs while giftCards is still null. recalculateItems guards that case, and setGiftCards
        // then counts again with gift cards included.
        updateCreditCards(creditCards, true);
        setGiftCards(giftCards);
        recalculateItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Inflates the data-bound row layout without attaching it. RecyclerView attaches it itself, as
     * attaching here too would add the view twice.
     */
    public ItemViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectPaymentAdapterItemBinding binding =
                DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.select_payment_adapter_item, parent,
                                false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((ItemViewHolder) holder, position);
    }

    /**
     * Sets the divider, then fills the row by its type code. Each branch also records
     * selectedPosition when its item matches selectedPayment.
     */
    public void onBindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The last row hides its divider. Every other row shows it again explicitly, because
        // holders are recycled across positions.
        if (position == getItemCount() - 1) {
            ItemViewHolder
                    .getBinding(holder).divider.setVisibility(View.GONE);
        } else {
            ItemViewHolder
                    .getBinding(holder).divider.setVisibility(View.VISIBLE);
        }
        switch (getItemViewType(position)) {
            case 1:  // Regular CC payment

                final CreditCardPayment payment
                        = getCreditCardAt(position);
                if (payment != null) {

                    // getPaymentIconResource returns -1 for an unknown type. In that case the icon
                    // keeps whatever image the layout or a recycled holder already had.
                    int iconResource
                            = getPaymentIconResource(payment.getCardType());
                    if (iconResource != -1) {
                        ItemViewHolder.getBinding(holder).paymentIcon.setImageResource(iconResource);

                    }

                    ItemViewHolder
                            .getBinding(holder).paymentName
                            .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/ProximaNovaBold.otf"));
                    // The label is built from the card type's name in upper case plus the card's
                    // display number, formatted by PaymentUtils.
                    ItemViewHolder.getBinding(holder).paymentName
                            .setText(PaymentUtils.getCardDisplayText(ItemViewHolder.getBinding(holder)
                                    .getRoot().getContext(), PaymentUtils.getCardTypeName(payment.getCardType()).toUpperCase(),
                                    payment.getDisplayNumber()));
                    if (selectedPayment != null && PaymentUtils.isSameCard(selectedPayment
                            .getCreditCard(), payment)) {
                        ItemViewHolder.getBinding(holder).selectedCheck.setChecked(true);
                        // The position is recorded here so a later tap on another row can clear
                        // this row's check.
                        selectedPosition = holder.getAdapterPosition();
                    } else {
                        ItemViewHolder.getBinding(holder).selectedCheck.setChecked(false);
                    }
                    // The listener captures the adapter position at bind time. It is replaced
                    // whenever the row is re-bound.
                    ItemViewHolder.getBinding(holder).itemContainer.setOnClickListener(
                            new PaymentClickListener( new PaymentMethod(payment), holder.getAdapterPosition()));
                }
                break;
            case 2: // Dunkin Card
                final GiftCard giftCard = getGiftCardAt(position);
                if (giftCard != null) {
                    String lastFourCardNum = giftCard.getCardNumber();

                    String dunkinLogoUrl = null;
                    // The logo URL is only looked up with an activity present. Without one it
                    // stays null, and the default card image is used.
                    if(activity != null) {
                        dunkinLogoUrl = giftCard.getDesignModel().getImageUrl(activity);
                    }

                    if(dunkinLogoUrl != null && !dunkinLogoUrl.isEmpty()) {
                        // Glide shows the default card drawable while the remote logo loads, and
                        // fits the image centered in the icon view.
                        Glide
                                .with(activity)
                                .load(dunkinLogoUrl)
                                .apply(
                                        new RequestOptions()
                                                .fitCenter()
                                                .placeholder(R.drawable.ddcard_default_sm))
                                .into(ItemViewHolder.getBinding(holder).paymentIcon);
                    } else {
                        ItemViewHolder.getBinding(holder).paymentIcon.setImageResource(R.drawable.ddcard_default_sm);
                    }
                    ItemViewHolder.getBinding(holder).paymentIcon.setContentDescription(giftCard.getDesignModel()
                            .getImageDescription());

                    if(activity != null) {
                        // Uses the last four characters of the card number, so the number must
                        // have at least four characters. For "6006491234567890" this gives "7890".
                        String dunkinCardEnding = String.format(activity.getString(R.string.dunkinCardEnding),
                                lastFourCardNum.substring(lastFourCardNum.length() - 4));

                        ItemViewHolder.getBinding(holder).paymentName.setTypeface(Typeface
                                .createFromAsset(activity.getAssets(), "fonts/ProximaNovaBold.otf"));
                        ItemViewHolder.getBinding(holder).paymentName.setText(dunkinCardEnding);

                        String balance = String.format(activity.getString(R.string.cardBalanceValue), giftCard
                                .getBalance());
                        ItemViewHolder.getBinding(holder).balanceText.setText(balance);
                        // Stays empty when the balance has no as-of date, which clears any date
                        // left by a recycled holder.
                        String dateStr = "";
                        Date balanceDate = giftCard.getAvailableBalance().getAsOfDate();
                        if (balanceDate != null) {
                            String day = DateHelper.formatDate(balanceDate);
                            String time = DateHelper.formatTime(balanceDate);
                            dateStr = String.format(activity.getString(R.string.cardBalanceDate), day, time);
                        }
                        ItemViewHolder.getBinding(holder).balanceDateText.setText(dateStr);
                    }

                    ItemViewHolder.getBinding(holder).balanceText.setVisibility(View.VISIBLE);

                    ItemViewHolder.getBinding(holder).balanceDateText.setVisibility(View.VISIBLE);
                    ItemViewHolder.getBinding(holder).refreshIcon.setVisibility(View.VISIBLE);

                    // Gift cards match the selection by id. A selection with a null id never
                    // matches.
                    if (selectedPayment != null && selectedPayment.getId() != null
                            && selectedPayment.getId().equals(giftCard.getId())) {
                        ItemViewHolder.getBinding(holder).selectedCheck.setChecked(true);
                        selectedPosition = holder.getAdapterPosition();
                    } else {
                        ItemViewHolder.getBinding(holder).selectedCheck.setChecked(false);
                    }
                    ItemViewHolder.getBinding(holder).itemContainer.setOnClickListener(
                            new PaymentClickListener( new PaymentMethod(giftCard), holder.getAdapterPosition()));

                    // The refresh handler gets this row's own icon, spinner, text views and
                    // checkbox, so the update lands in the row that was tapped.
                    ItemViewHolder.getBinding(holder).refreshIcon.setOnClickListener(view ->
                            refreshGiftCardBalance(giftCard, ItemViewHolder.getBinding(holder).refreshIcon,
                                    ItemViewHolder.getBinding(holder)
                                            .refreshSpinner,
                                    ItemViewHolder.getBinding(holder).balanceText,
                                    ItemViewHolder.getBinding(holder).balanceDateText,
                                    ItemViewHolder.getBinding(holder).selectedCheck));


                }
                break;
            case 3: // Accepted Payment
                // Type 3 is only produced after all earlier types are ruled out. The wallet list
                // is indexed from the end of the adapter.
                final CreditCardPayment walletPayment = getWalletPaymentAt(position);
                if (walletPayment != null) {
                    int iconResource = getPaymentIconResource(walletPayment.getCardType());
                    if (iconResource != -1) {
                        ItemViewHolder
                                .getBinding(holder).paymentIcon.setImageResource(iconResource);
                    }
                    // The wallet's display text is placed into the useWallet string format to
                    // build the label.
                    String name = String.format(activity.getString(R.string.useWallet),
                            walletPayment.getDisplayText());
                    ItemViewHolder.getBinding(holder).paymentName.setText(name);

                    if (selectedPayment != null && selectedPayment.getId() != null
                            && selectedPayment.getId().equals(walletPayment.getId())) {
                        ItemViewHolder.getBinding(holder).selectedCheck.setChecked(true);
                        selectedPosition = holder.getAdapterPosition();
                    } else {
                        ItemViewHolder.getBinding(holder).selectedCheck.setChecked(false);
                    }
                    ItemViewHolder.getBinding(holder).itemContainer.setOnClickListener(
                            new PaymentClickListener(new PaymentMethod(walletPayment),
                                    holder.getAdapterPosition()));
                }
                break;
            case 4: // Add DD card
                // The "add" rows hide the check, icon and name, and show the add icon and text
                // instead. The click opens the add flow rather than selecting anything.
                ItemViewHolder
                        .getBinding(holder).selectedCheck.setVisibility(View.GONE);
                ItemViewHolder.getBinding(holder)
                        .addIcon.setImageResource(R.drawable.ic_add_subtract);
                ItemViewHolder
                        .getBinding(holder)
                        .paymentIcon.setVisibility(View.GONE);
                ItemViewHolder.getBinding(holder).paymentName.setVisibility(View.GONE);

                ItemViewHolder.getBinding(holder)
                        .addIcon.setVisibility(View.VISIBLE);
                ItemViewHolder.getBinding(holder)
                        .addText.setVisibility(View.VISIBLE);

                ItemViewHolder.getBinding(holder)
                        .paymentIcon.setContentDescription(activity.getString(R.string.addNewDunkinCard));
                ItemViewHolder.getBinding(holder)
                        .addText.setText(R.string.addNewDunkinCard);
                ItemViewHolder.getBinding(holder)
                        .addText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                        "fonts/DunkinSansExtraBold.otf"));
                ItemViewHolder.getBinding(holder)
                        .addText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ItemViewHolder.getBinding(holder)
                        .addText.setTextColor(ContextCompat.getColor(activity, R.color.text_color_title));
                ItemViewHolder.getBinding(holder)
                        .itemContainer.setOnClickListener(view -> onAddDdCardClick(view));
                break;
            case 5: // Add CC
                ItemViewHolder
                        .getBinding(holder).selectedCheck.setVisibility(View.GONE);
                ItemViewHolder.getBinding(holder)
                        .addIcon.setImageResource(R.drawable.ic_add_subtract);

                ItemViewHolder
                        .getBinding(holder)
                        .paymentIcon.setVisibility(View.GONE);
                ItemViewHolder.getBinding(holder).paymentName.setVisibility(View.GONE);
                ItemViewHolder.getBinding(holder)
                        .addIcon.setVisibility(View.VISIBLE);
                ItemViewHolder.getBinding(holder)
                        .addText.setVisibility(View.VISIBLE);

                ItemViewHolder.getBinding(holder)
                        .paymentIcon.setContentDescription(activity.getString(R.string.addNewCC));
                ItemViewHolder.getBinding(holder)
                        .addText.setText(R.string.addNewCC);
                ItemViewHolder.getBinding(holder)
                        .addText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                        "fonts/DunkinSansExtraBold.otf"));
                ItemViewHolder.getBinding(holder)
                        .addText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ItemViewHolder.getBinding(holder)
                        .addText.setTextColor(ContextCompat.getColor(activity, R.color.text_color_title));
                ItemViewHolder.getBinding(holder)
                        .itemContainer.setOnClickListener(view -> onAddCreditCardClick(view));
                break;
            case 6: //Android Pay Payment Option
                // The icon lookup falls back to the Google Pay mark when PaymentUtils has no icon
                // for the "Google Pay" type.
                ItemViewHolder
                        .getBinding(holder)
                        .paymentIcon
                        .setImageResource(getPaymentIconResource("Google Pay"));
                ItemViewHolder
                        .getBinding(holder)
                        .paymentIcon.setContentDescription(activity.getString(R.string.googlePay));

                ItemViewHolder
                        .getBinding(holder)
                        .paymentName
                        .setText(activity.getResources().getString(R.string.googlePay));
                ItemViewHolder
                        .getBinding(holder)
                        .paymentName
                        .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/ProximaNovaBold.otf"));

                // Builds a placeholder card whose id, type, text and name are all "Google Pay".
                // Selection of this row is matched by that id, so code that reads a selected
                // PaymentMethod sees id "Google Pay" for it.
                final CreditCardPayment amexPayment = new CreditCardPayment();
                amexPayment.setId("Google Pay");
                amexPayment.setCardType("Google Pay");
                amexPayment.setDisplayText("Google Pay");
                amexPayment.setNameOnCard("Google Pay");
                // In googlePayOnly mode the row is never shown as checked, whatever
                // selectedPayment holds.
                if (selectedPayment != null && selectedPayment.getId() != null
                        && selectedPayment.getId().equals(amexPayment.getId())
                        && !googlePayOnly) {
                    ItemViewHolder.getBinding(holder).selectedCheck.setChecked(true);
                    selectedPosition = holder.getAdapterPosition();
                } else {
                    ItemViewHolder.getBinding(holder).selectedCheck.setChecked(false);
                }
                // In googlePayOnly mode the checkbox is hidden and a dedicated view is shown. No
                // click listener is attached, so tapping cannot change the selection.
                if (googlePayOnly) {
                    ItemViewHolder.getBinding(holder).selectedCheck.setVisibility(View.GONE);
                    ItemViewHolder.getBinding(holder).googlePayOnlyView.setVisibility(View.VISIBLE);
                } else {
                    ItemViewHolder.getBinding(holder).itemContainer.setOnClickListener(
                            new PaymentClickListener(new PaymentMethod(amexPayment),
                                    holder.getAdapterPosition()));
                }
                break;
            default:
                break;
        }
    }



    /**
     * Forwarded only when a listener exists. The view argument is not used.
     */
    private void onAddDdCardClick(View view) {
        if (listener != null) {
            listener.onAddDDCard();
        }
    }

    private void onAddCreditCardClick(View view) {
        if (listener != null) {
            listener.onAddCC();
        }
    }



    /**
     * Merges cards added earlier with the new list, puts the most relevant card first, then
     * recounts rows and redraws. With a recent payment on record, the card matching it goes first.
     * Otherwise primary cards go first. Each match is inserted at index 0, so among several
     * matches the last one ends up on top. For example, [A, B*, C] with B matching gives [B, A,
     * C].
     */
    public void updateCreditCards(List<CreditCardPayment> creditCards, boolean updateExpiredCards) {
        if (creditCards == null) {
            // A null list falls back to addedCreditCards itself, so cards added in this session
            // still show.
            creditCards = addedCreditCards;
        } else {
            // Appends to the caller's list object itself, not a copy, so the caller's list grows
            // by the added cards.
            creditCards.addAll(addedCreditCards);
        }

        List<CreditCardPayment> newCreditCards = new ArrayList<>();
        if (creditCards != null) {
            CreditCardPayment recentPayment = DunkinSettingsManager.getInstance().getRecentPayment() != null ? DunkinSettingsManager.getInstance().getRecentPayment().getCreditCardPayment() : null;
            if (recentPayment != null) {
                for (CreditCardPayment payment : creditCards) {
                    // CVV values are cleared only when a recent payment exists. In the
                    // primary-card branch below, cards keep their CVV state.
                    if (updateExpiredCards) {
                        payment.setCvv("");
                        payment.setCvvValidated(false);
                    }
                    if (PaymentUtils.isSameCard(recentPayment, payment)) {
                        newCreditCards.add(0, payment);
                    } else {
                        newCreditCards.add(payment);
                    }
                }
            } else {
                for (CreditCardPayment payment : creditCards) {
                    if (payment.isPrimary()) { // Default card goes to top of list
                        newCreditCards.add(0, payment);
                    } else {
                        newCreditCards.add(payment);
                    }
                }
            }
        }

        // Replaces the list, which drops any earlier order. Rows are then recounted before
        // notifyDataSetChanged so getItemCount is current.
        sortedCreditCards = newCreditCards;
        recalculateItems();
        notifyDataSetChanged();
    }

    /**
     * Default cards move to the front. Each is inserted at index 0, so with several defaults the
     * last one comes first. A null input gives an empty list.
     */
    private void sortGiftCards(List<GiftCard> giftCards) {
        List<GiftCard> sortedGiftCards = new ArrayList<>();
        if (giftCards != null) {
            for (GiftCard giftCard : giftCards) {
                if (giftCard.isDefault()) {
                    sortedGiftCards.add(0, giftCard);
                } else {
                    sortedGiftCards.add(giftCard);
                }
            }
        }
        this.giftCards = sortedGiftCards;

    }

    public void setGiftCards(List<GiftCard> giftCards) {
        sortGiftCards(giftCards);
        recalculateItems();
        notifyDataSetChanged();
    }

    /**
     * Replaces the first gift card with the same id and re-binds only that row. Gift cards occupy
     * the first adapter positions, so list index i is also the row position. If nothing matches,
     * nothing changes.
     */
    public void updateGiftCard(GiftCard giftCard) {
        for (int i = 0; i < this.giftCards.size(); i++) {
            GiftCard gc = this.giftCards.get(i);
            if (gc.getId() != null && gc.getId().equals
                    (giftCard.getId())) {
                this.giftCards.set(i, giftCard);

                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Drops gift cards with a null id and tells RecyclerView about each removal. index counts only
     * kept cards, so it stays equal to the removed card's current row. For [A, null, B] the
     * removal is reported at 1, and B then sits at 1.
     */
    public void removeEmptyGiftCards() {
        Iterator<GiftCard> iterator = this.giftCards.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getId() == null) {
                iterator.remove();
                // Recounted before each notification so getItemCount already reflects the removal
                // when RecyclerView asks.
                recalculateItems();
                notifyItemRemoved(index);
            } else {
                index++;
            }
        }
    }


    /**
     * Records the card in addedCreditCards so a later updateCreditCards keeps it, then shows it
     * right away.
     */
    public void addCreditCard(CreditCardPayment payment) {
        addedCreditCards.add(payment);
        // A non-empty list gets the new card just before its last entry. For [X, Y, Z] the result
        // is [X, Y, P, Z]. An empty list simply receives it.
        if (sortedCreditCards.size() > 0) {
            sortedCreditCards.add(sortedCreditCards.size() - 1, payment);
        } else {
            sortedCreditCards.add(payment);
        }
        recalculateItems();
        notifyDataSetChanged();
    }

    /**
     * Recomputes itemCount and creates fresh SpecialItem entries, each marked visible with
     * position -1. getItemViewType then lets the first position that reaches each entry take it.
     * Card and gift card rows count only with a listener. Gift cards count only when
     * getGiftCardCount allows them.
     */
    private void recalculateItems() {
        specialItems.clear();
        itemCount = 0;
        if (listener != null) {
            if (sortedCreditCards != null) {
                itemCount += sortedCreditCards.size();
            }
            if (giftCards != null) {
                itemCount += getGiftCardCount();
            }
        }

        if (walletPayments != null) {
            itemCount += walletPayments.size();
        }
        // special items
        if (!purchaseMode) {
            // No Android Pay for purchase flow.
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && showGooglePay) {
                if (listener != null && listener.isStoreMTEnabled()) {
                    itemCount++;
                    SpecialItem item = new SpecialItem();
                    item.setVisible(item, true);
                    specialItems.put(6, item);
                } else {
                    specialItems.put(6, null);
                }
            } else {
                specialItems.put(6, null);
            }
        }

        // if no gift cards - gc add spot
        if (PaymentManager.getInstance().getGiftCards().size() == 0) {
            itemCount++;
            SpecialItem item = new SpecialItem();
            item.setVisible(item, true);
            specialItems.put(4, item);
        } else {
            specialItems.put(4, null);
        }

        // The "add credit card" row needs isStoreMTEnabled and fewer than five credit cards in
        // PaymentManager. Otherwise key 5 is left unset or null.
        if (listener != null && listener.isStoreMTEnabled()) {
            // if less than max credit cards - cc add spot
            if (PaymentManager.getInstance().getCreditCards().size() < maxCreditCards) {
                itemCount++;
                SpecialItem item = new SpecialItem();
                item.setVisible(item, true);
                specialItems.put(5, item);
            } else {
                specialItems.put(5, null);
            }
        }

    }

    /**
     * Spins the refresh icon and starts the spinner's frame animation. The balance text becomes
     * INVISIBLE rather than GONE, so the row keeps its layout. The spinner's drawable must be an
     * AnimationDrawable or the cast fails.
     */
    public void showLoading(ImageView icon, ImageView spinner, TextView text) {
        Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_clockwise);
        icon.startAnimation(rotate);
        spinner.setVisibility(View.VISIBLE);
        text.setVisibility(View.INVISIBLE);
        ((AnimationDrawable) spinner.getDrawable()).start();
    }

    /**
     * Reverses showLoading: stops the icon rotation and spinner, hides the spinner and shows the
     * balance text again.
     */
    private void hideLoading(ImageView icon, ImageView spinner, TextView text) {
        icon.clearAnimation();
        ((AnimationDrawable) spinner.getDrawable()).stop();
        spinner.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the row the same way hideLoading does. It is used by the error path of a balance
     * refresh.
     */
    private void hideLoadingOnError(ImageView icon, ImageView spinner, TextView text) {
        icon.clearAnimation();
        ((AnimationDrawable) spinner.getDrawable()).stop();
        spinner.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
    }

    /**
     * @param giftCard      giftCard being refreshed.
     * @param refreshIcon   refresh icon that is clicked on.
     * @param spinner       spinner being animated.
     * @param balanceView   text view to show balance
     * @param dateView      text view to show the date
     * @param selectedCheck check that might need to be reselected after the update is done
     */
    public void refreshGiftCardBalance(final GiftCard giftCard,
                                       final ImageView refreshIcon, final ImageView spinner,
                                       final TextView balanceView, final TextView dateView, final CheckBox selectedCheck) {
        // check when this giftCard was last refreshed

        AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
        // Both the timeout and the card's age are compared through DateHelper.getDifference, so
        // they must use the same unit.
        String refreshTimeoutString;
        // Used when settings or the "BalanceRefreshTimeout" resource are missing, or its value is
        // not an integer.
        int inactivityTimeout = 2;

        if (appSettings != null && appSettings.getResources() != null) {
            refreshTimeoutString = appSettings.getResources().findValue("BalanceRefreshTimeout");

            try {
                if (refreshTimeoutString != null) {
                    inactivityTimeout = Integer.parseInt(refreshTimeoutString);
                }
            } catch (NumberFormatException e) {
                // A value that does not parse is logged, and the default of 2 is kept.
                PaymentUtils.logException(e);
            }
        }

        Calendar now = Calendar.getInstance(); // get timenow
        Calendar other = Calendar.getInstance();

        // A missing card or missing as-of date makes the comparison measure from the epoch, so the
        // card is treated as never refreshed.
        if (giftCard != null && giftCard.getAvailableBalance().getAsOfDate() != null) {
            other.setTime(giftCard.getAvailableBalance().getAsOfDate());
        } else {
            other.setTimeInMillis(0);
        }

        // The spinner starts in both branches below. The throttled branch still plays it briefly
        // so the tap gets visible feedback.
        showLoading(refreshIcon, spinner, balanceView);

        // Only a balance older than the threshold triggers a request. The first argument is true
        // when there is no signed-in user data.
        if (DateHelper.getDifference(now, other) > inactivityTimeout) {
            PaymentManager.getInstance()
                    .retrieveGiftCardBalance(UserManager.getInstance().getUserData() == null, giftCard, new ResultCallback() {
                        @Override
                        public void complete(int responseCode, Object responseObj) {
                            // Loading is stopped before the null check, so the spinner stops even
                            // when there is no card to update.
                            hideLoading(refreshIcon, spinner, balanceView);
                            if (giftCard != null) {
                                // get updated gift card
                                GiftCard card = PaymentManager.getInstance()
                                        .getCombinedGiftCardById(giftCard.getId());
                                // Copies the new balance into the instance bound to this row,
                                // which is the one held in giftCards. A later re-bind then shows
                                // the same value.
                                giftCard.setAvailableBalance(card.getAvailableBalance());
                                double balance = card.getBalance();
                                Date balanceDate = card.getAvailableBalance().getAsOfDate();
                                balanceView.setText(String.format(activity.getString(R.string.balanceValue), balance));
                                String dateStr;
                                if (balanceDate != null) {
                                    String day = DateHelper.formatDate(balanceDate);
                                    String time = DateHelper.formatTime(balanceDate);
                                    dateStr = String
                                            .format(activity.getString(R.string.cardBalanceDate), day, time);

                                } else {
                                    // Without an as-of date from the server, the current time is
                                    // shown as the balance date.
                                    Date currentDate = Calendar.getInstance().getTime();
                                    String day = DateHelper.formatDate(currentDate);
                                    String time = DateHelper.formatTime(currentDate);
                                    dateStr = String
                                            .format(activity.getString(R.string.cardBalanceDate), day, time);

                                }
                                dateView.setText(dateStr);

                                // If this card was the selected one, the selection is rebuilt from
                                // the updated card and reported again, so the listener sees the
                                // new balance.
                                if (selectedCheck.isChecked()) {
                                    selectedPayment = new PaymentMethod(giftCard);
                                    listener.onPaymentSelected(selectedPayment);
                                }
                            }
                            // Without user data, the guest gift cards, now with the new balance,
                            // are saved to settings.
                            if (UserManager.getInstance().getUserData() == null) {
                                DunkinSettingsManager.getInstance().setGuestDDCards(PaymentManager.getInstance().getGuestGiftCards());
                            }
                            // Posts GiftCardBalanceUpdatedEvent so other screens can react after
                            // every successful refresh.
                            bus.post(new GiftCardBalanceUpdatedEvent());
                        }

                        @Override
                        public void error(Throwable error) {
                            hideLoadingOnError(refreshIcon, spinner, balanceView);
                        }
                    });
        } else {
            // Runs on the main looper because it changes views. The 1200 ms delay keeps the
            // spinner visible for a moment even though no request is made.
            new Handler(Looper.getMainLooper()).postDelayed(() -> onDelayedRefresh(refreshIcon, spinner, balanceView), 1200);
        }
    }

    private void onDelayedRefresh(ImageView icon, ImageView spinner, TextView  text) {
        hideLoading(icon, spinner, text);
    }

    /**
     * Gift cards take positions 0 to giftCardCount−1, but only while PaymentManager also holds
     * gift cards. Credit cards take the next sortedCreditCards.size() positions. Later positions
     * try the extra rows in the order 6, 4, 5, then fall back to wallet. For example, with 2 gift
     * cards and 3 credit cards, positions 0–1 are type 2, 2–4 are type 1, and 5 is the first
     * visible extra row.
     */
    @Override
    public int getItemViewType(int position) {
        int giftCardCount = getGiftCardCount();
        if (giftCardCount > 0 && position <= giftCardCount - 1 && PaymentManager.getInstance().getGiftCards().size() > 0) {
            return 2;
        }
        int creditCardCount = sortedCreditCards != null ? sortedCreditCards.size() : 0;
        if (creditCardCount > 0 && position <= giftCardCount + creditCardCount - 1) {
            return 1;
        }
        if (listener.isStoreMTEnabled()) {
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled()) {
                // android pay card
                SpecialItem item = specialItems.get(6);
                // An entry matches while it is still visible, meaning no position has taken it
                // yet, or when asked again for the position that took it. Hiding it and storing
                // the position binds the row to one position until the next recalculateItems.
                if (item != null && (item.isVisible(item) || item.getPosition(item) == position)) {
                    item.setVisible(item, false); // inflate card only once
                    item.setPosition(item, position);
                    specialItems.put(6, item);
                    return 6;
                }
            }
            SpecialItem item = specialItems.get(4);
            if (item != null && (item.isVisible(item) || item.getPosition(item) == position)) {
                item.setVisible(item, false); // inflate card only once
                item.setPosition(item, position);
                specialItems.put(4, item);
                return 4;
            }

            SpecialItem creditCardItem = specialItems.get(5);
            if (creditCardItem != null && (creditCardItem.isVisible(creditCardItem) || creditCardItem.getPosition(creditCardItem) == position)) {
                creditCardItem.setVisible(creditCardItem, false); // inflate card only once
                creditCardItem.setPosition(creditCardItem, position);
                specialItems.put(4, item);
                return 5;
            }
        } else {
            // Without isStoreMTEnabled only the "add gift card" row is offered. The Google Pay and
            // "add credit card" entries are not checked.
            SpecialItem item = specialItems.get(4);
            if (item != null && (item.isVisible(item) || item.getPosition(item) == position)) {
                item.setVisible(item, false); // inflate card only once
                item.setPosition(item, position);
                specialItems.put(4, item);
                return 4;
            }
        }
        // If no giftCards or CC, return items for wallet payments = 3,
        if (walletPayments != null && walletPayments.size() > 0) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    /**
     * Gift cards count only with a listener that reports isDDCardEnabled. Otherwise they take no
     * rows at all.
     */
    private int getGiftCardCount() {
        return listener != null && listener.isDDCardEnabled() ? giftCards.size() : 0;
    }

    /**
     * Recounts rows from current settings and manager state, then redraws the whole list.
     */
    public void refresh() {
        recalculateItems();
        notifyDataSetChanged();
    }

    /**
     * Converts an adapter position into an index in sortedCreditCards by skipping the gift card
     * rows. With 2 gift cards, position 3 maps to index 1. Past the end it returns null.
     */
    private CreditCardPayment getCreditCardAt(int position) {
        position -= listener.isDDCardEnabled() ? getGiftCardCount() : 0;
        if (position < sortedCreditCards.size()) {
            return sortedCreditCards.get(position);
        }
        return null;
    }

    /**
     * Wallet payments are the last rows, so the index counts back from the end of the list.
     */
    private CreditCardPayment getWalletPaymentAt(int position) {
        // With 8 rows and 2 wallets, positions 6 and 7 give indexes 0 and 1. Anything outside that
        // range gives null.
        int index = position - (getItemCount() - walletPayments.size());
        if (index >= 0 && index < walletPayments.size()) {
            return walletPayments.get(index);
        }
        return null;
    }

    /**
     * Gift card rows start at position 0, so the position is the list index. Positions beyond the
     * counted gift cards give null.
     */
    private GiftCard getGiftCardAt(int position) {
        if (position < getGiftCardCount() && giftCards.get(position) != null) {
            return giftCards.get(position);
        }
        return null;
    }

    /**
     * Gets the icon resource for a given payment type.
     *
     * @param paymentType payment type.
     * @return icon drawable resource ID or -1 if no payment icon was found.
     */
    private int getPaymentIconResource(String paymentType) {
        // PaymentUtils answers first. The Google Pay mark is used only when it finds nothing and
        // the type is exactly "Google Pay".
        int resourceId = PaymentUtils.getCardIconResource(paymentType);
        if (-1 == resourceId && "Google Pay".equals(paymentType)) {
            resourceId = R.drawable.ic_google_pay_mark;
        }
        return resourceId;
    }

    public PaymentMethod getSelectedPayment() {
        return selectedPayment;
    }

    /**
     * Stores the selection without redrawing. Checkboxes reflect it on the next bind.
     */
    public void setSelectedPayment(PaymentMethod payment) {
        this.selectedPayment = payment;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Uses the position as the id. Ids therefore follow row positions, not the payment items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Tracks one extra row. visible means no position has taken it yet, and position holds the row
     * that took it, or -1. The accessors are static and take the instance as an argument.
     */
    static class SpecialItem {
        private int position;
        private boolean visible;

        private SpecialItem() {
            position = -1;
            visible = false;
        }

        static void setPosition(SpecialItem specialItem, int position) {
            specialItem.position = position;
        }

        static boolean isVisible(SpecialItem specialItem) {
            return specialItem.visible;
        }

        static int getPosition(SpecialItem specialItem) {
            return specialItem.position;
        }

        static void setVisible(SpecialItem specialItem, boolean visible) {
            specialItem.visible = visible;
        }
    }

    /**
     * Holds the generated binding for the row layout. getBinding is how the adapter reaches each
     * view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final SelectPaymentAdapterItemBinding binding;

        public ItemViewHolder(@NonNull SelectPaymentAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static SelectPaymentAdapterItemBinding getBinding(ItemViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Created per bind with that row's payment and adapter position. Because the position is
     * captured at bind time, the row must be re-bound after a position change for it to stay
     * right.
     */
    protected class PaymentClickListener implements View.OnClickListener {
        private final PaymentMethod payment;
        private final int position;

        public PaymentClickListener(PaymentMethod payment, int position) {
            this.payment = payment;
            this.position = position;
        }

        /**
         * Re-binds the previously selected row so its check clears, then the tapped row so it
         * shows as checked, then informs the listener. For example, with row 2 selected and row 5
         * tapped, rows 2 and 5 are re-bound and selectedPosition becomes 5.
         */
        @Override
        public void onClick(View view) {
            selectedPayment = payment;
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);
            listener.onPaymentSelected(payment);
        }
    }
}
