/*
 * Single-method contract turning a FlagSource into an IntentSenderRequestBuilder, or failing with
 * FlagsException.
 */
package o;

public interface FlagsProvider
{
  public abstract IntentSenderRequestBuilder resolve(FlagSource<?> source)
    throws FlagsException;
}
