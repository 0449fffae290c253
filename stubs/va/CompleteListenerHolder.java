// Stand-in for Play services' internal OnCompleteListener registration: the listener, guarded by lock.
package va;

import com.google.android.gms.tasks.OnCompleteListener;

public class CompleteListenerHolder {
    public final Object lock = new Object();
    public OnCompleteListener listener;
}
