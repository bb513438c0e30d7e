package injection;

import javax.inject.Provider;

/**
 * A provider of one of the component's values.
 */
public interface BringIntoViewSpecProvider<T> extends Provider<T> {
}
