package common;

/**
 * Posted when the member has been enrolled in the loyalty program.
 */
public class EnrollSuccessEvent {
}
