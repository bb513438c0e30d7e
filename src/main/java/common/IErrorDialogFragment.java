package common;

/**
 * Implemented by the screens that show an error dialog.
 */
public interface IErrorDialogFragment {
}
