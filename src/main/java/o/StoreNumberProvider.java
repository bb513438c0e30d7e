package o;

/**
 * A store as the menu requests name it: by its store number.
 */
public interface StoreNumberProvider {

    String getStoreNumber();
}
