/*
 * Builds payment data requests for the Google Pay wallet API, held in one lazily created shared
 * instance that is injected and registered on the event bus when first created.
 * createPaymentDataRequest fixes the currency, allowed methods and card networks, then attaches
 * gateway tokenization parameters.
 */
package com.ixverix.android.dunkindonuts.androidpay;

import android.content.Context;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.TransactionInfo;

import java.util.Arrays;

import javax.inject.Inject;

import common.EventBus;

public class AndroidPayManager {

    private static AndroidPayManager instance = null;

    @Inject
    public EventBus bus;
    @Inject
    public Context context;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized AndroidPayManager getInstance() {
        if (instance == null) {
            instance = new AndroidPayManager();
        }
        return instance;
    }

    private AndroidPayManager() {
        // Injection has to precede register, since bus is null until injected.
        DunkinApplication.getInstance().getAppComponent().inject(this);

        bus.register(this);
    }

    private PaymentMethodTokenizationParameters buildTokenizationParameters() {
        return PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(1)
                .addParameter("gateway", "firstdata")
                .addParameter("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID")
                .build();
    }

    /**
     * The price string comes from plain double concatenation, so 4.5 gives "4.5" and 3.0 gives
     * "3.0"; the currency is always USD.
     */
    public PaymentDataRequest createPaymentDataRequest(double transactionAmount) {
        PaymentDataRequest.Builder request =
                PaymentDataRequest.newBuilder()
                        .setTransactionInfo(
                                TransactionInfo.newBuilder()
                                        .setTotalPriceStatus(3)
                                        .setTotalPrice(transactionAmount + "")
                                        .setCurrencyCode("USD")
                                        .build())
                        .addAllowedPaymentMethod(1)
                        .addAllowedPaymentMethod(2)
                        .setCardRequirements(
                                CardRequirements.newBuilder()
                                        .addAllowedCardNetworks(Arrays.asList(1, 2, 5, 4, 3, 1000))
                                        .build());

        // Tokenization parameters are set on the builder before build so the built request carries
        // the gateway settings.
        request.setPaymentMethodTokenizationParameters(buildTokenizationParameters());

        return request.build();
    }
}
