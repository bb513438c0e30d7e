/*
 * Exposes a named value of type Type, with its provider and its source.
 */
package o;

import app.Source;

public interface TypedProperty<Target, Type> {
    String getName();
    Type getValue();
    Provider<Target, Type> getProvider();
    Source<Target> getSource();
}
