package com.ixsavio.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Easy to use Shared Preferences utility class
 */
public final class SharedPrefsUtil {

    /**
     * Lazily created map from file name to its single instance; entries are never removed.
     */
    private static Map<String, SharedPrefsUtil> mInstances = null;

    private String preferenceFile;

    private SharedPrefsUtil(){}

    /**
     * Private constructor, one instance per preferences file
     *
     * @param preferenceFile the SharedPreferences filename
     */
    private SharedPrefsUtil(String preferenceFile) {
        this.preferenceFile = preferenceFile;
    }


    /**
     * Method for retrieving the instance for the given preferences file
     *
     * @param preferenceFile SharedPrefs file name
     * @return the instance for that file
     */
    public static SharedPrefsUtil getInstance(String preferenceFile){

        SharedPrefsUtil instance = null;

        if (mInstances == null) {
            mInstances = new HashMap<String, SharedPrefsUtil>();
        }

        // Repeated calls with the same name return the same object. A null name is accepted and
        // cached like any other key, since HashMap allows null keys.
        if (mInstances.containsKey(preferenceFile)) {
            instance =  mInstances.get(preferenceFile);
        } else {
            instance =  new SharedPrefsUtil(preferenceFile);
            mInstances.put(preferenceFile, instance);
        }

        return instance;
    }

    /**
     * Retrieves a string value from preferences
     *
     * @param context application context
     * @param key key to search
	 * @param defaultValue default value to return should the key be not found
     * @return string value
     */
    public String getString(Context context, String key, String defaultValue){
        // MODE_PRIVATE keeps the file readable only by this app. Each call looks the file up
        // again, so an instance holds nothing but the file name.
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            return preferences.getString(key, defaultValue);
        }
        // Unlike the other getters, this returns null instead of defaultValue when no preferences
        // object is available.
        return null;
    }

    /**
     * Saves a string value under given key
     *
     * @param context application context
     * @param key key to save
     * @param value value to save for key
     * @return true if successful, false if otherwise
     */
    public boolean setString(Context context, String key, String value){
        boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        // Null or empty keys are refused and reported as false without writing; only this setter
        // checks the key. A null value removes the key instead of storing null.
        if (preferences != null && !TextUtils.isEmpty(key)) {
            Editor editor = preferences.edit();
            editor.putString(key, value);
            // commit writes to disk synchronously on the calling thread and returns whether the
            // write succeeded. Each setter commits its own editor, so values saved by separate
            // calls are not stored atomically together.
            result = editor.commit();
        }

        return result;
    }

    /**
     * Retrieves a float value from preferences
     *
     * @param context application context
     * @param key key to search
	 * @param defaultValue default value to return should the key be not found
     * @return float value
     */
    public float getFloat(Context context, String key, float defaultValue){
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            // Reading a key stored under a different type throws ClassCastException rather than
            // returning defaultValue; the same holds for the other typed getters.
            return preferences.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Saves a float value
     *
     * @param context application context
     * @param key to save
     * @param value value to save for key
     * @return true if successful, false if otherwise
     */
    public boolean setFloat(Context context, String key, float value){
        boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putFloat(key, value);
            result = editor.commit();
        }
        return result;
    }

    /**
     * Retrieves a long value for given key
     *
     * @param context application context
     * @param key key to search
	 * @param defaultValue default value to return should the key be not found
     * @return long value
     */
    public long getLong(Context context, String key, long defaultValue){
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            return preferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Saves a long value
     *
     * @param context application context
     * @param key key to save
     * @param value value to save for key
     * @return true if successful, false if otherwise
     */
    public boolean setLong(Context context, String key, long value){
        boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putLong(key, value);
            result = editor.commit();
        }
        return result;
    }

    /**
     * Retrieves an integer value for the given key
     *
     * @param context application context
     * @param key key to search
	 * @param defaultValue default value to return should the key be not found
     * @return integer value
     */
    public int getInteger(Context context, String key, int defaultValue){
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            return preferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Saves an integer value
     *
     * @param context application context
     * @param key key to save
     * @param value value to save for key
     * @return true if successful, false if otherwise
     */
    public boolean setInteger(Context context, String key, int value){
        boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putInt(key, value);
            result = editor.commit();
        }
        return result;
    }

    /**
     * Retrieves a boolean value from preferences
     *
     * @param context application context
     * @param key key to search
	 * @param defaultValue default value to return should the key be not found
     * @return boolean value
     */
    public boolean getBoolean(Context context, String key, boolean defaultValue){
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            return preferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Saves a boolean value under given key
     *
     * @param context application context
     * @param key key to save
     * @param value value to save for key
     * @return true if successful, false if otherwise
     */
    public boolean setBoolean(Context context, String key, boolean value){
        boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            result = editor.commit();
        }
        return result;
    }

    /**
     * Check if a key is in the shared preference map
     *
     * @param context application context
     * @param key key to search
     * @return true if exist, false if does not exist
     */
    public boolean containsKey(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        // Reports presence whatever type the value was stored as.
        return preferences.contains(key);
    }

}
