package o;

import java.security.GeneralSecurityException;

/**
 * Creates a proxy of type P from an input over type T.
 *
 * @param <T> The input type
 * @param <P> The proxy type
 */
public interface BinderProxyFactory<T, P> {
    /**
     * Get the input type class.
     *
     * @return The class of type T
     */
    Class<T> getBinderClass();

    /**
     * Get the proxy type class.
     *
     * @return The class of type P
     */
    Class<P> getProxyClass();

    /**
     * Create a proxy instance.
     *
     * @param param The input the proxy is created from
     * @return The created proxy instance
     * @throws GeneralSecurityException if the proxy cannot be created
     */
    P createProxy(ProxySource<T> param) throws GeneralSecurityException;
}
