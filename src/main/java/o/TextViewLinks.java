/*
 * Makes the first occurrence of a substring in a TextView clickable by attaching a LinkClickSpan
 * built from onClick.
 */
package o;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewLinks {
    public static void setClickableSpan(TextView textView, String str, NoArgFunction onClick) {
        Intrinsics.checkNotNullParameter(textView, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(textView, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        CharSequence text = textView.getText();
        String fullText = text.toString();
        LinkClickSpan span = new LinkClickSpan(onClick);
        // The search starts at index 0, so only the first match gets a span; -1 means str is
        // absent, and the view is then left unchanged.
        int start = KotlinStrings.INotificationSideChannel(fullText, str, 0, false, 6, null);
        final int end = str.length() + start;
        if (start != -1) {
            // Spannable text is changed in place; other text is copied into a SpannableString that
            // replaces the view's text.
            if (text instanceof Spannable) {
                ((Spannable) text).setSpan(span, start, end, 33);
            } else {
                SpannableString spannableString = SpannableString.valueOf(text);
                spannableString.setSpan(span, start, end, 33);
                textView.setText(spannableString);
            }
            // Clickable spans receive taps only under LinkMovementMethod; an existing one is kept
            // rather than replaced.
            if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
