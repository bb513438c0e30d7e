package o;

/** Supplies entries (FloatListProvider). */
public interface EntrySource {
}
