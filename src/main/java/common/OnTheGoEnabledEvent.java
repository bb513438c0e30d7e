package common;

/**
 * Posted when on-the-go ordering becomes enabled.
 */
public class OnTheGoEnabledEvent {
}
