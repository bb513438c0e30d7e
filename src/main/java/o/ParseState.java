package o;

/** Parse state an ItemIndexLookup reads while looking up an index in text. */
public interface ParseState {
}
