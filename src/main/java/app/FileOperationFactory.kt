/*
 * Returns ExistingFileOperation or MissingFileOperation depending on whether the given path
 * exists, passing the context to the one it creates.
 */
package app

import android.content.Context

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.File

public class FileOperationFactory {

    companion object {
        public fun createNode(file: String, context: Context): FileOperation {
            val file1 = File(file)
            var device: FileOperation;
            // Existence is checked only once, here, so a file created or deleted later does not
            // change the returned object.
            if (file1.exists()) {

                LogInstrumentation.d("FileOperationFactory", "file exists")
                device = ExistingFileOperation(context)
            } else {
                LogInstrumentation.d("FileOperationFactory", "file doesnot exists")
                device = MissingFileOperation(context)
            }
            return device
        }
    }
}
