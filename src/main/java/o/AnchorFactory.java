/*
 * Picks the Anchor implementation from a flag: PersistentAnchor when persistent, DefaultAnchor
 * otherwise.
 */
package o;

public final  class AnchorFactory {

    public static final  Anchor createAnchor(boolean isPersistent) {

        if (isPersistent) {
            return (Anchor) (PersistentAnchor) (new PersistentAnchor());
        }

        return (Anchor) (DefaultAnchor) (new DefaultAnchor());
    }

}
