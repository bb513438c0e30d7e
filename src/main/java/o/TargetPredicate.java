package o;

/**
 * Declares a boolean test on a target and a way to get a Mapper to Boolean.
 */
public interface TargetPredicate<Target> {
    boolean test(Target target);

    Mapper<Target, Boolean> asFunction();
}
