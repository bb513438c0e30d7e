/*
 * Callbacks for a transaction's data or exception, each answering with a boolean.
 */
package o;

interface TransactionHandler {

    boolean handle(TransactionData data);

    boolean onFailure(Exception exc);
}
