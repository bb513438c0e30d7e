/*
 * Intercepts URLs loaded in a WebView and turns those containing the configured deeplink string
 * into in-app navigation. The path after that string decides whether the checkout, add-value,
 * auto-reload or e-gift screen opens. That screen receives the query part of the URL as
 * "masterpassData", and the hosting activity is finished. Any other URL is handled by the default
 * WebViewClient behaviour.
 */
package com.ixverix.android.dunkindonuts.util;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixverix.android.dunkindonuts.activities.AddValueActivity;
import com.ixverix.android.dunkindonuts.activities.AutoReloadActivity;
import com.ixverix.android.dunkindonuts.activities.CheckoutActivity;
import com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity;
import com.dunkinbrands.otgo.R;

class MasterpassWebViewClient extends WebViewClient {
    /**
     * The activity that hosts the WebView. It is used to resolve the deeplink string, to start the
     * target screen and to finish itself.
     */
    final Activity activity;

    MasterpassWebViewClient(Activity webviewactivity)
    {
        activity = webviewactivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        boolean flag = true;
        if(url.contains(activity.getString(R.string.masterpassDeeplinkUrl)))
        {
            // Takes everything after the first '?'. For "…/egift?a=1&b=2" this is "a=1&b=2". With
            // no '?', indexOf gives -1, so the whole URL is kept.
            String s = url.substring(1 + url.indexOf('?'));
            android.content.Intent intent = null;
            // The prefixes are tested in order and the first match wins. A URL that contains the
            // deeplink string but matches none of them opens nothing, yet still finishes the
            // activity.
            if(url.startsWith((new StringBuilder()).append(activity.getString(R.string.masterpassDeeplinkUrl)).append("/addvalue/checkout").toString()))
            {
                intent = new Intent(activity, CheckoutActivity.class);
                intent.putExtra("masterpassData", s);
            } else
            if(url.startsWith((new StringBuilder()).append(activity.getString(R.string.masterpassDeeplinkUrl)).append("/addvalue/addvalue").toString()))
            {
                intent = new Intent(activity, AddValueActivity.class);
                intent.putExtra("masterpassData", s);
            } else
            if(url.startsWith((new StringBuilder()).append(activity.getString(R.string.masterpassDeeplinkUrl)).append("/autoreload").toString()))
            {
                intent = new Intent(activity, AutoReloadActivity.class);
                intent.putExtra("masterpassData", s);
            } else
            if(url.startsWith((new StringBuilder()).append(activity.getString(R.string.masterpassDeeplinkUrl)).append("/egift").toString()))
            {
                intent = new Intent(activity, GiftCardDetailsActivity.class);
                intent.putExtra("masterpassData", s);
            }
            // Returning true, as flag does on this branch, tells the WebView that the URL was
            // handled, so the page never loads it.
            if(intent != null)
            {
                intent.addFlags(0x20020000);
                activity.startActivity(intent);
            }
            activity.finish();
        } else
        {
            flag = super.shouldOverrideUrlLoading(view, url);
        }
        return flag;
    }
}
