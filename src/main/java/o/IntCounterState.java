/*
 * An integer state built on an emitting flow and seeded with its initial value. Reads and
 * additions lock the instance.
 */
package o;

import common.OverflowPolicy;

final class IntCounterState
  extends EmittingFlow<Integer>
  implements ValueState
{
  public IntCounterState(int initialValue)
  {
    super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
    tryEmit(Integer.valueOf(initialValue));
  }
  
  @Override
  public Object provideValue()
  {
    return getValue();
  }
  
  public Integer getValue()
  {
    int value;
    synchronized (this)
    {
      value = ((Number)latestValue()).intValue();
    }
    return value;
  }
  
  public final boolean add(int delta)
  {
    boolean emitted;
    synchronized (this)
    {
      // The read and the emit happen under one lock, so two concurrent adds cannot both start from
      // the same value. The sum wraps on int overflow.
      emitted = tryEmit(Integer.valueOf(((Number)latestValue()).intValue() + delta));
    }
    return emitted;
  }
}
