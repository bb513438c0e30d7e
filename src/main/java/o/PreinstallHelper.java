/*
 * Applies preinstall attribution data to an InstallParams object. load reads a file path from a
 * system property through reflection, then reads and parses that file as JSON on a new background
 * thread. parseApps takes the entry for this app under the "apps" key: campaign and partner values
 * are set only when none are stored in preferences, and all other keys become generic params.
 * parseUtmParams fills campaign and partner from UTM referring params, but only when neither value
 * is already stored.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class PreinstallHelper {
    public static void load(InstallParams installParams, Context context) {
        // A null installParams or an empty or missing path makes load do nothing.
        if (installParams != null) {
            String filePath = getPreinstallPath();
            if (!TextUtils.isEmpty(filePath)) {
                readFile(filePath, installParams, context);
            }
        }

    }

    // Reads the preinstall file path from the system properties; null if unavailable.
    private static String getPreinstallPath() {
        String filePath;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", new Class[]{String.class});
            filePath = (String) get.invoke(null, new Object[]{"io.branch.preinstall.apps.path"});
        } catch (Exception e) {
            filePath = null;
        }

        return filePath;
    }

    private static void readFile(final String path, final InstallParams installParams, final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder json = new StringBuilder();

                    File file = new File(path);

                    // Lines are appended without separators, so the parsed text is the file's
                    // lines joined together and trimmed.
                    BufferedReader br = new BufferedReader((new FileReader(file)));
                    try {
                        String sCurrentLine;

                        while ((sCurrentLine = br.readLine()) != null) {
                            json.append(sCurrentLine);
                        }
                    } finally {
                        br.close();
                    }

                    JSONObject jsonObject = new JSONObject(json.toString().trim());

                    // Every failure here, including a missing file, unreadable text or invalid
                    // JSON, ends as a verbose log on the background thread; installParams is then
                    // left unchanged.
                    if (TextUtils.isEmpty(JSONObjectInstrumentation.toString(jsonObject))) {
                        throw new FileNotFoundException();
                    } else {
                        parseApps(jsonObject, installParams, context);
                    }
                } catch (FileNotFoundException e1) {
                    PreinstallLogger.verbose(e1.getMessage());
                } catch (IOException e2) {
                    PreinstallLogger.verbose(e2.getMessage());
                } catch (JSONException e3) {
                    PreinstallLogger.verbose(e3.getMessage());
                }

            }
        });

        thread.start();
    }

    public static void parseApps(JSONObject json, InstallParams installParams, Context context) {
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            String key = keys.next();

            try {
                // Only the "apps" key is used, and only when its value is a JSON object; other
                // top-level keys are skipped.
                if (key.equals("apps") && json.get(key) instanceof JSONObject) {
                    JSONObject appDict = json.getJSONObject(key);

                    // JSONObject.get throws JSONException when this app's key is absent; the catch
                    // below logs it and moves on to the next top-level key.
                    if (appDict.get(AppKeys.getAppKey(context)) != null) {
                        JSONObject appId = json.getJSONObject(key).getJSONObject(AppKeys.getAppKey(context));

                        Iterator<String> appKeys = appId.keys();

                        while (appKeys.hasNext()) {
                            String appKey = appKeys.next();

                            // Example: the app's object holds the campaign key and one other key.
                            // With no stored campaign, the campaign goes to setCampaign and the
                            // other to addParam. If a campaign is already stored, it falls through
                            // to addParam as a generic param.
                            if (appKey.equals(ParamKeys.Preinstall.campaign.getKey()) && TextUtils.isEmpty(PrefsReader.getInstance(context).getString(ParamKeys.Preinstall.campaign.getKey()))) {
                                installParams.setCampaign(appId.get(appKey).toString());
                            } else if (appKey.equals(ParamKeys.Preinstall.partner.getKey()) && TextUtils.isEmpty(PrefsReader.getInstance(context).getString(ParamKeys.Preinstall.partner.getKey()))) {
                                installParams.setPartner(appId.get(appKey).toString());
                            } else {
                                installParams.addParam(appKey, appId.get(appKey).toString());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                PreinstallLogger.verbose(e.getMessage());
            }
        }
    }

    public static void parseUtmParams(Context context, HashMap<String, String> referringParams) {
        // Writes to the shared InstallParams instance rather than to a caller-supplied one.
        InstallParams installParams = InstallParams.getInstance();
        PrefsReader prefs = PrefsReader.getInstance(context);
        // Runs only when neither the partner nor the campaign preference is set, so stored
        // preinstall values take priority over UTM values.
        if (TextUtils.isEmpty(prefs.getString(ParamKeys.Preinstall.partner.getKey())) && TextUtils.isEmpty(prefs.getString(ParamKeys.Preinstall.campaign.getKey()))) {
            if (!TextUtils.isEmpty(referringParams.get(ParamKeys.Utm.UTMCampaign.getKey()))) {
                installParams.setCampaign((String) referringParams.get(ParamKeys.Utm.UTMCampaign.getKey()));
            }
            if (!TextUtils.isEmpty(referringParams.get(ParamKeys.Utm.UTMMedium.getKey()))) {
                // The UTM medium value is used as the partner.
                installParams.setPartner((String) referringParams.get(ParamKeys.Utm.UTMMedium.getKey()));
            }
        }
    }
}
