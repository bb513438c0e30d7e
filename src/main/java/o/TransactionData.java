package o;

/**
 * The state of one token transaction as the handlers read it: whether it is ok, succeeded or
 * failed, the token it carries, and its name with its start and end times.
 */
public interface TransactionData {

    boolean isOk();

    boolean isSuccess();

    boolean isError();

    String getToken();

    String getName();

    long getStartTime();

    long getEndTime();
}
