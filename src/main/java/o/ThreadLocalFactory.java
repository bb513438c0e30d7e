/*
 * Wraps a ThreadLocal and a value together in one ThreadValueElement.
 */
package o;

public final class ThreadLocalFactory
{
  public static final <T> ThreadValueElement<T> of(ThreadLocal<T> threadLocal, T value)
  {
    return new ThreadLocalValueElement<>(value, threadLocal);
  }
}
