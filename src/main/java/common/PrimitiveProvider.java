/*
 * Contract for building key messages and primitives of type P from serialized keys, with the
 * type's name and class.
 */
package common;

import java.security.GeneralSecurityException;

public interface PrimitiveProvider<P> {
    KeyMessage create(SerializedKey serializedKey) throws GeneralSecurityException;

    P getPrimitive(SerializedKey serializedKey) throws GeneralSecurityException;

    String getTypeName();

    Class<P> getTypeClass();
}
