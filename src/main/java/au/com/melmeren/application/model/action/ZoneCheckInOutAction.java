package au.com.melmeren.application.model.action;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import o.BaseAction;
import o.SetHashUtil;
import o.SetUtil;
import o.SuppressRule;

/**
 * The data model of the ZoneCheckInOutAction.
 */
public class ZoneCheckInOutAction extends BaseAction implements Serializable {

    private boolean checkOut;
    private boolean notifyApplication;
    /**
     * Starts as an empty set rather than null, and no method here replaces it.
     */
    private Set<SuppressRule> suppressRules = new HashSet<SuppressRule>();
    private double suppressionSeconds;
    private String zoneId;
    private String zoneName;
    private String zoneDescription;

    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     * This implementation first checks if the other object is <code>this</code> reference,
     * then if the other object's class is exactly {@code ZoneCheckInOutAction},
     * then checks checkOut, notifyApplication, suppressionSeconds, suppressRules, zoneId, zoneName, zoneDescription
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

        // An exact class check is used, not instanceof, because this class is not final. A
        // subclass instance never equals a ZoneCheckInOutAction, which keeps equals symmetric.
        if (object == null || ZoneCheckInOutAction.class != object.getClass())
            return false;

        ZoneCheckInOutAction other = (ZoneCheckInOutAction) object;

        if (checkOut != other.checkOut)
            return false;
        if (notifyApplication != other.notifyApplication)
            return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // doubleToLongBits in hashCode.
        if (Double.compare(other.suppressionSeconds, suppressionSeconds) != 0)
            return false;
        // Set equality goes through SetUtil.equalSets. Any two sets it calls equal must get the
        // same SetHashUtil.hashOf value below.
        if (suppressRules != null ? !SetUtil.equalSets(suppressRules, other.suppressRules) : other.suppressRules != null)
            return false;
        if (zoneId != null ? !zoneId.equals(other.zoneId) : other.zoneId != null)
            return false;
        if (zoneName != null ? !zoneName.equals(other.zoneName) : other.zoneName != null)
            return false;

        if (zoneDescription != null ? !zoneDescription.equals(other.zoneDescription) : other.zoneDescription != null)
            return false;

        return true;
    }

    public double getSuppressionSeconds() {
        return suppressionSeconds;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // true adds 1 and false adds 0 before the next multiply by 31, so field order changes the
        // result.
        result = 31 * result + (checkOut ? 1 : 0);
        result = 31 * result + (notifyApplication ? 1 : 0);
        result = 31 * result + (suppressRules != null ? SetHashUtil.hashOf(suppressRules) : 0);
        // Folds the 64 bits into 32. 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000. 0.0 gives
        // 0, while -0.0 gives 0x80000000.
        long temp = Double.doubleToLongBits(suppressionSeconds);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (zoneId != null ? zoneId.hashCode() : 0);
        result = 31 * result + (zoneName != null ? zoneName.hashCode() : 0);
        result = 31 * result + (zoneDescription != null ? zoneDescription.hashCode() : 0);

        return result;
    }

    public boolean isCheckOut() {
        return checkOut;
    }

    public void setCheckOut(boolean checkOut) {
        this.checkOut = checkOut;
    }

    public void setNotifyApplication(boolean notifyApplication) {
        this.notifyApplication = notifyApplication;
    }

    public void setSuppressionSeconds(double suppressionSeconds) {
        this.suppressionSeconds = suppressionSeconds;
    }

    public void setZoneDescription(String zoneDescription) {
        this.zoneDescription = zoneDescription;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
