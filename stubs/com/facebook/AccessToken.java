// Stand-in for Facebook's sign-in service: the token of the signed-in profile and its granted permissions.
package com.facebook;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class AccessToken {
    private static AccessToken current;
    final JSONObject profile;
    private final Set<String> permissions;

    public AccessToken(JSONObject profile, Set<String> permissions) {
        this.profile = profile;
        this.permissions = new HashSet<>(permissions);
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
