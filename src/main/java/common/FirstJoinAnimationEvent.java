package common;

/**
 * Posted when the animation shown after joining the rewards program has finished.
 */
public class FirstJoinAnimationEvent {
}
