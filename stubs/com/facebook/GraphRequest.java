// Stand-in for Facebook's Graph API: a "me" request answers (on the main looper) with the requested top-level fields
// of the signed-in profile, or, with no token or one for no profile, with an error: no object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Sub-field selections such as friends{id,name} are dropped: the whole edge is answered.
        String[] fields = parameters.getString("fields").replaceAll("\\{[^}]*\\}", "").split(",");
        try {
            // Without a profile: null object, no error here; Facebook's response reports the
            // error.
            JSONObject me = token == null || token.profile == null ? null : new JSONObject(token.profile, fields);
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
