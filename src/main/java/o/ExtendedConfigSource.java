/*
 * Marker subtype of ConfigSource; it declares no members of its own.
 */
package o;

public interface ExtendedConfigSource extends ConfigSource {
}
