/*
 * Named-integer directive for the month field of DateComponents, built from a MonthNameSet's names
 * under the label monthName; keys are equal and hash alike when their name lists are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class MonthNameKey extends NamedIntFieldDirective<DateComponents> {
  private final MonthNameSet source;
  public MonthNameKey(MonthNameSet source) {
    super(DateFieldSpecs.INSTANCE.month(),
        source.names(),
        "monthName");
    Intrinsics.checkNotNullParameter(source, "");
    this.source = source;
  }
  @Override
  public boolean equals(Object other) {
    return other instanceof MonthNameKey && Intrinsics.areEqual(source.names(),
        ((MonthNameKey) other).source.names());
  }
  @Override
  public int hashCode() {
    return source.names().hashCode();
  }
}
