// Stand-in for Firebase Auth's TokenRefresher: its logger writes to the Android log.
package mc;

import android.util.Log;

public class TokenRefresher {
    public static final Logger logger = new Logger();

    public static final class Logger {
        public void v(String message) {
            Log.v("TokenRefresher", message);
        }
    }
}
