/*
 * A push-message receiver whose handleMessage is empty, so messages delivered to it cause no
 * action.
 */
package com.ixverix.android.dunkindonuts.epsilon;

import android.content.Context;
import android.content.Intent;

import com.ixsavio.mobile.notification.message.MobilePushReceiver;

public class EpsilonReceiver extends MobilePushReceiver {

    @Override
    public void handleMessage(Context context, Intent intent) {
    }
}
