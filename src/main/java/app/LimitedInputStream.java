package app;

import java.io.IOException;
import java.io.InputStream;

/**
 * Passes reads through to the wrapped stream. available() reports a fixed large count until a read
 * returns -1.
 */
final class LimitedInputStream extends InputStream {

    /**
     * The input stream.
     */
    private final InputStream mIn;

    /**
     * Value reported by {@link #available()}; drops to 0 once the end of the stream is read.
     */
    private int mRemaining;

    public LimitedInputStream(InputStream in) {
        mIn = in;
        // 1 << 30 is 1,073,741,824, a positive int below Integer.MAX_VALUE.
        mRemaining = 1 << 30;
    }

    @Override
    public int read() throws IOException {
        return onRead( mIn.read() );
    }

    @Override
    public int read( byte[] buf ) throws IOException {
        return onRead( mIn.read( buf ) );
    }

    @Override
    public int read( byte[] buf, int offset, int len ) throws IOException {
        return onRead( mIn.read( buf, offset, len ) );
    }

    @Override
    public long skip( long ns ) throws IOException {
        // Skipped bytes do not go through onRead, so skipping to the end leaves the available()
        // value unchanged.
        return mIn.skip( ns );
    }

    @Override
    public int available()  {
        // Does not query the wrapped stream and never throws.
        return mRemaining;
    }

    @Override
    public void close() throws IOException {
        mIn.close();
    }

    /**
     * Records the end of the stream when a read returns -1.
     * @param v value read from stream
     * @return value passed in as parameter {@code v}
     */
    private final int onRead( int v ) {
        // A zero-length read returns 0, not -1, so it leaves the count as it is.
        if (v == -1) {
            mRemaining = 0;
        }
        return v;
    }
}
