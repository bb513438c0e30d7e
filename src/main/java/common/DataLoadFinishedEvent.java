package common;

/**
 * Posted when a data load that showed the loading dialog has ended.
 */
public class DataLoadFinishedEvent {
}
