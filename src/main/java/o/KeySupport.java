package o;

/** Holds the KeyCreator type (KeyCreatorImpl). */
public final class KeySupport {
    private KeySupport() {
    }

    /** Creates keys; declares no members of its own. */
    public interface KeyCreator {
    }
}
