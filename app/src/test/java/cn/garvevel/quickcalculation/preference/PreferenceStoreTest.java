/*
 * Round-trips an AuthInfo through PreferenceStore, which fetches and removes it by its class. get
 * gives null before save and after remove, and gives the saved fields in between.
 */
package cn.garvevel.quickcalculation.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import cn.garvevel.quickcalculation.bean.user.AuthInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {
    @Test
    public void savedObjectComesBackUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test fresh preferences, so nothing is saved yet.
        assertNull(PreferenceStore.get(context, AuthInfo.class));
        PreferenceStore.save(context, new AuthInfo("13800000001", "secret"));
        AuthInfo info = PreferenceStore.get(context, AuthInfo.class);
        assertEquals("13800000001", info.getName());
        assertEquals("secret", info.getPassword());
        // remove needs only the class, not the saved object.
        PreferenceStore.remove(context, AuthInfo.class);
        assertNull(PreferenceStore.get(context, AuthInfo.class));
    }
}
