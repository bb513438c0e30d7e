/*
 * Named pair of float weights whose name can be tested against a string.
 */
package o;

public class setOwners {
    private final String name;
    public final float startWeight;
    public final float endWeight;

    public setOwners(String str, float f, float f2) {
        this.name = str;
        this.startWeight = f;
        this.endWeight = f2;
    }

    /**
     * The match ignores case, and a name ending in a carriage return also matches without it, so a
     * name of "Bold\r" matches "bold".
     */
    public boolean matches(String str) {
        return this.name.equalsIgnoreCase(str) || (this.name.endsWith("\r") && this.name.substring(0, this.name.length() - 1).equalsIgnoreCase(str));
    }
}
