package app;

/**
 * The StringPair that StringPair.of builds: two strings, compared by value.
 */
final class StringPairImpl extends StringPair {
    private final String first;
    private final String second;

    StringPairImpl(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getFirst() {
        return first;
    }

    @Override
    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) o;
        return java.util.Objects.equals(first, other.getFirst()) && java.util.Objects.equals(second, other.getSecond());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "StringPair{first=" + first + ", second=" + second + "}";
    }
}
