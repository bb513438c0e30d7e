/*
 * One-method callback that receives two strings on each record call.
 */
package app;

public interface PairRecorder {
    void record(String first, String second);
}
