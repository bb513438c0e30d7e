package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.FaqActivity;
import com.ixverix.android.dunkindonuts.activities.FaqAnswersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The FAQ as a user reads it: from home, the side menu's "Get Help", its FAQ button; the FAQ lists
 * the backend's topics, a topic lists its questions, and a tapped question shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqJobTest {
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
    public void theFaqShowsTheBackendsTopicsQuestionsAndAnswers() throws Exception {
        Activity help = ui.openGetHelp(ui.launchToHome());
        assertTrue(AppScreens.withDescription(help.getWindow().getDecorView(), help.getString(R.string.faqs)).performClick());
        Activity faq = ui.next(FaqActivity.class, ui.awaitNextStarted());

        // The topics of the backend's FAQ, each once, in the FAQ's order.
        ListView topics = AppScreens.laidOutList(AppScreens.await(() -> {
            ListView list = faq.findViewById(R.id.faqList);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0 ? list : null;
        }, "the FAQ lists no topics"));
        assertNotNull(AppScreens.find(topics, TextView.class, "Ordering"));
        assertNotNull(AppScreens.find(topics, TextView.class, "Gift Cards"));
        View rewards = AppScreens.find(topics, TextView.class, "Rewards");
        assertNotNull("the FAQ lists no Rewards topic", rewards);
        View row = rewards;
        while (row.getParent() != topics) {
            row = (View) row.getParent();
        }
        assertTrue(topics.performItemClick(row, topics.getPositionForView(row), 0));

        // The topic's questions; the tapped one opens on its answer.
        Activity answers = ui.next(FaqAnswersActivity.class, ui.awaitNextStarted());
        assertEquals("Rewards", answers.getIntent().getStringExtra("topicKey"));
        ListView questions = AppScreens.laidOutList((ListView) answers.findViewById(R.id.faqList));
        assertNotNull(AppScreens.find(questions, TextView.class, "How do I redeem a reward?"));
        assertTrue(AppScreens.withText(questions, "How do I earn points?").performClick());
        String answer = "You earn 10 points for every dollar spent on orders.";
        AppScreens.await(() -> AppScreens.find(AppScreens.laidOutList(questions), TextView.class, answer), "the answer does not show");
    }
}
