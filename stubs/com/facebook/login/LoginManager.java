// Stand-in for Facebook's sign-in service: starts the login screen for result; its answer, OK with the signed-in profile
// as JSON in the "profile" extra, gives a current token with the asked permissions; cancelled gives onCancel, else onError.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    private static final String LOGIN_ACTION = "com.facebook.login.LOGIN";
    private static final int REQUEST_LOGIN = 0x0fb1;
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;
    private Set<String> permissions = new HashSet<>();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The CallbackManager argument is ignored here, unlike the Facebook SDK, which registers
        // the callback with that manager; this stub keeps one callback, replaced by each
        // registration.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.permissions = new HashSet<>(permissions);
        activity.startActivityForResult(new Intent(LOGIN_ACTION), REQUEST_LOGIN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return;
        }
        try {
            String profile = data == null ? null : data.getStringExtra("profile");
            if (resultCode != Activity.RESULT_OK || profile == null) {
                throw new JSONException("login failed with result " + resultCode);
            }
            AccessToken token = new AccessToken(new JSONObject(profile), permissions);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        } catch (JSONException e) {
            callback.onError(new FacebookException(e.getMessage()));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
