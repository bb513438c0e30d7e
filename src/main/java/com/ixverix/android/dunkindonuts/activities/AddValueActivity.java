package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The old entry point of the add value screen. It hands its extras ("type", "card",
 * "isCheckoutAdd", ...) and its caller's request on to the hosted add value screen,
 * HppAddValueActivity, and closes; the result goes straight back to the caller.
 */
public class AddValueActivity extends Activity {

    static final String TARGET = "com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent forward = new Intent(getIntent());
        forward.setClassName(this, TARGET);
        forward.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(forward);
        finish();
    }
}
