package o;

public interface RetryMenuClickListener {
    public void onRetryMenuClick();
}
