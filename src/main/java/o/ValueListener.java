/*
 * Callback receiving a single non-null String value.
 */
package o;

import androidx.annotation.NonNull;

public abstract interface ValueListener
{
  public abstract void onValue(@NonNull String value);
}
