package common;

import org.json.JSONObject;

/**
 * A record that tracks which of its fields changed, so an update request carries only those.
 *
 * @param <T> the kind of linked item the record holds
 */
public interface Editable<T> {

    /** Forgets the changed-field marks, for example after a successful update. */
    void clearEditBitMap();

    /** The body of an update request: the changed fields only. */
    JSONObject toUpdateDataJSONObject();

    /** The body of a password reset request. */
    JSONObject toResetPasswordJSONObject();
}
