/*
 * Declares a generic marker interface with six type parameters and no members.
 */
package o;

public interface CustomTabsServiceConnection1 <
        T extends Object,
        Y extends Object,
        Z extends Object,
        X extends Object,
        Q extends Object,
        W extends Object> {
}
