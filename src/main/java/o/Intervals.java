/*
 * Forwards each static call unchanged to IntervalLookup, except the two that take a
 * java.lang.reflect.Type, which go to JavaTypeIntervalLookup. The class holds no state and adds no
 * checks, so arguments, return values, null handling and thrown exceptions are exactly those of
 * the target methods. Most methods come in pairs, such as intervalForType and findIntervalForType,
 * that share a signature and differ only in which target method they call.
 */
package o;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static entry points that delegate to {@link IntervalLookup} and {@link JavaTypeIntervalLookup}.
 */
public final class Intervals {
    public static final List<Interval<Object>> intervalsForTypes(IntervalModule module,
            List<? extends IntervalType> types, boolean strict) {
        return IntervalLookup.intervalsForTypes(module, types, strict);
    }

    public static final <T> Interval<T> intervalFor(IntervalHelper<T> helper) {
        return IntervalLookup.intervalFor(helper);
    }

    public static final Interval<Object> intervalForType(IntervalType type) {
        return IntervalLookup.intervalForType(type);
    }

    public static final Interval<Object> intervalForJavaType(IntervalModule module, Type type) {
        // Only this method and findIntervalForJavaType take a reflection Type instead of an
        // IntervalType.
        return JavaTypeIntervalLookup.intervalForJavaType(module, type);
    }

    public static final <T> Interval<T> findIntervalFor(IntervalHelper<T> helper) {
        return IntervalLookup.findIntervalFor(helper);
    }

    /**
     * The classifier is passed in as a ValueProvider rather than a value, and the arguments list
     * is forwarded as given.
     */
    public static final Interval<? extends Object> intervalWithArguments(IntervalHelper<Object> helper,
            List<? extends Interval<Object>> arguments,
            ValueProvider<? extends IntervalClassifier> classifierProvider) {
        return IntervalLookup.intervalWithArguments(helper, arguments, classifierProvider);
    }

    public static final Interval<Object> intervalForTypeInModule(IntervalModule module, IntervalType type) {
        return IntervalLookup.intervalForTypeInModule(module, type);
    }

    public static final Interval<Object> findIntervalForType(IntervalType type) {
        return IntervalLookup.findIntervalForType(type);
    }

    public static final Interval<Object> findIntervalForJavaType(IntervalModule module, Type type) {
        return JavaTypeIntervalLookup.findIntervalForJavaType(module, type);
    }

    public static final Interval<Object> findIntervalForTypeInModule(IntervalModule module,
            IntervalType type) {
        return IntervalLookup.findIntervalForTypeInModule(module, type);
    }
}
