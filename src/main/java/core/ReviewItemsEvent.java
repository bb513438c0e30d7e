package core;

/**
 * Posted when the items of the order must be reviewed again.
 */
public class ReviewItemsEvent {
}
