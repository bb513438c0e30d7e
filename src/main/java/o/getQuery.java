package o;

public interface getQuery {
    public void onRetryMenuClick();
}
