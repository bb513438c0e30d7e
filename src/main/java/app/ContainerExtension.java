/*
 * Generic base type bound to a Container subtype and a value type, with no members.
 */
package app;

public abstract class ContainerExtension<ContainingType extends Container, Type> {}
