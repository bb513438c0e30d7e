/*
 * An empty interface with no members, so it declares no behavior.
 */
package o;

public interface MetadataAnnotations {
}
