package o;

/**
 * Whatever its source, each call returns one reading as a long.
 */
public interface Clock {
    long getTime();
}
