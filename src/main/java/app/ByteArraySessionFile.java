/*
 * Wraps an in-memory byte array as a session file. openStream hands out the stored bytes
 * unchanged, while toPayloadFile gzip-compresses them into an attachment entry named by entryName.
 * Both treat a null or zero-length array as having no content and return null.
 */
package app;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class ByteArraySessionFile implements SessionFile {
    private final String entryName;
    private final byte[] gzipData;
    private final String reportName;

    ByteArraySessionFile(@androidx.annotation.NonNull String entryName, @androidx.annotation.NonNull String reportName, @Nullable byte[] gzipData) {
        this.entryName = entryName;
        this.reportName = reportName;
        this.gzipData = gzipData;
    }

    @Override
    public String getReportName() {
        return this.reportName;
    }

    @Override
    public InputStream openStream() {
        // Each call returns a fresh stream that reads the stored bytes as they are, without
        // compressing them.
        return isEmpty() ? null : new ByteArrayInputStream(this.gzipData);
    }

    @Override
    public CrashReport.Attachments.FileEntry toPayloadFile() {
        byte[] compressBytes = compressBytes();
        // Returns no entry at all, rather than an empty one, when there is nothing to send or
        // compression failed.
        if (compressBytes == null) {
            return null;
        }
        return CrashReport.Attachments.FileEntry.builder().setContents(compressBytes).setName(this.entryName).build();
    }

    private boolean isEmpty() {
        byte[] bArr = this.gzipData;
        return bArr == null || bArr.length == 0;
    }

    // gzip-compresses the bytes; null when there are none or on an I/O failure
    private byte[] compressBytes() {
        if (isEmpty()) {
            return null;
        }
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gZIPOutputStream.write(this.gzipData);
            // finish() writes the gzip trailer before the buffer is read. The streams close only
            // after the return value is taken, so without this call the returned bytes would be
            // incomplete.
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            return null;
        }
    }
}
