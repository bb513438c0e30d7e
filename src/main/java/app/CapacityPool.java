package app;

import java.util.ArrayDeque;

/**
 * A pool that keeps up to {@code capacity} released instances for reuse. borrow hands out a kept
 * instance or a new one from produceInstance; an instance released into a full pool is disposed.
 */
public abstract class CapacityPool<T> implements InstancePool<T> {
    private final int capacity;
    private final ArrayDeque<T> instances = new ArrayDeque<>();

    public CapacityPool(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity should be positive but it is " + capacity);
        }
        this.capacity = capacity;
    }

    /** A new instance, used when the pool has none to hand out. */
    protected abstract Object produceInstance();

    /** Frees an instance that the pool drops; nothing by default. */
    protected void disposeInstance(Object instance) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T borrow() {
        T instance;
        synchronized (instances) {
            instance = instances.pollFirst();
        }
        return instance != null ? instance : (T) produceInstance();
    }

    @Override
    public void release(T instance) {
        boolean kept;
        synchronized (instances) {
            kept = instances.size() < capacity && instances.offerFirst(instance);
        }
        if (!kept) {
            disposeInstance(instance);
        }
    }

    @Override
    public void clear() {
        while (true) {
            T instance;
            synchronized (instances) {
                instance = instances.pollFirst();
            }
            if (instance == null) {
                return;
            }
            disposeInstance(instance);
        }
    }

    @Override
    public void close() {
        clear();
    }
}
