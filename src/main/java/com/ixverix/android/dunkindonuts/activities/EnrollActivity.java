/*
 * Drives an enrollment screen: it fills a form with the stored user's name, email, zip code and
 * birthday, lists registered and guest gift cards, and enables the bottom action only while the
 * agreement checkbox is ticked. Pressing that action may first save a promo code to the profile,
 * then either sends a user who had no cards to AddCardActivity or registers each guest card to the
 * account. Once the guest cards are handled, it fetches the store id, loyalty data and offers
 * through chained callbacks, and every path after the loyalty request ends by marking the user
 * enrolled and opening the home or menu screen. Form text, checkbox state, promo code and the
 * birthday object are kept across recreation through the saved-instance bundle, and the activity
 * listens on the event bus from onCreate until onDestroy.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.user.Birthday;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.OfferModel;
import app.OffersManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.squareup.otto.Subscribe;
import common.ActiveOrderRetrievedEvent;
import common.ApiError;
import common.ClearStatusPopupsEvent;
import common.CommonUtils;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.EventBus;
import common.ForcedUpgradeEvent;
import common.LocationResultListener;
import common.LoyaltyManager;
import common.LoyaltyRetrievedEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.OffersRetrievedEvent;
import common.OnTheGoEnabledEvent;
import common.ResultCallback;
import common.SessionExpiredEvent;
import common.SessionExpiredException;
import common.TopBarTab;
import common.UserDataRetrievedEvent;
import core.AppUtils;
import core.GiftCardAdapter;
import o.PaymentManager;
import o.RegisterCardRequest;
import o.UserDataRequest;
import o.UserManager;
import o.UpdateEnrollBinding;
import retrofit2.Call;

import java.util.Map;

public class EnrollActivity extends DunkinActivity {
	
	/**
	 * Number of guest-card register requests still awaiting a callback. Success and error both
	 * count down, and whichever callback brings it to zero starts fetchOffersAndNavigate; with
	 * three guest cards it goes 3, 2, 1, 0 and navigation begins once.
	 */
	private int pendingCount = 0;
    /**
     * Read from the launching intent; it picks where navigateAfterEnroll goes, the menu screen
     * when true and the home screen otherwise.
     */
    private boolean fromDeeplink;
    /**
     * Set in onCreate from whether any combined gift cards exist; proceedToNextStep uses it to
     * choose between adding a first card and registering guest cards.
     */
    private boolean isNewUser = false;

    /**
     * Held as an object beside the displayed text so it can be serialized to JSON in
     * onSaveInstanceState and parsed back in onCreate.
     */
    private Birthday birthday = null;

    /**
     * Assigned in inflate; every view this class touches is reached through it.
     */
    private UpdateEnrollBinding binding;
	
	/**
	 * Filled by the injector in onCreate, so it is null until then; it is registered right after
	 * injection and unregistered in onDestroy.
	 */
	@Inject
	public EventBus bus;

	@Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.create_account);
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected Drawable getTopBarRightImage() {
        // The right top-bar icon is a close button; onTopBarRightClick finishes the activity
        // without enrolling.
        return getResources().getDrawable(R.drawable.ic_close_large_gray, null);
    }

    @Override
    protected void onTopBarRightClick() {
        finish();
    }

    @Override
    protected String getBottomBarRightText() {
        List<GiftCard> giftCards = PaymentManager.getInstance().getCombinedGiftCards();

        // A null list or a non-empty one gives the done label; only an empty, non-null list gives
        // next.
        if(giftCards == null || giftCards.size() > 0)
            return getString(R.string.done);
        else
            return getString(R.string.next);
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Injection must come before bus.register on the next line, because the bus field is
        // filled by this call.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
        fromDeeplink = getIntent().getBooleanExtra("fromDeeplink", false);

        // The help image beside the promo code field opens the promo code dialog when tapped.
        binding.getInterfaceDescriptor.setSideImage(R.drawable.question_mark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showPromoCodeDialog(EnrollActivity.this);
            }
        }, getString(R.string.helpIcon));

        final TextView bottom = findViewById(R.id.bottomText);

        // Makes the terms-and-conditions part of the agreement text tappable; a tap opens
        // InfoActivity with type 0.
        CommonUtils.setSpanForText(bottom, Spannable.Factory.getInstance().newSpannable(getString(R.string.i_agree)), new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnrollActivity.this, InfoActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the primary color with no underline instead of the default
                // link style.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.primary));
            }
        }, getString(R.string.terms_ampersand_conditions));

        // Without a link movement method the ClickableSpan would be drawn but would not receive
        // taps.
        bottom.setMovementMethod(new LinkMovementMethod());

        binding.read.setText(getString(R.string.it_is_quick));

        // The user counts as new only when there are no combined gift cards; otherwise registered
        // and guest cards are shown in separate sections, each hidden when its list is null or
        // empty.
        if(PaymentManager.getInstance().getCombinedGiftCards().size() > 0) {

            isNewUser = false;

            binding.onConnected.setVisibility(View.VISIBLE);
            List<GiftCard> giftCards = PaymentManager.getInstance().getGiftCards();

            if(giftCards == null || giftCards.size() <= 0) {
                binding.asInterface.setVisibility(View.GONE);
            } else {
                binding.asInterface.setVisibility(View.VISIBLE);
                binding.onTransact.setAdapter(new GiftCardAdapter(this, giftCards, false));
            }

            giftCards = PaymentManager.getInstance().getGuestGiftCards();

            if(giftCards == null || giftCards.size() <= 0) {
                binding.cancelAll.setVisibility(View.GONE);
            } else {
                binding.cancelAll.setVisibility(View.VISIBLE);
                // The adapter set here is what removeGuestGiftCards reads later; when no guest
                // cards exist it is never set, and that method treats the null adapter as nothing
                // to register.
                binding.INotificationSideChannel$Default.setAdapter(new GiftCardAdapter(this, giftCards, false));
            }

        } else {
            isNewUser = true;

            binding.onConnected.setVisibility(View.GONE);
            binding.read.setText(getString(R.string.it_is_quick_and_easy));
        }

        // Starts the form scrolled to the top.
        binding.MediaMetadataCompat.smoothScrollTo(0, 0);

        // A fresh start fills the form from the stored user; a recreated activity restores exactly
        // what onSaveInstanceState wrote.
        if(savedInstanceState == null) {

            // Shows the birthday label with an empty value first, so it is still set when the user
            // is missing or has no birthday.
            binding.INotificationSideChannel.setText(String.format(getString(R.string.enrollBirthday), ""));

            User user = UserManager.getInstance().getUserData();

            if(user != null) {
                binding.getDefaultImpl.setText(String.format(getString(R.string.helloName), user.getFirstName()));

                binding.INotificationSideChannel$Stub$Proxy.setText(user.getFirstName() + " " + user.getLastName());
                binding.notify.setText(String.format(getString(R.string.enrollEmail), user.getEmail()));
                // A null zip is shown as an empty value rather than the text null.
                binding.write.setText(String.format(getString(R.string.enrollZipCode), user.getZip() != null ? user.getZip() : ""));

                if(user.getBirthday() != null) {

                    birthday = user.getBirthday();

                    // Month and day are joined with a slash before being placed in the birthday
                    // label.
                    binding.INotificationSideChannel.setText(String.format(getString(R.string.enrollBirthday), user.getBirthday().getMonth()
                            + "/" + user.getBirthday().getDay()));

                    birthday = new Birthday(user.getBirthday().getMonth(), user.getBirthday().getDay());
                }
            }
        } else {
            binding.getDefaultImpl.setText(savedInstanceState.getCharSequence("hello", ""));
            binding.INotificationSideChannel$Stub$Proxy.setText(savedInstanceState.getCharSequence("name", ""));
            binding.write.setText(savedInstanceState.getCharSequence("zipCode", ""));
            binding.notify.setText(savedInstanceState.getCharSequence("email", ""));
            binding.INotificationSideChannel.setText(savedInstanceState.getCharSequence("birthday", ""));

            binding.asBinder.setChecked(savedInstanceState.getBoolean("agree", false));

            binding.getInterfaceDescriptor.setText(savedInstanceState.getString("promoCode", ""));

            // The JSON birthday is present only if one existed at save time; a parse failure is
            // logged and leaves birthday null.
            if(savedInstanceState.getString("birthdayObj") != null) {
                try {
                    birthday = LoganSquare.parse(savedInstanceState.getString("birthdayObj"), Birthday.class);
                } catch (IOException e) {
                    CommonUtils.logException(e);
                }
            }
        }

        binding.getInterfaceDescriptor.setDunkinActivity(this);
        // Promo codes longer than 60 characters cannot be typed.
        binding.getInterfaceDescriptor.setInputFilter(new InputFilter.LengthFilter(60));

        // Ticking or unticking the agreement checkbox enables or disables the bottom action to
        // match.
        binding.asBinder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBottomCTAEnabled(isChecked);
            }
        });

        // Applies the current checkbox state once, which matters after a restore where the box may
        // already be ticked.
        setBottomCTAEnabled(binding.asBinder.isChecked());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Stops bus delivery so events no longer reach a destroyed activity.
		bus.unregister(this);
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putCharSequence("hello", binding.getDefaultImpl.getText());
        outState.putCharSequence("name", binding.INotificationSideChannel$Stub$Proxy.getText());
        // The zip code is stored as plain text, so any spans on it are dropped, while the other
        // labels keep theirs.
        outState.putCharSequence("zipCode", binding.write.getText().toString());
        outState.putCharSequence("email", binding.notify.getText());
        outState.putCharSequence("birthday", binding.INotificationSideChannel.getText());

        outState.putBoolean("agree", binding.asBinder.isChecked());

        outState.putString("promoCode", binding.getInterfaceDescriptor.getText());

        // Stored only when a birthday is known; onCreate checks for this key before parsing.
        if(birthday != null) {
            try {
                outState.putString("birthdayObj", LoganSquare.serialize(birthday));
            } catch (IOException e) {
                CommonUtils.logException(e);
            }
        }

        super.onSaveInstanceState(outState);
    }

    // Registers every guest gift card to the account and continues once all requests have finished.
    private void removeGuestGiftCards() {

        // A null adapter means no guest cards were listed, so the flow goes straight on to offers
        // and navigation.
        if(binding.INotificationSideChannel$Default.getAdapter() == null) {
            fetchOffersAndNavigate();
            return;
        }

        List<GiftCard> guestCards = ((GiftCardAdapter) binding.INotificationSideChannel$Default.getAdapter()).getCards();

        if(guestCards.size() <= 0) {
            fetchOffersAndNavigate();
            return;
        }

        // The count is set in full before any request starts, so an early callback cannot bring it
        // to zero before all requests are sent.
        pendingCount = guestCards.size();

        for(GiftCard card : guestCards) {
            CardDesignModel cardDesign = card.getDesignModel();
            // Each guest card is sent with its number, PIN and design.
            RegisterCardRequest options = new RegisterCardRequest(false, card.getCardNumber(), card.getPin(), cardDesign);

            PaymentManager.getInstance().registerPhysicalGiftCard(false, options, new ResultCallback<Object>() {
                @Override
                public void complete(Object results) {

                    try {
                        // Parse the registered card from the response and drop every stored guest
                        // card whose card number matches it. The shortened list is then
                        // written back to both stores so they agree.
                        GiftCard card = LoganSquare.parse(results.toString(), GiftCard.class);

                        List<GiftCard> guestCards = DunkinSettingsManager.getInstance().getGuestDDCards();

                        Iterator<GiftCard> iterator = guestCards.iterator();

                        while(iterator.hasNext()) {
                            if(iterator.next().getCardNumber().equals(card.getCardNumber())) {
                                iterator.remove();
                            }
                        }

                        DunkinSettingsManager.getInstance().setGuestDDCards(guestCards);
                        PaymentManager.getInstance().setGuestGiftCards(guestCards);
                    } catch (IOException e) {
                        CommonUtils.logException(e);
                    }

                    // The count goes down even if the response could not be parsed, so one bad
                    // response cannot stop navigation.
                    pendingCount--;

                    if(pendingCount <= 0)
                        fetchOffersAndNavigate();
                }

                @Override
                public void error(Throwable throwable) {
                    // An expired session is announced on the bus, but the card is still counted so
                    // the flow continues.
                    if(throwable instanceof  SessionExpiredException)
                        bus.post(new SessionExpiredEvent());

                    pendingCount--;

                    if(pendingCount <= 0)
                        fetchOffersAndNavigate();
                }
            });
        }
    }

    private void navigateAfterEnroll() {
        // The stored user is marked enrolled and written back to settings before the next screen
        // opens.
        User user = UserManager.getInstance().getUserData();
        user.setIsEnrolledInLoyalty(true);

        DunkinSettingsManager.getInstance().setUserData(user);

        // The new-task and clear-task flags remove the existing task, so pressing back will not
        // return to this enrollment screen.
        if(!fromDeeplink) {
            Intent intent = new Intent(this, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.welcomeToPerksHeader));
            // The home screen receives a welcome title and message in a bundle under messageData.
            bundle.putString("message", getString(R.string.welcomeToPerksWithCards));
            intent.putExtra("messageData", bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MenuScreenActivity.class);
            // The menu screen is opened in order mode for the deeplink case.
            intent.putExtra("isOrder", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        finish();
    }

    private void fetchOffersAndNavigate() {
        // Runs the chain store id, then loyalty, then offers; loyalty and offer failures are
        // absorbed and still end in navigateAfterEnroll.
        AppUtils.fetchStoreId(this, new LocationResultListener() {
            @Override
            public void onComplete(@Nullable Location result) {
                onStoreIdLoaded(result);
            }

            public void onStoreIdLoaded(@Nullable Location storeId) {

                UserManager.getInstance().getUserLoyalty().retrieveLoyalty(new ResultCallback<Object>() {
                    @Override
                    public void complete(Object results) {

                        // Copies the freshly retrieved loyalty into settings and tells listeners
                        // it is ready.
                        DunkinSettingsManager.getInstance().setUserLoyaltyData(LoyaltyManager.getInstance().getLoyalty());

                        bus.post(new LoyaltyRetrievedEvent());

                        // The last known location is used only with fine location permission;
                        // otherwise offers are requested with no location.
                        if (ContextCompat.checkSelfPermission(EnrollActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(EnrollActivity.this);
                            Task<Location> locationResults = mFusedLocationClient.getLastLocation();

                            // The task can succeed with a null location when none is cached; that
                            // value is passed on to the offers request and saved as the offer
                            // location.
                            locationResults.addOnSuccessListener(new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    OffersManager.getInstance().apiGetRetrieveOffers(true, location, AppUtils.getOffersSource(), new ResultCallback<Object>() {
                                        @Override
                                        public void complete(@Nullable Object result) {
                                            onOffersLoaded((OffersResponse) result);
                                        }

                                        public void onOffersLoaded(@Nullable OffersResponse offersResponse) {

                                            bus.post(new OffersRetrievedEvent());
                                            // The offers now held by the offers manager are copied
                                            // into settings.
                                            Map<String, List<OfferModel>> offers = OffersManager.getInstance().getOffers();
                                            DunkinSettingsManager.getInstance().setUserOffers(offers);
                                            // Records which location the saved offers were fetched
                                            // for.
                                            DunkinApplication.getInstance().setOfferLocation(location);

                                            navigateAfterEnroll();
                                        }

                                        @Override
                                        public void error(@Nullable ApiError exception, @Nullable Call error) {
                                            // An offer error is shown to the user but does not
                                            // block navigation.
                                            EnrollActivity.this.handleAndShowTokenError(exception);

                                            navigateAfterEnroll();
                                        }
                                    });
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // If the location lookup fails, offers are still requested,
                                    // with no location.
                                    OffersManager.getInstance().apiGetRetrieveOffers(true, null, AppUtils.getOffersSource(), new ResultCallback<Object>() {
                                        @Override
                                        public void complete(@Nullable Object result) {
                                            onOffersLoaded((OffersResponse) result);
                                        }

                                        public void onOffersLoaded(@Nullable OffersResponse offersResponse) {

                                            bus.post(new OffersRetrievedEvent());
                                            Map<String, List<OfferModel>> offers = OffersManager.getInstance().getOffers();
                                            DunkinSettingsManager.getInstance().setUserOffers(offers);
                                            // The offer location is recorded as null, matching the
                                            // request made without one.
                                            DunkinApplication.getInstance().setOfferLocation((Location) null);

                                            navigateAfterEnroll();
                                        }

                                        @Override
                                        public void error(@Nullable ApiError exception, @Nullable Call error) {
                                            EnrollActivity.this.handleAndShowTokenError(exception);

                                            navigateAfterEnroll();
                                        }
                                    });
                                }
                            });
                        } else {
                            // Without location permission, offers are requested with no location.
                            OffersManager.getInstance().apiGetRetrieveOffers(true, null, AppUtils.getOffersSource(), new ResultCallback<Object>() {
                                @Override
                                public void complete(@Nullable Object result) {
                                    onOffersLoaded((OffersResponse) result);
                                }

                                public void onOffersLoaded(@Nullable OffersResponse offersResponse) {

                                    bus.post(new OffersRetrievedEvent());
                                    Map<String, List<OfferModel>> offers = OffersManager.getInstance().getOffers();
                                    DunkinSettingsManager.getInstance().setUserOffers(offers);
                                    DunkinApplication.getInstance().setOfferLocation((Location) null);

                                    navigateAfterEnroll();
                                }

                                @Override
                                public void error(@Nullable ApiError exception, @Nullable Call error) {
                                    EnrollActivity.this.handleAndShowTokenError(exception);

                                    navigateAfterEnroll();
                                }
                            });
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // On an expired session the bus is notified; on other errors the loyalty
                        // manager falls back to the copy saved in settings.
                        if (throwable instanceof SessionExpiredException)
                            bus.post(new SessionExpiredEvent());
                        else
                            LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());

                        navigateAfterEnroll();
                    }
                });
            }

            // On this error path the progress dialog is hidden and the API error shown, and no
            // navigation happens, so the user stays on this screen.
            public void error(@Nullable ApiError exception, @Nullable Call error) {
				EnrollActivity.this.hideProgressDialog();
                EnrollActivity.this.handleAndShowApiErrors(exception, EnrollActivity.this.getTopBarText());
            }
        });
    }
	
	private void proceedToNextStep() {
		
		// A user who had no cards goes to add a card with the enroll flag; the reorder flag brings
		// an existing instance forward instead of stacking a new one.
		if(isNewUser) {
			Intent intent = new Intent(this, AddCardActivity.class);
			intent.putExtra("isEnroll", true);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
		} else {
            // Users who already had cards go through guest-card registration, which then runs the
            // offers and navigation chain.
            removeGuestGiftCards();
		}
	}

	/**
	 * These bus callbacks arrive only while the activity is registered, and each passes the event
	 * on to the matching handler of the base class.
	 */
	@Subscribe
	@Override
	public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
		handleDataLoadInitialized();
	}
	
	@Subscribe
	@Override
	public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
		handleDataLoadFinished();
	}
	
	@Subscribe
	@Override
	public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
		handleActiveOrderRetrieved();
	}
	
	@Subscribe
	@Override
	public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
		handleOnTheGoEnabled();
	}

	@Override
    protected void onBottomBarRightClicked() {
        // Nothing happens until the agreement checkbox is ticked, even though the button state
        // should already prevent it.
        if(!binding.asBinder.isChecked())
            return;

        final User profile = UserManager.getInstance().getUserData();

        // A non-empty promo code is saved to the profile first; success and failure both continue
        // to the next step, so a rejected code does not stop enrollment.
        if (!binding.getInterfaceDescriptor.getText().isEmpty()) {
            // The edit bit map is cleared before setting the code and after the request returns,
            // so only the promo code change is included in this edit.
            profile.clearEditBitMap();

            profile.setPromoCode(binding.getInterfaceDescriptor.getText());

            showProgressDialog(getTopBarText());
            UserManager.getInstance().editUserData(profile, new UserDataRequest(false, false), new ResultCallback<Object>() {
                @Override
                public void complete(Object results) {
                    profile.clearEditBitMap();

                    proceedToNextStep();
                }

                @Override
                public void error(Throwable throwable) {
                    if (throwable instanceof SessionExpiredException)
                        bus.post(new SessionExpiredEvent());

                    profile.clearEditBitMap();

                    proceedToNextStep();
                }
            });
        } else {
            // With no promo code, the progress dialog is shown and the next step runs straight
            // away.
            showProgressDialog(getTopBarText());
            proceedToNextStep();
        }
    }

	@Override
	@Subscribe
	public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
		handleMaintenanceMode();
	}
	
	@Override
	@Subscribe
	public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
		handleForcedUpgrade();
	}

	@Override
	@Subscribe
	public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
		handleNewVersionAvailable();
	}

	@Override
	@Subscribe
	public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
		handleClearStatusPopups();
	}

	@Subscribe
	public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // Refreshes the hamburger menu whenever user data is retrieved.
        updateHamburgerMenu();
    }

    @Override
    protected void inflate(ViewGroup parent) {
        // Inflates the enrollment layout straight into the given parent and keeps the binding for
        // later view access.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.update_enroll, parent, true);
    }
}
