/*
 * Builds five shared specs once, at class initialization, each by passing a lambda to
 * setVelocityVectoranimation_core_release.INotificationSideChannel. Each lambda calls a private
 * factory that chains builder calls with fixed integers and may throw a checked Exception, so the
 * accepted functional type must allow that.
 */
package o;

public final class spring {
    public static final repeatable bottomSpec = setVelocityVectoranimation_core_release.INotificationSideChannel(() -> {
        return createBottomSpec();
    });

    public static final repeatable topSpec = setVelocityVectoranimation_core_release.INotificationSideChannel(() -> {
        return createTopSpec();
    });

    /**
     * slowSpec is built by createCenterSpec; there is no factory with its own name.
     */
    public static final repeatable slowSpec = setVelocityVectoranimation_core_release.INotificationSideChannel(() -> {
        return createCenterSpec();
    });

    public static final repeatable endSpec = setVelocityVectoranimation_core_release.INotificationSideChannel(() -> {
        return createEndSpec();
    });

    public static final infiniteRepeatable9IiC70o infiniteSpec = setVelocityVectoranimation_core_release.INotificationSideChannel(() -> {
        return createInfiniteSpec();
    });

    /**
     * The two integers here are 32 then 16, ending with asInterface.asBinder; createTopSpec
     * differs only in using 32 for the second value.
     */
    private static repeatable createBottomSpec() throws Exception {
        return repeatable.asInterface().asInterface(32).e1(16)
                .e1(repeatable.e1.onTransact)
                .asBinder(repeatable.asInterface.asBinder).INotificationSideChannel();
    }

    private static repeatable createTopSpec() throws Exception {
        return repeatable.asInterface().asInterface(32).e1(32)
                .e1(repeatable.e1.onTransact)
                .asBinder(repeatable.asInterface.asBinder).INotificationSideChannel();
    }

    /**
     * This factory and createEndSpec start at 64, with 32 and 64 respectively as the second value,
     * and use asInterface.e1 instead of asInterface.asBinder.
     */
    private static repeatable createCenterSpec() throws Exception {
        return repeatable.asInterface().asInterface(64).e1(32)
                .e1(repeatable.e1.onTransact)
                .asBinder(repeatable.asInterface.e1).INotificationSideChannel();
    }

    private static repeatable createEndSpec() throws Exception {
        return repeatable.asInterface().asInterface(64).e1(64)
                .e1(repeatable.e1.onTransact)
                .asBinder(repeatable.asInterface.e1).INotificationSideChannel();
    }

    /**
     * Uses a different builder type and finishes with asInterface() rather than
     * INotificationSideChannel(), using 32 and 16 as its integers.
     */
    private static infiniteRepeatable9IiC70o createInfiniteSpec()
            throws Exception {
        return infiniteRepeatable9IiC70o.e1().INotificationSideChannel(32).onTransact(16)
                .INotificationSideChannel(infiniteRepeatable9IiC70o.e1.e1).asInterface();
    }
}
