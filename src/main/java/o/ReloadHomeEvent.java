package o;

/**
 * Posted when the home screen must load its data again.
 */
public class ReloadHomeEvent {
}
