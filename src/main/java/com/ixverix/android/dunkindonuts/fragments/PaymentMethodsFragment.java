/*
 * Shows the user's saved credit cards and their other payment entries in two lists. It lets the
 * user pick one as the active payment, and in edit mode it lets them edit or delete cards instead.
 * onCreateView copies the cards held by CreditCardManager and adds an add-card footer. It then
 * either fetches cards from the server behind a progress dialog or renders the cached copy at
 * once, both through updateCardList, which moves the primary card to the top and picks a default
 * selection. The selection lives in static fields of PaymentListAdapter, so both lists share one
 * selection, and a logout event clears it.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.daimajia.swipe.SwipeLayout;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.ApiError;
import common.ApiException;
import common.CardUtils;
import common.CreditCardManager;
import o.CreditCardsCallback;
import common.CreditCardsLoadedEvent;
import common.DebugConfig;
import common.EventBus;
import o.FeatureFlags;
import javax.inject.Inject;
import common.LoggedOutEvent;
import o.NoCreditCardsEvent;
import o.NoCreditCardsException;
import o.PaymentMethodsBinding;
import common.PaymentMethodsListener;
import com.squareup.otto.Subscribe;

public class PaymentMethodsFragment extends DunkinFragment {

	/**
	 * Null until onCreateView injects it; it is registered there and unregistered in
	 * onDestroyView.
	 */
	@Inject public EventBus eventBus;
	/**
	 * This same list instance is handed to otherAdapter, so the in-place changes made by
	 * enableAndroidPay appear once notifyDataSetChanged runs.
	 */
	private final List<CreditCardPayment> otherPayments = new ArrayList<>();

	private PaymentMethodsBinding binding;
	private Context context;
	private List<CreditCardPayment> creditCards;
	private CreditCardAdapter creditCardAdapter;
	private PaymentListAdapter otherAdapter;
	private PaymentMethodsListener listener;
	/**
	 * One static entry is shared by every fragment instance, and enableAndroidPay adds or removes
	 * exactly this entry.
	 */
	private static final CreditCardPayment googlePayPayment = new CreditCardPayment();
	/**
	 * In edit mode rows show edit arrows and swipe buttons instead of selection checkboxes.
	 */
	private boolean editMode = false;
	/**
	 * When false, no server request is made and only the cards already held by CreditCardManager
	 * are shown.
	 */
	private boolean fetchCards = true;
	private String screenName ;

	static {
		googlePayPayment.setCardType("Google Pay");
		googlePayPayment.setDisplayText("Google Pay");
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Kept for inflating the footer in onCreateView.
		this.context = context;
	}

	@Override
	public void onDestroyView() {
		// Pairs with the register in onCreateView, so events stop reaching a fragment whose views
		// are gone.
		eventBus.unregister(this);
		super.onDestroyView();
	}

	/**
	 * The listener may be null; every use of it in this class checks for null first.
	 */
	public static PaymentMethodsFragment makeInstance(PaymentMethodsListener listener, boolean editMode, boolean fetchCards, String screenName) {
		PaymentMethodsFragment paymentMethodsFragment = new PaymentMethodsFragment();
		paymentMethodsFragment.listener = listener;
		paymentMethodsFragment.editMode = editMode;
		paymentMethodsFragment.fetchCards = fetchCards;
		paymentMethodsFragment.screenName = screenName ;
		return paymentMethodsFragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.payment_methods, container, false);
		// Injection must come before register, because eventBus is null until then.
		DunkinApplication.getInstance().getDunkinInjector().inject(this);
		eventBus.register(this);

		// Builds a separate list, so the primary-card reordering in updateCardList changes this
		// list rather than the one the manager returned.
		creditCards = new ArrayList<>();
		for(CreditCardPayment creditCardPayment : CreditCardManager.getInstance().getCreditCards()){
			creditCards.add(creditCardPayment);
		}

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View footer = layoutInflater.inflate(R.layout.add_credit_debit_card, binding.cardList, false);
		footer.setOnClickListener(v -> {
			if (listener != null) {
				listener.addCC();
			}
		});
		// Passing false makes the footer unselectable; only its click listener reacts, forwarding
		// to addCC.
		binding.cardList.addFooterView(footer, null, false);

		// A server request needs both the feature flag and fetchCards; otherwise the copied list
		// is shown at once.
		if(FeatureFlags.getInstance().isCreditCardsEnabled() && fetchCards) {
			showProgressDialog();

			CreditCardManager.getInstance().retrieveCreditCards(new CreditCardsCallback() {
				@Override
				public void complete(int statusCode, Object data) {
					// The data argument is ignored; the list is re-read from the manager after
					// retrieval completes.
					creditCards = new ArrayList<>();
					for(CreditCardPayment creditCardPayment : CreditCardManager.getInstance().getCreditCards()){
						creditCards.add(creditCardPayment);
					}
					updateCardList(creditCards);
					hideProgressDialog();
					// This fragment is registered on the bus, so its own onCreditCardsRetrieved
					// also receives this event and fills in missing card ids.
					eventBus.post(new CreditCardsLoadedEvent());
				}

				@Override
				public void error(final Throwable throwable) {
					hideProgressDialog();
					// Having no cards produces no banner; it is only announced with
					// NoCreditCardsEvent.
					if (throwable instanceof NoCreditCardsException) {
						if (DebugConfig.isDebugEnabled()) {
							Log.e("PaymentMethodsFragment", "====================retrieveCreditCards error===================");
						}
						eventBus.post(new NoCreditCardsEvent());
					} else if(isAdded()) {
						if(throwable instanceof ApiException){
							ApiError apiError = ((ApiException)throwable).getError();
							// The server's message and code are shown only when the message is
							// non-empty; otherwise a generic text with a fixed code is used.
							if(apiError.getMessage() != null && apiError.getMessage().length() > 0) {
								showErrorBannerForAPI(apiError.getMessage(), apiError.getCode(), screenName);
							}else{
								showErrorBannerForGeneric(getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR", screenName);
							}
						}else {
							showErrorBannerForGeneric(getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR", screenName);
						}
					}
				}
			});
		} else {
			updateCardList(creditCards);
		}

		// onCreateView can run again when the view is recreated, so the list is reset to keep the
		// static entry from being added twice.
		otherPayments.clear();
		otherAdapter = null;
		if (listener != null) {
			if (listener.isAndroidPayEnabled()) {
				otherPayments.add(googlePayPayment);
			}
			// The listener can add or remove entries before they are displayed.
			listener.editPaymentList(otherPayments);
		}

		// With no entries the second list gets no adapter; enableAndroidPay creates one later if
		// needed.
		if(!otherPayments.isEmpty()) {
			otherAdapter = new PaymentListAdapter(getActivity(), otherPayments, PaymentListAdapter.PaymentType.OTHER, editMode, listener);
			binding.paymentList.setAdapter(otherAdapter);
		}

		return binding.getRoot();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only becoming visible is reported; hiding is not.
		if (!hidden && listener != null) {
			listener.onOtherPaymentsExpanded();
		}
	}

	/**
	 * Adds the static entry at most once, or removes it. If no adapter existed, one is created,
	 * and if the card adapter exists with nothing selected yet, the first entry becomes active.
	 * This needs the binding, so it must follow onCreateView.
	 */
	public void enableAndroidPay(boolean enabled) {
		if (enabled) {
			if (!otherPayments.contains(googlePayPayment)) {
				otherPayments.add(googlePayPayment);
			}
		} else {
			otherPayments.remove(googlePayPayment);
		}

		if (otherAdapter != null) {
			otherAdapter.notifyDataSetChanged();
		} else {
			otherAdapter = new PaymentListAdapter(getActivity(), otherPayments, PaymentListAdapter.PaymentType.OTHER, editMode, listener);
			binding.paymentList.setAdapter(otherAdapter);
			// Locks on the fragment, the same monitor used by updateCardList and
			// onCreditCardsRetrieved when reading or setting the shared selection.
			synchronized (this) {
				if (creditCardAdapter != null && creditCardAdapter.getActivePayment() == null
						&& !CollectionUtils.isEmpty(otherPayments)) {
					otherAdapter.setActivePayment(otherPayments.get(0));
				}
			}
		}
	}

	/**
	 * Mutates the given list in place: the listener filters it first, then the first primary card
	 * moves to index 0. For example, [A, B(primary), C] becomes [B, A, C]. A null list gives the
	 * adapter a count of zero.
	 */
	public void updateCardList(List<CreditCardPayment> creditCards) {
		CreditCardPayment primaryCreditCard = null;

		synchronized (this) {
			this.creditCards = creditCards;
			if (creditCards != null) {
				if (listener != null) {
					listener.editPaymentList(creditCards);
				}
				Iterator<CreditCardPayment> li = creditCards.iterator();
				while (li.hasNext()) {
					CreditCardPayment creditCardPayment = li.next();
					if (creditCardPayment.isPrimary()) {
						primaryCreditCard = creditCardPayment;
						li.remove();
						break;
					}
				}
				if (primaryCreditCard != null) {
					creditCards.add(0, primaryCreditCard);
				}
			}

			if (creditCardAdapter != null) {
				creditCardAdapter.updateList(creditCards);
			} else {
				creditCardAdapter = new CreditCardAdapter(getActivity(), creditCards, PaymentListAdapter.PaymentType.CC, editMode, listener);
			}
			// Set on every call, even when the existing adapter was reused.
			binding.cardList.setAdapter(creditCardAdapter);
			// A default is chosen only when the listener has no recent payment, nothing is
			// selected in either list (the selection is static), and at least one card exists.
			// Both branches pick position 0, since the primary card was moved there.
			if (listener != null && listener.getRecentPayment() == null && creditCardAdapter.getActivePayment() == null && creditCardAdapter.getCount() > 0) {
				if (primaryCreditCard != null) {
					creditCardAdapter.setActivePayment(primaryCreditCard);
				} else {
					creditCardAdapter.setActivePayment(creditCardAdapter.getItem(0));
				}
			}
			creditCardAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The shared selection drives the checkboxes of both lists, so both are refreshed.
	 */
	public void updatePaymentLists() {
		if (creditCardAdapter != null) {
			creditCardAdapter.notifyDataSetChanged();
		}
		if (otherAdapter != null) {
			otherAdapter.notifyDataSetChanged();
		}
	}

	@Subscribe
	public void onCreditCardsRetrieved(CreditCardsLoadedEvent event) {
		synchronized (this) {
			// update the active and recent payments in case we now know the ids
			List<CreditCardPayment> ccPayments = CreditCardManager.getInstance().getCreditCards();
			CreditCardPayment active = creditCardAdapter != null ? creditCardAdapter.getActivePayment() : null;
			if (ccPayments != null && active != null && active.getId() == null) {
				for (CreditCardPayment payment : ccPayments) {
					if (CardUtils.isSameCard(active, payment)) {
						creditCardAdapter.setActivePayment(payment);
					}
				}
			}
			CreditCardPayment recent = listener != null ? listener.getRecentPayment() : null;
			if (ccPayments != null && recent != null && recent.getId() == null) {
				for (CreditCardPayment payment : ccPayments) {
					if (CardUtils.isSameCard(recent, payment)) {
						DunkinSettingsManager.getInstance().setHppRecentPayment(payment);
					}
				}
			}
		}
	}

	@Subscribe
	public void onLoggedOutEvent(LoggedOutEvent loggedOutEvent) {
		// Without this, the static selection would carry over into lists shown after logout.
		PaymentListAdapter.clearActivePayment();
	}

	/**
	 * Returns the reordered list last given to updateCardList, which may be null.
	 */
	public List<CreditCardPayment> getCreditCards() {
		return creditCards;
	}

	static class PaymentListAdapter extends BaseAdapter {
		public enum PaymentType {NONE, RECENT, CC, OTHER};
		/**
		 * Static, so every adapter instance and every fragment sees one selection; activeType
		 * records which list it came from.
		 */
		protected static CreditCardPayment activePayment;
		protected static PaymentType activeType = PaymentType.NONE;

		protected PaymentListAdapter.PaymentType paymentType;
		protected List<CreditCardPayment> payments;
		protected PaymentMethodsListener listener;
		protected Activity activity;
		protected boolean editMode;

		public PaymentListAdapter(Activity activity, List<CreditCardPayment> payments, PaymentListAdapter.PaymentType paymentType, boolean isEditMode, PaymentMethodsListener listener) {
			this.activity = activity;
			this.payments = payments;
			this.paymentType = paymentType;
			editMode = isEditMode;
			this.listener = listener;
		}

		public void updateList(List<CreditCardPayment> payments) {
			this.payments = payments;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return payments != null ? payments.size() : 0;
		}

		@Override
		public CreditCardPayment getItem(int position) {
			return payments != null ? payments.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, so they change whenever the list is reordered.
			return position;
		}

		public PaymentType getType() {
			return paymentType;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The ViewHolder constructor stores itself with setTag, so the getTag below works for
			// both new and recycled rows.
			if (null == convertView) {
				convertView = View.inflate(activity, R.layout.card_payment_detail, null);
				new ViewHolder(convertView);
			}
			final ViewHolder holder = (ViewHolder) convertView.getTag();

			CreditCardPayment payment = getItem(position);
			// Card Logo
			int resId = getImageOnCardType(payment.getCardType());
			// -1 means no logo, and the icon is cleared so a recycled row does not keep an old
			// image.
			if (-1 != resId) {
				holder.cardIcon.setImageResource(resId);
			} else {
				holder.cardIcon.setImageDrawable(null);
			}

			holder.titleText.setText(getDisplayString(payment));

			// Disabled here for every row; CreditCardAdapter turns it back on for card rows in
			// edit mode after this runs.
			holder.swipeLayout.setRightSwipeEnabled(false);
			if (editMode) {
				holder.selectedCheckBox.setVisibility(View.GONE);
				if (paymentType == PaymentType.CC) {
					holder.arrowView.setVisibility(View.VISIBLE);
				}
			}
			else {
				if (paymentType == PaymentType.CC) {
					holder.arrowView.setVisibility(View.GONE);
				}
				holder.selectedCheckBox.setVisibility(View.VISIBLE);
				// If any selection exists, a row is checked when it matches it by
				// CardUtils.isSameCard; if none exists, the primary card is checked.
				if (activePayment != null) {
					boolean isActive = CardUtils.isSameCard(payment, activePayment);
					holder.selectedCheckBox.setChecked(isActive);
				} else {
					holder.selectedCheckBox.setChecked(payment.isPrimary());
				}
				// Selection clicks are wired only outside edit mode; in edit mode
				// CreditCardAdapter sets its own row click for cards.
				holder.swipeContainer.setOnClickListener(new SelectPaymentClickListener(position));
			}

			if (PaymentType.CC == paymentType && payment.isPrimary()) {
				holder.primaryText.setVisibility(View.VISIBLE);
			} else {
				holder.primaryText.setVisibility(View.GONE);
			}

			return convertView;
		}

		class SelectPaymentClickListener implements View.OnClickListener {
			private final int position;
			public SelectPaymentClickListener(int position) {
				this.position = position;
			}
			@Override
			public void onClick(View v) {
				// Writes the static selection directly, so it fires onNewPaymentSelected rather
				// than onActivePaymentSelected and calls no notifyDataSetChanged.
				activeType = paymentType;
				activePayment = payments.get(position);
				if (listener != null) {
					listener.onNewPaymentSelected();
				}
			}
		}

		// Convert Card Type to a drawable resource
		private int getImageOnCardType(String cardType) {
			// Falls back to a bundled mark for the wallet entry when CardUtils has no image for
			// its type.
			int id = CardUtils.getCardImageResource(cardType);
			if (-1 == id && "Google Pay".equals(cardType)) {
				id = R.drawable.ic_google_pay_mark;
			}
			return id;
		}

		private String getDisplayString(CreditCardPayment payment) {
			if ("Google Pay".equals(payment.getCardType())) {
				return payment.getCardNumber();
			}
			// The display name is lowercased, then capitalized, and the last four digits are
			// formatted through the eGiftPrefixCardNumber string resource.
			return getCardNameWithCaps(CardUtils.getCardDisplayName(payment.getCardType()).toLowerCase())
					+ String.format(activity.getString(R.string.eGiftPrefixCardNumber), payment.getCardNumber().substring(payment.getCardNumber().length()-4));
		}

		private String getCardNameWithCaps(String name)
		{
			// Uppercases only the first character: "mastercard" becomes "Mastercard".
			return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
		}

		/**
		 * Sets the shared selection, records this adapter's type as its source, and notifies the
		 * listener.
		 */
		public void setActivePayment(CreditCardPayment payment) {
			activePayment = payment;
			activeType = paymentType;

			if (listener != null) {
				listener.onActivePaymentSelected();
			}
		}

		/**
		 * Static, so the logout handler can clear the selection without an adapter instance.
		 */
		public static void clearActivePayment() {
			activePayment = null;
			activeType = PaymentType.NONE;
		}

		/**
		 * May return an entry chosen in the other list, since the field is shared.
		 */
		public CreditCardPayment getActivePayment() {
			return activePayment;
		}

		/**
		 * Looks up each row's child views once when the row is inflated.
		 */
		static class ViewHolder {
			ImageView cardIcon;
			ImageView arrowView;
			TextView titleText;
			CheckBox selectedCheckBox;
			TextView primaryText;
			SwipeLayout swipeLayout;
			RelativeLayout swipeContainer;
			Button editButton;
			Button deleteButton;

			public ViewHolder(View view) {
				arrowView = view.findViewById(R.id.arrow);
				cardIcon = view.findViewById(R.id.card);
				titleText = view.findViewById(com.pelvinex.R.id.text);
				selectedCheckBox = view.findViewById(R.id.selected);
				primaryText = view.findViewById(R.id.primary);
				swipeLayout = view.findViewById(R.id.swipe_layout);
				swipeContainer = view.findViewById(R.id.swipe_container);
				editButton = view.findViewById(R.id.editBtn);
				deleteButton = view.findViewById(R.id.deleteBtn);
				view.setTag(this);
			}
		}
	}

	/**
	 * Card rows; in edit mode a row tap edits the card, and swiping reveals edit and delete
	 * buttons.
	 */
	static class CreditCardAdapter extends PaymentListAdapter {
		public CreditCardAdapter(Activity activity, List<CreditCardPayment> payments, PaymentType paymentType, boolean isEditMode, PaymentMethodsListener listener) {
			super(activity, payments, paymentType, isEditMode, listener);
		}

		/**
		 * Captures the row's card and its swipe layout, so a handler knows which card to act on
		 * and can close the swipe.
		 */
		abstract static class CardClickListener implements View.OnClickListener {
			CreditCardPayment payment;
			SwipeLayout swipeLayout;

			public CardClickListener(SwipeLayout swipeLayout, CreditCardPayment payment) {
				this.payment = payment;
				this.swipeLayout = swipeLayout;
			}
		}

		class ButtonClickListener extends CardClickListener {
			public ButtonClickListener(SwipeLayout swipeLayout, CreditCardPayment payment) {
				super(swipeLayout, payment);
			}
			@Override
			public void onClick(View v) {
				// Edit and delete share this one listener class and are told apart by view id; the
				// swipe closes after either.
				switch (v.getId()) {
					case R.id.editBtn:
						if (listener != null) {
							listener.editCC(payment);
						}
						break;
					case R.id.deleteBtn:
						if (listener != null) {
							listener.deleteCC(payment);
						}
						break;
				}
				swipeLayout.close();
			}
		}

		class EditClickListener extends CardClickListener {
			public EditClickListener(SwipeLayout swipeLayout, CreditCardPayment payment) {
				super(swipeLayout, payment);
			}
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.editCC(payment);
				}
				swipeLayout.close();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The base row must be built first, because it disables right swipe and leaves no
			// click handler in edit mode; these settings override that.
			View view = super.getView(position, convertView, parent);
			final ViewHolder holder = (ViewHolder) view.getTag();
			CreditCardPayment payment = getItem(position);
			if (editMode) {
				holder.swipeLayout.setRightSwipeEnabled(true);
				holder.swipeContainer.setOnClickListener(new EditClickListener(holder.swipeLayout, payment));
				holder.editButton.setOnClickListener(new ButtonClickListener(holder.swipeLayout, payment));
				holder.deleteButton.setOnClickListener(new ButtonClickListener(holder.swipeLayout, payment));
			}

			return view;
		}
	}
}
