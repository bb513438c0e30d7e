package au.com.melmeren.application.model.action;

import java.io.Serializable;

import o.BaseAction;

/**
 * The data model of the Message Action for use with zones.
 * <p>
 * A {@code MessageAction} contains the message to be delivered to users.
 * </p>
 */
public final class MessageAction extends BaseAction implements Serializable {

    private String iconURL;
    private String message;
    private String title;

    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     * This implementation first checks if the other object is <code>this</code> reference,
     * then if the other object is an instance of {@code MessageAction},
     * then checks if it's the same as this object's super,
     * then checks iconURL, message, title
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

        // The class is final, so instanceof admits only MessageAction itself and also rejects
        // null. BaseAction state must match as well.
        if (!(object instanceof MessageAction) || !super.equals(object))
            return false;

        MessageAction other = (MessageAction) object;

        // Each field counts as equal only when both sides are null or both hold equal strings.
        if (iconURL != null ? !iconURL.equals(other.iconURL) : other.iconURL != null)
            return false;
        if (message != null ? !message.equals(other.message) : other.message != null)
            return false;
        if (title != null ? !title.equals(other.title) : other.title != null)
            return false;

        return true;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Returns a string representation of the object. */
    @Override
    public String toString() {

        // iconURL is left out, so instances that differ only in icon print alike. A null field
        // prints as "null".
        StringBuilder sb = new StringBuilder();
        // The class is final, so the literal class name always matches the runtime class.
        sb.append("class=").append(MessageAction.class.getSimpleName()).append(":");
        sb.append("actionName=").append(getActionName()).append(":");
        sb.append("message=").append(message).append(":");
        sb.append("title=").append(title).append(":");
        sb.append("id=").append(getID());

        return sb.toString();
    }
}
