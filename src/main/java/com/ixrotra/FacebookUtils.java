/*
 * Connects Facebook login and Graph API requests to native game code. init registers a login
 * callback whose outcomes reach native code. On success it fetches the profile through getUserInfo
 * and reports it with loginSuccess; a cancel, an error or an empty profile response reports
 * loginFail. The host activity must pass its results to onActivityResult, or the login callbacks
 * never fire, and every native call is posted to the Cocos2d-x GL thread with queueEvent. init
 * must run before login, logout or onActivityResult.
 */
package com.ixrotra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

/**
 * Facebook  API
 */
public class FacebookUtils {


    public static FacebookUtils getInstance;

    /**
     * Static, so the last init call sets it for every instance; login and logout use it.
     */
    private static Cocos2dxActivity activity;
    private CallbackManager callbackManager;

    private  static  String id = null;
    /**
     * Set by each constructor call, so getJavaActivity returns the most recently built instance.
     */
    private  static Object thisObject;

    public FacebookUtils() {

        thisObject = this;
    }


    /**
     * Any exception during setup is caught and ignored, and the login callback is only registered
     * if the SDK call before it succeeds.
     */
    public void init(Cocos2dxActivity activity){
        try
        {
            this.activity = activity;
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
            this.callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {

                        @Override
                        public void onSuccess(final LoginResult loginResult) {
                            Log.e("FacebookUtils", "log success  ");
                            // Native code is not told yet; it hears loginSuccess only after the
                            // profile request answers.
                            getUserInfo(loginResult.getAccessToken());

                        }

                        @Override
                        public void onCancel() {
                            Log.e("FacebookUtils", "log cancel  ");
                            // Native callbacks are queued onto the GL thread instead of being
                            // called from this SDK callback.
                            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

                                @Override
                                public void run() {
                                    loginFail();
                                }
                            });
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.e("FacebookUtils", "log error  "+exception.toString());
                            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

                                @Override
                                public void run() {
                                    loginFail();
                                }
                            });
                        }
                    });
        }
        catch (Exception ex)
        {

        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Requests the user's id, name, gender and picture with the given token; the answer always
     * reaches native code on the GL thread, either as loginSuccess with the JSON text or as
     * loginFail.
     */
    private void getUserInfo(AccessToken accessToken){

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {

            public void onCompleted(final JSONObject jsonObject, final GraphResponse graphResponse) {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

                    @Override
                    public void run() {
                        Log.e("FacebookUtils ", jsonObject + "   "+graphResponse.toString());
                        // A failed request answers no object.
                        if (jsonObject == null) {
                            loginFail();
                            return;
                        }
                        loginSuccess(jsonObject.toString());
                    }
                });

            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,gender,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Asks for the current user's friends, with the same four fields nested under friends; it uses
     * the current token, so it needs a prior login.
     */
    public void getFriendList(){
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(final JSONObject object, final GraphResponse response) {

                Log.e("FacebookUtils ", object + "   "+response.toString());
                // A failed request answers no object, and native code has no callback for it.
                if (object == null) {
                    return;
                }
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

                    @Override
                    public void run() {
                        Log.e("FacebookUtils ", object.toString() + "   "+response.toString());
                        getFriendSuccess(object.toString());
                    }
                });
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "friends{id,name,gender,picture}");
        request.setParameters(parameters);
        request.executeAsync();
    }


    /**
     * True only when a current token exists and carries at least one granted permission.
     */
    public boolean isLogin(){
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return (accessToken != null && !accessToken.getPermissions().isEmpty());
    }

    public  static Object getJavaActivity(){
        return thisObject;
    }

    /**
     * Both branches end in getUserInfo, so native code gets loginSuccess whether or not the login
     * dialog was needed; a token that is already valid skips the dialog.
     */
    public void login(){
        Log.e("FacebookUtils ", "login");
        if(!isLogin()){
            Log.e("FacebookUtils ", "login true");
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends"));
        }else{
            Log.e("FacebookUtils ", "login false");
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            getUserInfo(accessToken);
        }
    }

    public void logout(){
        Log.e("FacebookUtils ", "logout");
        // No native callback follows a logout.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                LoginManager.getInstance().logOut();
            }
        });
    }

    /**
     * All three native methods are called only from the GL thread in this class.
     */
    private native void loginSuccess(String userInfo);

    private native void loginFail();

    private native void getFriendSuccess(String friendInfos);
}
