package o;

/**
 * Type of the info group of {@link TitleBarBinding}.
 */
public interface TitleBarInfoLayout {
}
