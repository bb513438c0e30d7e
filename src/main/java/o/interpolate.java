package o;

/** Type implemented by ClickableKtclickableWithIndicationIfNeeded1; declares no members. */
public interface interpolate {
}
