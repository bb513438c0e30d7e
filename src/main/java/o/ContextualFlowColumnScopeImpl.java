package o;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * Kotlin's text stream helpers under the name the code imports: asBinder reads a reader to its end.
 */
public final class ContextualFlowColumnScopeImpl {
    private ContextualFlowColumnScopeImpl() {
    }

    public static String asBinder(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
