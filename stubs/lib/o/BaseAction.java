// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from the Java actions in au.com.melmeren.application.model.action that extend it: the id and
// name every rule action has, compared in equals and hashCode.
package o;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

public abstract class BaseAction implements Serializable {
    private String id = UUID.randomUUID().toString();
    private String actionName = getClass().getSimpleName();

    public String getID() {
        return id;
    }

    public String getActionName() {
        return actionName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BaseAction other = (BaseAction) object;
        return Objects.equals(id, other.id) && Objects.equals(actionName, other.actionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, actionName);
    }
}
