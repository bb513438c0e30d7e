package o;

/** A key that a KeyManagementClient serves for a key URI. */
public interface KmsKey {
}
