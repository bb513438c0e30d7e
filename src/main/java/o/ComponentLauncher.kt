/*
 * Abstract base that requires each subclass to implement refreshComponent.
 */
package o

abstract class ComponentLauncher {

    abstract fun refreshComponent()
}
