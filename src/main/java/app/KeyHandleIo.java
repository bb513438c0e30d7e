/*
 * Converts a KeyHandle to and from raw content: reading builds one from what the reader returns,
 * and writing hands the handle's content to the writer.
 */
package app;

import o.KeyHandle;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeyHandleIo {
    public static KeyHandle readVisibility(KeyHandleReader reader) throws GeneralSecurityException, IOException {
        return KeyHandle.fromContent(reader.read());
    }

    public static void writeVisibility(KeyHandle handle, KeyHandleWriter writer) throws IOException {
        writer.write(handle.getContent());
    }
}
