package common;

/**
 * Posted when the legal documents (terms, privacy policy) have been loaded.
 */
public class DocumentsRetrievedEvent {
}
