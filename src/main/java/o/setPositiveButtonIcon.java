/*
 * Immutable pairing of a text label with a makeOptionalFitsSystemWindows icon; both are stored as
 * given without null checks and returned unchanged by the getters.
 */
package o;

public class setPositiveButtonIcon {
    private final makeOptionalFitsSystemWindows icon;
    private final String label;

    public setPositiveButtonIcon(String str, makeOptionalFitsSystemWindows makeoptionalfitssystemwindows) {
        this.label = str;
        this.icon = makeoptionalfitssystemwindows;
    }

    public String getLabel() {
        return this.label;
    }

    public makeOptionalFitsSystemWindows getIcon() {
        return this.icon;
    }
}
