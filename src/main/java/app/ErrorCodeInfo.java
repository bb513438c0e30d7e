/*
 * Carries an error's primary code, fallback code and detail text, and getCode picks the first
 * usable code.
 */
package app;

import android.text.TextUtils;

public class ErrorCodeInfo {

    private String primaryCode;
    private String fallbackCode;
    private String detail;

    public ErrorCodeInfo(String primaryCode, String fallbackCode, String detail) {
        this.primaryCode = primaryCode;
        this.fallbackCode = fallbackCode;
        this.detail = detail;
    }

    public String getFallbackCode() {
        return fallbackCode;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPrimaryCode() {
        return primaryCode;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a primary of "" with a fallback of "E42"
     * yields "E42", and with both empty the fixed unknown-code string comes back.
     */
    public String getCode() {
        if(TextUtils.isEmpty(primaryCode)){
            if(TextUtils.isEmpty(fallbackCode)){
                return "UNKNOWN_ERROR_CODE";
            }else
                return fallbackCode;
        }
        return primaryCode;
    }

}
