package o;

public abstract class ReflectiveAccessor
  extends CallableReferenceBase
  implements ReflectedProperty
{
  /**
   * Adds no state; each constructor forwards its arguments unchanged to the base class.
   */
  public ReflectiveAccessor() {}
  
  public ReflectiveAccessor(Object receiver)
  {
    super(receiver);
  }
  
  public ReflectiveAccessor(Object receiver, Class owner, String name, String signature, int flags)
  {
    super(receiver, owner, name, signature, flags);
  }
}
