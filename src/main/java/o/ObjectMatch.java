/*
 * Singleton supplier whose get returns CountModule's count boxed as an Integer. The nested Holder
 * class creates the instance lazily on the first getInstance call.
 */
package o;

import app.ValueSupplier;

public final class ObjectMatch implements ValueSupplier {
    
    public static ObjectMatch getInstance() {
        return Holder.instance;
    }
    
    @Override
    public Object get() {
        return getValue();
    }

    public Integer getValue() {
        return ObjectMatch.count();
    }

    public static int count() {
        return CountModule.provideCount();
    }
    
    static final class Holder {
    
        private static final ObjectMatch instance = new ObjectMatch();
    }
}
