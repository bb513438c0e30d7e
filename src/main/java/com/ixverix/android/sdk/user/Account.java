/*
 * Holds one account's session token, its expiry and the details of a connected external account,
 * each kept as a plain string that Gson fills from the JSON keys named in the annotations. Callers
 * read and replace the values through the getters and setters, and clone yields a copy.
 */
package com.ixverix.android.sdk.user;

import com.google.gson.annotations.SerializedName;

public class Account implements Cloneable {

    @SerializedName ("token")
    private String token;

    @SerializedName ("tokenExpires")
    private String tokenExpires;

    @SerializedName ("connectedAccountType")
    private String connectedAccountType;

    @SerializedName ("connectedAccountUserName")
    private String connectedAccountUserName;

    @SerializedName ("connectedAccountUserId")
    private String connectedAccountUserId;

    public String getConnectedAccountType() {
        return connectedAccountType;
    }

    public String getConnectedAccountUserId() {
        return connectedAccountUserId;
    }

    public String getConnectedAccountUserName() {
        return connectedAccountUserName;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExpires() {
        return tokenExpires;
    }

    public void setConnectedAccountType(String connectedAccountType) {
        this.connectedAccountType = connectedAccountType;
    }

    public void setConnectedAccountUserId(String connectedAccountUserId) {
        this.connectedAccountUserId = connectedAccountUserId;
    }

    public void setConnectedAccountUserName(String connectedAccountUserName) {
        this.connectedAccountUserName = connectedAccountUserName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpires(String tokenExpires) {
        this.tokenExpires = tokenExpires;
    }

    public boolean isTokenValid() {
        return false;
    }

    /**
     * A shallow field copy from Object.clone is enough here because every field is an immutable
     * String, so changing a field on the copy never touches the original.
     */
    @Override
    protected Account clone () throws CloneNotSupportedException {
        return (Account) super.clone();
    }
}
