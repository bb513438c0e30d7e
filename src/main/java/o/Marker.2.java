package o;

/**
 * Declares no methods; implementing it only gives a class this type.
 */
public interface Marker {}
