package o;

/**
 * The item bound to a suggestion row (see {@link SuggestionsBinding}).
 */
public interface SuggestionItem {
}
