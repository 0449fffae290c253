// Stand-in for Facebook's profile request callback: the "me" response or the failure.
package app.attachment;

import com.facebook.l_2;

import org.json.JSONObject;

public interface GraphRequestCallback {
    void onSuccess(JSONObject jsonObject);

    void onFailure(l_2 e);
}
