package o;

import common.Checks;

final class ImeVisible extends KeyedItem<InsetValue> {
    private final PaddingMode type;
    public ImeVisible(PaddingMode type) {
        // ZERO passes (2, null), SPACE passes (1, 2) and any other mode passes (1, null). A null
        // type is rejected only after this call.
        super(ImeKeys.INSTANCE.getKey(),
                type == PaddingMode.ZERO ? 2 : 1,
                type == PaddingMode.SPACE ? 2 : null);
        Checks.requireNonNull(type, "");
        this.type = type;
    }
    public boolean equals(Object other) {
        return other instanceof ImeVisible && type == ((ImeVisible)other).type;
    }
    public int hashCode() {
        return type.hashCode();
    }
}
