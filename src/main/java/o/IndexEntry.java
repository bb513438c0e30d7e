package o;

/**
 * One entry of a NameIndex, looked up by its name.
 */
public interface IndexEntry {
}
