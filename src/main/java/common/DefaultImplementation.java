package common;

/**
 * Adds nothing to BaseImplementation. All behavior is inherited.
 */
class DefaultImplementation extends BaseImplementation {
    public DefaultImplementation() {}
}
