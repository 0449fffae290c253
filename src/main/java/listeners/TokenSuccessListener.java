package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listeners; {@code id} 4 keeps the instance ID token the push service asked for in the
 * array it was given.
 */
public final class TokenSuccessListener implements OnSuccessListener<Object> {
    public final Object owner;
    public final String[] token;
    public final int id;

    public TokenSuccessListener(Object owner, String[] token, int id) {
        this.owner = owner;
        this.token = token;
        this.id = id;
    }

    @Override
    public final void onSuccess(Object result) {
        token[0] = (String) result;
    }
}
