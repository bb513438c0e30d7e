package o;

/** The input a BinderProxyFactory builds its proxy of from, over values of type T. */
public interface ProxySource<T> {
}
