package o;

/**
 * Gives access to the function that an implementation delegates to.
 */
public interface DelegateProvider {
  FunctionDelegate<?> getFunctionDelegate();
}
