// Stands in for AndroidX ContentInfoCompat.Compat: the parts of a received content payload.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface ContentSource {
    ClipData getClip2();

    int getSource2();

    int getFlags2();

    Uri getLinkUri2();

    Bundle getExtras();

    ContentInfo getContentInfo();
}
