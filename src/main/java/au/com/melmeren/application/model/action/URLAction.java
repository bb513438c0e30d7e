package au.com.melmeren.application.model.action;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import o.BaseAction;

/**
 * The data model of the URL Action for use with zones.
 * <p>
 * A {@code URLAction} contains the url that can be delivered to users.
 * </p>
 */
public final class URLAction extends BaseAction implements Serializable {

    private String url;

    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     * This implementation first checks if the other object is <code>this</code> reference,
     * then if the other object is an instance of {@code URLAction},
     * then checks if it's the same as this object's super,
     * then checks url
     *
     * @param object the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     * @see #hashCode()
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object)
            return true;

        // URLAction is final, so instanceof here matches only this exact class and already rejects
        // null.
        if (!(object instanceof URLAction) || !super.equals(object))
            return false;

        URLAction other = (URLAction) object;

        if (url != null ? !url.equals(other.url) : other.url != null)
            return false;

        return true;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Must mix in exactly the fields equals compares. A null url adds 0, leaving 31 *
        // super.hashCode().
        result = 31 * result + (url != null ? url.hashCode() : 0);

        return result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Returns a string representation of the object. */
    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("class=").append(getClass().getSimpleName()).append(":");
            sb.append("actionName=").append(getActionName()).append(":");
            // The url is form-encoded before printing, so "a b" prints as "a+b" and "/" as "%2F".
            sb.append("url=").append(url != null ? URLEncoder.encode(url, "UTF-8") : null).append(":");
            sb.append("id=").append(getID());

            return sb.toString();
        } catch(UnsupportedEncodingException e) {
            return null;
        }
    }
}
