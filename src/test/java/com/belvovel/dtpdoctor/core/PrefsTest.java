/*
 * Checks how the app stores prefs. The session written at login sits encrypted in the ddhy_prefer
 * file, comes back after a restart, and is open to the app's other processes through a content
 * provider; a start with consent fills prefs from the server's global config. The last test checks
 * StringCipher on its own.
 */
package com.belvovel.dtpdoctor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.StringCipher;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Prefs and session, global config; then the encryption round trip. */
@RunWith(AppRunner.class)
public class PrefsTest {

    private static final String PROVIDER = "content://com.belvovel.provider.sharedpreferences/";

    @Test
    public void sessionIsStoredEncryptedAndSharedWithOtherProcesses() throws Exception {
        Session.login();
        SharedPreferences file = Screens.app().getSharedPreferences("ddhy_prefer", Context.MODE_PRIVATE);
        // The raw file holds the user id in neither the id field nor the doctor info in clear.
        assertFalse(file.getString("userid", "").contains("100001"));
        assertFalse(file.getString("doc_info", "").contains("100001"));

        // The next start (a new process) reads the session back from the file.
        Screens.app().onCreate();
        // Calling onCreate again reloads the session from the file, and the getters return
        // decrypted values.
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("100001", AppPrefs.getUserId());
        assertEquals("100001", AppPrefs.getDoctorInfo().userId);

        // The app's other processes read and write the same prefs through its content provider.
        ContentResolver resolver = Screens.app().getContentResolver();
        // The path holds string, the key userid and none; the cursor's first column carries the
        // decrypted id.
        try (Cursor cursor = resolver.query(Uri.parse(PROVIDER + "string/userid/none"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("100001", cursor.getString(0));
        }
        ContentValues values = new ContentValues();
        values.put("qrimg", "https://qr.example/1.png");
        // Inserting into puts writes the values into the same prefs, so AppPrefs reads the new
        // value at once.
        resolver.insert(Uri.parse(PROVIDER + "puts"), values);
        assertEquals("https://qr.example/1.png", AppPrefs.getQrImg());
    }

    @Test
    public void globalConfigIsLoadedIntoPrefsOnAStartWithConsent() throws Exception {
        // Consent is stored before the start, because the config is only loaded on a start with
        // consent.
        PreferenceCache.putBoolean("isAgree", true);
        Screens.app().onCreate();
        // Applied field by field; the cost switch comes last.
        Screens.until(() -> !AppPrefs.getCostSwitch().isEmpty());
        assertEquals(StubServer.start().baseUrl() + "logan/upload", AppPrefs.getLogServer());
        assertEquals("400-000-0000", AppPrefs.getDoctorHelpPhone());
        assertEquals("互联网诊疗仅适用于复诊患者", AppPrefs.getRxTips());
        assertEquals("1", AppPrefs.getScoreSwitch());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void stringsRoundTripThroughTheCipher() {
        for (String value : new String[]{"医生 张三", "a+b/c=?&#", "x"}) {
            String stored = StringCipher.encrypt(value);
            // Each stored form differs from its input, including a single character and a string
            // of URL-reserved characters.
            assertNotEquals(value, stored);
            assertEquals(value, StringCipher.decrypt(stored));
        }
        // Values written in clear (PreferenceUtils, defaults) read back as they are.
        assertEquals("plain", StringCipher.decrypt("plain"));
        // An empty string is written as it is, so the raw file holds an empty string rather than a
        // cipher text.
        PreferenceCache.putString("k", "");
        assertEquals("", Screens.app().getSharedPreferences("ddhy_prefer", Context.MODE_PRIVATE).getString("k", null));
    }
}
