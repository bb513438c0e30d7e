package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.ContactActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Contacting support as a user does: from the side menu's "Get Help", "Issue with an order" opens
 * the contact screen with the backend's help lines; a number's tap calls it, and the app feedback
 * button, once confirmed, starts the mail to the backend's feedback address; the Facebook and
 * Twitter buttons open the backend's social pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {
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
    public void theContactScreenCallsAndMailsTheBackendsSupport() throws Exception {
        Activity help = ui.openGetHelp(ui.launchToHome());
        assertTrue(AppScreens.withText(help.getWindow().getDecorView(), help.getString(R.string.help_issue_with_order)).performClick());
        Activity contact = ui.next(ContactActivity.class, ui.awaitNextStarted());

        // The card and rewards help line of the backend's settings, with its hours; a tap calls it.
        TextView number = AppScreens.await(() -> {
            TextView text = contact.findViewById(R.id.cardHelpNumber);
            return "8005550111".contentEquals(text.getText()) ? text : null;
        }, "the contact screen shows no card help number");
        assertEquals("App card and rewards help", String.valueOf(((TextView) contact.findViewById(R.id.cardHelpHours)).getText()));
        shadowOf(ui.app).grantPermissions(Manifest.permission.CALL_PHONE);
        ((Spanned) number.getText()).getSpans(0, number.length(), ClickableSpan.class)[0].onClick(number);
        Intent call = ui.awaitNextStarted();
        assertNotNull("the number's tap called nobody", call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:8005550111", String.valueOf(call.getData()));

        // App feedback: the app asks first, then starts the mail to the feedback address.
        assertTrue(contact.findViewById(R.id.feedbackButton).performClick());
        Intent ask = ui.awaitNextStarted();
        Activity modal = ui.next(ModalActivity.class, ask);
        assertTrue(AppScreens.withText(modal.getWindow().getDecorView(), modal.getString(R.string.ok)).performClick());
        assertTrue(modal.isFinishing());
        shadowOf(contact).receiveResult(ask, shadowOf(modal).getResultCode(), shadowOf(modal).getResultIntent());
        Intent chooser = ui.awaitNextStarted();
        assertNotNull("no mail started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"appfeedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The social buttons open the pages that the backend's settings link.
        assertTrue(contact.findViewById(R.id.facebookButton).performClick());
        Intent facebook = ui.awaitNextStarted();
        assertNotNull("the Facebook button opened nothing", facebook);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://example.com/social/facebook", String.valueOf(facebook.getData()));
        assertTrue(contact.findViewById(R.id.twitterButton).performClick());
        Intent twitter = ui.awaitNextStarted();
        assertNotNull("the Twitter button opened nothing", twitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://example.com/social/twitter", String.valueOf(twitter.getData()));
    }
}
