/*
 * Stores one JSON model per file name in the app's private file storage. getInstance keeps one
 * store per file name in a static map, so every caller that names the same file shares one object
 * and its lock. writeJson, readJson and delete are all synchronized on that object, so they never
 * overlap for the same file.
 */
package o;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileStore {
	/**
	 * Keyed by file name only. The Context from the first call for a name is kept, and contexts
	 * passed in later calls are ignored.
	 */
	private static final Map<String, FileStore> instances = new HashMap<>();
	private final Context context;
	private final String fileName;

	private FileStore(Context context, String fileName) {
		this.context = context;
		this.fileName = fileName;
	}

	public synchronized Void writeJson(JsonModel json) throws IOException {
		// MODE_PRIVATE replaces any existing content rather than appending, so each write stores
		// the whole model.
		FileOutputStream fos = this.context.openFileOutput(this.fileName, Context.MODE_PRIVATE);
		try {
			fos.write(json.toString().getBytes("UTF-8"));
		} finally {
			fos.close();
		}
		return null;
	}

	String getFileName() {
		return this.fileName;
	}

	// Returns null when the file is missing or does not hold valid JSON.
	public synchronized JsonModel readJson() throws IOException {
		FileInputStream fis = null;
		try {
			fis = this.context.openFileInput(this.fileName);

			int size = fis.available();

			byte[] buffer = new byte[size];
			fis.read(buffer, 0, buffer.length);

			String json = new String(buffer, "UTF-8");

			JsonModel object = JsonModel.fromJson(new JSONObject(json));
			return object;
		} catch (JSONException | FileNotFoundException e) {
			return null;
		} finally {
			if (fis != null) fis.close();
		}
	}

	public synchronized Void delete() {
		context.deleteFile(this.fileName);
		return null;
	}

	public static  synchronized FileStore getInstance(Context context, String fileName) {
		if (!instances.containsKey(fileName)) {
			instances.put(fileName, new FileStore(context, fileName));
		}

		return instances.get(fileName);
	}
}
