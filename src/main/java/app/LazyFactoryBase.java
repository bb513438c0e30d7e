package app;

class LazyFactoryBase {
    /**
     * Same as arrange with SYNCHRONIZED. A null initializer is rejected first.
     */
    public static <T> LazyValue<T> spaceAround(final Initializer<? extends T> initializer) {
        ParameterChecks.checkNotNull(initializer, "");
        return new SynchronizedLazyValue<>(initializer, null, 2, null);
    }

    public LazyFactoryBase() {
    }

    /**
     * Both arguments are null-checked before the switch.
     */
    public static <T> LazyValue<T> arrange(final ThreadSafetyMode mode, final Initializer<? extends T> initializer) {
        ParameterChecks.checkNotNull(mode, "");
        ParameterChecks.checkNotNull(initializer, "");
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazyValue<T>(initializer, null, 2, null);
            case PUBLICATION:
                return new SafePublicationLazyValue<T>(initializer);
            case NONE:
                return new UnsafeLazyValue<T>(initializer);
            default:
                // Reached only by a mode constant not listed above.
                throw new NoMatchingBranchException();
        }
    }
}
