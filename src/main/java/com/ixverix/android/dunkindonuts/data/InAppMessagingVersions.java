/*
 * Holds two integers, an app version and a JSON version, which its JSON mapper sets from the
 * lower-case keys appversion and jsonversion.
 */
package com.ixverix.android.dunkindonuts.data;

public class InAppMessagingVersions {
    private int appVersion;

    private int jsonVersion;

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setJsonVersion(int jsonVersion) {
        this.jsonVersion = jsonVersion;
    }

    public int getJsonVersion() {
        return jsonVersion;
    }
}
