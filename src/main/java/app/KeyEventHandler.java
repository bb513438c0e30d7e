/*
 * Handles a key event and returns a HandleResult, given onForward, a function from the event to a
 * result.
 */
package app;

import android.view.KeyEvent;

public interface KeyEventHandler {
    HandleResult handle(KeyEvent event, SingleArgFunction<? super KeyEvent, ? extends HandleResult> onForward);
}
