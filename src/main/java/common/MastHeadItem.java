package common;

/**
 * A masthead of the home screen. Its type says what it does: 2 a favourite order, 3 a featured
 * cluster, 4 a promotion, 5 the manage favourites tile.
 */
public class MastHeadItem {

    private int type;
    private String title;
    private String imageUrl;
    private FavoriteOrder order;
    private MastHeadCluster cluster;

    public MastHeadItem() {
    }

    public MastHeadItem(int type, String title, String imageUrl, FavoriteOrder order, MastHeadCluster cluster) {
        this.type = type;
        this.title = title;
        this.imageUrl = imageUrl;
        this.order = order;
        this.cluster = cluster;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public FavoriteOrder getOrder() {
        return order;
    }

    public MastHeadCluster getCluster() {
        return cluster;
    }
}
