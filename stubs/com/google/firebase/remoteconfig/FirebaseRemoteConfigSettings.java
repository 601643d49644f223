// Replacement for Firebase Remote Config: its settings, developer mode off.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public boolean isDeveloperModeEnabled() {
        // Fixed false, unlike Firebase, which reports the value set.
        return false;
    }
}
