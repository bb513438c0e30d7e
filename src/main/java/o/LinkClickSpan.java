package o;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable part of a text (see {@link TextViewLinks}); a click runs the given action.
 */
public final class LinkClickSpan extends ClickableSpan {
    private final NoArgFunction<?> onClick;

    public LinkClickSpan(NoArgFunction<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke();
    }
}
