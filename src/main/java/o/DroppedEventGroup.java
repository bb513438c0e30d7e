/*
 * Immutable pairing of a string value with a list of DroppedEventRecord, created through a Builder
 * whose value starts empty and whose entries start as a new ArrayList.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventGroup {

  private static final DroppedEventGroup DEFAULT = builder().build();

  DroppedEventGroup(final String value, final List<DroppedEventRecord> entries) {
    this.value = value;
    this.entries = entries;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String value = "";
    private List<DroppedEventRecord> entries = new ArrayList<>();

    Builder() {}

    public DroppedEventGroup build() {
      // The unmodifiable wrapper is a view, so later changes to a list given to setEntries still
      // show through getEntries.
      return new DroppedEventGroup(value, Collections.unmodifiableList(entries));
    }

    public Builder setValue(final String value) {
      this.value = value;
      return this;
    }

    /**
     * No null check here; a null list makes Collections.unmodifiableList throw
     * NullPointerException in build().
     */
    public Builder setEntries(final List<DroppedEventRecord> entries) {
      this.entries = entries;
      return this;
    }
  }

  private final String value;
  private final List<DroppedEventRecord> entries;

  public String getValue() {
    return value;
  }

  public List<DroppedEventRecord> getEntries() {
    return entries;
  }
}
