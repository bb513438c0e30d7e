package o;

/** The function an implementation of DelegateProvider hands its work to. */
public interface FunctionDelegate<T> {
}
