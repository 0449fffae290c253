// Stand-in for Play services' internal OnSuccessListener registration: the listener, guarded by lock.
package va;

import com.google.android.gms.tasks.OnSuccessListener;

public class SuccessListenerHolder {
    public final Object lock = new Object();
    public OnSuccessListener listener;
}
