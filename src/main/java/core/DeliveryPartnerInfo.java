package core;

import com.dunkinbrands.otgo.R;

/**
 * The delivery partners and the names shown for them.
 */
public final class DeliveryPartnerInfo {

    private DeliveryPartnerInfo() {
    }

    public enum Partner {
        Grubhub(R.string.grubhub),
        UberEats(R.string.uber_eats),
        DoorDash(R.string.door_dash);

        public final int nameRes;

        Partner(int nameRes) {
            this.nameRes = nameRes;
        }
    }
}
