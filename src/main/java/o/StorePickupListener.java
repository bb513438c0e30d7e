/*
 * Callback that receives the store pickup option a user chose. The nested enum ties each option to
 * a numeric code, an API string and a display label.
 */
package o;

public interface StorePickupListener
{
    void onStorePickupClick(final PickupType p0);
    
    public enum PickupType
    {
        WALKIN(0, "WALK-IN", "Walk-In"), 
        DRIVETHRU(1, "DRIVE-THRU", "Drive-Thru"), 
        CURBSIDE(2, "CURBSIDE", "Curbside"), 
        WALKUP(3, "WALK-UP", "Walk-Up");
        
        private final int code;
        private String apiName;
        private String displayName;
        
        /**
         * Codes are given explicitly, and fromCode matches on these values, not on ordinal().
         */
        private PickupType(final int code, final String apiName, final String displayName) {
            this.code = code;
            this.apiName = apiName;
            this.displayName = displayName;
        }
        
        /**
         * Maps a stored code back to its constant; any code outside 0..3 returns null, so callers
         * must handle a missing type.
         */
        public static PickupType fromCode(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 0: {
                    return PickupType.WALKIN;
                }
                case 1: {
                    return PickupType.DRIVETHRU;
                }
                case 2: {
                    return PickupType.CURBSIDE;
                }
                case 3: {
                    return PickupType.WALKUP;
                }
            }
        }
        
        public int getCode() {
            return this.code;
        }
        
        public String getApiName() {
            return this.apiName;
        }
        
        public String getDisplayName() {
            return this.displayName;
        }
    }
}
