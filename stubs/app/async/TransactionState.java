// Stand-in for Realm's async transaction state: the realm and the caller's success and error
// callbacks.
package app.async;

public final class TransactionState {
    public Object realm;
    public Object successCallback;
    public Object errorCallback;
}
