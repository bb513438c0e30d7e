/*
 * Holds a value supplier that may arrive after consumers ask for it. A pending instance keeps
 * EMPTY_SUPPLIER as a sentinel and chains every subscriber into one receiver. provide, allowed
 * once, swaps in the real supplier and hands it to that chain, while later subscribers are called
 * at once. Instances from createResolved start with the supplier already set.
 */
package o;

class DeferredValue<T> implements VectorizedKeyframeSpecElementInfo<T>, VectorizedFloatDecaySpec<T> {
    // Placeholder receiver and supplier that mark a value which has not been provided yet.
    private static final VectorizedFloatDecaySpec.Receiver<Object> EMPTY_RECEIVER;
    private static final VectorizedKeyframeSpecElementInfo<Object> EMPTY_SUPPLIER;
    /**
     * Chain of waiting receivers. It becomes null once a value is provided, and is null from the
     * start for resolved instances.
     */
    private VectorizedFloatDecaySpec.Receiver<T> receiver;
    /**
     * Volatile so that the lock-free reads in get and subscribe see a supplier published by
     * provide. EMPTY_SUPPLIER means still pending.
     */
    private volatile VectorizedKeyframeSpecElementInfo<T> supplier;

    private static <T> void dispatchToBoth(VectorizedFloatDecaySpec.Receiver<T> receiver1, VectorizedFloatDecaySpec.Receiver<T> receiver2, VectorizedKeyframeSpecElementInfo<T> supplier) {
        receiver1.accept(supplier);
        receiver2.accept(supplier);
    }

    private DeferredValue(VectorizedFloatDecaySpec.Receiver<T> receiver, VectorizedKeyframeSpecElementInfo<T> supplier) {
        this.receiver = receiver;
        this.supplier = supplier;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> DeferredValue<T> createPending() {
        // Starting from the no-op EMPTY_RECEIVER lets subscribe always chain onto a non-null
        // receiver.
        return new DeferredValue(EMPTY_RECEIVER, EMPTY_SUPPLIER);
    }

    static <T> DeferredValue<T> createResolved(VectorizedKeyframeSpecElementInfo<T> value) {
        return new DeferredValue<>(null, value);
    }

    @Override
    public T get() {
        // While pending this returns null, because EMPTY_SUPPLIER yields null.
        return this.supplier.get();
    }

    void provide(VectorizedKeyframeSpecElementInfo<T> newSupplier) {
        // The pending check is made before taking the lock. A second call, or a call on an
        // instance made by createResolved, throws.
        if (this.supplier == EMPTY_SUPPLIER) {
            VectorizedFloatDecaySpec.Receiver<T> localCopy;
            synchronized (this) {
                localCopy = this.receiver;
                this.receiver = null;
                this.supplier = newSupplier;
            }
            // Receivers run after the lock is released. With A then B subscribed, the chain calls
            // EMPTY_RECEIVER (a no-op), then A, then B, in subscription order.
            localCopy.accept(newSupplier);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    @Override
    public void subscribe(@androidx.annotation.NonNull final VectorizedFloatDecaySpec.Receiver<T> newReceiver) {
        VectorizedKeyframeSpecElementInfo<T> localSupplier = this.supplier;
        if (localSupplier != EMPTY_SUPPLIER) {
            newReceiver.accept(localSupplier);
            return;
        }
        synchronized (this) {
            // Re-read under the lock, because provide may have set the value since the first read.
            // In that case the receiver is called directly below instead of being chained.
            localSupplier = this.supplier;
            if (localSupplier == EMPTY_SUPPLIER) {
                // Chain the new receiver behind the ones already waiting for the value.
                final VectorizedFloatDecaySpec.Receiver<T> finalExistingReceiver = this.receiver;
                this.receiver = (info) -> dispatchToBoth(finalExistingReceiver, newReceiver, info);
            }
        }
        if (localSupplier != EMPTY_SUPPLIER && localSupplier != null) {
            newReceiver.accept(localSupplier);
        }
    }

    private static Object nullValue() {
        return null;
    }

    private static void dropValue(VectorizedKeyframeSpecElementInfo info) {
    }

    static {
        EMPTY_RECEIVER = info -> dropValue(info);
        EMPTY_SUPPLIER = () -> nullValue();
    }
}
