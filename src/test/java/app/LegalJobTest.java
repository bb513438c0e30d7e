package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.DunkinLegalActivity;
import com.ixverix.android.dunkindonuts.activities.InfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The legal documents as a user reads them: from home, the side menu's "Legal" lists the
 * documents; the terms of use and the privacy policy each open on the text of the backend's
 * documents.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalJobTest {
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
    public void theLegalScreenOpensTheBackendsTermsAndPrivacyPolicy() throws Exception {
        Activity home = ui.launchToHome();
        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.legal_caps)).performClick());
        Activity legal = ui.next(DunkinLegalActivity.class, ui.awaitNextStarted());
        ListView links = AppScreens.laidOutList((ListView) legal.findViewById(R.id.legalList));

        Activity terms = open(legal, links, "Terms of use");
        assertEquals(0, terms.getIntent().getIntExtra("type", -1));
        AppScreens.await(() -> AppScreens.find(terms.getWindow().getDecorView(), TextView.class,
                "Terms of Use\n\n1. Use of the app. 2. Orders and payments. 3. Rewards. 4.Social features.\n\n"), "the terms' text does not show");

        Activity privacy = open(legal, links, "Privacy policy");
        assertEquals(1, privacy.getIntent().getIntExtra("type", -1));
        AppScreens.await(() -> AppScreens.find(privacy.getWindow().getDecorView(), TextView.class,
                "Privacy Policy\n\nWhat we collect and why. Contact privacy@example.com.\n\n"), "the privacy policy's text does not show");
        assertNull("the privacy policy is titled as the terms",
                AppScreens.find(privacy.getWindow().getDecorView(), TextView.class, privacy.getString(R.string.termsTitle)));
    }

    /** Taps the legal list's row with the text; returns the document screen it opens. */
    private Activity open(Activity legal, ListView links, String text) throws InterruptedException {
        TextView label = AppScreens.find(links, TextView.class, text);
        assertNotNull("the legal screen lists no " + text, label);
        android.view.View row = label;
        while (row.getParent() != links) {
            row = (android.view.View) row.getParent();
        }
        assertTrue(links.performItemClick(row, links.getPositionForView(row), 0));
        return ui.next(InfoActivity.class, ui.awaitNextStarted());
    }
}
