// Stand-in for Play services' internal OnFailureListener registration: the listener, guarded by lock.
package va;

import com.google.android.gms.tasks.OnFailureListener;

public class FailureListenerHolder {
    public final Object lock = new Object();
    public OnFailureListener listener;
}
