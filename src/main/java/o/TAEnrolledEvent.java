package o;

/**
 * Posted when the user was enrolled in the rewards program at checkout.
 */
public class TAEnrolledEvent {
}
