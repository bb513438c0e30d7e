package app;

/**
 * A string compared without regard to case (see {@link StringCase#wrap}); it keeps the text as
 * given.
 */
public final class WrappedString {
    private final String content;
    private final int hash;

    public WrappedString(String content) {
        this.content = content;
        this.hash = StringCase.toLowerCase(content).hashCode();
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedString && ((WrappedString) other).content.equalsIgnoreCase(content);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return content;
    }
}
