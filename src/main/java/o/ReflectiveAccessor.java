package o;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;

public abstract class ReflectiveAccessor
  extends CallableReference
  implements KProperty
{
  /**
   * Adds no state; each constructor forwards its arguments to the base class (bit 1 of flags: a top-level property).
   */
  public ReflectiveAccessor() {}
  
  public ReflectiveAccessor(Object receiver)
  {
    super(receiver);
  }
  
  public ReflectiveAccessor(Object receiver, Class owner, String name, String signature, int flags)
  {
    super(receiver, owner, name, signature, (flags & 1) == 1);
  }
}
