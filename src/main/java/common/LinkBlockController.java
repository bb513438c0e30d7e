package common;

/**
 * Holds the type of the deep link being handled, so that a second link of a type is not handled
 * while the first is still open.
 */
public class LinkBlockController {

    public enum LinkType {
        LINK_NONE,
        LINK_REWARDS,
        LINK_CHOOSE_REWARDS,
        LINK_VIEW_REWARDS,
        LINK_PROGRAM_BENEFITS
    }

    private LinkType linkType = LinkType.LINK_NONE;

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }
}
