/*
 * Abstract base requiring subclasses to implement navigationComponent, returning nothing.
 */
package app

abstract class NavigationComponentHolder {
	abstract fun navigationComponent()
}
