/*
 * Builds an int table sized to the number of accessgetDirection values, with position 0 set to 1
 * and position 1 set to 2.
 */
package o;

public abstract class DirectionSwitchMap {

    public static final int[] $SwitchMap$o$accessgetDirection;

    // Maps enum ordinals to switch case numbers
    static {
        int[] mapping = new int[accessgetDirection.values().length];
        try {
            accessgetDelayMillisp direction = accessgetDirection.INotificationSideChannel;
            // A NoSuchFieldError while reading the constant leaves this position at 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            accessgetDelayMillisp direction = accessgetDirection.INotificationSideChannel;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$o$accessgetDirection = mapping;
    }
}
