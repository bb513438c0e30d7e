/*
 * A Kotlin Lazy that already holds its value: getValue returns the constructor argument, and
 * isInitialized always reports true.
 */
package app;

import java.io.Serializable;

public final class InitializedValue<T> implements kotlin.Lazy<T>, Serializable {
  private final T value;
  
  public InitializedValue(T value) {
    this.value = value;
  }
  
  @Override
  public T getValue() {
    return this.value;
  }
  
  @Override
  public String toString() {
    return String.valueOf(getValue());
  }
  
  @Override
  public boolean isInitialized() {
    return true;
  }
}
