package o;

/**
 * Has no fields or methods, so every instance is the same.
 */
public final class ReceiveContentListener {
    
}
