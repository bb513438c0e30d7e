/*
 * Writes one element to an Appendable, picking how the element becomes characters.
 */
package o;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

class AppendableUtil {
    /**
     * The checks run in order, so a non-null transform wins for every type. Without one, null and
     * CharSequence values are appended directly, and a null prints as "null". A Character is
     * appended as a single char, and anything else goes through toString(). A null appendable
     * throws.
     */
    public static <T> void appendElement(Appendable appendable, T t, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullExpressionValue(appendable, "");
        if (transform != null) {
            appendable.append(transform.invoke(t));
        } else if (t == null || (t instanceof CharSequence)) {
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            appendable.append(((Character) t).charValue());
        } else {
            appendable.append(t.toString());
        }
    }

    public AppendableUtil() {}
}
