package o;

/**
 * A pair of strings read from a "bake" entry or a status token: the first and the last of the
 * parts its readers keep ({@link ReceiveContentKt}, {@link getReceiveContentListener}).
 */
public final class onDragExit {
    public final String first;
    public final String second;

    public onDragExit(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
