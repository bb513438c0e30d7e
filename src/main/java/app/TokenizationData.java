/*
 * Gson-mapped pair of token and type strings, with a getter only for the token and a toString that
 * prints both.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TokenizationData
{
    @SerializedName("token")
    private String token;
    @SerializedName("type")
    private String type;
    
    public String getToken() {
        return this.token;
    }
    
    @Override
    public String toString() {
        return "TokenizationData{type = '" + this.type + '\'' + ',' + "token = '" + this.token + '\'' + '}';
    }
}
