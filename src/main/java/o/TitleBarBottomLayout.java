package o;

/**
 * Type of the bottom part of {@link TitleBarBinding}.
 */
public interface TitleBarBottomLayout {
}
