/*
 * Plain holder for four values (type, url, alt text and a duration in a long). The JSON mapper
 * fills it through the setters; the four-argument constructor sets all of them at once.
 */
package com.ixverix.android.dunkindonuts.data;

public class InAppMessagingPage {
    private String type;

    private String url;

    private String altText;

    private long duration;

    /**
     * Needed by the JSON mapper, which creates an empty instance and then calls the setters.
     */
    public InAppMessagingPage() {

    }

    public InAppMessagingPage(String type, String url, String altText, long duration) {
        this.type = type;
        this.url = url;
        this.altText = altText;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getAltText() {
        return altText;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
