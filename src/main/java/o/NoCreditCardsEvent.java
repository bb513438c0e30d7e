package o;

/**
 * Posted when the user has no credit cards saved.
 */
public class NoCreditCardsEvent {
}
