package o;

/** A resource built from a context that may be null (see BackHandlerKt). */
public interface ContextResource {
}
