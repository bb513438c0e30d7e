package common;

/** An element of a list the settings manager keeps as JSON (read with Gson through a TypeToken); no member is read. */
public class CachedEntry {
}
