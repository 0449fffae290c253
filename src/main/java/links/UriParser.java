/*
 * Converts each URL string of a LinkContainer into an Android Uri, keeping the input order. A URL
 * whose parsing throws is logged with Log.e under ACRA's log tag and left out, so the list can be
 * shorter than the input. For example, three URLs where the second throws yield a list of two
 * Uris, from the first and third.
 */
package links;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;
import java.util.Iterator;

import config.LinkContainer;
import org.acra.ACRA;
import org.acra.log.ACRALog;
import org.acra.log.AndroidLogDelegate;

public final class UriParser {

    public static ArrayList<Uri> parseUris(LinkContainer container) {
        ArrayList<Uri> list = new ArrayList<>();
        Iterator<String> it = container.urls.iterator();
        while (it.hasNext()) {
            String url = it.next();
            try {
                list.add(Uri.parse(url));
            } catch (Exception e) {
                ACRALog log = ACRA.log;
                String str = ACRA.LOG_TAG;
                String message = SharedHelpers.concat("Failed to parse Uri ", url);
                ((AndroidLogDelegate) log).getClass();
                Log.e(str, message, e);
            }
        }
        return list;
    }
}
