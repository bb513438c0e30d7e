package o;

final class PresentOptionalHolder<T> extends OptionalHolder<T> {
    private final T value;

    PresentOptionalHolder(T t) {
        this.value = t;
    }

    public T INotificationSideChannel() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (obj instanceof PresentOptionalHolder) {
            return this.value.equals(((PresentOptionalHolder) obj).value);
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
