/*
 * Carries one UI action as a tagged value. The type says which payload is set, and each
 * constructor fills at most one of measure and popup, leaving the other null.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ActionEvent {
    public final ActionType type;
    public final StateUpdate measure;
    public final PopupRequest popup;

    /**
     * For payload-free actions. Both payload fields stay null, and the type is stored unchecked.
     */
    public ActionEvent(ActionType type) {
        this.type = type;
        this.measure = null;
        this.popup = null;
    }

    public ActionEvent(StateUpdate measure1) {
        Intrinsics.checkNotNullParameter(measure1, "");
        this.type = ActionType.UPDATE_STATE;
        this.measure = measure1;
        this.popup = null;
    }

    public ActionEvent(PopupRequest popup) {
        Intrinsics.checkNotNullParameter(popup, "");
        this.type = ActionType.SHOW_POPUP;
        this.popup = popup;
        this.measure = null;
    }
}
