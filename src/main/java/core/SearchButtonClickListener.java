package core;

/**
 * Told that the user searched an address for delivery, or that no delivery partner is available.
 */
public interface SearchButtonClickListener extends shared.OnSearchButtonClickListener {
}
