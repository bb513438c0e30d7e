/*
 * Wraps a no-argument function as a clickable text span that runs it when tapped. The underline
 * field is fixed at false, so the link text is drawn without an underline.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickSpan extends ClickableSpan {
    public static final int NO_FLAGS = 0;
    public final boolean underline = false;
    public final kotlin.jvm.functions.Function0<?> action;

    public ActionClickSpan(kotlin.jvm.functions.Function0<?> action) {
        super();
        Intrinsics.checkNotNullParameter(action, "");
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.action.invoke();
    }

    @Override // android.text.style.CharacterStyle, android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        super.updateDrawState(textPaint);
        // This runs after the default ClickableSpan styling so the underline setting set here
        // overrides it, while the link colour applied by super stays.
        textPaint.setUnderlineText(this.underline);
    }
}
