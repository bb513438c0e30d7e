/*
 * Routes send and post to a delegate channel chosen at call time: a delegate set through
 * setDelegate comes first, then the shared remote channel when the shared flag is set, and
 * otherwise a queue-backed channel made on first use. Equality and hash code rest on the key
 * alone. Log entries reach the set delegate through a public log method found by reflection, when
 * the delegate's class has one.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

public class LazyDelegatingState implements MessageChannel {

    private final String key;
    private final boolean shared;
    private Queue<LazyGridStateKt> queue;
    /**
     * Volatile, so a delegate set on one thread is seen by getDelegate on another; null until
     * setDelegate is called.
     */
    private volatile MessageChannel delegate;
    private QueueingChannel defaultDelegate;

    /**
     * Caches the result of the reflective lookup, with null meaning not yet checked; once set it
     * is not recomputed, even if setDelegate later swaps the delegate.
     */
    private Boolean logSupported;
    private Method logMethod;

    public LazyDelegatingState(String key, Queue<LazyGridStateKt> queue, boolean shared) {
        this.key = key;
        this.queue = queue;
        this.shared = shared;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void send(String message) {
        getDelegate().send(message);
    }

    @Override
    public void post(String message) {
        getDelegate().post(message);
    }

    @Override
    public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		LazyDelegatingState other = (LazyDelegatingState) obj;
		// Two states with the same key are equal whatever their delegate, queue or shared flag,
		// which keeps equals consistent with hashCode.
		if(!this.key.equals(other.key)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return this.key.hashCode();
	}

    MessageChannel getDelegate() {
        // An explicit delegate wins over the shared remote channel, and that channel wins over the
        // queue-backed default.
        if (delegate != null) {
            return delegate;
        }
        if (shared) {
            return RemoteChannel.INSTANCE;
        }
        return getDefaultDelegate();
    }

    // Until a delegate is set, messages go to a channel backed by the queue
    private MessageChannel getDefaultDelegate() {
        if (defaultDelegate == null) {
            defaultDelegate = new QueueingChannel(this, queue);
        }
        return defaultDelegate;
    }

    public void setDelegate(MessageChannel caller) {
        delegate = caller;
    }

    public boolean isLogSupported() {
        if (logSupported != null) {
            return logSupported;
        }

        try {
            // getMethod finds public methods only, including inherited ones, that take exactly one
            // LogEntry.
            logMethod = delegate.getClass().getMethod("log", LogEntry.class);
            logSupported = true;
        } catch (NoSuchMethodException e) {
            logSupported = false;
        }

        return logSupported;
    }

    public void logInfo(LogEntry info) {
        // Reflection failures and exceptions thrown inside the log method are swallowed, so a
        // failing log call does not reach the caller.
        if (isLogSupported()) {
            try {
				logMethod.invoke(delegate, info);
			} catch (IllegalAccessException e) {
				// ignore
			} catch (IllegalArgumentException e) {
				// ignore
			} catch (InvocationTargetException e) {
				// ignore
			}
        }
    }

    public boolean hasNoDelegate() {
        return delegate == null;
    }

    public boolean isRemoteDelegate() {
        return delegate instanceof RemoteChannel;
    }
}
