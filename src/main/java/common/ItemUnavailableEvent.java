package common;

/**
 * Posted on the screen's bus when the item or category the order flow was asked to open is not on
 * the store's menu (the full menu opens instead).
 */
public class ItemUnavailableEvent {
}
