/*
 * Checks fireBase's player properties, logged as name=value, and its reads of remote config
 * numbers.
 */
package com.game.match3.farmanimal;

import static org.junit.Assert.assertEquals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FirebaseTest extends AppTestCase {
    @Test
    public void playerPropertiesEachSetTheirOwn() {
        fireBase.PayingUsers(3);
        fireBase.PaidDesire(2);
        fireBase.UserProgress(4);
        assertEquals(List.of("Paying_users=3", "Paid_desire=2", "User_progress=4"), logs("FirebaseAnalytics"));
    }

    @Test
    public void playerPropertiesOutsideTheirRangeAreEmpty() {
        // Past the values accepted above, the property is still set, but empty.
        fireBase.PayingUsers(4);
        fireBase.PaidDesire(3);
        fireBase.UserProgress(0);
        assertEquals(List.of("Paying_users=", "Paid_desire=", "User_progress="), logs("FirebaseAnalytics"));
    }

    @Test
    public void remoteConfigNumberIsTheDefaultUntilAFetchedValueIsActive() {
        // Reads give the default 3 first; publishing 5 changes nothing until the fetch begun by
        // the next read completes under idle(0).
        assertEquals(3, fireBase.Getintfrom_firebase("advertising_frequency"));
        idle(0);
        assertEquals("Fetch Succeeded", ShadowToast.getTextOfLatestToast());
        FirebaseRemoteConfig.publish("advertising_frequency", "5");
        assertEquals(3, fireBase.Getintfrom_firebase("advertising_frequency"));
        idle(0);
        assertEquals(5, fireBase.Getintfrom_firebase("advertising_frequency"));
    }
}
