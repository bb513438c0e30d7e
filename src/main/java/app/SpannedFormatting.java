/*
 * Formats a CharSequence like String.format while keeping styling: the template is copied into a
 * SpannableStringBuilder and each specifier is replaced in place. format uses the default locale
 * and hands off to formatWithLocale, and concat builds a two-argument template to join two
 * sequences. A %s whose argument is Spanned is inserted unchanged, so its spans survive. Every
 * other specifier is rendered on its own through String.format, using only its flags and
 * conversion.
 */
package app;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SpannedFormatting {
    /**
     * Group 1 is an explicit position such as 2$, a "<" for reuse, or empty. Group 2 holds the
     * characters before the conversion. Group 3 is the conversion: a single letter or % other than
     * t/T, or t/T followed by a letter.
     */
    private static final Pattern formatPattern = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    public static final SpannableStringBuilder format(CharSequence $this$format, Object... args) {
        Intrinsics.checkNotNullParameter($this$format, "");
        Intrinsics.checkNotNullParameter(args, "");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "");
        return formatWithLocale(locale, $this$format, Arrays.copyOf(args, args.length));
    }

    // Replaces each format specifier in place; Spanned arguments for %s are inserted as they are.
    private static final SpannableStringBuilder formatWithLocale(Locale locale, CharSequence charSequence, Object... args) {
        SpannableStringBuilder result = new SpannableStringBuilder(charSequence);
        // Sequential argument counter; it starts at -1 so the first plain specifier uses args[0].
        int index = -1;
        // Argument used by the previous specifier, for "<".
        int lastIndex = -1;
        int findFrom = 0;
        // A fresh matcher on each pass, because result changes length after every replacement.
        while (findFrom < result.length()) {
            Matcher m = formatPattern.matcher(result);
            if (!m.find(findFrom)) {
                break;
            }
            int start = m.start();
            int end = m.end();
            String number = m.group(1);
            String flags = m.group(2);
            String formatChar = m.group(3);
            // %% becomes a literal percent and consumes no argument.
            CharSequence replacement = "%";
            if (!Intrinsics.areEqual((Object) formatChar, (Object) "%")) {
                if (Intrinsics.areEqual((Object) formatChar, (Object) "n")) {
                    replacement = "\n";
                } else {
                    int nextIndex;
                    if (Intrinsics.areEqual((Object) number, (Object) "")) {
                        index++;
                        nextIndex = index;
                    } else if (!Intrinsics.areEqual((Object) number, (Object) "<")) {
                        Intrinsics.checkNotNull((Object) number);
                        String substring = number.substring(0, number.length() - 1);
                        Intrinsics.checkNotNullExpressionValue((Object) substring, "");
                        // Explicit positions are 1-based, so 2$ selects args[1]. The sequential
                        // counter is saved in nextIndex and restored afterwards, so "%s %2$s %s"
                        // uses args 0, 1, 1.
                        int explicitIndex = Integer.parseInt(substring) - 1;
                        nextIndex = index;
                        index = explicitIndex;
                    } else {
                        // "<" reuses the argument of the previous specifier and keeps the sequential index.
                        nextIndex = index;
                        index = lastIndex;
                    }
                    // Throws ArrayIndexOutOfBoundsException when there are fewer arguments than
                    // specifiers, or for "<" with no earlier specifier, where index is -1.
                    Object arg = args[index];
                    if (Intrinsics.areEqual((Object) formatChar, (Object) "s") && arg instanceof Spanned) {
                        replacement = (CharSequence) arg;
                    } else {
                        StringCompanionObject scope = StringCompanionObject.INSTANCE;
                        // Formats a single argument with only this specifier's flags and
                        // conversion, so any position prefix is dropped.
                        replacement = String.format(locale, "%" + flags + formatChar, Arrays.copyOf(new Object[]{arg}, 1));
                        Intrinsics.checkNotNullExpressionValue((Object) replacement, "");
                    }
                    lastIndex = index;
                    index = nextIndex;
                }
            }
            result.replace(start, end, replacement);
            // The search resumes after the inserted text, so a replacement that contains % is not
            // parsed again.
            findFrom = start + replacement.length();
        }
        return result;
    }

    public static final SpannableStringBuilder concat(CharSequence $this$concat, CharSequence string) {
        Intrinsics.checkNotNullParameter($this$concat, "");
        Intrinsics.checkNotNullParameter(string, "");
        // Both parts go through %s, so concat("a", a Spanned "b") gives "ab" with b's spans kept.
        return format("%1$s%2$s", $this$concat, string);
    }
}
