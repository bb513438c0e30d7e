package common;

/**
 * Posted when the user's data has been loaded.
 */
public class UserDataRetrievedEvent {
}
