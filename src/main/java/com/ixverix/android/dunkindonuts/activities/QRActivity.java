/*
 * Renders a QR code from the "data" extra and, by the "type" extra, shows either a stored gift
 * card's balance with its as-of time (0) or a payment card's number with a zero balance (1).
 * onCreate reads the extras before the base setup and fills the binding that inflate creates. It
 * then finds the gift card in GiftCardManager by id and draws the QR bitmap pixel by pixel. The
 * CardActions handlers let the user add value or refresh the balance, sharing the giftCard and
 * cardType fields with onActivityResult and loadCardBalance. Brightness is forced to full between
 * onStart and onStop, and the header and footer hooks feed DunkinActivity's bar methods.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.dunkinbrands.otgo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import o.Analytics;
import o.AnalyticsEvents;
import common.AnalyticsTracker;
import common.ApiException;
import common.AuthenticationRequiredEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import o.DateUtils;
import common.DrawerItem;
import app.ErrorResponse;
import common.ForcedUpgradeEvent;
import common.GiftCardBalanceRetrievedEvent;
import common.GiftCardManager;
import common.MaintenanceModeEvent;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import common.OrderLoadedEvent;
import o.OrderManager;
import common.ResultCallback;
import o.ScanPayBinding;
import o.SessionManager;
import common.UserDataRetrievedEvent;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import common.TopBarTab;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

/**
 * Displays a QR code encoding the data provided to it.
 * <p/>
 * When using this activity you must pass it the following:
 * <p/>
 * - {@code data} the data to display
 * <p/>
 * - {@code giftCardIdKey} the gift card's id
 * <p/>
 * - {@code giftCardNumKey} the gift card's number
 * <p/>
 * - {@code type} the type of card to display: 0 for a gift card, 1 for a payment card
 */
public class QRActivity extends DunkinActivity {

    /**
     * Filled by the component injection in onCreate, so it is null until that call and must not be
     * used earlier in onCreate.
     */
    @Inject
    public ShortNameEventBus bus;
    /**
     * Assigned only in inflate, which the base class runs during super.onCreate; every use in this
     * class comes after that.
     */
    private ScanPayBinding binding;
    /**
     * Id from the "giftCardIdKey" extra, matched against GiftCardManager's cards both here and in
     * loadCardBalance.
     */
    private String giftCardId;
    /**
     * 0 for a gift card and 1 for a payment card; any other value skips both setup branches in
     * onCreate, and getHeaderTitle treats it like 0.
     */
    private int cardType;
    /**
     * The matching GiftCardManager card, or null when no card matched or a later lookup by id
     * failed. Callbacks replace it with the manager's current copy because the two can drift
     * apart.
     */
    private GiftCard giftCard;

    /**
     * Handed to the binding in onCreate so the layout's click bindings can reach these methods; as
     * an inner class it reads and replaces the activity's giftCard.
     */
    public class CardActions {

        public void onAddValueClick(View view){

            // With a known card, opening the add value screen under request code 1 lets
            // onActivityResult pick up the new balance. With no card, the user is sent to the card
            // list instead.
            if (giftCard != null) {
                Intent addValue = new Intent(QRActivity.this, AddValueActivity.class);
                addValue.putExtra("card", giftCard.toJson().toString());
                addValue.putExtra("type", 1);
                startActivityForResult(addValue, 1);
            } else {
                Intent myCardsActivity = new Intent(QRActivity.this, MyCardsActivity.class);
                // These flags bring an existing MyCardsActivity forward instead of stacking a
                // second copy.
                myCardsActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(myCardsActivity);
                overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
            }
        }

        public void onRefreshClick(View view){
            // Default refresh timeout, kept when the settings, their resources or the
            // "BalanceRefreshTimeout" value are missing or the value does not parse as an int.
            int timeout = 2;

            // get timeout to apply to refresh logic
            AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
            if(settings != null) {
                if(settings.getResources() != null) {
                    String s = settings.getResources().findValue("BalanceRefreshTimeout");
                    if (s != null) {
                        try {
                            timeout = Integer.parseInt(s);
                        } catch (NumberFormatException nfe) {
                        }
                    }
                }
            }

            Calendar now = Calendar.getInstance();
            Calendar balanceDt = Calendar.getInstance();

            // Without a card or an as-of date the balance time is set to the epoch. The gap to now
            // then spans the whole time since the epoch, which sends the request to the network.
            if (giftCard != null && balanceDate(giftCard) != null) {
                balanceDt.setTime(balanceDate(giftCard));
            } else {
                balanceDt.setTimeInMillis(0);
            }

            // The spinner shows on both branches, so a tap within the timeout still gives visible
            // feedback.
            showLoading();

            // A balance older than the timeout is fetched again; a newer one only plays the
            // spinner for 1.2 seconds and resets, with no network call.
            if(DateUtils.timeBetween(now, balanceDt) > timeout){
                GiftCardManager.getInstance().retrieveGiftCardBalance(giftCard, new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        resetRefreshIcon();

                        // Check against the local manager since it is the latest and greatest
                        if (giftCard != null) {
                            // The manager's copy is the one the balance request updated. A missing
                            // card ends the callback here, after the icon has already been reset.
                            giftCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(giftCard.getId());
                        }
                        if (giftCard == null) {
                            return;
                        }
                        binding.balanceText.setText(String.format(getString(R.string.card_balance_value), giftCard.getBalance()));

                        Date balanceDate = balanceDate(giftCard);

                        // With no as-of date the current time is shown as the balance time.
                        if (balanceDate != null) {
                            String dateString = String.format(getResources().getString(R.string.card_balance_date), formatDate(balanceDate), formatTime(balanceDate));
                            binding.dateText.setText(dateString);
                        } else { // no balance date, use now
                            Date nowDate = Calendar.getInstance().getTime();
                            String dateString = String.format(getResources().getString(R.string.card_balance_date), formatDate(nowDate), formatTime(nowDate));
                            binding.dateText.setText(dateString);
                        }

                        // With no signed-in user the full card list is stored as guest cards, so
                        // the refreshed balance is kept.
                        if (SessionManager.getInstance().getUser() == null) {
                            DunkinSettingsManager.getInstance().setGuestDDCards(GiftCardManager.getInstance().getGiftCards());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A NetworkException hands an AuthenticationRequiredEvent to bus.ˊ before
                        // the usual error display.
                        if(throwable instanceof NetworkException) {
                            bus.ˊ(new AuthenticationRequiredEvent());
                        }
                        showReloadIcon();
                        if(throwable instanceof ApiException){
                            ErrorResponse errorContent = ((ApiException) throwable).getErrorResponse();
                            // An ApiException with a non-empty message shows its message and title
                            // in a dialog. Every other failure, and an empty message, shows the
                            // generic error text.
                            if(errorContent.getMessage() != null && errorContent.getMessage().length() > 0) {
                                showErrorDialog(errorContent.getMessage(), errorContent.getTitle());
                            }else{
                                showErrorMessage(getString(R.string.errorGeneric));
                            }
                        } else {
                            showErrorMessage(getString(R.string.errorGeneric));
                        }
                    }
                });
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetRefreshIcon();
                    }
                }, 1200);
            }
            // Tracked on every tap, whether or not a request was made.
            AnalyticsTracker.getInstance(QRActivity.this).trackBalanceRefresh();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        // The extras are read before super.onCreate so that the base class's setup, which may call
        // hooks such as getHeaderTitle, already sees the right cardType.
        String qrCodeData = getIntent().getStringExtra("data");
        cardType = getIntent().getIntExtra("type", 0);
        giftCardId = getIntent().getStringExtra("giftCardIdKey");

        super.onCreate(savedInstanceState);

        binding.setCardActions(new CardActions());

        AnalyticsTracker.getInstance(this).trackQrScreen();
        Analytics.getInstance(this).logScanScreen();

        if(cardType == 0) {
            if (binding.cardNumberText != null) {
                String cardNumber = getIntent().getStringExtra("giftCardNumKey");
                // Only the last four characters of the card number are shown in the ddCardNum
                // format.
                binding.cardNumberText.setText(String.format(getString(R.string.ddCardNum), cardNumber.substring(cardNumber.length() - 4)));
            }
            if (baseBinding.header != null) {
                baseBinding.header.setDividerColor(this, R.color.orange);
            }

            if(SessionManager.getInstance().isLoggedIn()) {
                AnalyticsTracker.getInstance(this).trackPaymentCards(true);
            } else {
                AnalyticsTracker.getInstance(this).trackPaymentCards(false);
            }

            Analytics.getInstance(this).logCardScreen();

            List<GiftCard> giftCardList = GiftCardManager.getInstance().getGiftCards();

            // The first card whose id equals giftCardId is kept; with no match giftCard stays null
            // and the balance and date views keep their layout text.
            for (GiftCard card : giftCardList) {
                if (card.getId() != null && card.getId().equals(giftCardId)) {
                    giftCard = card;
                    if (binding.balanceText != null) {
                        binding.balanceText.setText(String.format(getString(R.string.card_balance_value), card.getBalance()));
                    }

                    final Date balanceDate = balanceDate(card);

                    if (binding.dateText != null) {
                        // Set the date
                        if (balanceDate != null) {
                            String dateString = String.format(getResources().getString(R.string.card_balance_date), formatDate(balanceDate), formatTime(balanceDate));
                            binding.dateText.setText(dateString);
                        } else { // no balance date, use now
                            Date nowDate = Calendar.getInstance().getTime();
                            String dateString = String.format(getResources().getString(R.string.card_balance_date), formatDate(nowDate), formatTime(nowDate));
                            binding.dateText.setText(dateString);
                        }
                    }

                    break;
                }
            }

        }else if(cardType == 1){
            // A payment card has no stored balance here, so its number comes from the "data"
            // extra, the balance shows 0 and the refresh icon and date are hidden.
            if(binding.cardNumberText != null) {
                binding.cardNumberText.setText(DateUtils.formatCardNumber(getIntent().getStringExtra("data")));
                binding.cardNumberText.setTextColor(ContextCompat.getColor(this, R.color.dark_pink));
            }

            if(baseBinding.header != null){
                baseBinding.header.setDividerColor(this, R.color.dark_pink);
            }

            if(binding.balanceText != null) {
                binding.balanceText.setText(String.format(getString(R.string.card_balance_value), 0F));
            }
            if(binding.refreshIcon != null){
                binding.refreshIcon.setVisibility(View.GONE);
            }
            if(binding.dateText != null){
                binding.dateText.setVisibility(View.GONE);
            }
        }

        // Injection runs after the card setup above, which does not touch bus; this passes the
        // activity to bus.ˏ right after.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.ˏ(this);

        QRCodeWriter encoder = new QRCodeWriter();
        try{
            int desiredDimension;
            // The screen's density in dpi is used as the requested square size, e.g. 480 requests
            // a 480 by 480 matrix.
            desiredDimension = getResources().getDisplayMetrics().densityDpi;

            BitMatrix matrix = encoder.encode(qrCodeData, BarcodeFormat.QR_CODE, desiredDimension, desiredDimension);

            // Width and height are read back from the matrix rather than reused from the request.
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            // Creating bitmap
            Bitmap bitmap = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++){
                for (int y = 0; y < height; y++){
                    // Each set module becomes a black pixel and each clear one a white pixel.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK:Color.WHITE);
                }
            }
            binding.qrImage.setImageBitmap(bitmap);
        }catch(WriterException | NullPointerException ee){
            ee.printStackTrace();
        }

        // The drawable of loadingAnimation must be an AnimationDrawable or this cast fails.
        AnimationDrawable loadingAnimation = (AnimationDrawable) binding.loadingAnimation.getDrawable();
        loadingAnimation.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by onAddValueClick for the add value screen; only a
        // RESULT_OK from it refreshes the view.
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                String card_id = giftCard.getId();

                // This field may be different due to async API calls than the manager
                giftCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(card_id);

                if(giftCard != null) {
                    binding.balanceText.setText(String.format(getString(R.string.priceDisplay), giftCard.getBalance()));

                    final Date balanceDate = balanceDate(giftCard);

                    // Set the date
                    if (balanceDate != null) {
                        String dateString = String.format(getResources().getString(R.string.card_balance_date), formatDate(balanceDate), formatTime(balanceDate));
                        binding.dateText.setText(dateString);
                    } else {
                        // set the date to now
                        Date nowDate = Calendar.getInstance().getTime();
                        String dateString = String.format(getResources().getString(R.string.card_balance_date), formatDate(nowDate), formatTime(nowDate));
                        binding.dateText.setText(dateString);
                    }

                    // The add value screen may return an "addValueResultArgs" bundle, shown as a
                    // status popup that hides by itself.
                    if (data != null && data.getBundleExtra("addValueResultArgs") != null) {
                        showAddValueResult(data.getBundleExtra("addValueResultArgs"), null, true);
                    }
                }

            }
        }
    }

    /**
     * Both dates are formatted as MM-dd-yy and compared as strings, so a balance from earlier the
     * same calendar day shows the "today" text. Any other day shows that formatted date.
     */
    private String formatDate(Date balanceDate) {
        Date nowDate = Calendar.getInstance().getTime();
        SimpleDateFormat smp = new SimpleDateFormat("MM-dd-yy", Locale.getDefault());
        if(smp.format(balanceDate).equals(smp.format(nowDate))){
            return getString(R.string.today);
        }

        return smp.format(balanceDate);
    }
    private String formatTime(Date balanceDate){
        // 12-hour clock with an AM/PM marker, e.g. 14:05 shows as 02:05 PM.
        SimpleDateFormat smp = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return smp.format(balanceDate);
    }

    /**
     * Both icon drawables are started as AnimationDrawable. The balance is made INVISIBLE rather
     * than GONE so its space is kept while the progress view shows.
     */
    public void showLoading(){
        binding.refreshIcon.setImageResource(R.drawable.dd_refresh);
        AnimationDrawable refreshLoop = (AnimationDrawable) binding.refreshIcon.getDrawable();
        refreshLoop.start();
        binding.refreshProgress.setVisibility(View.VISIBLE);
        binding.balanceText.setVisibility(View.INVISIBLE);
        AnimationDrawable progress = (AnimationDrawable) binding.refreshProgress.getDrawable();
        progress.start();
    }

    public void resetRefreshIcon(){
        // The stop calls run only while the icon still holds the animation set by showLoading.
        if(binding.refreshIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) binding.refreshIcon.getDrawable()).stop();
            ((AnimationDrawable) binding.refreshProgress.getDrawable()).stop();
        }
        // The dd_refresh_11 frame shows briefly; 3 seconds later the icon turns to the reload
        // image.
        binding.refreshIcon.setImageResource(R.drawable.dd_refresh_11);
        binding.refreshProgress.setVisibility(View.GONE);
        binding.balanceText.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshIcon.setImageResource(R.drawable.reload);
            }
        }, 3000);
    }

    public void showReloadIcon(){
        // Same teardown as resetRefreshIcon, but the reload image is shown at once, with no
        // delayed swap.
        if(binding.refreshIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) binding.refreshIcon.getDrawable()).stop();
            ((AnimationDrawable) binding.refreshProgress.getDrawable()).stop();
        }
        binding.refreshIcon.setImageResource(R.drawable.reload);
        binding.refreshProgress.setVisibility(View.GONE);
        binding.balanceText.setVisibility(View.VISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart(){
        super.onStart();
        WindowManager.LayoutParams layParams = getWindow().getAttributes();
        // Full brightness while the screen is visible, so the QR code is easier to scan.
        layParams.screenBrightness = 1F;
        getWindow().setAttributes(layParams);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop(){
        super.onStop();
        WindowManager.LayoutParams layParams = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE returns brightness to the device's own setting when the screen
        // stops.
        layParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(layParams);
        // On leaving, the active order is fetched; success hands an OrderLoadedEvent to bus.ˊ and
        // a NetworkException hands it an AuthenticationRequiredEvent.
        OrderManager.getInstance().retrieveActiveOrder(false, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                bus.ˊ(new OrderLoadedEvent());
            }

            @Override
            public void onError(Throwable throwable) {
                if(throwable instanceof NetworkException) {
                    bus.ˊ(new AuthenticationRequiredEvent());
                }
            }
        });

        loadCardBalance();
    }

    private void loadCardBalance(){
        // Only gift cards have a balance to load. The request goes out only for the first card
        // whose id equals giftCardId, and a success hands a GiftCardBalanceRetrievedEvent to
        // bus.ˊ.
        if(cardType == 0) {
            List<GiftCard> cards = GiftCardManager.getInstance().getGiftCards();
            for (final GiftCard card : cards) {
                if (card.getId() != null && card.getId().equals(giftCardId)) {
                    GiftCardManager.getInstance().retrieveGiftCardBalance(card, new ResultCallback() {

                        @Override
                        public void onSuccess(Object result) {
                            bus.ˊ(new GiftCardBalanceRetrievedEvent());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (throwable instanceof NetworkException) {
                                bus.ˊ(new AuthenticationRequiredEvent());
                            }

                            // FIXME How do we handle these errors?
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        // The activity is handed to bus.ॱ here, as it was handed to bus.ˏ in onCreate.
        bus.ॱ(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void onMenuNavigate(Class<T> activityClass, Bundle venueIdBundle, boolean clearTop){
        super.onMenuNavigate(activityClass, venueIdBundle, clearTop);
        // Navigating from the menu also requests a fresh balance for the shown card.
        loadCardBalance();
    }

    /**
     * {@inheritDoc}
     */
    protected void refreshData(){
        loadCardBalance();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void inflate(ViewGroup container){
        // Inflated straight into the base class's container; this is where binding gets its value.
        binding = (ScanPayBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.scan_pay, container, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event){
        showDataLoadingDialog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event){
        hideDataLoadingDialog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event){
        updateActiveOrder();
    }

    /**
     * {@inheritDoc}
     */
    protected boolean showsHeader(){
        return true;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean showsDrawer(){
        return false;
    }

    /**
     * {@inheritDoc}
     */
    protected String getHeaderTitle(){
        String activityTitle;

        // Type 1 gets the scanEarn title; 0 and any other value get scanPayEarn.
        switch(cardType){
            case 1:
                activityTitle = getString(R.string.scanEarn);
                break;
            default:
                activityTitle = getString(R.string.scanPayEarn);
                break;
        }

        return activityTitle;
    }

    /**
     * {@inheritDoc}
     */
    protected String getHeaderSubtitle(){
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected List<DrawerItem> getDrawerItems(){
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected int getHeaderBackground(){
        return R.drawable.header_background;
    }

    /**
     * {@inheritDoc}
     */
    protected Drawable getCloseIcon(){
        return getResources().getDrawable(R.drawable.delete_brown, null);
    }

    /**
     * {@inheritDoc}
     */
    protected void onCloseClick(){
        // Closing logs the _ddcard_done event and finishes, like the footer button.
        Analytics.getInstance(this).trackEvent(AnalyticsEvents.Event._ddcard_done);
        finish();
    }

    /**
     * {@inheritDoc}
     */
    protected int getSecondaryIcon(){
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    protected String getSecondaryText(){
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected int getFooterBackground(){
        return R.drawable.brown_lines;
    }

    /**
     * {@inheritDoc}
     */
    protected String getFooterButtonText(){
        return getString(R.string.done);

    }

    /**
     * {@inheritDoc}
     */
    protected int getFooterButtonIcon(){
        return R.drawable.pink_arrow_right;
    }

    /**
     * {@inheritDoc}
     */
    protected void onMenuClick(){
        // Each menu tap flips the settings panel between open and closed.
        showSettings(!isSettingsOpen());
    }

    /**
     * {@inheritDoc}
     */
    protected void onFooterButtonClick(){
        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
        if(settings != null) {
            DunkinSettingsManager.getInstance().getResourceValue("DisabledGiftCardTileError");
        }
        // The footer button logs the same done event as closing, also tracks an add value tap,
        // then finishes.
        Analytics.getInstance(this).trackEvent(AnalyticsEvents.Event._ddcard_done);
        AnalyticsTracker.getInstance(this).trackAddValueTapped();
        finish();
    }

    /**
     * {@inheritDoc}
     */
    protected boolean showsOrderButton(){
        return false;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean showsFooter(){
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event){
        handleOnTheGoEnabled();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onMaintenanceModeEvent(MaintenanceModeEvent event){
        handleMaintenanceMode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event){
        showForcedUpgradeDialog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @BusEventReceiver
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event){
        showNewVersionAvailableDialog();
    }

    @Override
    @BusEventReceiver
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @BusEventReceiver
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event){
        handleUserDataRetrieved();
    }

    /** The date of the card's balance; null when the card or its balance date is unknown. */
    private static Date balanceDate(GiftCard card) {
        // Both the card and its available balance must be present before the as-of date is read.
        return card != null && card.getAvailableBalance() != null ? card.getAvailableBalance().getAsOfDate() : null;
    }

    /** The screen shows no order, so a retrieved active order changes nothing on it. */
    private void updateActiveOrder() {
    }

    /** New user data may hold new balances: the card's balance is loaded again. */
    private void handleUserDataRetrieved() {
        loadCardBalance();
    }

    /** Shows the message the add value screen sent back (its "message" text, else its "title"). */
    private void showAddValueResult(Bundle args, Object listener, boolean autoHide) {
        // A null bundle, or one with neither "message" nor "title", shows nothing.
        if (args == null) {
            return;
        }
        String message = args.getString("message");
        if (message == null) {
            message = args.getString("title");
        }
        if (message != null) {
            // The popup receives 4000 when autoHide is set and 0 otherwise.
            showStatusPopup(true, message, 300L, autoHide ? 4000L : 0L);
        }
    }

    // The bars of the screen, as DunkinActivity asks for them: the header and footer above.

    @Override
    protected boolean isTopBarVisible() {
        // Each bar hook below forwards to the matching header or footer method above, so a change
        // there changes the bars too.
        return showsHeader();
    }

    @Override
    protected boolean isBotBarVisible() {
        return showsFooter();
    }

    @Override
    protected String getTopBarText() {
        return getHeaderTitle();
    }

    @Override
    protected String getTopBarExpandedText() {
        return getHeaderSubtitle();
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        // No tabs are shown in the top bar.
        return null;
    }

    @Override
    protected int getTopBarBackground() {
        return getHeaderBackground();
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return getHeaderBackground();
    }

    @Override
    protected Drawable getTopBarRightImage() {
        return getCloseIcon();
    }

    @Override
    protected void onTopBarRightClick() {
        onCloseClick();
    }

    @Override
    protected String getBottomBarLeftText() {
        return getSecondaryText();
    }

    @Override
    protected String getBottomBarRightText() {
        return getFooterButtonText();
    }

    @Override
    protected int getBottomBarLeftImage() {
        return getSecondaryIcon();
    }

    @Override
    protected int getBottomBarRightImage() {
        return getFooterButtonIcon();
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected void onBottomBarRightClicked() {
        onFooterButtonClick();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return showsOrderButton();
    }
}
