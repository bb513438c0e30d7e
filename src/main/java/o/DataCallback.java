package o;

import common.ResultCallback;

/**
 * Receives the result of a data store request: the raw response (mostly the JSON text of the
 * reply) with its status code, or the error. The order and menu managers implement it raw and
 * cast the response to the type each request returns.
 */
public interface DataCallback<T> extends ResultCallback<T> {
}
