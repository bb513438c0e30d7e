/*
 * Lists the session's gift cards in a RecyclerView for management: default card first, adding,
 * deleting behind a confirmation modal, and long-press reordering of every row except the first.
 * refreshCardList rebuilds the list from GiftCardManager, sets the footer, list and no-cards
 * views, and creates the CardsAdapter together with its ItemTouchHelper only when the recycler
 * lacks that adapter. Deleting takes two steps: onDeleteClick stores the card and opens the modal,
 * then onActivityResult with request code 1 calls deleteCard and refreshes on success. Card
 * changes elsewhere arrive as CardsChangedEvent on the bus, and onResume also sets up the enroll
 * prompt for unregistered sessions.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import o.AnalyticsEvents;
import common.ApiException;
import common.AnalyticsTracker;
import common.AuthenticationRequiredEvent;
import o.CardDeleteListener;
import common.CardsChangedEvent;
import o.ClickListener;
import androidx.databinding.DataBindingUtil;
import app.ErrorResponse;
import common.EventBus;
import common.GiftCardManager;
import app.NetworkException;
import common.ResultCallback;
import o.SessionManager;
import com.squareup.otto.Subscribe;
import o.CardsAdapter;
import o.ManageCardFragmentBinding;
import o.TabFragment;
import o.TanDividerDecoration;
import o.DrawableUtils;
import androidx.recyclerview.widget.ItemTouchHelper;

public class ManageCardsFragment extends TabFragment implements CardDeleteListener{

    public static ManageCardsFragment newInstance() {
        ManageCardsFragment fragment = new ManageCardsFragment();
        return fragment;
    }

    /**
     * Injected in onCreateView before registering; it is null if no view was ever created, which
     * onDestroy checks for.
     */
    @Inject
    public EventBus bus;

    private ManageCardFragmentBinding binding;
    private CardsAdapter cardAdapter;

    /**
     * The list last built by refreshCardList, default card first, and handed to the adapter;
     * replaced by a new ArrayList on each refresh.
     */
    private List<GiftCard> cards;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.manage_card_fragment, container, false);
        binding.addCardButton.setClickListener(new ManageAddCardClickListener());

        // Injection must come before register; after it, CardsChangedEvent can refresh the list
        // until onDestroy unregisters.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);

        // The enroll button opens login, bringing an existing login screen forward through
        // SINGLE_TOP with REORDER_TO_FRONT instead of stacking another.
        Button btn = (Button) binding.enrollLayout.findViewById(R.id.enrollBtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(loginIntent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.cardsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are separated with the tan_divider drawable, oriented like a default
        // LinearLayoutManager, which is vertical.
        TanDividerDecoration dividerItemDecoration =
                new TanDividerDecoration(binding.cardsRecycler.getContext(),
                        layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(
                DrawableUtils.getDrawable(getActivity(),
                        R.drawable.tan_divider));
        binding.cardsRecycler.addItemDecoration(dividerItemDecoration);

        // Here only registered users read user cards; logged-in unregistered users read guest
        // cards, unlike refreshCardList, which reads user cards for any logged-in user. Membership
        // is tracked as MEMBER with cards, MEMBERNOCARD without, and NONMEMBER for everyone else.
        boolean isLoggedIn = SessionManager.getInstance().getUser() != null;
        List<GiftCard> cards;
        if (isLoggedIn && SessionManager.getInstance().getUser().isRegistered()) {
            cards = GiftCardManager.getInstance().getUserCards();
            binding.registeredMessage.setVisibility(View.VISIBLE);
            binding.messageText.setText(getString(R.string.card_manage_registered_no_card_body));
            if (cards != null && cards.size() > 0) {
                if (isAdded()) {
                    AnalyticsTracker.getInstance(getActivity()).trackMembership(AnalyticsTracker.MembershipState.MEMBER);
                }
            } else {
                if (isAdded()) {
                    AnalyticsTracker.getInstance(getActivity()).trackMembership(AnalyticsTracker.MembershipState.MEMBERNOCARD);
                }
            }
        } else {
            cards = GiftCardManager.getInstance().getGuestCards();
            binding.registeredMessage.setVisibility(View.GONE);
            binding.messageText.setText(getString(R.string.card_manage_no_card_body));
            if (isAdded()) {
                AnalyticsTracker.getInstance(getActivity()).trackMembership(AnalyticsTracker.MembershipState.NONMEMBER);
            }
        }

        // With no cards the adapter is not built here; onResume runs refreshCardList right after,
        // which creates the adapter and touch helper then.
        if (cards != null && cards.size() > 0) {
            binding.cardsRecycler.setVisibility(View.VISIBLE);
            binding.noCardsView.setVisibility(View.GONE);
            refreshCardList();
        } else {
            binding.cardsRecycler.setVisibility(View.GONE);
            binding.noCardsView.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is refreshed before the enroll prompt is set up; registered users never see the
        // prompt.
        refreshCardList();

        User user = SessionManager.getInstance().getUser();
        boolean isLoggedIn = user != null;
        boolean isRegistered = isLoggedIn && user.isRegistered();

        if (isRegistered) {
            binding.enrollLayout.setVisibility(View.GONE);
        } else {
            binding.enrollLayout.setVisibility(View.VISIBLE);

            // Logged-in unregistered users get the enroll message with no button; guests get the
            // guest message and the button.
            if (isLoggedIn) {
                binding.enrollContainer.messageText.setText(R.string.enroll_message);
                binding.enrollContainer.enrollButton.setVisibility(View.GONE);
            } else {
                binding.enrollContainer.messageText.setText(R.string.guest_enroll_message);
                binding.enrollContainer.enrollButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bus != null) {
            bus.unregister(this);
        }
    }

    /**
     * Logged-in users read user cards and guests read guest cards; each default card is put at
     * index 0 as it is met, so A, B(default), C shows as B, A, C.
     */
    private void refreshCardList() {
        cards = new ArrayList<>();
        List<GiftCard> storedCards;
        boolean isLoggedIn = SessionManager.getInstance().getUser() != null;

        if (isLoggedIn) {
            storedCards = GiftCardManager.getInstance().getUserCards();
        } else {
            storedCards = GiftCardManager.getInstance().getGuestCards();
        }

        if (storedCards != null) {
            for (GiftCard card : storedCards) {
                if (card.isUsersDefaultCard()) {
                    cards.add(0, card);
                } else {
                    cards.add(card);
                }
            }
        }

        // The footer shows only with two or more cards; with one card or none it is hidden.
        if (cards.size() > 1) {
            binding.footer.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.GONE);
        }
        binding.cardsRecycler.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
        binding.noCardsView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);

        // The adapter and touch helper are created together once per RecyclerView, so only one
        // ItemTouchHelper is ever attached to it. Later refreshes go through updateCards.
        if (cardAdapter != null && binding.cardsRecycler.getAdapter() == cardAdapter) {
            cardAdapter.updateCards(cards);
        } else {
            // This fragment is passed as the CardDeleteListener, so delete taps in a row come back
            // to onDeleteClick.
            cardAdapter = new CardsAdapter(getActivity(), cards, this);
            binding.cardsRecycler.setAdapter(cardAdapter);

            CardSwipeCallback swipeCallback = new CardSwipeCallback(cardAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
            itemTouchHelper.attachToRecyclerView(binding.cardsRecycler);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 comes from AddCardActivity: a lone user card becomes the default, and the
        // list is rebuilt only on RESULT_OK.
        if (requestCode == 0) {
            List<GiftCard> cards = GiftCardManager.getInstance().getUserCards();
            if (cards != null && cards.size() == 1) {
                cards.get(0).setUsersDefaultCard(true);
            }
            if (resultCode == Activity.RESULT_OK) {
                refreshCardList();
            }
        } else if (requestCode == 1) {
            // Request code 1 is the delete confirmation; the delete runs only on RESULT_OK with a
            // card stored by onDeleteClick, and the progress shown below is hidden in both
            // callbacks.
            if (resultCode == Activity.RESULT_OK && cardToDelete != null) {
                if (isAdded()) {
                    AnalyticsTracker.getInstance(getActivity()).trackCardDeleteStart();
                }

                showProgress();
                // Decided at call time and passed to deleteCard to say whether the session has no
                // user.
                boolean isGuest = (SessionManager.getInstance().getUser() == null);
                GiftCardManager.getInstance().deleteCard(isGuest, cardToDelete, new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        AnalyticsEvents.getInstance().trackEvent(getActivity(), "ddcard_unregister");

                        // Checked again when the callback runs; for guests the current guest list
                        // is written back through saveGuestCards before the list is rebuilt.
                        if (SessionManager.getInstance().getUser() == null) {
                            List<GiftCard> newList = GiftCardManager.getInstance().getGuestCards();
                            DunkinSettingsManager.getInstance().saveGuestCards(newList);
                            refreshCardList();
                            hideProgress();
                        } else {
                            refreshCardList();
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideProgress();

                        // A NetworkException posts AuthenticationRequiredEvent on the bus, and the
                        // banner logic below still runs after it.
                        if (throwable instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        }

                        // Banners show only while attached. An ApiException with a non-empty
                        // message shows that message and its code; an empty message, or any other
                        // throwable, shows the generic error.
                        if (isAdded()) {
                            if (throwable instanceof ApiException) {
                                ApiException exception = (ApiException) throwable;
                                ErrorResponse response = exception.getErrorResponse();

                                if (response.getMessage() != null && response.getMessage().length() > 0) {
                                    showErrorBannerForAPI(response.getMessage(), String.valueOf(response.getCode()), getScreenName());
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getScreenName());
                                }

                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getScreenName());
                            }
                        }
                    }
                });
            }
        } else if (requestCode == 2) {
            // Request code 2 is the guest register modal; only result code 258 leads on to
            // RegistrationActivity, flagged as a card registration.
            if (resultCode == 258) {
                Intent intent = new Intent(getActivity(), RegistrationActivity.class);
                intent.putExtra("isRegisterCard", true);
                startActivity(intent);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onGiftCardsRetrievedEvent(final CardsChangedEvent event) {
        // Otto calls this for each CardsChangedEvent posted while registered, rebuilding the list
        // and reusing the adapter when it is still attached.
        refreshCardList();
    }

    @Override
    public void onDeleteClick(GiftCard giftCard) {
        // Stored first so onActivityResult knows which card to delete once the confirmation modal
        // returns with request code 1.
        cardToDelete = giftCard;

        Intent intent = new Intent(getActivity(), ModalActivity.class);

        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("title", getString(R.string.delete));
        args.putString("message", getString(R.string.pleaseNote));
        args.putString("topButtonText", getString(R.string.noDontDelete));
        args.putString("bottomButtonText", getString(R.string.yesDelete));

        intent.putExtra("type", 17);
        intent.putExtra("args", args);

        startActivityForResult(intent, 1);

        if (isAdded()) {
            AnalyticsTracker.getInstance(getActivity()).trackDeletePrompt();
        }
    }

    /**
     * Guests get the register modal under request code 2; logged-in users go straight to
     * AddCardActivity under request code 0, both handled in onActivityResult.
     */
    public class ManageAddCardClickListener implements ClickListener {
        @Override
        public void onClick(View v) {
            if (SessionManager.getInstance().getUser() == null) {
                Intent intent = new Intent(getActivity(), ModalActivity.class);

                Bundle b = new Bundle();
                b.putInt("icon", R.drawable.order_submitted);
                b.putString("title", getString(R.string.headsUp));
                b.putString("message", getString(R.string.registerNote));
                b.putString("button1", getString(R.string.cancelCaps));
                b.putString("button2", getString(R.string.okContinue));
                b.putBoolean("colorConfig2", true);

                intent.putExtra("type", 4);
                intent.putExtra("args",b);

                startActivityForResult(intent, 2);

                if (isAdded()) {
                    AnalyticsTracker.getInstance(getActivity()).trackRegisterPrompt();
                    AnalyticsTracker.getInstance(getActivity()).trackRegisterAction();
                }
            } else {
                Intent intent = new Intent(getActivity(), AddCardActivity.class);
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Set by onDeleteClick and read when the delete confirmation returns.
     */
    private GiftCard cardToDelete;

    /**
     * Drag-only callback: long press starts a drag, while swipe is disabled and no swipe flags are
     * given, so onSwiped has nothing to do.
     */
    class CardSwipeCallback extends ItemTouchHelper.Callback {
        private CardsAdapter adapter;

        public CardSwipeCallback(CardsAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Position 0 holds the default card after refreshCardList's ordering, so it gets zero
            // drag flags and cannot be picked up; other rows get a nonzero drag value and no
            // swipe.
            int dragFlags = 0;

            if (viewHolder.getAdapterPosition() == 0) {
                //don't allow first card to be dragged and dropped
            } else {
                dragFlags = 3;
            }

            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (adapter != null) {
                if (target.getAdapterPosition() == 0) {
                    return false;
                }

                adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

    }


}
