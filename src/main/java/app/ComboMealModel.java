package app;

/**
 * The combo meal a secondary menu page shows. The layout takes it as a whole; it has no fields of its own yet.
 */
public class ComboMealModel {
}
