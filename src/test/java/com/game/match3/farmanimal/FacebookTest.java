/*
 * Checks FacebookUtils' login, friend list and logout: the login screen is answered with the
 * profile JSON in the "profile" extra, graph answers arrive on the main looper, and outcomes are
 * read from the loginSuccess, getFriendSuccess and loginFail logs.
 */
package com.game.match3.farmanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.ixrotra.FacebookUtils;

import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class FacebookTest extends AppTestCase {
    private static final String ME = "{\"id\":\"42\",\"name\":\"Ann\",\"gender\":\"female\",\"picture\":{\"url\":\"ann.png\"}}";
    /**
     * PROFILE joins the two: ME without its last brace, a comma, then FRIENDS without its first,
     * giving one object with id, name, gender, picture and friends.
     */
    private static final String FRIENDS = "{\"friends\":{\"data\":[{\"id\":\"7\",\"name\":\"Bob\"}]}}";
    /** Ann's whole profile: her fields and her friends edge. */
    private static final String PROFILE = ME.substring(0, ME.length() - 1) + "," + FRIENDS.substring(1);
    private FacebookUtils facebook;

    @Before
    public void loggedOut() {
        facebook = (FacebookUtils) FacebookUtils.getJavaActivity();
        facebook.logout();
        idle(0);
    }

    /** login() and the login screen's answer, as a person gives it. */
    private void logIn(int result, Intent answer) {
        facebook.login();
        // Hands the answer back to the activity for the intent login started, as the system would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, result, answer);
        idle(0);
    }

    private void logInAsAnn() {
        logIn(Activity.RESULT_OK, new Intent().putExtra("profile", PROFILE));
    }

    @Test
    public void loginGivesTheProfileAndOnceLoggedInNeedsNoScreen() {
        logInAsAnn();
        facebook.login();
        // With a current token login starts no screen, yet still reports the profile, so
        // loginSuccess holds ME twice.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        idle(0);
        assertEquals(List.of(ME, ME), logs("loginSuccess"));
    }

    @Test
    public void friendListGivesTheFriendsEdge() {
        logInAsAnn();
        facebook.getFriendList();
        idle(0);
        assertEquals(List.of(FRIENDS), logs("getFriendSuccess"));
    }

    @Test
    public void sessionLastsUntilLogoutOnTheGlThread() {
        logInAsAnn();
        assertTrue(facebook.isLogin());
        facebook.logout();
        // logout is queued, so the session lasts until idle(0) runs it.
        assertTrue(facebook.isLogin());
        idle(0);
        assertFalse(facebook.isLogin());
    }

    @Test
    public void cancelAndErrorGiveLoginFail() {
        logIn(Activity.RESULT_CANCELED, null);
        logIn(Activity.RESULT_FIRST_USER, null);
        // A cancel and any other non-OK result each log an empty loginFail.
        assertEquals(List.of("", ""), logs("loginFail"));
        assertFalse(facebook.isLogin());
    }

    @Test
    public void failedGraphRequestsGiveLoginFailAndNoFriendList() {
        facebook.getFriendList();
        // getFriendList with no token gave nothing; a token without a profile makes the me request
        // answer with no object, which login reports as one loginFail.
        AccessToken.setCurrentAccessToken(new AccessToken(null, Set.of("public_profile")));
        facebook.login();
        idle(0);
        assertEquals(List.of(""), logs("loginFail"));
        assertTrue(logs("getFriendSuccess").isEmpty());
    }
}
