package core;

/**
 * Implemented by the screens that show the tip choices.
 */
public interface TippingListener extends common.TippingInterface {
}
