package app;

/**
 * The name network log tags start with ("NetworkTag-HeaderInterceptor"). Only its simple name is
 * used.
 */
public final class NetworkTag {

    private NetworkTag() {
    }
}
