package o;

/** One entry of a FloatListProvider's default set. */
public interface FloatListEntry {
}
