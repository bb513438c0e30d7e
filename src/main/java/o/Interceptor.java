package o;

/**
 * Takes part in creating a view during layout inflation (see {@link ViewCreationInterceptor}).
 */
public interface Interceptor {
    ViewInflateResult intercept(Chain chain);

    /** The inflation request being handled. */
    interface Chain {
        ViewInflateRequest request();

        /** Hands the request to the next interceptor in the chain and returns its result. */
        ViewInflateResult proceed(ViewInflateRequest request);
    }
}
