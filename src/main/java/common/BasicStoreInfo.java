package common;

/**
 * A store known only by the few fields a screen sets itself, such as its number.
 */
public class BasicStoreInfo extends StoreInfo {
}
