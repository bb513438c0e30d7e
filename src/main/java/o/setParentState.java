package o;

final class setParentState<T> extends setLookaheadCoords<T> {
    private final T value;

    setParentState(T t) {
        this.value = t;
    }

    public T INotificationSideChannel() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (obj instanceof setParentState) {
            return this.value.equals(((setParentState) obj).value);
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    public String toString() {
        String valueOf = String.valueOf(this.value);
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    public boolean asInterface() {
        return true;
    }
}
