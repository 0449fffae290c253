// Stand-in for Facebook's CallbackManagerImpl.Callback (obfuscated app.attachment.h_2).
package app.attachment;

import android.content.Intent;

public interface h_2 {
    boolean a(int resultCode, Intent data);
}
