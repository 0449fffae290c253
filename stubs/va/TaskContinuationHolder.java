// Stand-in for Play services' internal continueWithTask registration: the continuation, and the result
// that the task it returns is forwarded to.
package va;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Continuation;

public class TaskContinuationHolder implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Continuation continuation;
    public final CallableResultHolder result = new CallableResultHolder();

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }
}
