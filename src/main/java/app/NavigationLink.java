/*
 * Mutable navigation entry holding a link kind, a label and an enabled flag; every setter returns
 * this so calls can be chained. Reads of linkType and label, and writes of linkType, lock on the
 * instance. setLabel, isEnabled and setEnabled do not lock.
 */
package app;

public class NavigationLink {
    private boolean enabled;
    /**
     * Kept when the no-arg constructor is used; that constructor also leaves label null and
     * enabled false.
     */
    private LinkType linkType = LinkType.LINK_NONE;
    private String label;

    public enum LinkType {
        LINK_NONE,
        LINK_EGIFTS,
        LINK_ORDERS,
        LINK_LOCATIONS,
        LINK_CARDS,
        LINK_PERKS,
        LINK_MENU,
        LINK_REDEEM_EGIFT,
        LINK_MENU_ITEM,
        LINK_PERKS_OFFER,
        LINK_MENU_CATEGORY,
        LINK_ORDER_HISTORY,
        LINK_PROFILE,
        LINK_MY_ACCOUNT,
        LINK_HOME,
        LINK_LOGOUT,
        LOGIN,
        LINK_VIEW_REWARDS,
        LINK_CHOOSE_REWARDS,
        LINK_PROGRAM_BENEFITS,
        LINK_CHECKOUT,
        LINK_ORDER_RECEIPT,
        LINK_FAQS,
        LINK_SETTINGS,
        LINK_ENROLLMENT,
        LINK_SCHEDULE_ORDER,
        LINK_REORDER,
        LINK_BADGING_PROGRAM,
        LINK_CHALLENGE,
        LINK_BADGE,
        LINK_POINTS_HISTORY
    }

    public NavigationLink(LinkType linkType2) {
        this.linkType = linkType2;
    }

    public NavigationLink() {
    }

    public LinkType getLinkType() {
        LinkType linkType2;
        synchronized (this) {
            linkType2 = this.linkType;
        }
        return linkType2;
    }

    /**
     * Locks on the same monitor as getLinkType, then returns this for chaining.
     */
    public NavigationLink setLinkType(LinkType linkType2) {
        synchronized (this) {
            this.linkType = linkType2;
        }
        return this;
    }

    public String getLabel() {
        String str;
        synchronized (this) {
            str = this.label;
        }
        return str;
    }

    public NavigationLink setLabel(String label2) {
        this.label = label2;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public NavigationLink setEnabled(boolean enabled2) {
        this.enabled = enabled2;
        return this;
    }
}
