/*
 * Reports the disk space used by the "assetpacks" directory under the app's files directory,
 * summing file lengths recursively on each call.
 */
package o;

import android.content.Context;

import java.io.File;

final class AssetPackSizeCalculator {
    private final Context context;

    private static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long j = 0;
        File[] listFiles = file.listFiles();
        // listFiles returns null on an I/O error, so such a directory counts as zero bytes.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                j += directorySize(listFiles[i]);
            }
        }
        return j;
    }

    AssetPackSizeCalculator(Context context) {
        this.context = context;
    }

    final long getSize() {
        return directorySize(new File(this.context.getFilesDir(), "assetpacks"));
    }
}
