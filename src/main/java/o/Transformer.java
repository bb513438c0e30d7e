/*
 * Declares an asynchronous transform from an Input, which is a source plus default options, to a
 * TransformResult.
 */
package o;

import app.SuspendContinuation;

public interface Transformer {

    public interface Input {
        TransformSource getSource();

        TransformOptions getDefaultImpl();
    }

    Object transform(Input input, SuspendContinuation<? super TransformResult> continuation);
}
