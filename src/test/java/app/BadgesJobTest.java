package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.AllEarnedBadgeListActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import com.ixverix.android.dunkindonuts.dialogs.BadgeDetailsDialog;
import com.ixverix.android.dunkindonuts.dialogs.BadgeInformationDialog;
import com.ixverix.android.dunkindonuts.fragments.ChallengesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member's badges as the member looks at them: after a first order, the side menu's offers and
 * rewards, its badges tab; the tab loads the backend's badges, lists the earned "First order" under
 * the most recent and all five under the milestones; a tap on the badge shows its details, the
 * challenges list's information button shows the badges programme's information, and
 * "View earned badges" lists it with its description.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgesJobTest {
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
    public void theBadgesTabShowsTheBadgeTheFirstOrderEarned() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        ui.placeFavorite(email, "6006490000000001", "[{\"menuItemId\":1002,\"quantity\":1}]", "Latte");
        Activity home = ui.signIn(email);

        // The side menu's offers and rewards, its badges tab.
        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.offers_and_rewards)).performClick());
        Activity perks = ui.next(PerksActivity.class, ui.awaitNextStarted());
        View tabs = AppScreens.await(() -> perks.findViewById(R.id.tabsView), "the offers screen shows no tabs");
        assertTrue(AppScreens.withText(tabs, perks.getString(R.string.badges_caps)).performClick());

        // The backend's sections: the earned badge as the most recent, every badge as a milestone.
        AppScreens.await(() -> {
            TextView title = perks.findViewById(R.id.firstTitle);
            return title != null && "Most Recent".contentEquals(title.getText()) ? title : null;
        }, "the badges tab shows no badges");
        assertEquals("Milestones", String.valueOf(((TextView) perks.findViewById(R.id.secondTitle)).getText()));
        RecyclerView recent = AppScreens.awaitRows(perks, R.id.mostRecentRecycler, 1);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(5, AppScreens.awaitRows(perks, R.id.milestoneRecycler, 5).getAdapter().getItemCount());

        // The badge's tap shows its details.
        assertTrue(AppScreens.withText(recent, "First order").performClick());
        BadgeDetailsDialog details = AppScreens.await(() -> dialog(((FragmentActivity) perks).getSupportFragmentManager()),
                "the badge's details do not show");
        AppScreens.settle();
        assertEquals("First order", String.valueOf(details.getBinding().badgeName.getText()));
        assertEquals("Placed your first mobile order", String.valueOf(details.getBinding().descriptionText.getText()));
        details.dismiss();

        // The challenges list's information button: the badges programme's information.
        ChallengesFragment challenges = AppScreens.await(() -> challenges(((FragmentActivity) perks).getSupportFragmentManager()),
                "the badges tab shows no challenges");
        Button info = challenges.requireView().findViewById(R.id.actionButton);
        assertEquals(perks.getString(R.string.challenges_caps), String.valueOf(info.getText()));
        assertTrue(info.performClick());
        BadgeInformationDialog about = AppScreens.await(() -> (BadgeInformationDialog) challenges.getChildFragmentManager()
                .findFragmentByTag(ChallengesFragment.Companion.getTAG()), "the challenges' information does not show");
        AppScreens.settle();
        about.dismiss();
        AppScreens.settle();

        // "View earned badges": the list of the member's badges.
        assertTrue(AppScreens.withText(perks.getWindow().getDecorView(), perks.getString(R.string.view_earned_badges)).performClick());
        Activity all = ui.next(AllEarnedBadgeListActivity.class, ui.awaitNextStarted());
        RecyclerView earned = AppScreens.awaitRows(all, R.id.recyclerView, 1);
        assertEquals(1, earned.getAdapter().getItemCount());
        assertNotNull(AppScreens.find(earned, TextView.class, "First order"));
        assertNotNull(AppScreens.find(earned, TextView.class, "Placed your first mobile order"));
    }

    /** The challenges list shown by a fragment of the screen. */
    private static ChallengesFragment challenges(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ChallengesFragment && fragment.isAdded() && fragment.getView() != null) {
                return (ChallengesFragment) fragment;
            }
            ChallengesFragment inner = challenges(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The badge details dialog shown by a fragment of the screen. */
    private static BadgeDetailsDialog dialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BadgeDetailsDialog && fragment.isAdded()) {
                return (BadgeDetailsDialog) fragment;
            }
            BadgeDetailsDialog inner = dialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
