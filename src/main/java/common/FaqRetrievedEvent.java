package common;

/**
 * Posted when the FAQ topics have been loaded.
 */
public class FaqRetrievedEvent {
}
