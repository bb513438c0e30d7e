/*
 * Final class implementing interpolate without declaring any members.
 */
package o;

public final class ClickableKtclickableWithIndicationIfNeeded1 implements interpolate {
}
