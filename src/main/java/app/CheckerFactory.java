/*
 * Serves as a ValueFactory whose get() asks CheckerModule for a Checker through
 * ProvisionChecks.requireProvided on every call, while getInstance shares one factory built when
 * Holder first loads.
 */
package app;

public final class CheckerFactory implements ValueFactory {
    public static CheckerFactory getInstance() {
        return Holder.INSTANCE;
    }

    static final class Holder {
        private static final CheckerFactory INSTANCE = new CheckerFactory();
    }

    public static Checker createChecker() {
        return ProvisionChecks.requireProvided(CheckerModule.provideChecker());
    }

    public final Checker getChecker() {
        return createChecker();
    }

    @Override
    public final Object get() {
        return getChecker();
    }
}
