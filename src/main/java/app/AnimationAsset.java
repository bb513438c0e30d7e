package app;

import java.io.IOException;
import java.io.InputStream;

/**
 * An animation file to be cached: its name in the cache folder and a stream of its content (null
 * when the content cannot be had).
 */
interface AnimationAsset {
    String getFileName();

    InputStream openStream() throws IOException;
}
