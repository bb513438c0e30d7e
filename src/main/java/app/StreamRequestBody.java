/*
 * Streams content from a provider as an OkHttp request body. The length comes from an optional
 * Long, and no media type is given. writeTo calls the provider for a ContentSource, opens it as a
 * stream, copies it all into the sink and closes it. IOException is rethrown as is, and any other
 * failure is wrapped in StreamWriteException.
 */
package app;

import o.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody extends RequestBody {
    private final Long contentLength;
    /**
     * Called afresh on every writeTo, so each write opens a new stream.
     */
    private final Producer<ContentSource> provider;

    public StreamRequestBody(Long contentLength, Producer<? extends ContentSource> provider) {
        // Only the provider is checked; a null contentLength is allowed and means unknown length.
        Intrinsics.checkNotNullParameter(provider, "");
        this.contentLength = contentLength;
        this.provider = (Producer<ContentSource>) provider;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        Long l = this.contentLength;
        if (l != null) {
            return l.longValue();
        }
        // OkHttp reads -1 as unknown length, so a null contentLength gives -1 here.
        return -1L;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return null;
    }

    @Override // okhttp3.RequestBody
    public final boolean isOneShot() {
        // OkHttp does not retransmit a one-shot body, so the content is sent at most once per
        // request.
        return true;
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "");
        try {
            Source source = Okio.source(InputStreams.openInputStream(this.provider.invoke(), null, 1, null));
            Throwable th = null;
            Long written;
            try {
                written = bufferedSink.writeAll(source);
            } catch (Throwable th2) {
                th = th2;
                written = null;
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable th3) {
                        Throwables.addSuppressed(th, th3);
                    }
                }
            }
            // The source is only closed here when the write itself succeeded.
            if (th == null && source != null) {
                try {
                    source.close();
                } catch (Throwable th4) {
                    // After a successful copy, a failure while closing becomes the error thrown
                    // below.
                    th = th4;
                }
            }
            if (th != null) {
                throw th;
            }
            NullChecks.requireNonNullRef(written);
        } catch (IOException e) {
            // Checked I/O failures reach OkHttp unchanged, while any other throwable, such as a
            // failure in the provider, leaves as StreamWriteException.
            throw e;
        } catch (Throwable th5) {
            throw new StreamWriteException(th5);
        }
    }
}
