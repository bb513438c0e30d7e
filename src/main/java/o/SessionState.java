/*
 * Mutable holder of session values kept in public fields with defaults: an empty token, a new
 * HSPolicy, empty lists and maps, and a modifiers set from placeInBox.asBinder(). Callers read and
 * write the fields directly.
 */
package o;

import com.dalvitro.mobile_sdk.main.policy.HSPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class SessionState {
    public MagnifierUpdater updateMagnifier;
    public long timestamp;
    public int count;
    public ReceiveNode receiveNode;
    public boolean cancelled;
    public boolean enabled;
    public DragEndListener dragEnd;
    public String token = "";
    public HSPolicy policy = new HSPolicy();
    /**
     * required and offsets are final, so their contents can change but their references can't; the
     * maps can be swapped.
     */
    public final ArrayList required = new ArrayList<>();
    public HashMap metrics = new HashMap<>();
    public HashMap result = new HashMap<>();
    public Set modifiers = placeInBox.asBinder();
    public final ArrayList offsets = new ArrayList<>();
    public HashMap mapping = new HashMap<>();
}
