package o;

/**
 * A pair of strings read from a "bake" entry or a status token: the first and the last of the
 * parts its readers keep ({@link ServerInstructions}, {@link StatusTokenParser}).
 */
public final class TokenParts {
    public final String first;
    public final String second;

    public TokenParts(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
