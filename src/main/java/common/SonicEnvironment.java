package common;

/**
 * The environment of the payment sonic branding service.
 */
public enum SonicEnvironment {
    SANDBOX,
    PRODUCTION
}
