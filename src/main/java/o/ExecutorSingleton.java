/*
 * Supplies an Executor from ExecutorModule, checked by ProvisionChecks.checkNotNull, both directly
 * and through the ObjectList method e1. The one shared instance lives in a holder class that the
 * JVM initializes on the first getInstance call.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorSingleton implements ObjectList {

    public Executor getExecutor() {
        return createExecutor();
    }

    public static Executor createExecutor() {
        return ProvisionChecks.checkNotNull(ExecutorModule.provideExecutor());
    }

    @Override
    public Object e1() {
        return getExecutor();
    }

    static final class InstanceHolder {
        private static final ExecutorSingleton INSTANCE = new ExecutorSingleton();
    }

    public static ExecutorSingleton getInstance() {
        return ExecutorSingleton.InstanceHolder.INSTANCE;
    }
}
