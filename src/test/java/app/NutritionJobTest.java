package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A store menu's nutrition and ingredient information, as a guest opens it: the note under the
 * menu links the guides, and each link opens the guide the backend's documents name.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionJobTest {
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
    public void theMenuLinksTheBackendsNutritionAndIngredientGuides() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_drive_thru_container));
        TextView note = AppScreens.await(() -> {
            TextView text = menu.findViewById(R.id.advisoryText);
            return text != null && text.isShown() && text.getText() instanceof Spanned ? text : null;
        }, "the menu shows no nutrition note");

        link(note, menu.getString(R.string.nutrition_pdf)).onClick(note);
        Intent nutrition = ui.awaitNextStarted();
        assertNotNull("the nutrition link opened nothing", nutrition);
        assertEquals(Intent.ACTION_VIEW, nutrition.getAction());
        assertEquals("https://example.com/nutrition.pdf", String.valueOf(nutrition.getData()));

        link(note, menu.getString(R.string.ingredient_pdf)).onClick(note);
        Intent ingredients = ui.awaitNextStarted();
        assertNotNull("the ingredient link opened nothing", ingredients);
        assertEquals("https://example.com/ingredients.pdf", String.valueOf(ingredients.getData()));
    }

    /** The note's link over the text. */
    private static ClickableSpan link(TextView note, String text) {
        Spanned spanned = (Spanned) note.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                return span;
            }
        }
        throw new AssertionError("the note links no " + text);
    }
}
