package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dunkinbrands.otgo.R;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The field rules that sign-up and card entry rest on, with the messages the screens show. */
@RunWith(RobolectricTestRunner.class)
public class TextValidatorTest {
    private Context context;
    private TextValidator validator;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        validator = new TextValidator(context) { };
    }

    @Test
    public void passwordRulesRunInOrderAndTheFirstFailureSetsTheMessage() {
        assertFalse(validator.validatePassword("Sh0rt!"));
        assertEquals(context.getString(R.string.errorInvalidPasswordLength), validator.getErrorMsg());

        assertFalse(validator.validatePassword("nouppercase1!"));
        assertEquals(context.getString(R.string.errorInvalidPasswordFormat), validator.getErrorMsg());

        assertFalse(validator.validatePassword("NoSymbolHere1"));
        assertEquals(context.getString(R.string.errorInvalidPasswordFormat), validator.getErrorMsg());

        assertFalse(validator.validatePassword("Valid1!pass é"));
        assertEquals(context.getString(R.string.errorInvalidPasswordInvalidChar), validator.getErrorMsg());

        assertTrue(validator.validatePassword("Valid1!pass"));
    }

    @Test
    public void expiryDateAcceptsTheCurrentMonthAndRefusesThePastOrMalformed() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR) % 100;
        assertTrue(validator.validateExpDate(String.format(Locale.US, "%02d/%02d", month, year)));

        assertFalse(validator.validateExpDate(String.format(Locale.US, "%02d/%02d", month, year - 1)));
        assertEquals(context.getString(R.string.errorCardExpired), validator.getErrorMsg());

        assertFalse(validator.validateExpDate("13/" + (year + 1)));
        assertEquals(context.getString(R.string.errorInvalidMonth), validator.getErrorMsg());

        assertFalse(validator.validateExpDate("12/"));
        assertEquals(context.getString(R.string.errorInvalidExpirationDate), validator.getErrorMsg());
    }
}
