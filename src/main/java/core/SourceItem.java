package core;

/**
 * An entry of a list whose items come either from the device or from the server (remote).
 */
public interface SourceItem {

    /** True when the entry came from the server. */
    boolean isRemote();
}
