// Stand-in for Play services' internal task result (zzw): set once to a result, an exception or
// cancelled.
package va;

public class CallableResultHolder {
    public Object result;
    public Exception exception;
    public boolean canceled;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void cancel() {
        this.canceled = true;
    }
}
