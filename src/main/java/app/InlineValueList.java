/*
 * Static helpers that treat a plain Object as a compact list. The holder is null for no items, the
 * item itself for one item, and an ArrayList for two or more. append returns the new holder, which
 * the caller must keep in place of the old one. The instance wrapper supplies only equality,
 * hashing and a text form over the held value.
 */
package app;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InlineValueList<E> {
  private Object value;

  public static Object createDefault(Object list, int i, DefaultConstructorMarker notImplementedException) {
    // When bit 1 of i is set, the list argument is ignored and the result is an empty (null)
    // holder.
    return normalize((i & 1) != 0 ? null : list);
  }

  public static final Object append(Object list, Object obj) {
    if (list == null) {
      return normalize(obj);
    }
    // An existing ArrayList is grown in place and returned, so the old holder and the new one are
    // the same object.
    if (list instanceof ArrayList) {
      Intrinsics.checkNotNull((Object) list, "");
      ((ArrayList) list).add(obj);
      return normalize(list);
    }
    // A single held item is promoted to a new list of capacity 4. For example, holder x plus y
    // becomes [x, y].
    ArrayList arrayList = new ArrayList(4);
    arrayList.add(list);
    arrayList.add(obj);
    return normalize(arrayList);
  }

  public static int hashOf(Object obj) {
    return obj == null ? 0 : obj.hashCode();
  }

  public static String describe(Object obj) {
    return "InlineList(holder=" + obj + ")";
  }

  public static <E> Object normalize(Object obj) {
    return obj;
  }

  public static boolean valuesEqual(Object obj, Object other) {
    // Only another InlineValueList can be equal, and only when both held values are equal.
    if (!(other instanceof InlineValueList)) {
      return false;
    }
    return Intrinsics.areEqual(obj, ((InlineValueList) other).getValue());
  }

  public final Object getValue() {
    return this.value;
  }

  public boolean equals(Object other) {
    return valuesEqual(this.value, other);
  }

  public int hashCode() {
    return hashOf(this.value);
  }

  public String toString() {
    return describe(this.value);
  }
}
