package o;

/**
 * Posted when the user's cards and loyalty data were loaded again.
 */
public class DataRefreshedEvent {
}
