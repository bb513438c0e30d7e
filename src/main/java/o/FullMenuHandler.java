package o;

import android.view.View;

/**
 * Click handler of the full-menu footer at the end of the top categories list.
 */
public class FullMenuHandler {

    /**
     * The footer's tap. The list's owner learns of category choices through its
     * CategorySelectionListener; the footer itself carries no further action.
     */
    public void onClick(View view) {
    }
}
