// Stand-in for the bot-defence SDK's diagnostic ("doctor app") screen (outside code, not in the
// tree), written from the in-tree callers (app/DoctorAnimationListener, o/HideViewsListener,
// o/SensorShakeListener, o/ShakeListenerRegistrar): the statics they read and write. Plain: nothing starts the
// doctor app, so the screen shows nothing and the doctor controller (e1) stays null.
package com.dalvitro.mobile_sdk.doctor_app.ui;

import androidx.fragment.app.FragmentActivity;

import o.Action;
import o.SensorShakeListener;
import o.DoctorAppController;
import o.ShakeListenerRegistrar;

public class HSDoctorActivity extends FragmentActivity {
    /** The pending callback the screen runs once, when its animation has ended (o.DoctorScheduler sets it). */
    public static Action asInterface_4;
    /** The screen's companion: it registers the shake detector. */
    public static final ShakeListenerRegistrar onTransact = new ShakeListenerRegistrar();
    /** The shake detector registered by {@link ShakeListenerRegistrar#registerShakeListener}. */
    public static SensorShakeListener cancelAll;
    /** The doctor app's controller, set while the doctor app runs. */
    public static DoctorAppController e1;
}
