package common;

import android.content.Context;

/**
 * Holds what the scan and pay header shows: its title, and the balance of the card paid with.
 */
public class PayHeaderHelper {

    private static PayHeaderHelper instance;

    private String header;
    private String scanTitle;
    private boolean showBalance;
    private Double cardBalance;

    public static synchronized PayHeaderHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PayHeaderHelper();
        }
        return instance;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setScanTitle(String scanTitle) {
        this.scanTitle = scanTitle;
    }

    public void setPayingCardBalance(String header, boolean showBalance, Double cardBalance) {
        this.header = header;
        this.showBalance = showBalance;
        this.cardBalance = cardBalance;
    }
}
