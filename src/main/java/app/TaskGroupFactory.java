/*
 * Produces a TaskGroup from a Context, a Storage, a Configuration and a SharedService. build reads
 * each provider once per call and passes the values to combine, which delegates to
 * TaskGroupModule.createTaskGroup. getValue goes through build, and the static of and combine
 * allow use with or without providers.
 */
package app;

import o.ValueProvider;

import android.content.Context;

public final class TaskGroupFactory implements ValueFactory {
    private final ValueProvider<Context> context;
    private final ValueProvider<Storage> capacity;
    private final ValueProvider<Configuration> all;
    private final ValueProvider<SharedService> precondition;

    @Override
    public Object getValue() {
        return build();
    }

    public TaskGroupFactory(ValueProvider<Context> contextProvider, ValueProvider<Storage> storageProvider, ValueProvider<Configuration> configurationProvider, ValueProvider<SharedService> preconditionProvider) {
        this.context = contextProvider;
        this.capacity = storageProvider;
        this.all = configurationProvider;
        this.precondition = preconditionProvider;
    }

    public TaskGroup build() {
        // The call order matches combine's parameters: capacity supplies the Storage and all
        // supplies the Configuration.
        return combine(this.context.getValue(), this.capacity.getValue(), this.all.getValue(), this.precondition.getValue());
    }

    public static TaskGroupFactory of(ValueProvider<Context> contextProvider, ValueProvider<Storage> storageProvider, ValueProvider<Configuration> configurationProvider, ValueProvider<SharedService> preconditionProvider) {
        return new TaskGroupFactory(contextProvider, storageProvider, configurationProvider, preconditionProvider);
    }

    public static TaskGroup combine(Context context, Storage storage, Configuration configuration, SharedService precondition) {
        // The module's result passes through Checks.checkResultNotNull before it is returned.
        return Checks.checkResultNotNull(TaskGroupModule.createTaskGroup(context, storage, configuration, precondition));
    }
}
