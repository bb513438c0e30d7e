/*
 * Shows the session's gift cards as swipeable pages, with the default card first, and switches
 * between the pager, a no-cards view and an enroll prompt depending on whether a user is logged in
 * and registered. refreshCardList is the one place that reads cards from GiftCardManager, picks
 * which views are visible and feeds the shared CardPagerAdapter. It runs when the view is created,
 * on every resume, after a successful add-card result and whenever a CardsChangedEvent arrives on
 * the bus. Activity results are handed on to the card page currently shown before this fragment
 * handles its own request codes.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.AnalyticsTracker;
import o.CardPagerAdapter;
import o.CardPagerFragmentBinding;
import common.CardsChangedEvent;
import o.ClickListener;
import androidx.databinding.DataBindingUtil;
import o.DateUtils;
import common.EventBus;
import common.GiftCardManager;
import o.SessionManager;
import com.squareup.otto.Subscribe;
import o.TabFragment;

public class CardPagerFragment extends TabFragment {

    /**
     * The id of the card to jump to is stored in the arguments under "redeemId"; refreshCardList
     * reads it back on every refresh, so a null or empty id leaves the pager on its current page.
     */
    public static CardPagerFragment newInstance(final String redeemId) {
        CardPagerFragment fragment = new CardPagerFragment();

        Bundle arguments = new Bundle();
        arguments.putString("redeemId", redeemId);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Filled by the component injection in onCreateView, which must run before bus.register there;
     * it is still null if the fragment is destroyed before a view was created, hence the check in
     * onDestroy.
     */
    @Inject
    public EventBus bus;

    private CardPagerFragmentBinding binding;
    private boolean needsRefresh = false;
    private String redeemId;

    /**
     * Handed to the adapter together with nextClickListener; each moves the pager one page from
     * the page currently shown.
     */
    private View.OnClickListener previousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.cardPager.setCurrentItem(binding.cardPager.getCurrentItem() - 1);
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.cardPager.setCurrentItem(binding.cardPager.getCurrentItem() + 1);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept in a field because refreshCardList and every listener reach their views through it,
        // so it must exist before the first refresh below.
        binding = DataBindingUtil.inflate(inflater, R.layout.card_pager_fragment, container, false);
        binding.addCardButton.setClickListener(new AddCardClickListener());

        // Injection has to happen before register, otherwise bus is null; from here until
        // onDestroy unregisters, CardsChangedEvent handlers can trigger refreshCardList at any
        // time.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);

        refreshCardList();

        // The enroll button inside the empty-state layout opens login; SINGLE_TOP with
        // REORDER_TO_FRONT brings an existing login screen forward instead of stacking a new one.
        Button btn = (Button) binding.emptyStateLayout.findViewById(R.id.enrollBtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(loginIntent);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the cards every time the fragment comes back to the foreground, so changes made
        // in activities opened from here show even without a bus event.
        refreshCardList();
    }

    public void setNeedsRefresh(boolean val) {
        needsRefresh = val;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bus != null) {
            bus.unregister(this);
        }
    }

    /**
     * Guests, meaning no user in SessionManager, get a register modal started with request code
     * 4097; logged-in users go straight to AddCardActivity with 4096. Analytics are tracked only
     * while the fragment is attached, since getActivity can be null otherwise.
     */
    public class AddCardClickListener implements ClickListener {
        @Override
        public void onClick(View v) {

            if (SessionManager.getInstance().getUser() == null) {
                Intent intent = new Intent(getActivity(), ModalActivity.class);

                Bundle b = new Bundle();
                b.putInt("icon", R.drawable.register_dd_card);
                b.putString("title", getString(R.string.headsUp));
                b.putString("message", getString(R.string.registerNote));
                b.putString("button1", getString(R.string.cancelCaps));
                b.putString("button2", getString(R.string.okContinue));
                b.putBoolean("colorConfig2", true);

                intent.putExtra("type", 4);
                intent.putExtra("args",b);

                startActivityForResult(intent, 4097);

                if (isAdded()) {
                    AnalyticsTracker.getInstance(getActivity()).trackRegisterPrompt();
                    AnalyticsTracker.getInstance(getActivity()).trackRegisterAction();
                }
            } else {
                Intent intent = new Intent(getActivity(), AddCardActivity.class);
                startActivityForResult(intent, 4096);
            }
        }
    }

    /**
     * Set on every activity result, whatever the request code; outside callers poll it with
     * getResultReceived and reset it with clearResultReceived.
     */
    private boolean resultReceived = false;

    public boolean getResultReceived() {
        return resultReceived;
    }

    public void clearResultReceived() {
        resultReceived = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        resultReceived = true;

        // pagerAdapter stays null until refreshCardList has run once, so results arriving before
        // that are not forwarded to any card page.
        if (pagerAdapter != null && binding.cardPager != null) {
            CardFragment fragment = pagerAdapter.getFragment(binding.cardPager.getCurrentItem());

            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // A lone user card is marked default after the add screen returns, so a first card added
        // to an empty account is placed first; the list is only rebuilt when the result is
        // RESULT_OK.
        if (requestCode == 4096) {
            List<GiftCard> cards = GiftCardManager.getInstance().getUserCards();
            if (cards != null && cards.size() == 1) {
                cards.get(0).setUsersDefaultCard(true);
            }

            if (resultCode == Activity.RESULT_OK) {
                refreshCardList();
            }

        } else if (requestCode == 4097) {
            // Only result code 258 from the register modal leads on to RegistrationActivity,
            // flagged as a card registration; any other result does nothing.
            if (resultCode == 258) {
                Intent intent = new Intent(getActivity(), RegistrationActivity.class);
                intent.putExtra("isRegisterCard", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Logged-in users read user cards and guests read guest cards; the list shown is a new
     * ArrayList rebuilt on every call, never the manager's own list.
     */
    private void refreshCardList() {
        ArrayList<GiftCard> cardsList = new ArrayList<>();
        User user = SessionManager.getInstance().getUser();
        boolean isLoggedIn = user != null;
        boolean isRegistered = isLoggedIn && user.isRegistered();
        List<GiftCard> cards;

         if (isLoggedIn) {
            cards = GiftCardManager.getInstance().getUserCards();
        } else {
            cards = GiftCardManager.getInstance().getGuestCards();
        }

        //show empty state enroll layout
        if (!isRegistered && (cards == null || cards.size() <= 0)) {
            // The enroll prompt shows only for sessions that are not registered and have no cards;
            // fresh layout params are built each time, so rules from an earlier refresh never pile
            // up.
            binding.emptyStateLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (cards != null && !cards.isEmpty()){
                params.addRule(RelativeLayout.BELOW, binding.headerView.getId());
                params.topMargin = DateUtils.dpToPx(getActivity(), 20);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, binding.bottomView.getId());
            }

            binding.emptyStateLayout.setLayoutParams(params);

            // Logged-in but unregistered users see the enroll message without a button; guests get
            // the guest message plus the enroll button.
            if (isLoggedIn) {
                binding.enrollContainer.messageText.setText(R.string.enroll_message);
                binding.enrollContainer.enrollButton.setVisibility(View.GONE);
            } else {
                binding.enrollContainer.messageText.setText(R.string.guest_enroll_message);
                binding.enrollContainer.enrollButton.setVisibility(View.VISIBLE);
            }

        } else {
            binding.emptyStateLayout.setVisibility(View.GONE);
        }

        if (cards != null) {
            // A default card is inserted at index 0 as it is met, others keep their order: A,
            // B(default), C becomes B, A, C.
            for (GiftCard card : cards) {
                if (card.isUsersDefaultCard()) {
                    cardsList.add(0, card);
                } else {
                    cardsList.add(card);
                }
            }
        }

        // The adapter is built once on the child fragment manager. Later refreshes hand it the
        // new list and attach it to a newly inflated pager.
        if (pagerAdapter != null) {
            pagerAdapter.updateCards(cardsList);
            if (binding.cardPager.getAdapter() != pagerAdapter) {
                binding.cardPager.setAdapter(pagerAdapter);
            }
        } else {
            // Built on the child fragment manager so the card pages belong to this fragment; the
            // two arrow listeners are passed in only here.
            pagerAdapter = new CardPagerAdapter(getChildFragmentManager(), cardsList, previousClickListener, nextClickListener);
            binding.cardPager.setAdapter(pagerAdapter);
        }

        // The count is taken after updateCards; with a non-empty redeemId the pager jumps to
        // whatever position getPositionById returns for it.
        if (pagerAdapter.getCount() > 0) {
            binding.cardPager.setVisibility(View.VISIBLE);
            binding.noCardsView.setVisibility(View.GONE);
            redeemId = getArguments().getString("redeemId", "");

            if (redeemId != null && redeemId.length() > 0) {
                int position = pagerAdapter.getPositionById(redeemId);
                binding.cardPager.setCurrentItem(position);
            }
        } else {
            // Registered users with no cards also see the registered message and its body text;
            // everyone else gets the plain no-card text.
            if (SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getUser().isRegistered()) {
                binding.registeredMessage.setVisibility(View.VISIBLE);
                binding.noCardsText.setText(getString(R.string.card_manage_registered_no_card_body));
            } else {
                binding.registeredMessage.setVisibility(View.GONE);
                binding.noCardsText.setText(getString(R.string.card_manage_no_card_body));
            }
            binding.noCardsView.setVisibility(View.VISIBLE);
            binding.cardPager.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onGiftCardsRetrievedEvent(final CardsChangedEvent event) {
        // Otto calls this for each CardsChangedEvent posted while the fragment is registered,
        // between onCreateView and onDestroy.
        refreshCardList();
    }

    /**
     * Null until the first refreshCardList, then reused for the life of the fragment.
     */
    CardPagerAdapter pagerAdapter;

}
