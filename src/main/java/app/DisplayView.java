/*
 * Operations a display screen exposes for showing items, loading state, submission, cancellation
 * and results.
 */
package app;

public interface DisplayView
{
    void reset();

    void show(DisplayState.Item item);

    void setLoading(boolean b);

    void cancel();

    void cancelAll();

    void setSubmitEnabled(boolean b);

    void close();

    void showResult(boolean b, int i);
}
