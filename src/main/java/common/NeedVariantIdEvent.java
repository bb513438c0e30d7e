package common;

/**
 * Posted when an order was asked for an item whose variant still has to be chosen.
 */
public class NeedVariantIdEvent {
}
