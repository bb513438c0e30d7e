package common;

/**
 * Posted when a data load starts that shows the loading dialog.
 */
public class DataLoadInitializedEvent {
}
