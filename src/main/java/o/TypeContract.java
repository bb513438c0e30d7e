/*
 * Declares a generic interface with seven bounded type parameters and no members.
 */
package o;

public interface TypeContract<T extends TargetType, Q extends QueryType, X extends ExtraType, Y extends AuxiliaryType, R extends ResultType, C extends ConfigType, B extends BuilderType> {
}
