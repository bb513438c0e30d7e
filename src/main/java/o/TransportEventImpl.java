package o;

import java.util.Objects;

/**
 * The value class behind {@link TransportEvent}: an event's optional code, its payload, its priority,
 * and optional product data and context.
 */
final class TransportEventImpl<T> extends TransportEvent<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;
    private final EventProductData productData;
    private final EventContext eventContext;

    TransportEventImpl(Integer code, T payload, Priority priority, EventProductData productData, EventContext eventContext) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
        this.eventContext = eventContext;
    }

    @Override
    public EventProductData INotificationSideChannel() {
        return productData;
    }

    @Override
    public Integer asBinder() {
        return code;
    }

    @Override
    public Priority asInterface() {
        return priority;
    }

    @Override
    public T getValue() {
        return payload;
    }

    @Override
    public EventContext onTransact() {
        return eventContext;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority
                + ", productData=" + productData + ", eventContext=" + eventContext + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportEvent)) {
            return false;
        }
        TransportEvent<?> that = (TransportEvent<?>) o;
        return Objects.equals(code, that.asBinder()) && payload.equals(that.getValue())
                && priority.equals(that.asInterface()) && Objects.equals(productData, that.INotificationSideChannel())
                && Objects.equals(eventContext, that.onTransact());
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, payload, priority, productData, eventContext);
    }
}
