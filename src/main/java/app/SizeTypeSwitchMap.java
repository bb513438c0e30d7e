/*
 * A table indexed by SizeType ordinal that gives case numbers; ordinal 0 maps to 1, and every
 * other entry stays 0.
 */
package app;

public abstract class SizeTypeSwitchMap {
    public static final int[] $SwitchMap$app$SizeType;

    static {
        int[] mapping = new int[SizeType.values().length];
        try {
            SizeType[] values = SizeType.values();
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$SizeType = mapping;
    }
}
