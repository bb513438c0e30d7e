package app;

/**
 * What a simple header list shows. The layout takes it as a whole; it has no fields of its own yet.
 */
public class SimpleHeaderModel {
}
