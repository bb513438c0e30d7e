package app;

/**
 * Tag naming the source of a message given to a LogSink.
 */
public interface LogTag {
}
