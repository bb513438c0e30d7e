/*
 * Builds height nodes. createRequiredHeight swaps in defaults selected by a bit mask and hands off
 * to buildHeight. buildHeight resolves the measure policy against the density, creates a size
 * channel, picks the node class from the lazy mode, attaches any error handler, then initialises
 * the node with the block.
 */
package o;

public final class HeightFactory {
    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static HeightNode createRequiredHeight(Density density, MeasurePolicy measurePolicy, int i, LazyMode lazyMode, ThrowableHandler errorHandler, Block block, int defaultsMask, Object obj) {
        // For example, a mask of 5 (bits 1 and 4) replaces the measure policy with
        // DefaultMeasurePolicy.INSTANCE and the lazy mode with LazyMode.DEFAULT, keeping i and the
        // error handler as given.
        return buildHeight(density, (defaultsMask & 1) != 0 ? DefaultMeasurePolicy.INSTANCE : measurePolicy, (defaultsMask & 2) != 0 ? 0 : i, (defaultsMask & 4) != 0 ? LazyMode.DEFAULT : lazyMode, (defaultsMask & 8) != 0 ? null : errorHandler, block);
    }

    public static final <E> HeightNode<E> buildHeight(Density density, MeasurePolicy measurePolicy, int i, LazyMode lazyMode, ThrowableHandler<? super Throwable, Unit> errorHandler, Block<? super HeightScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        MeasurePolicy resolve = MeasurePolicies.resolve(density, measurePolicy);
        SizeChannel create = SizeFactory.create$default(i, null, null, 6, null);
        HeightNodeImpl heightNodeImpl = lazyMode.isLazy() ? new WrapContentHeightNode<>(resolve, create, block) : new HeightNodeImpl<>(resolve, create, true);
        if (errorHandler != null) {
            heightNodeImpl.setErrorHandler(errorHandler);
        }
        // The error handler is attached before init, so it is already in place while init runs.
        heightNodeImpl.init(lazyMode, heightNodeImpl, block);
        return heightNodeImpl;
    }
}
