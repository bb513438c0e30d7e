package o;

/**
 * Adds no members to BaseHandler; SpringConfig and its Builder implement it.
 */
public interface SpringConfigOrBuilder extends BaseHandler {
}
