// Stand-in for the A/B testing SDK's description of an instant update or a declared winner
// (outside code, not served by any registry): the getters the in-tree QA console reads.
package com.apptimize;

public class ApptimizeInstantUpdateOrWinnerInfo {
    public enum Type {
        INSTANT_UPDATE,
        WINNER
    }

    private final Type type;
    private final String winningTestName;
    private final Long winningTestId;
    private final String winningVariantName;
    private final Long winningVariantId;

    public ApptimizeInstantUpdateOrWinnerInfo(Type type, String winningTestName, Long winningTestId, String winningVariantName, Long winningVariantId) {
        this.type = type;
        this.winningTestName = winningTestName;
        this.winningTestId = winningTestId;
        this.winningVariantName = winningVariantName;
        this.winningVariantId = winningVariantId;
    }

    public Type getType() {
        return type;
    }

    public String getWinningTestName() {
        return winningTestName;
    }

    public Long getWinningTestId() {
        return winningTestId;
    }

    public String getWinningVariantName() {
        return winningVariantName;
    }

    public Long getWinningVariantId() {
        return winningVariantId;
    }
}
