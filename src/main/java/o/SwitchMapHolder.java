/*
 * Builds tables that map enum positions to case numbers starting at 1, for switch statements over
 * three enums. Only the EventKind table is stored, in the public static field; the UpdateAction
 * and DoctorCommand tables stay local to this initializer.
 */
package o;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$o$accessgetContainerWidth;

    static {
        // Writes 1 through 12 into slots 0 to 11, so UpdateAction needs at least twelve constants
        // for this to complete. Each NoSuchFieldError handler lets one missing constant be skipped
        // without failing class loading.
        int[] actionMap = new int[UpdateAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateAction action = UpdateAction.UPDATE_STATE;
            actionMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        // EventKind maps its first constant to case 1, and this table becomes the value of the
        // public field.
        int[] kindMap = new int[EventKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$accessgetContainerWidth = kindMap;
        // DoctorCommand positions 0 to 2 map to cases 1 to 3, so the enum needs at least three
        // constants.
        int[] commandMap = new int[DoctorCommand.values().length];
        try {
            commandMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DoctorCommand command = DoctorCommand.SHOW_OR_HIDE_DOCTOR;
            commandMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DoctorCommand command = DoctorCommand.SHOW_OR_HIDE_DOCTOR;
            commandMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
