package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app on a phone of 360 by 740 dp, drawn with native graphics: from the launch, each control of
 * the first screens is shown with a size, lies on the screen and is reached by a touch at its
 * centre, the way a user goes from home to sign-in, the store locator and, signed in, the tabs.
 * A picture of each screen goes to target/screens/small-phone-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void controlsOfTheFirstScreensAreShownAndTouched() throws Exception {
        String email = AppScreens.registerUser(null);
        Activity home = ui.launchToHome();
        AppScreens.settleHome(home);
        picture(home, "home");

        // Home, as a guest: "Join rewards" opens sign-up and sign-in, whose link opens the form.
        touch(home, AppScreens.withText(home.getWindow().getDecorView(), "Join rewards"));
        Activity login = ui.next(LoginActivity.class, ui.awaitNextStarted());
        picture(login, "login");
        TextView prompt = login.findViewById(R.id.loginPrompt);
        usable(login, prompt);
        ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class)[0].onClick(prompt);
        Activity form = ui.next(FragmentDisplayActivity.class, ui.awaitNextStarted());
        AppScreens.settle();
        picture(form, "sign-in-form");
        usable(form, form.findViewById(R.id.email));
        usable(form, form.findViewById(R.id.password));

        // Home's order button opens the store locator, with its search field.
        FloatingActionButton order = AppScreens.find(home.getWindow().getDecorView(), FloatingActionButton.class);
        touch(home, order);
        Activity locator = ui.next(LocationActivity.class, ui.awaitNextStarted());
        AppScreens.settle();
        picture(locator, "store-locator");
        usable(locator, locator.findViewById(R.id.searchTextInputOn));

        // Signed in from the form: the sign-in button goes home, whose tabs are each reached by a touch.
        AppScreens.fill(form.findViewById(R.id.email), email);
        AppScreens.fill(form.findViewById(R.id.password), AppScreens.PASSWORD);
        android.widget.CheckBox fingerprint = form.findViewById(R.id.rememberCheckBox);
        if (fingerprint.isChecked()) {
            // Without the fingerprint prompt, which this host has no sensor for.
            touch(form, fingerprint);
        }
        touch(form, form.findViewById(R.id.loginButton));
        Activity member = ui.next(HomeActivity.class, ui.awaitNextStarted());
        AppScreens.settleHome(member);
        shadowOf(ui.app).getNextStartedActivity();
        picture(member, "member-home");
        AppScreens.settle();
        for (int tab : new int[] {R.id.navigation_scan_pay, R.id.navigation_offers, R.id.navigation_home}) {
            assertNotNull("no tab " + name(member, tab), member.findViewById(tab));
            // The tab shows its screen in home, or starts one (pay without a card: the payments screen).
            // Home rebuilds its tabs on the home tab when a data load ends (README), which can take
            // back a first tap; the user taps again.
            androidx.navigation.NavController tabs = androidx.navigation.Navigation.findNavController(member, R.id.nav_host);
            Object shown = null;
            for (int attempt = 0; attempt < 2 && shown == null; attempt++) {
                touch(member, member.findViewById(tab));
                for (int i = 0; i < 40 && shown == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    shown = tabs.getCurrentDestination().getId() == tab ? (Object) tab : shadowOf(ui.app).getNextStartedActivity();
                    Thread.sleep(50);
                }
            }
            assertNotNull("the tab " + name(member, tab) + " opened nothing", shown);
            AppScreens.settle();
            if (shown instanceof android.content.Intent) {
                Activity started = ui.open((android.content.Intent) shown);
                AppScreens.settle();
                picture(started, "tab-" + name(member, tab) + "-" + started.getClass().getSimpleName());
            }
            picture(member, "tab-" + name(member, tab));
        }
    }

    /** The view is shown, has a size and lies whole on the screen. */
    private static void usable(Activity screen, View view) {
        assertNotNull("no such view", view);
        String what = describe(screen, view);
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect box = box(view);
        View decor = screen.getWindow().getDecorView();
        assertTrue(what + " lies off the screen at " + box, box.left >= 0 && box.top >= 0
                && box.right <= decor.getWidth() && box.bottom <= decor.getHeight());
    }

    /** A finger's tap at the view's centre, through the window; the view (or one inside it) must take it. */
    private static void touch(Activity screen, View view) {
        usable(screen, view);
        Rect box = box(view);
        float x = box.exactCenterX(), y = box.exactCenterY();
        View decor = screen.getWindow().getDecorView();
        boolean[] reached = {false};
        View.OnTouchListener spy = (v, event) -> {
            reached[0] = true;
            return false;
        };
        view.setOnTouchListener(spy);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idle();
        decor.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        view.setOnTouchListener(null);
        assertTrue(describe(screen, view) + " is covered: a touch at its centre did not reach it", reached[0]);
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String describe(Activity screen, View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return screen.getClass().getSimpleName() + ": " + (view.getId() == View.NO_ID ? view.getClass().getSimpleName() : name(screen, view.getId())) + text;
    }

    private static String name(Activity screen, int id) {
        return screen.getResources().getResourceEntryName(id);
    }

    private static void picture(Activity screen, String name) throws Exception {
        StartApp.save(screen, "small-phone-" + name);
    }
}
