package common;

/**
 * A link into one of the app's screens, kept by the application from the moment the app is opened
 * by a link until the screen it names has been shown.
 */
public class DeepLink {

    public enum LinkType {
        LINK_NONE,
        LOGIN,
        LINK_HOME,
        LINK_LOGOUT,
        LINK_PROFILE,
        LINK_MY_ACCOUNT,
        LINK_SETTINGS,
        LINK_FAQ,
        LINK_MENU,
        LINK_MENU_CATEGORY,
        LINK_MENU_ITEM,
        LINK_MENU_PRODUCT,
        LINK_ORDERS,
        LINK_REORDER,
        LINK_CHECKOUT,
        LINK_ON_THE_GO,
        LINK_SCHEDULE_ORDER,
        LINK_SCHEDULED_ORDER,
        LINK_ORDER_HISTORY,
        LINK_ORDER_RECEIPT,
        LINK_RECEIPT,
        LINK_TRANSACTION_HISTORY,
        LINK_LOCATIONS,
        LINK_STORE_LOCATOR,
        LINK_CARDS,
        LINK_GIFT_CARD,
        LINK_GIFTING,
        LINK_EGIFTS,
        LINK_EGIFT_CARD,
        LINK_REDEEM_EGIFT,
        LINK_OFFER,
        LINK_PERKS,
        LINK_PERKS_OFFER,
        LINK_REWARDS,
        LINK_VIEW_REWARDS,
        LINK_CHOOSE_REWARDS,
        LINK_REWARD_CATALOG,
        LINK_PROGRAM_BENEFITS,
        LINK_POINTS_HISTORY,
        LINK_BADGE,
        LINK_BADGING_PROGRAM,
        LINK_CHALLENGE
    }

    private LinkType linkType;
    private String linkValue;
    private String id;
    private boolean ordering;
    private boolean flag;

    public DeepLink(LinkType linkType) {
        this.linkType = linkType == null ? LinkType.LINK_NONE : linkType;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public LinkType getType() {
        return linkType;
    }

    /** The kind of the link (the same as {@link #getLinkType()}). */
    public LinkType linkType() {
        return linkType;
    }

    /** Sets the id the link carries and returns this link (the same as {@link #setId}). */
    public DeepLink withId(String id) {
        return setId(id);
    }

    public DeepLink setLinkType(LinkType linkType) {
        this.linkType = linkType == null ? LinkType.LINK_NONE : linkType;
        return this;
    }

    /**
     * The value the link carries, for example an offer, order or menu item id.
     */
    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public String getId() {
        return id;
    }

    public DeepLink setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * True when the link opens the menu for ordering rather than for browsing.
     */
    public boolean isOrdering() {
        return ordering;
    }

    public DeepLink setOrdering(boolean ordering) {
        this.ordering = ordering;
        return this;
    }

    /** True when the link opens the menu for ordering (the same as {@link #isOrdering()}). */
    public boolean isOrderFlow() {
        return ordering;
    }

    public DeepLink setOrderFlow(boolean orderFlow) {
        return setOrdering(orderFlow);
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "DeepLink{" + linkType + (linkValue != null ? ", " + linkValue : "") + (id != null ? ", id=" + id : "") + "}";
    }
}
