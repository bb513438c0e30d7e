package o;

/**
 * Callback type set through {@link StartOffsetTypeCompanion#setCallback}.
 */
public interface getFastForwardEo1U57Q {
}
