/*
 * Checks that return the argument when it is non-null and throw otherwise. The checkNotNull
 * variants and the provision check throw NullPointerException, and checkBindingSet throws
 * IllegalStateException naming the type.
 */
package o;

public final class Preconditions {
  public static <T> T checkNotNull(T reference) {
    if (reference != null)
      return reference; 
    throw new NullPointerException();
  }
  
  /**
   * Like checkNotNull(T), with the error message (its string value) in the exception.
   */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference != null)
      return reference; 
    // String.valueOf turns a null message into "null" instead of failing.
    throw new NullPointerException(String.valueOf(errorMessage));
  }
  
  public static <T> T checkNonNullProvision(T reference) {
    if (reference != null)
      return reference; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static <T> void checkBindingSet(T reference, Class<T> type) {
    if (reference != null)
      return; 
    // For example, an unset binding of type a.b.Foo fails with "a.b.Foo must be set"; a type
    // without a canonical name gives "null must be set".
    String str = type.getCanonicalName();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(str);
    stringBuilder.append(" must be set");
    throw new IllegalStateException(stringBuilder.toString());
  }
}
