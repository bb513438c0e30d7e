package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.cart.order.Order;
import com.raltetia.roktsdk.Rokt;
import com.raltetia.roktsdk.Widget;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the partner offers placement on a receipt: initialises the ads SDK for the app's tag id,
 * then has it execute the view's placement with the order's attributes into a placeholder inside
 * the placement view. The placement shows while the SDK has an offer loaded and is hidden when the
 * SDK unloads it (no offer, failure, closed).
 */
public final class RoktUtils {

    private RoktUtils() {
    }

    public static void showRoktExperience(Context context, String viewName, String screenName, Object order, View placement) {
        if (placement == null) {
            return;
        }
        Activity activity = activityOf(placement.getContext());
        if (activity == null) {
            activity = activityOf(context);
        }
        if (activity == null) {
            placement.setVisibility(View.GONE);
            return;
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("screen", screenName);
        if (order instanceof Order) {
            Order placed = (Order) order;
            attributes.put("confirmationref", String.valueOf(placed.getOrderId()));
            attributes.put("storeid", String.valueOf(placed.getStoreId()));
            attributes.put("amount", String.valueOf(placed.getTotal()));
            attributes.put("paymenttype", String.valueOf(placed.getPaymentType()));
        }
        attributes.put("country", "US");
        attributes.put("language", "EN");
        attributes.put("currency", "USD");

        Widget widget = new Widget(activity);
        if (placement instanceof ViewGroup) {
            ((ViewGroup) placement).removeAllViews();
            ((ViewGroup) placement).addView(widget);
        }
        Map<String, WeakReference<Widget>> placeholders = Collections.singletonMap("RoktEmbedded1", new WeakReference<>(widget));
        Rokt.init(activity.getString(R.string.rokt_tag_id), appVersion(activity), activity);
        Rokt.execute(viewName, attributes, new Rokt.RoktCallback() {
            @Override
            public void onLoad() {
                placement.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUnload(Rokt.UnloadReasons reasons) {
                placement.setVisibility(View.GONE);
            }

            @Override
            public void onShouldShowLoadingIndicator() {
            }

            @Override
            public void onShouldHideLoadingIndicator() {
            }
        }, placeholders);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String appVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
