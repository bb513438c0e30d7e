/*
 * Shows the user's stored gift cards in a list and handles the actions offered for each card. Taps
 * from the list adapter arrive through onCardAction. Each tap either updates the activity-scoped
 * view model directly or opens another screen with startActivityForResult, and onActivityResult
 * sends each returning result by request code to a handler that updates the view model or adapter.
 * The view model's live data, such as the card list, selected card, primary-card change, merge
 * result and last four digits, is observed from onViewCreated and drives button visibility and
 * labels. The binding and adapter are created in onCreateView, so observers and click listeners
 * can only be wired after that step.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.AddValueActivity;
import com.ixverix.android.dunkindonuts.activities.AutoReloadActivity;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.PaymentDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.TransactionHistoryActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AvailableDesigns;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.WalletObjectsClient;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.UriData;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.ResultCallback;
import o.CardActionListener;
import common.GiftCardUpdateRequest;
import o.CardsUpdatedEvent;
import o.ConnectivityHelper;
import common.ErrorLogger;
import common.EventBus;
import o.ManagePaymentsCardsBinding;
import o.GiftCardRepository;
import o.HeaderCallback;
import o.ManagePaymentsAdapter;
import o.ManagePaymentsListener;
import common.ManagePaymentsViewModel;
import o.MergeBalanceDialogFragment;
import common.NetworkErrorEvent;
import app.NetworkException;
import o.Tracker;

@Instrumented
public class ManagePaymentsFragment extends DunkinFragment implements CardActionListener {
  /**
   * Request codes for screens started with startActivityForResult; onActivityResult compares the
   * returning code against these to choose a handler, and any other code is ignored there.
   */
  private static final int REQUEST_CARD_DESIGN = 0;
  private static final int REQUEST_ADD_VALUE = 16;
  private static final int REQUEST_DELETE_CARD = 17;
  private static final int REQUEST_AUTO_RELOAD = 18;

  // Card actions delivered by the adapter
  private static final int ACTION_SELECT_CARD = 0;
  private static final int ACTION_ADD_VALUE = 1;
  private static final int ACTION_VIEW_ON_HOME = 2;
  private static final int ACTION_AUTO_RELOAD = 3;
  private static final int ACTION_TRANSACTION_HISTORY = 4;
  private static final int ACTION_TRANSFER_FUNDS = 5;
  private static final int ACTION_DELETE = 6;

  /**
   * Null until onCreate injects it from the application component; it is registered right after
   * injection and unregistered in onDestroy.
   */
  @Inject
  public EventBus bus;
  /**
   * Scoped to the host activity, so other fragments of the same activity get the same instance; it
   * stays null if no activity is attached when onCreate runs.
   */
  private ManagePaymentsViewModel viewModel;
  private ManagePaymentsCardsBinding binding;
  /**
   * The card a pending delete or auto-reload request refers to, stored before the other screen
   * opens so its result handler knows which card to act on. It is separate from the view model's
   * selected card.
   */
  private GiftCard selectedCard;
  /**
   * Captured in onAttach so the header callback, tracker calls and bindAutoReload can reach
   * resources.
   */
  private Context context;
  private ManagePaymentsAdapter adapter;
  /**
   * Supplied from outside through setListener; while it is null, the action button does nothing.
   */
  private ManagePaymentsListener listener;
  private HeaderCallback headerCallback = new HeaderCallback() {
    @Override public void showHeader() {
      // Shows the manage-payments title through the tracker; the other two callbacks do nothing.
      Tracker.getInstance(context).showHeader(context.getString(R.string.manage_payments_header),
          true);
    }

    @Override public void hideHeader() {

    }

    @Override public void onReset() {

    }
  };

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getActivity() != null) {
      // ViewModelProviders.of(activity) keys the model to the activity, not to this fragment, so
      // selections survive fragment recreation within that activity.
      viewModel = ViewModelProviders.of(getActivity()).get(ManagePaymentsViewModel.class);
    }
    // Injection must come before registration, because bus is null until the application component
    // fills it.
    DunkinApplication.getInstance().getAppComponent().inject(this);
    bus.register(this);
  }

  @Override public void onDestroy() {
    bus.unregister(this);
    super.onDestroy();
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned root view itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.manage_payments_cards, container,
        false);
    binding.setViewModel(viewModel);
    // Using the view lifecycle lets the layout's binding expressions follow the view model's live
    // data only while the view exists.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // The card list is fetched again every time the view is created, not only on first launch.
    viewModel.refreshCards();
    // When the arguments set showPopup, their message, or an empty string if there is none, goes
    // to the view model's popup live data.
    if (getArguments() != null && getArguments().getBoolean("showPopup", false)) {
      viewModel.getPopupMessage().postValue(getArguments().getString("message", ""));
    }
    // The adapter receives this fragment as its CardActionListener, so row taps return through
    // onCardAction and onCardAddValue.
    adapter = new ManagePaymentsAdapter(viewModel, this);
    binding.cardsRecyclerView.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The order here needs the binding from onCreateView. Merge visibility is first set from the
    // repository's cached cards, and the card-count observer updates it later.
    setupLastFourDigits();
    updateMergeVisibility(GiftCardRepository.getInstance().getGiftCards());
    setupClickListeners();
    observeData();
    observeSelectedCard();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_ADD_VALUE) {
      onAddValueResult(resultCode, data);
    } else if (requestCode == REQUEST_DELETE_CARD) {
      onDeleteResult(resultCode);
    } else if (requestCode == REQUEST_AUTO_RELOAD) {
      onAutoReloadResult(resultCode, data);
    } else if (requestCode == REQUEST_CARD_DESIGN) {
      onDesignResult(resultCode, data);
    }
  }

  /**
   * Some actions go to the view model and others open a screen. Adding value and auto reload also
   * require card actions to be enabled in settings: with them disabled, action 1 does nothing,
   * while action 3 still records the card in selectedCard.
   */
  @Override public void onCardAction(GiftCard card, int action) {
    switch (action) {
      case ACTION_SELECT_CARD:
        viewModel.onCardSelected(card);
        break;
      case ACTION_ADD_VALUE:
        if (DunkinSettingsManager.getInstance().isCardActionsEnabled()) openAddValue(card);
        break;
      case ACTION_VIEW_ON_HOME:
        openHomeWithCard(card);
        break;
      case ACTION_AUTO_RELOAD:
        selectedCard = card;
        if (DunkinSettingsManager.getInstance().isCardActionsEnabled()) openAutoReload(card);
        break;
      case ACTION_TRANSACTION_HISTORY:
        openTransactionHistory(card);
        break;
      case ACTION_TRANSFER_FUNDS:
        // The source card is placed in the shared view model before the merge dialog opens.
        viewModel.getMergeSourceCard().postValue(card);
        showMergeBalanceDialog();
        break;
      case ACTION_DELETE:
        confirmDelete(card);
        break;
      default:
        break;
    }
  }

  /**
   * Creates three fresh live-data holders and hands them to viewModel.addValue. Success starts as
   * true, so the first delivery refreshes nothing. The row is refreshed only when success turns
   * false or an error is set. An error is also wrapped in an Event and forwarded to the view
   * model's error live data. The observers use the view lifecycle, so they stop when the view is
   * destroyed.
   */
  @Override public void onCardAddValue(GiftCard card) {
    MutableLiveData<GiftCard> cardLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    cardLiveData.setValue(card);
    successLiveData.setValue(true);
    Tracker.getInstance(context).trackEvent(Tracker.Screen.MANAGE_PAYMENTS.name);
    cardLiveData.observe(getViewLifecycleOwner(), updatedCard -> {
      Boolean success = successLiveData.getValue();
      if (success != null && !success) {
        adapter.refreshCard(updatedCard);
      }
    });
    successLiveData.observe(getViewLifecycleOwner(), success -> {
      if (success != null && !success) {
        adapter.refreshCard(card);
      }
    });
    errorLiveData.observe(getViewLifecycleOwner(), throwable -> {
      viewModel.getErrorLiveData().setValue(new common.Event<>(throwable));
      adapter.refreshCard(card);
    });
    viewModel.addValue(cardLiveData, successLiveData, errorLiveData);
  }

  private void updateMergeVisibility(List<GiftCard> cards) {
    // The button is visible only with two or more cards; null, empty or single-card lists hide it.
    // For example, three cards make it VISIBLE and one card makes it GONE.
    boolean show = !CollectionUtils.isEmpty(cards) && cards.size() > 1;
    binding.mergeButton.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private void showMergeBalanceDialog() {
    // The tag is the key that dismissMergeBalanceDialog later uses to find this dialog.
    new MergeBalanceDialogFragment().show(getChildFragmentManager(), "MergeBalanceFragment");
  }

  private void dismissMergeBalanceDialog() {
    MergeBalanceDialogFragment fragment =
        (MergeBalanceDialogFragment) getChildFragmentManager().findFragmentByTag(
            "MergeBalanceFragment");
    if (fragment != null) {
      fragment.dismiss();
    }
  }

  /**
   * Fetches the card by id and parses the callback object's string form as JSON into a GiftCard
   * with LoganSquare. The parsed card is posted as the selected card, which triggers
   * observeSelectedCard. The progress dialog is hidden on every path, and a parse failure is only
   * logged.
   */
  private void reloadCard(@NonNull GiftCard card) {
    GiftCardRepository.getInstance()
        .retrieveGiftCardById(card.getCardId(),
            new ResultCallback() {
              @Override public void complete(Object object) {
                hideProgressDialog();
                try {
                  GiftCard reloadedCard = LoganSquare.parse(object.toString(), GiftCard.class);
                  viewModel.getSelectedCard().postValue(reloadedCard);
                } catch (IOException e) {
                  ErrorLogger.log(e);
                }
              }

              @Override public void error(Throwable e) {
                hideProgressDialog();
                // Only network failures lead to an action, a bus event; any other error is dropped
                // here.
                if (e instanceof NetworkException) {
                  bus.post(new NetworkErrorEvent());
                }
              }
            });
  }

  /**
   * Nothing happens without a chosen design or a selected card. The card's current default-card
   * flag is sent back unchanged. On success the card is fetched again, and that reload hides the
   * progress indicator.
   */
  private void updateCardDesign(@Nullable Intent data) {
    AvailableDesigns selectedDesign = (AvailableDesigns) data.getSerializableExtra("selectedDesign");
    if (selectedDesign == null) return;
    GiftCard card = viewModel.getSelectedCard().getValue();
    if (card == null) return;
    // Only the chosen design's id is taken from the picker's result.
    CardDesignModel design = new CardDesignModel(selectedDesign.getCardDesignId(), false, null);
    GiftCardUpdateRequest request = new GiftCardUpdateRequest(card.getCardId(), design, null, card.isDefault());
    GiftCardRepository.getInstance()
        .updateGiftCard(request,
            new ResultCallback() {
              @Override public void complete(Object object) {
                reloadCard(card);
              }

              // Unlike reloadCard's error path, this path also posts the error to the view model
              // after hiding progress and raising any network event.
              @Override public void error(Throwable e) {
                hideProgressDialog();
                if (e instanceof NetworkException) {
                  bus.post(new NetworkErrorEvent());
                }
                viewModel.getErrorLiveData().postValue(new common.Event<>(e));
              }
            });
  }

  private void openHomeWithCard(@NonNull GiftCard card) {
    // The extras carry the card's number and id for the home screen's scan tab. CLEAR_TOP with
    // REORDER_TO_FRONT brings an existing home activity forward instead of stacking a new one. The
    // host activity is then finished.
    Intent intent = new Intent(getActivity(), HomeActivity.class);
    intent.putExtra("ScanPayFragment", "tab0");
    intent.putExtra("type", 0);
    intent.putExtra("data", card.getCardNumber());
    intent.putExtra("giftCardIdKey", card.getCardId());
    intent.putExtra("giftCardNumKey", card.getCardNumber());
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  /**
   * The card is stored before the modal opens, because onDeleteResult reads selectedCard once the
   * modal returns. If the card is null, that handler later does nothing.
   */
  private void confirmDelete(GiftCard card) {
    this.selectedCard = card;
    Intent intent = new Intent(getContext(), ModalActivity.class);
    Bundle args = new Bundle();
    args.putInt("type", 1);
    args.putString("title", getString(R.string.delete));
    args.putString("message", getString(R.string.pleaseNote));
    args.putString("topButtonText", getString(R.string.noDontDelete));
    args.putString("bottomButtonText", getString(R.string.yesDelete));
    intent.putExtra("type", 17);
    intent.putExtra("args", args);
    startActivityForResult(intent, REQUEST_DELETE_CARD);
  }

  /**
   * The card is passed to the add-value screen as a JSON string; a null card opens nothing.
   */
  private void openAddValue(@Nullable GiftCard card) {
    if (card != null) {
      Intent intent = new Intent(getContext(), AddValueActivity.class);
      intent.putExtra("type", 1);
      intent.putExtra("card", card.toJson().toString());
      startActivityForResult(intent, REQUEST_ADD_VALUE);
    }
  }

  /**
   * The card is dereferenced without a check, so callers pass a non-null card.
   */
  private void openAutoReload(GiftCard card) {
    selectedCard = card;
    Intent intent = new Intent(getContext(), AutoReloadActivity.class);
    intent.putExtra("card", card.toJson().toString());
    intent.putExtra("auto_reload_enabled", true);
    startActivityForResult(intent, REQUEST_AUTO_RELOAD);
  }

  private void openTransactionHistory(GiftCard card) {
    if (card != null) {
      Intent intent = new Intent(getActivity(), TransactionHistoryActivity.class);
      intent.putExtra("card", card.toJson().toString());
      startActivity(intent);
    }
  }

  /**
   * Scans the repository's cached list and returns the first card whose id equals cardId, or null
   * when none match. A null cardId therefore also yields null.
   */
  private GiftCard findCardById(String cardId) {
    List<GiftCard> cards = GiftCardRepository.getInstance().getGiftCards();
    for (int i = 0; i < cards.size(); i++) {
      GiftCard card = cards.get(i);
      if (card.getCardId().equals(cardId)) {
        return card;
      }
    }
    return null;
  }

  /**
   * Acts only when the result is RESULT_OK and carries the addValueResultArgs bundle. A dismiss
   * label is added as button2 before the drop-down message is shown. The reloaded card is then
   * parsed from its JSON string and its row refreshed, and a parse failure goes to the error live
   * data.
   */
  private void onAddValueResult(int resultCode, @Nullable Intent data) {
    Bundle args = null;
    if (data != null) {
      args = data.getBundleExtra("addValueResultArgs");
    }
    if (resultCode == Activity.RESULT_OK && args != null) {
      args.putString("button2", getString(R.string.dismiss));
      showDropDownMessage(args, null, false, true);
      try {
        GiftCard reloadedCard = LoganSquare.parse(args.getString("reloaded_card"), GiftCard.class);
        adapter.refreshCard(reloadedCard);
      } catch (IOException e) {
        viewModel.getErrorLiveData().postValue(new common.Event<>(e));
      }
    }
  }

  private void onDeleteResult(int resultCode) {
    // Requires both a confirmed modal and a stored card, so a delete started with no selection is
    // ignored.
    if (resultCode == Activity.RESULT_OK && selectedCard != null) {
      Tracker.getInstance(getContext())
          .showHeader(getString(R.string.manage_payments_header), selectedCard.getCardLabel());
      viewModel.deleteCard(selectedCard);
    }
  }

  private void onDesignResult(int resultCode, @Nullable Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // The list is refreshed before the design change is sent for the selected card.
      viewModel.refreshCards();
      updateCardDesign(data);
    }
  }

  private void onAutoReloadResult(int resultCode, @Nullable Intent data) {
    // Results with no stored card are ignored, as is any result code other than OK or CANCELED.
    if (selectedCard != null) {
      if (resultCode == Activity.RESULT_OK) {
        applyAutoReloadArgs(data);
      } else if (resultCode == Activity.RESULT_CANCELED) {
        onAutoReloadCancelled();
      }
    }
  }

  /**
   * The message from the autoReloadArgs bundle is shown before the bundle is read. The card is
   * then looked up in the repository cache by its id. If auto reload is now on, the card becomes
   * the selected card, which rebinds the auto-reload views; otherwise only its adapter row is
   * updated. Any exception goes to the error live data.
   */
  public void applyAutoReloadArgs(@Nullable Intent data) {
    showDropDownMessage(data.getBundleExtra("autoReloadArgs"), null, true);
    try {
      Bundle args = data.getBundleExtra("autoReloadArgs");
      if (args == null) return;
      String cardId = args.getString("cardId");
      GiftCard card = findCardById(cardId);
      if (card != null) {
        if (card.hasAutoReload()) {
          viewModel.getSelectedCard().setValue(card);
        } else {
          adapter.updateCard(card);
        }
      }
    } catch (Exception e) {
      viewModel.getErrorLiveData().postValue(new common.Event<>(e));
    }
  }

  /**
   * Setting the selected card to its own value notifies the observers again, so the auto-reload
   * views are redrawn from the current card. When that does not apply, the adapter is reset
   * instead.
   */
  public void onAutoReloadCancelled() {
    if (selectedCard != null) {
      if (selectedCard.hasAutoReload()
          && viewModel.getSelectedCard() != null
          && viewModel.getSelectedCard().getValue() != null) {
        viewModel.getSelectedCard().setValue(viewModel.getSelectedCard().getValue());
      } else if (adapter != null) {
        adapter.reset();
      }
    }
  }

  /**
   * The label first shows the format with empty digits. Null values from the view model are
   * ignored, so the last non-null digits stay on screen.
   */
  private void setupLastFourDigits() {
    binding.cardLastFourText.setText(
        String.format(getString(R.string.manage_payment_dd_card_last_four_digits), ""));
    viewModel.getLastFourDigits().observe(getViewLifecycleOwner(), lastFourDigits -> {
      if (lastFourDigits != null) {
        binding.cardLastFourText.setText(
            String.format(getString(R.string.manage_payment_dd_card_last_four_digits), lastFourDigits));
      }
    });
  }

  private void observeCardList() {
    viewModel.getCards().observe(getViewLifecycleOwner(), cards -> {
      // Each non-empty emission reinstalls the layout manager and animator before passing the list
      // to the adapter. An empty list hides the header, footer and list.
      if (!cards.isEmpty()) {
        binding.cardsHeader.setVisibility(View.VISIBLE);
        binding.cardsFooter.setVisibility(View.VISIBLE);
        binding.cardsRecyclerView.setVisibility(View.VISIBLE);
        binding.cardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cardsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setCards(cards);
      } else {
        binding.cardsRecyclerView.setVisibility(View.GONE);
        binding.cardsHeader.setVisibility(View.GONE);
        binding.cardsFooter.setVisibility(View.GONE);
      }
    });
  }

  private void setupTransactionHistoryClick() {
    binding.transactionHistoryButton.setOnClickListener(view -> {
      // openTransactionHistory ignores a null selected card, so with nothing selected this click
      // opens nothing.
      if (viewModel.getSelectedCard() != null) {
        openTransactionHistory(viewModel.getSelectedCard().getValue());
      }
    });
  }

  private void observePrimaryCard() {
    viewModel.getPrimaryCardChanged().observe(getViewLifecycleOwner(), card -> {
      Boolean isPrimary = viewModel.getDefaultCard().getValue();
      // Acts only when the default flag is explicitly false; a null flag is treated as no change.
      // It scrolls to the top, announces the update on the bus, shows a popup and selects the
      // card.
      if (isPrimary != null && !isPrimary) {
        scrollToTop();
        bus.post(new CardsUpdatedEvent());
        viewModel.getPopupMessage().postValue(getString(R.string.this_card_is_now_primary_card));
        viewModel.getSelectedCard().postValue(card);
      }
    });
  }

  private void observeMergeResult() {
    viewModel.getMergeResult().observe(getViewLifecycleOwner(), title -> {
      GiftCard mergeCard = title.getBalanceCard();
      // A result without a balance card is ignored. Otherwise the other screens are notified, the
      // dialog is closed, a popup is shown, and merge visibility is recomputed from the
      // repository's cards.
      if (mergeCard == null) return;
      bus.post(new CardsUpdatedEvent());
      dismissMergeBalanceDialog();
      viewModel.getPopupMessage().postValue(getString(R.string.mergeSuccess));
      viewModel.onCardMerged(mergeCard);
      updateMergeVisibility(GiftCardRepository.getInstance().getGiftCards());
    });
  }

  private void observeCardCount() {
    // Registered against the fragment's own lifecycle, unlike the other observers, which use the
    // view lifecycle.
    viewModel.getCards().observe(this, this::updateMergeVisibility);
  }

  /**
   * Each listener sets up a view from the binding, so this runs only after onCreateView.
   */
  private void setupClickListeners() {
    setupWalletClick();
    setupDesignPickerClick();
    setupAddCardClick();
    setupTransactionHistoryClick();
    setupListenerClick();
    setupPaymentDetailsClick();
    setupDeleteClick();
    setupOpenHomeClicks();
    setupScrollToBottomClick();
    setupAnalyticsButton();
  }

  private void setupAnalyticsButton() {
    binding.analyticsButton.setOnClickListener(v -> {
      Tracker.getInstance(context).trackEvent(Tracker.Screen.MANAGE_PAYMENTS.name);
      // The event is tracked before the selection is cleared in the view model.
      viewModel.clearSelection();
    });
  }

  private void observeData() {
    observeCardList();
    observePrimaryCard();
    observeMergeResult();
    observeCardCount();
  }

  private void setupListenerClick() {
    binding.actionButton.setOnClickListener(view -> {
      if (listener != null) {
        listener.onAddPayment();
      }
    });
  }

  private void setupPaymentDetailsClick() {
    binding.addPaymentButton.setOnClickListener(this::onPaymentDetailsClick);
  }

  /**
   * Works only when this fragment is nested in a parent fragment, which receives the result with
   * request code 1. savePaymentMandatory is copied from the host's intent extras only when the
   * host is ManagePaymentsActivity; otherwise it is false.
   */
  public void onPaymentDetailsClick(View view) {
    if (getParentFragment() != null) {
      boolean savePayment = false;
      if (getActivity() != null && getActivity() instanceof ManagePaymentsActivity) {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
          savePayment = bundle.getBoolean("savePaymentMandatory", false);
        }
      }
      Intent intent = new Intent(getContext(), PaymentDetailsActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
          | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      intent.putExtra("savePaymentMandatory", savePayment);
      intent.putExtra("managePaymentKey", true);
      getParentFragment().startActivityForResult(intent, 1);
    }
  }

  private void setupDeleteClick() {
    // Passes the current selection, which may be null; confirmDelete stores it, and onDeleteResult
    // then skips a null card.
    binding.deleteButton.setOnClickListener(
        v -> confirmDelete(viewModel.getSelectedCard().getValue()));
  }

  private void setupDesignPickerClick() {
    // The picker starts on the card's current design id, and its result returns under
    // REQUEST_CARD_DESIGN.
    binding.designButton.setOnClickListener(v -> {
      GiftCard giftcard = viewModel.getSelectedCard().getValue();
      if (giftcard != null) {
        Intent intent = new Intent(getContext(), FragmentDisplayActivity.class);
        intent.putExtra("type", 0);
        Bundle args = new Bundle();
        args.putInt("selectedDesign", giftcard.getDesign().getDesignId());
        intent.putExtra("args", args);
        startActivityForResult(intent, REQUEST_CARD_DESIGN);
      }
    });
  }

  /**
   * One listener type serves both home buttons and does nothing when no card is selected.
   */
  class OpenHomeClickListener implements View.OnClickListener {
    @Override public void onClick(View view) {
      GiftCard card = viewModel.getSelectedCard().getValue();
      if (card != null) openHomeWithCard(card);
    }
  }

  private void setupOpenHomeClicks() {
    binding.homeButton.setOnClickListener(new OpenHomeClickListener());
    binding.homeLinkButton.setOnClickListener(new OpenHomeClickListener());
  }

  private void setupScrollToBottomClick() {
    // The merge button only scrolls down to the card list, where the transfer action for each card
    // starts the merge.
    binding.mergeButton.setOnClickListener(this::onScrollToBottomClick);
  }

  public void onScrollToBottomClick(View v) {
    // Posting defers the scroll until after layout, so getBottom reflects the list's laid-out
    // height.
    binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.cardsRecyclerView.getBottom()));
    Tracker.getInstance(getContext()).trackAction();
  }

  private void setupAddCardClick() {
    binding.addCardButton.setOnClickListener(v -> {
      Intent intent = new Intent(getContext(), AddCardActivity.class);
      if (getParentFragment() != null) {
        // The add-card result goes to the parent fragment; without a parent fragment the click
        // does nothing.
        getParentFragment().startActivityForResult(intent, 0);
      }
    });
  }

  private void setupWalletClick() {
    binding.walletButton.setOnClickListener(v -> {
      GiftCard card = viewModel.getSelectedCard().getValue();
      // A null selection is passed on, and addToGoogleWallet then shows an error banner.
      addToGoogleWallet(card);
    });
  }

  private void scrollToTop() {
    binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, 0));
  }

  private void observeSelectedCard() {
    // The delete button and zero-balance view appear only when the balance is at most zero. For
    // example, 0.0 shows both, while 5.25 hides both.
    viewModel.getSelectedCard().observe(getViewLifecycleOwner(), selectedCard -> {
      bindAutoReload(selectedCard);
      binding.deleteButton.setVisibility(selectedCard.getBalance() <= 0 ? View.VISIBLE : View.GONE);
      binding.zeroBalanceView.setVisibility(selectedCard.getBalance() <= 0 ? View.VISIBLE : View.GONE);
    });
    binding.autoReloadButton.setOnClickListener(v -> {
      if (viewModel.getSelectedCard() != null && viewModel.getSelectedCard().getValue() != null) {
        openAutoReload(viewModel.getSelectedCard().getValue());
      }
    });
  }

  /**
   * The status text and its content description always match. The amount view shows the view
   * model's price only while auto reload is on.
   */
  private void bindAutoReload(GiftCard card) {
    boolean isEnabled = card.hasAutoReload();
    binding.autoReloadAmount.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    binding.autoReloadStatus.setText(
        isEnabled ? context.getString(R.string.auto_reload_on) : context.getString(R.string.auto_reload_off));
    binding.autoReloadStatus.setContentDescription(
        isEnabled ? context.getString(R.string.auto_reload_on) : context.getString(R.string.auto_reload_off));
    if (isEnabled) {
      binding.autoReloadAmount.setText(viewModel.getPrice().getValue());
    }
  }

  /**
   * The task runs in the production environment with the light theme. AutoResolveHelper delivers
   * its outcome to the activity's onActivityResult with request code 3, not to this fragment.
   */
  private void addToGoogleWallet(GiftCard card) {
    if (card != null && getActivity() != null) {
      GiftCardWalletObject walletObject = buildWalletObject(card);
      CreateWalletObjectsRequest request = CreateWalletObjectsRequest.newBuilder()
          .setGiftCardWalletObject(walletObject)
          .build();
      Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder().setTheme(
          WalletConstants.THEME_LIGHT)
          .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
          .build();
      WalletObjectsClient walletObjectsClient = Wallet.getWalletObjectsClient(getActivity(), walletOptions);
      AutoResolveHelper.resolveTask(walletObjectsClient.createWalletObjects(request), getActivity(), 3);
    } else {
      showErrorBannerForGeneric(getString(R.string.error_google_wallet), null, getString(R.string.manage_payments_header));
    }
  }

  /**
   * The balance is stored in micros, so 12.5 becomes 12500000, and the cast drops any fraction of
   * a micro. The alternate barcode text uses the last four characters of the card number, so the
   * number must have at least four characters; for example, 1234567890123456 gives 3456. The QR
   * code encodes the full card number.
   */
  private GiftCardWalletObject buildWalletObject(GiftCard card) {
    List<TextModuleData> textModuleDataList = new ArrayList<>();
    String textBodyHeaderString = getString(R.string.textModuleHeader);
    String textBodyString = getString(R.string.textModuleBody);
    TextModuleData textModuleData = new TextModuleData(textBodyHeaderString, textBodyString);
    textModuleDataList.add(textModuleData);
    String lastFourDigits = String.format(getString(R.string.dunkinCardNum),
        card.getCardNumber().substring(card.getCardNumber().length() - 4));
    return GiftCardWalletObject.newBuilder()
        .setId("3166255476336755752." + card.getCardId())
        .setClassId("3166255476336755752.CardfreeGiftCardClass92720161249")
        .setState(1)
        .setCardNumber(card.getCardNumber())
        .setTitle(getString(R.string.dunkinDonutsGiftCard))
        .setBalanceMicros((long) (card.getBalance() * 1000000)) // Micro's
        .setBalanceCurrencyCode("USD")
        .setBalanceUpdateTime(card.getAvailableBalance().getAsOfDate().getTime()) // Long
        .setCardIdentifier("Identifier")
        .setIssuerName(getString(R.string.dunkinDonuts))
        .setBarcodeType("qrCode")
        .setBarcodeValue(card.getCardNumber())
        .setBarcodeAlternateText(lastFourDigits)
        .setBarcodeLabel(getString(R.string.scan_pay))
        .addTextModulesData(textModuleDataList)
        .addImageModuleDataMainImageUri(
            new UriData(card.getDesign().getImageUrl(getContext()), card.getDesign().getImageUrl(getContext())))
        .build();
  }

  /**
   * Called by the host to receive the action button's add-payment request.
   */
  public void setListener(ManagePaymentsListener listener) {
    this.listener = listener;
  }
}
