package common;

/**
 * Data that pays for a purchase.
 */
public interface PurchaseData {
}
