// Stand-in for the bot-defence SDK's diagnostic ("doctor app") screen (outside code, not in the
// tree), written from app.DoctorAnimationListener: the pending callback the screen runs once, when
// its animation has ended (o.DoctorScheduler sets it before it starts the screen).
package com.dalvitro.mobile_sdk.doctor_app.ui;

import androidx.fragment.app.FragmentActivity;

import o.Action;

public class HSDoctorActivity extends FragmentActivity {
    public static Action asInterface_4;
}
