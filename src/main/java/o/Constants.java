/*
 * Final class with a public no-argument constructor and no members.
 */
package o;

final class Constants {
    public Constants() {
    }
}
