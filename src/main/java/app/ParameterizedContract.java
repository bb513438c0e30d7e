/*
 * Contract subtype that adds three bounded type parameters and no members.
 */
package app;

import o.ArrayMap;

public interface ParameterizedContract<T extends ArrayMap, V extends Object, X extends ContractElement> extends Contract {
}
