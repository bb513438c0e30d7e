package common;

/**
 * Posted when the app settings no longer call for a status popup; open ones are closed.
 */
public class ClearStatusPopupsEvent {
}
