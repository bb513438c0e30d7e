package common;

/**
 * Receives taps on the tip choices.
 */
public interface TipClickListener {

    default void onRadio2Click() {
    }

    default void onRadio3Click() {
    }

    default void onRadio4Click() {
    }

    default void onNoTipClick() {
    }

    default void onKeepChangeClick() {
    }

    default void onCustomTipClick() {
    }

    default void onInfoClick() {
    }

    /** The custom tip's edit button. */
    default void onEditClick() {
    }

    /** The tip section's info icon. */
    default void onIconClicked() {
    }
}
