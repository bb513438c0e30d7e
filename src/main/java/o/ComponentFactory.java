/*
 * Builds ManagedComponent instances from nine ValueProvider sources, one per constructor argument.
 * Each build() or get() call asks every provider for a value at that moment and passes the values,
 * in a fixed order, to the static newComponent, which only calls the ManagedComponent constructor.
 * The factory keeps no state beyond the providers it was given, so whether repeated builds share
 * dependencies depends on what those providers return.
 */
package o;

import app.ValueFactory;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ValueFactory {
    private final ValueProvider<Context> context;
    private final ValueProvider<ComponentWrapper> wrapper;
    private final ValueProvider<ComponentCapacity> capacity;
    private final ValueProvider<ComponentGroup> group;
    private final ValueProvider<Executor> executor;
    private final ValueProvider<ComponentHelper> helper;
    private final ValueProvider<ComponentPrecondition> precondition;
    /**
     * This field shares its type with precondition, so the compiler cannot catch the two being
     * swapped. Their position in each argument list decides which one ManagedComponent receives as
     * the fallback.
     */
    private final ValueProvider<ComponentPrecondition> fallback;
    private final ValueProvider<ComponentEmptyState> empty;

    /**
     * Satisfies ValueFactory by delegating to build(), so a caller holding only the interface gets
     * a new ManagedComponent on each call.
     */
    @Override
    public Object get() {
        return this.build();
    }

    public ComponentFactory(ValueProvider<Context> context, ValueProvider<ComponentWrapper> wrapper, ValueProvider<ComponentCapacity> capacity, ValueProvider<ComponentGroup> group, ValueProvider<Executor> executor, ValueProvider<ComponentHelper> helper, ValueProvider<ComponentPrecondition> precondition, ValueProvider<ComponentPrecondition> fallback, ValueProvider<ComponentEmptyState> empty) {
        this.context = context;
        this.wrapper = wrapper;
        this.capacity = capacity;
        this.group = group;
        this.executor = executor;
        this.helper = helper;
        this.precondition = precondition;
        this.fallback = fallback;
        this.empty = empty;
    }

    public ManagedComponent build() {
        return newComponent(this.context.get(), this.wrapper.get(), this.capacity.get(), this.group.get(), this.executor.get(), this.helper.get(), this.precondition.get(), this.fallback.get(), this.empty.get());
    }

    public static ComponentFactory of(ValueProvider<Context> context, ValueProvider<ComponentWrapper> wrapper, ValueProvider<ComponentCapacity> capacity, ValueProvider<ComponentGroup> group, ValueProvider<Executor> executor, ValueProvider<ComponentHelper> helper, ValueProvider<ComponentPrecondition> precondition, ValueProvider<ComponentPrecondition> fallback, ValueProvider<ComponentEmptyState> empty) {
        return new ComponentFactory(context, wrapper, capacity, group, executor, helper, precondition, fallback, empty);
    }

    public static ManagedComponent newComponent(Context context, ComponentWrapper wrapper, ComponentCapacity capacity, ComponentGroup group, Executor executor, ComponentHelper helper, ComponentPrecondition precondition, ComponentPrecondition fallback, ComponentEmptyState empty) {
        return new ManagedComponent(context, wrapper, capacity, group, executor, helper, precondition, fallback, empty);
    }
}
