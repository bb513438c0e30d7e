package common;

import android.app.Activity;
import android.content.Intent;

import app.GooglePayListener;

import com.ixverix.android.dunkindonuts.data.GooglePayResponse;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.io.IOException;

import o.GooglePayUtils;

/**
 * Google Pay for the payment screens: whether the device can pay with it, the payment request for
 * an amount, the payments client, and the payment data Google Pay hands back. The work is done by
 * {@link GooglePayUtils}.
 */
public final class GooglePayHelper {

    private GooglePayHelper() {
    }

    /** Asks Google Pay whether the user can pay with it and tells the listener. */
    public static void checkReadyToPay(Activity activity, GooglePayListener listener) {
        if (activity != null && listener != null) {
            GooglePayUtils.checkReadyToPay(activity, listener);
        }
    }

    public static void checkAvailability(Activity activity, GooglePayListener listener) {
        checkReadyToPay(activity, listener);
    }

    public static void init(Activity activity, GooglePayListener listener) {
        checkReadyToPay(activity, listener);
    }

    public static void requestPayment(Activity activity, GooglePayListener listener) {
        checkReadyToPay(activity, listener);
    }

    /** The Google Pay request for paying the given amount (dollars). */
    public static PaymentDataRequest createPaymentDataRequest(double amount) {
        return GooglePayUtils.buildPaymentDataRequest(amount);
    }

    public static PaymentsClient createPaymentsClient(Activity activity) {
        return GooglePayUtils.createPaymentsClient(activity);
    }

    public static PaymentsClient getPaymentsClient(Activity activity) {
        return createPaymentsClient(activity);
    }

    public static PaymentsClient paymentsClient(Activity activity) {
        return createPaymentsClient(activity);
    }

    /** The payment data of a Google Pay result; null when it can't be read. */
    public static GooglePayResponse parsePaymentData(Intent data) {
        try {
            return data == null ? null : GooglePayUtils.parsePaymentData(data);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static GooglePayResponse parsePaymentResult(Intent data) {
        return parsePaymentData(data);
    }

    /** The payment data of a Google Pay result; unlike the others, a result that can't be read throws. */
    public static GooglePayResponse parseResponse(Intent data) throws IOException {
        return GooglePayUtils.parsePaymentData(data);
    }
}
