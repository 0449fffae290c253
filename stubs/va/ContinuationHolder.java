// Stand-in for Play services' internal continueWith registration: the continuation and the
// result it fills.
package va;

import com.google.android.gms.tasks.Continuation;

public class ContinuationHolder {
    public Continuation continuation;
    public CallableResultHolder result;
}
