package common;

/**
 * Base of the SDK's components (service managers and services).
 */
public abstract class BaseComponent {

    protected BaseComponent() {
    }
}
