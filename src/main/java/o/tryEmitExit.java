/*
 * A Map whose values view is the set that onTransact supplies.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface tryEmitExit extends Map {
    public abstract Set onTransact();

    @Override
    default Collection values() {
        return onTransact();
    }
}
