package common;

/**
 * Marks a class as one of the app's JSON data models.
 */
public interface DataModel {
}
