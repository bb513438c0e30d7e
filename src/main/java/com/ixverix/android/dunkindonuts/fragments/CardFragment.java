/*
 * Shows one gift card as a tab page: its balance to two decimals, the as-of date and time, the
 * auto-reload status for signed-in users, the card image and two buttons supplied by the caller.
 * newInstance puts the card and button settings on the instance, and onCreateView reads them.
 * onCreateView also injects the event bus and registers on it; onDestroy unregisters. User actions
 * go through the inner CardActions set on the binding. These actions refresh the balance through
 * GiftCardManager with a time throttle and open the detail, add-value, auto-reload and pay
 * screens. Results from add-value and auto-reload, and bus balance events for the same card id,
 * re-read the card from GiftCardManager by id and redraw the affected text.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddValueActivity;
import com.ixverix.android.dunkindonuts.activities.AutoReloadActivity;
import com.ixverix.android.dunkindonuts.activities.CardDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.MyCardsActivity;
import com.ixverix.android.dunkindonuts.activities.QRActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import o.TabFragment;
import common.GiftCardBalanceRetrievedEvent;
import common.AuthenticationRequiredEvent;
import common.AnalyticsTracker;
import o.DateUtils;
import common.ResultCallback;
import common.GiftCardManager;
import o.SessionManager;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import o.AnalyticsEvents;
import androidx.databinding.DataBindingUtil;
import o.GiftCardLayoutBinding;

import org.json.JSONObject;

public class CardFragment extends TabFragment {
    /**
     * Set in onCreateView. onStart, the animation methods and the redraw paths all dereference it,
     * so none of them may run before the view exists.
     */
    private GiftCardLayoutBinding binding;
    /**
     * When true, the matching button is made INVISIBLE, which keeps its space in the layout.
     */
    private boolean hidePrimaryButton;
    private boolean hideSecondaryButton;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;


    /**
     * The card shown. It is replaced by a fresh copy from GiftCardManager, looked up by id, after
     * each refresh, activity result or matching balance event. When it is null, onCreateView
     * returns an empty layout.
     */
    private GiftCard giftCard;

    @Inject
    public ShortNameEventBus bus;

    /**
     * Values go on fields, not on the arguments Bundle. A fragment the system re-creates through
     * its no-argument constructor therefore starts with giftCard and both listeners null.
     */
    public static CardFragment newInstance(GiftCard card, boolean hidePrimaryButton, boolean hideSecondaryButton,
                                           View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener) {


        CardFragment fragment = new CardFragment();
        fragment.giftCard = card;
        fragment.hidePrimaryButton = hidePrimaryButton;
        fragment.hideSecondaryButton = hideSecondaryButton;
        fragment.primaryClickListener = primaryClickListener;
        fragment.secondaryClickListener = secondaryClickListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_card_layout,
                container, false);

        // The card image click set further down reaches these actions again through getActions().
        binding.setActions(new CardActions());

        // Injection fills bus, so it must come before the register call on the next line.
        DunkinApplication.getInstance().getComponent().inject(this);
        // Registering lets onGiftCardBalanceRetrievedEvent receive events. It happens even when
        // giftCard is null.
        bus.ˏ(this);

        // With no card, only the bare layout is returned: no text, image or button listeners are
        // set.
        if (giftCard == null) {
            return binding.getRoot();
        } else {
            double balance = giftCard.getBalance();
            String imageName = giftCard.getCardImage().getImageUrl(getActivity());
            Date date = giftCard.getAvailableBalance().getAsOfDate();

            // For example, a balance of 12.5 becomes "12.50". %.2f without a locale uses the
            // default one, so the decimal separator can be a comma.
            String truncBalance = String.format("%.2f", balance);
            binding.balanceText.setText(String.format(getActivity().getResources().getString(R.string.home_card_value), truncBalance));

            // auto reload status is only shown to signed-in users
            if (SessionManager.getInstance().getCurrentUser() == null) {
                binding.autoReloadText.setVisibility(View.GONE);
            } else {
                // Settings that are null count as off.
                if (giftCard.getAutoReloadSettings() != null && giftCard.getAutoReloadSettings().isEnabled()) {
                    binding.autoReloadText.setText(getString(R.string.autoReloadOn));

                    // The isAdded check guards getActivity(), which is needed to get the tracker.
                    if (isAdded()) {
                        AnalyticsTracker.getInstance(getActivity()).trackAutoReloadOn();
                    }
                } else {
                    binding.autoReloadText.setText(getString(R.string.autoReloadOff));
                }
            }

            // A missing as-of date is shown as the current time instead.
            if (date != null) {
                String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(date), formatTime(date));
                binding.balanceDateText.setText(dateBalance);
            } else {
                Date cal = Calendar.getInstance().getTime();
                String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(cal), formatTime(cal));
                binding.balanceDateText.setText(dateBalance);
            }

            // INVISIBLE rather than GONE, so the other button keeps its position.
            if (hidePrimaryButton)
                binding.primaryButton.setVisibility(View.INVISIBLE);
            if (hideSecondaryButton)
                binding.secondaryButton.setVisibility(View.INVISIBLE);

            // Without a non-empty URL no load starts, and the image view keeps what the layout
            // gave it.
            if (imageName != null && !imageName.isEmpty() ) {
                Glide.with(this)
                        .load(imageName)
                        .apply(new RequestOptions().fitCenter().placeholder(R.drawable.ddcard_default_lg))
                         .into(binding.cardImage);
            }

            // Tapping the card image does the same as the pay-now action.
            binding.cardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardActions) binding.getActions()).onPayNowClick(null);
                }
            });

            // A null listener leaves that button without a click handler.
            binding.primaryButton.setOnClickListener(primaryClickListener);
            binding.secondaryButton.setOnClickListener(secondaryClickListener);
            return binding.getRoot();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a change in the card-actions setting shows when the fragment
        // comes back into view. Disabled buttons are dimmed to half opacity.
        binding.firstActionButton.setEnabled(DunkinSettingsManager.getInstance().isCardActionsEnabled());
        binding.secondActionButton.setEnabled(DunkinSettingsManager.getInstance().isCardActionsEnabled());

        if (DunkinSettingsManager.getInstance().isCardActionsEnabled()) {
            binding.firstActionButton.setAlpha(1f);
            binding.secondActionButton.setAlpha(1f);
        } else {
            binding.firstActionButton.setAlpha(0.5f);
            binding.secondActionButton.setAlpha(0.5f);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bus is still null if onCreateView never ran, because injection happens there.
        if (bus != null) {
            bus.ॱ(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8192: returning from add value, 8193: returning from auto reload
        if (requestCode == 8192) {
            // Only a successful result with a card present causes a redraw. The card is re-read by
            // id so the text reflects what GiftCardManager now holds.
            if (resultCode == Activity.RESULT_OK && giftCard != null) {
                String giftCardId = giftCard.getId();
                giftCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(giftCardId);


                double newBalance = giftCard.getBalance();
                Date date = giftCard.getAvailableBalance().getAsOfDate();

                String truncBalance = String.format("%.2f", newBalance);
                binding.balanceText.setText(String.format(getActivity().getResources().getString(R.string.home_card_value), truncBalance));

                if (date != null) {
                    String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(date), formatTime(date));
                    binding.balanceDateText.setText(dateBalance);
                } else {
                    Date cal = Calendar.getInstance().getTime();
                    String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(cal), formatTime(cal));
                    binding.balanceDateText.setText(dateBalance);
                }

                // When the add-value screen returns a result bundle, it is shown as a drop-down
                // message.
                if (data != null && data.getBundleExtra("addValueResultArgs") != null) {
                    showDropDownMessage(data.getBundleExtra("addValueResultArgs"), null, true);
                }
            }
        } else if (requestCode == 8193) {
            if (resultCode == Activity.RESULT_OK && giftCard != null) {
                String giftCardId = giftCard.getId();
                giftCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(giftCardId);

                // Same rule as in onCreateView: hidden for guests, otherwise on or off text.
                if (SessionManager.getInstance().getCurrentUser() == null) {
                    binding.autoReloadText.setVisibility(View.GONE);
                } else {
                    if (giftCard.getAutoReloadSettings() != null && giftCard.getAutoReloadSettings().isEnabled()) {
                        binding.autoReloadText.setText(getString(R.string.autoReloadOn));
                    } else {
                        binding.autoReloadText.setText(getString(R.string.autoReloadOff));
                    }
                }

                if (data != null && data.getBundleExtra("autoReloadArgs") != null) {
                    showDropDownMessage(data.getBundleExtra("autoReloadArgs"), null, true);
                }
            }
        }
    }

    /**
     * Compares dates as MM-dd-yy text, so any time on the current calendar day gives the "today"
     * string. Other days return that formatted text.
     */
    private String formatBalanceDate(Date date) {
        Date today = Calendar.getInstance().getTime();

        SimpleDateFormat todayFormat = new SimpleDateFormat("MM-dd-yy", Locale.getDefault());
        if (todayFormat.format(date).equals(todayFormat.format(today))) {
            return getString(R.string.today);
        } else {
            return todayFormat.format(date);
        }
    }

    /**
     * Twelve-hour clock with an AM/PM marker, for example 09:05 PM.
     */
    private String formatTime(Date date) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return timeFormat.format(date);
    }

    /**
     * Both image views must hold AnimationDrawable resources for the casts to succeed. The balance
     * text is hidden while the loading animation plays in its place.
     */
    public void startRefreshAnimation() {
        binding.refreshIcon.setImageResource(R.drawable.dd_refresh);
        ((AnimationDrawable) binding.refreshIcon.getDrawable()).start();

        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.balanceText.setVisibility(View.INVISIBLE);
        ((AnimationDrawable) binding.loadingAnimation.getDrawable()).start();
    }

    public void finishRefreshAnimation() {
        // The instanceof check skips stopping when the icon already shows a static image, as on a
        // repeated call.
        if (binding.refreshIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) binding.refreshIcon.getDrawable()).stop();
            ((AnimationDrawable) binding.loadingAnimation.getDrawable()).stop();
        }
        binding.refreshIcon.setImageResource(R.drawable.dd_refresh_11);

        binding.loadingAnimation.setVisibility(View.GONE);
        binding.balanceText.setVisibility(View.VISIBLE);

        // The no-argument Handler binds to the calling thread's Looper and throws without one, so
        // this method must run on a looper thread such as the main thread. After 3000 ms the icon
        // changes to the reload image.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshIcon.setImageResource(R.drawable.reload);
            }
        }, 3000);
    }

    /**
     * Unlike finishRefreshAnimation, this resets the icon to the reload image at once, with no
     * delayed step. It is used on refresh errors.
     */
    public void stopRefreshAnimation() {
        if (binding.refreshIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) binding.refreshIcon.getDrawable()).stop();
            ((AnimationDrawable) binding.loadingAnimation.getDrawable()).stop();
        }
        binding.refreshIcon.setImageResource(R.drawable.reload);

        binding.loadingAnimation.setVisibility(View.GONE);
        binding.balanceText.setVisibility(View.VISIBLE);
    }

    @Instrumented
    public class   CardActions {
        /**
         * Passes only the card id under "data". The details screen is started without a request
         * code, so no result comes back here.
         */
        public void onCardDetailsClick(View view) {
            Intent i = new Intent(getActivity(), CardDetailsActivity.class);
            Bundle args = new Bundle();

            args.putString("data", giftCard.getId());
            i.putExtras(args);
            getActivity().startActivity(i);
        }

        /**
         * Throttles refreshes. A network refresh runs only when the gap between now and the card's
         * as-of time, as computed by DateUtils.getDifference, exceeds timeoutSecs. Otherwise the
         * animation just plays briefly.
         */
        public void onRefreshClick(View view) {
            AnalyticsEvents.getInstance().logEvent(getActivity(), "manual_BI");
            // The timeout starts at 2. It is replaced by the BalanceRefreshTimeout setting only
            // when app settings exist and the value parses as an int, so "abc" keeps 2.
            final int defaultTime = 2;
            int timeoutSecs = defaultTime;

            AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
            if (settings != null) {
                String key = "BalanceRefreshTimeout";
                String timeoutVal = DunkinSettingsManager.getInstance().getSettingValue(key);

                if (timeoutVal != null) {
                    try {
                        timeoutSecs = Integer.parseInt(timeoutVal);
                    } catch (NumberFormatException e) {
                        timeoutSecs = defaultTime;
                    }
                }
            }

            Calendar now = Calendar.getInstance();
            Calendar last = Calendar.getInstance();
            // A missing as-of date is taken as the epoch, which makes the card look as old as it
            // can.
            if (giftCard.getAvailableBalance().getAsOfDate() != null)
                last.setTime(giftCard.getAvailableBalance().getAsOfDate());
            else
                last.setTimeInMillis(0);

            // Started before the branch so both the network path and the throttled path show the
            // animation.
            startRefreshAnimation();
            // compare last refresh time to now
            if (DateUtils.getDifference(now, last) > timeoutSecs) {
                // The first argument is true when no user is signed in.
                GiftCardManager.getInstance().refreshBalance((SessionManager.getInstance().getCurrentUser() == null), giftCard, new ResultCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        finishRefreshAnimation();

                        // Re-reads the card by id so the redraw uses the manager's updated copy.
                        giftCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(giftCard.getId());

                        double balance = giftCard.getBalance();
                        Date date = giftCard.getAvailableBalance().getAsOfDate();

                        String truncBalance = String.format("%.2f", balance);

                        if (isAdded()) {
                            binding.balanceText.setText(String.format(getResources().getString(R.string.home_card_value), truncBalance));

                            if (date != null) {
                                String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(date), formatTime(date));
                                binding.balanceDateText.setText(dateBalance);
                            } else {
                                Date cal = Calendar.getInstance().getTime();
                                String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(cal), formatTime(cal));
                                binding.balanceDateText.setText(dateBalance);
                            }
                        }

                        // For guests, the whole current card list is stored through setGuestCards
                        // after every successful refresh.
                        if (SessionManager.getInstance().getCurrentUser() == null) {
                            DunkinSettingsManager.getInstance().setGuestCards(GiftCardManager.getInstance().getGiftCards());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A NetworkException posts an AuthenticationRequiredEvent on the bus even
                        // when the fragment is no longer added.
                        if (throwable instanceof NetworkException) {
                            bus.ˊ(new AuthenticationRequiredEvent());
                        }

                        if (isAdded()) {
                            stopRefreshAnimation();

                            // An ApiException's own message is shown when it is non-empty. Any
                            // other error, or an empty message, shows the generic error text.
                            if (throwable instanceof ApiException) {
                                ApiException ae = (ApiException) throwable;
                                ErrorResponse error = ae.getErrorResponse();
                                if (error.getMessage() != null && error.getMessage().length() > 0) {
                                    showErrorBannerForGeneric(error.getMessage(), null, getScreenName());
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getScreenName());
                                }
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getScreenName());
                            }
                        }
                    }
                });
            } else {
                // Refresh skipped: the animation still plays for 1200 ms, then ends the same way a
                // successful refresh does.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishRefreshAnimation();
                    }
                }, 1200);
            }

            // Tracked on every tap, whether or not a network refresh was made.
            if (isAdded()) {
                AnalyticsTracker.getInstance(getActivity()).trackBalanceRefresh();
            }
        }

        public void onAutoReloadClick(View view) {
            if (giftCard != null) {
                final Intent intent = new Intent(getActivity(), AutoReloadActivity.class);
                // The card goes to the next screen as JSON text. A JSONObject is turned into text
                // through the New Relic wrapper, anything else through toString.
                final Object card = giftCard.toJson();
                intent.putExtra("card",card instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) card) : card.toString());
                // onActivityResult checks 8193 to redraw the auto-reload status.
                startActivityForResult(intent, 8193);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
            }
        }

        public void onAddValueClick(View view) {
            if (giftCard != null) {
                final Intent intent = new Intent(getActivity(), AddValueActivity.class);
                final Object card = giftCard.toJson();
                intent.putExtra("card", card instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) card) : card.toString());
                intent.putExtra("type", 1);
                // onActivityResult checks 8192 to redraw the balance and date and show the result
                // message.
                startActivityForResult(intent, 8192);
            }
        }

        public void onMyCardsClick(View view) {
            // Acts only when the host is MyCardsActivity. In any other activity the tap does
            // nothing.
            if (giftCard != null && isAdded() && getActivity() instanceof MyCardsActivity) {
                ((MyCardsActivity) getActivity()).onCardSelected(giftCard);
            }
        }

        public void onPayNowClick(View view) {
            // The event is logged even when there is no card to pay with.
            AnalyticsEvents.getInstance().trackEvent(getActivity(), AnalyticsEvents.Event._pay_now);
            if (giftCard != null) {
                Intent i = new Intent(getActivity(), QRActivity.class);
                i.putExtra("type", 0);
                i.putExtra("data", giftCard.getCardNumber());
                i.putExtra("giftCardIdKey", giftCard.getId());
                i.putExtra("giftCardNumKey", giftCard.getCardNumber());
                startActivity(i);
            }
        }
    }

    /**
     * Bus callback. It ignores events for other cards or with null ids, then re-reads this card
     * and redraws the balance and date, but not the auto-reload text.
     */
    @BusEventReceiver
    public void onGiftCardBalanceRetrievedEvent(GiftCardBalanceRetrievedEvent event) {
        // check if this is the gift card
        if (giftCard != null && giftCard.getId() != null && event.getGiftCard() != null
                && event.getGiftCard().getId() != null
                && giftCard.getId().equals(event.getGiftCard().getId())) {

            giftCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(giftCard.getId());

            double balance = giftCard.getBalance();
            Date date = giftCard.getAvailableBalance().getAsOfDate();
            String truncBalance = String.format("%.2f", balance);

            if (isAdded()) {
                binding.balanceText.setText(String.format(getResources().getString(R.string.home_card_value), truncBalance));

                if (date != null) {
                    String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(date), formatTime(date));
                    binding.balanceDateText.setText(dateBalance);
                } else {
                    Date cal = Calendar.getInstance().getTime();
                    String dateBalance = String.format(getResources().getString(R.string.card_balance_date), formatBalanceDate(cal), formatTime(cal));
                    binding.balanceDateText.setText(dateBalance);
                }
            }
        }
    }
}
