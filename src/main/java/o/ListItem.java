package o;

/** An item of a list, over values of type T (ArrayTypes, HashSetAdapter). */
public interface ListItem<T> {
}
