/*
 * Composite registry preloaded with the list from DefaultRegistries.getRegistries.
 */
package app

public class DefaultRegistry() : CompositeRegistry(DefaultRegistries.getRegistries())
