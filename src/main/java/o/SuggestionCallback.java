/*
 * Callback that reports whether a suggestion was accepted or dismissed.
 */
package o;

public  interface SuggestionCallback {
	void onSuggestionAccepted();

	void onSuggestionDismissed();
}
