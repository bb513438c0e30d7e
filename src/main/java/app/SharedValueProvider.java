/*
 * Supplies a SharedValue from SharedValueModule, checked through ProvidesChecks. The get, getValue
 * and loadValue methods all reach the same module call, and nothing is cached, so each call asks
 * the module again.
 */
package app;

public final class SharedValueProvider implements ValueFactory {

    @Override
    public Object get() {
        return getValue();
    }

    public SharedValue getValue() {
        return loadValue();
    }

    public static SharedValueProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedValue loadValue() {
        return ProvidesChecks.checkProvided(SharedValueModule.provideValue());
    }

    /**
     * Holds the single instance. The JVM creates it only when getInstance first touches this
     * class.
     */
    static final class InstanceHolder {
        private static final SharedValueProvider INSTANCE =
                new SharedValueProvider();
    }

}
