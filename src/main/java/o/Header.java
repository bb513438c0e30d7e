/*
 * Immutable name/value pair with value equality. Equality needs the other object's class to be
 * exactly Header and both fields to match through TextUtils.equals.
 */
package o;

import android.text.TextUtils;

public final class Header
{
  private final String name;
  private final String value;
  
  public Header(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final String getValue()
  {
    return this.value;
  }
  
  public boolean equals(Object obj)
  {
    boolean result = true;
    if (this == obj) {
      return true;
    }
    if ((obj != null) && (Header.class == obj.getClass()))
    {
      obj = (Header)obj;
      boolean sameName = TextUtils.equals(this.name, ((Header)obj).name);
      if ((!sameName) || (!TextUtils.equals(this.value, ((Header)obj).value))) {
        result = false;
      }
      return result;
    }
    return false;
  }
  
  public int hashCode()
  {
    // Combines the two String hashes as name*31+value; for name "a" (97) and value "b" (98) this
    // gives 97*31+98 = 3105.
    return this.name.hashCode() * 31 + this.value.hashCode();
  }
  
  public String toString()
  {
    String headerName = this.name;
    String headerValue = this.value;
    return "Header[name=" + headerName + ",value=" + headerValue + "]";
  }
}
