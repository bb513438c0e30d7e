package o;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;

/**
 * Builds the body of the CVV prompt: the description, a CVV field (four digits for AMEX, three
 * for other cards) and a confirm button. A CVV of the right length goes to the activity, which
 * must be a {@link CvvValidationListener}; a shorter one marks the field as wrong.
 */
public final class CvvConfirmationViewFactory {

    private CvvConfirmationViewFactory() {
    }

    public static View makeCvvConfirmationView(Activity activity, String description, String cardType) {
        final int length = "AMEX".equalsIgnoreCase(cardType) ? 4 : 3;

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView descriptionView = new TextView(activity);
        descriptionView.setText(description);
        layout.addView(descriptionView);

        final EditText cvvField = new EditText(activity);
        cvvField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        cvvField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        cvvField.setHint(activity.getString(R.string.reEnterSecurityNumber));
        layout.addView(cvvField);

        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            String cvv = cvvField.getText().toString().trim();
            if (cvv.length() != length) {
                cvvField.setError(description);
                return;
            }
            if (activity instanceof CvvValidationListener) {
                ((CvvValidationListener) activity).onCvvValidated(cvv);
            }
        });
        layout.addView(confirm);
        return layout;
    }
}
