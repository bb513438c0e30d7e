/*
 * Stores Serializable values on disk under lowercased keys through a DiskCache kept in the
 * appsettings folder of the app's files directory. The constructor opens the cache at once, wiping
 * its directory and retrying when opening throws, and then warms it on first launch or when it
 * reports a size under 1000. Reads, writes and removals check cacheUsable first and log instead of
 * throwing when something fails, so callers see null or a silent no-op.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class PersistentCache implements KeyValueCache {

    /**
     * SharedPreferences file that holds only the first-time flag read by isFirstTime.
     */
    private final String preferencesFileName = "appmanagerfirsttime.dat";
    private final String firstTimeKey = "First Time Boolean";
    private DiskCache cache;
    /**
     * Set by the most recent open attempt; while it is false, put, get and remove only log a
     * warning.
     */
    private boolean cacheUsable;
    private final Context context;
    @Override
    public Object get(String key) {

        if (key == null) {
            return null;
        }

        // Lowercasing matches put, so "Menu" and "MENU" read the same entry.
        String key_lower = key.toLowerCase();

        Object o = getFromCache2(key_lower);

        return o;
    }

    @Override
    public void put(String name, Object o)
    {
        // A null or empty name, or a null or non-Serializable value, is dropped without any error
        // reaching the caller.
        if(name!=null && o!=null && !name.equals("") && (o instanceof Serializable)){
            String name_lower = name.toLowerCase();
            putInCache(name_lower, (Serializable) o);
        }
    }

    public PersistentCache() {
        context = (new CardfreeInjectorWrapper()).getContext();
        initializeCache();
    }

    private void initializeCache() {
        // The loop makes at most three attempts (attempt 0, 1 and 2) and stops as soon as a
        // DiskCache has been built; a constructor that throws leaves cache null.
        int attempt = 0;

        String cachePath = context.getFilesDir().toString() + File.separator + "appsettings";
        File cacheFile   = new File(cachePath);

        do {
            try {
                CacheContentType[] contentTyp = { new DefaultContentType(), new ContextContentType(context) };
                String[]   certificates = {};
                cache          = new DiskCache(1, cacheFile, contentTyp, certificates, 20971520L);
                cacheUsable    = true;
            } catch (Exception e) {
                cacheUsable = false;
            }

            //The cache couldn't be opened: clear out whatever is in its directory before trying again.
            if(!cacheUsable) {
                try {
                    deleteContents(cacheFile);
                } catch (Exception ex) {
                    ErrorLog.logException(ex);
                }
            }

            attempt++;
        }
        while(attempt <= 2 && cache == null);

        // isFirstTime is evaluated first, so the flag is cleared on the first construction;
        // getSize is consulted only when it is not the first time and a cache exists.
        if(isFirstTime() || (cache != null && cache.getSize() < 1000)) {
            LogInstrumentation.i("CACHE", "first time warm");
            warmCache();
        }
    }

    public void putInCache(String key, Serializable value) {
        LogInstrumentation.i("CACHE", "putInCache(" + key + ")");

        if(cacheUsable) {
            try {
                // This branch reruns the whole initialization, including any warm-up, when put
                // finds no cache while cacheUsable is true.
                if(cache == null) {
                    initializeCache();
                }

                    cache.put(key, value);

            } catch(Exception e) {
                ErrorLog.logException(e);
            }
        } else {
            LogInstrumentation.w("CACHE", "putInCache(" + key + "), isCacheUsable == false");
        }
    }

    /**
     * Unlike get and put, the key is not lowercased, so to reach entries written through put the
     * caller must pass the lowercased form.
     */
    public void removeKey(String key) {
        if(cacheUsable) {
            try {
                if(cache == null) {
                    return;
                }
                cache.remove(key);
            } catch(Exception e) {
                ErrorLog.logException(e);
            }
        } else {
            LogInstrumentation.w("CACHE", "removeKey(" + key + "), isCacheUsable == false");
        }
    }


    public Object getFromCache2(String key) {

        LogInstrumentation.i("CACHE", "getFromCache(" + key + ")");

        Object returnObject = null;

        if(cacheUsable) {
            boolean wasError = false;

            try {
                if(cache == null) {
                    return null;
                }
                returnObject = cache.get(key);

            } catch (Exception e) {
                ErrorLog.logException(e);
                wasError = true;
            }

            // After a read throws, that key is removed so the failing entry is not kept; an error
            // during removal is only logged.
            if(wasError) {
                //Remove key if it does exist.  Don't really care if it fails.
                try {
                    cache.remove(key);

                } catch(Exception ex) {
                    ErrorLog.logException(ex);
                }
            }
        } else {
            LogInstrumentation.w("CACHE", "isCacheUsable = false. getFromCache(" + key + ")");
        }

        // A single warning covers a missing key, a failed read and an unusable cache alike.
        if(returnObject == null) {
            LogInstrumentation.w("CACHE", "returnObject == null for key " + key);
        }

        return returnObject;
    }

    public void warmCache() {
        try {
            cache.warmUp();
        } catch(Exception e) {
            ErrorLog.logException(e);
        }
    }

    /**
     * The first call returns true and stores false, so every later call returns false, even within
     * the same process; apply writes the change in the background.
     */
    public boolean isFirstTime() {
        SharedPreferences settings = context.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE);
        boolean b = settings.getBoolean(firstTimeKey, true);

        //Next time won't be first time.
        if(b) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(firstTimeKey, false);
            editor.apply();
        }
        return b;
    }

    /**
     * Works depth first and empties the directory without deleting the directory itself. It stops
     * with an IOException at the first file that cannot be deleted, or when listFiles returns null
     * because the path is not a readable directory.
     */
    private void deleteContents(File dir) throws IOException {
        LogInstrumentation.i("CACHE", "delete contents");
        File[] contents = dir.listFiles();
        if (contents != null) {
            for (File file : contents) {
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                if (!file.delete()) {
                    throw new IOException("failed to delete file: " + file);
                }
            }
        } else {
            throw new IOException("not a readable directory: " + dir);
        }
    }

}
