package o;

final class MonthNameKey extends NamedIntFieldDirective<DateComponents> {
  private final MonthNameSet source;
  public MonthNameKey(MonthNameSet source) {
    NullChecks.requireParam(source, "");
    super(DateFieldSpecs.INSTANCE.month(),
        source.names(),
        "monthName");
    this.source = source;
  }
  @Override
  public boolean equals(Object other) {
    return other instanceof MonthNameKey && NullChecks.areEqual(source.names(),
        ((MonthNameKey) other).source.names());
  }
  @Override
  public int hashCode() {
    return source.names().hashCode();
  }
}
