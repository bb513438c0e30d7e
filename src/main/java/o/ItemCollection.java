package o;

/**
 * A typed marker for collections of CollectionItem. It declares no members.
 */
public interface ItemCollection<T extends CollectionItem> {
}
