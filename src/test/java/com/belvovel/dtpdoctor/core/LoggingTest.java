/*
 * Checks the app's logging end to end. A crash is flagged in PreferenceCache and its log is
 * uploaded to the stub server on the next start; log calls land as JSON lines in today's Logan
 * file; and a click on the home screen is written there as well. The helper logged flushes Logan
 * and then scans that file, so the app must have initialized Logan before it is called, or Logan.f
 * throws.
 */
package com.belvovel.dtpdoctor.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.stub.server.StubServer;
import com.dianping.logan.Logan;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Crash capture and upload, logging over Logan, woven clicks to EventLogger. */
@RunWith(AppRunner.class)
public class LoggingTest {

    @Test
    public void crashIsRecordedAndItsLogUploadedOnTheNextStart() throws Exception {
        Session.login();
        Screens.app().onCreate();
        // The crash upload needs the log server address from the global config, so the test waits
        // until it is stored.
        Screens.until(() -> !AppPrefs.getLogServer().isEmpty());

        // The uncaught exception hits a separate thread, so the app's crash handling runs without
        // failing the test thread; join makes the flag written before it is read.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        assertTrue(PreferenceCache.getBoolean("APP_CRASHED", false));

        Screens.app().onCreate();
        // The second start uploads the log and clears the flag, so polling for false waits for the
        // upload.
        Screens.until(() -> !PreferenceCache.getBoolean("APP_CRASHED", true));
        // The upload is filed under the user id and today's date.
        String log = StubServer.start().logUpload("100001/" + LocalDate.now());
        assertTrue(log.contains("崩溃!") && log.contains("boom"));
    }

    @Test
    public void logsOfInfoAndAboveAreWrittenToTodaysFile() throws Exception {
        Screens.launch();
        Logs.debug(Logs.LogType.OTHER, "debug only");
        Logs.error(Logs.LogType.NET, new SocketTimeoutException("slow"));
        // Level in the top bits, category in the low ones.
        assertTrue(logged("com.belvovel.dtpdoctor.main.SplashActivity created", 2 << 28 | 2));
        // 4 << 28 is 0x40000000 with zero in the low bits; the entry checked before it, 2 << 28 |
        // 2, is 0x20000002.
        assertTrue(logged("java.net.SocketTimeoutException: slow", 4 << 28));
        // The debug call is below the level written to the file, so no line carries flag 1 << 28 |
        // 3.
        assertFalse(logged("debug only", 1 << 28 | 3));
    }

    @Test
    public void wovenClickReachesEventLogger() throws Exception {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.view(main, "tv_call_phone").performClick();
        assertTrue(logged("HomeFragment.onViewClicked(View)[ id:" + Screens.view(main, "tv_call_phone").getId()
                + ",resId:tv_call_phone ]", 2 << 28 | 2));
    }

    /** Whether today's Logan file holds a line containing text with that flag. */
    private static boolean logged(String text, int flag) throws Exception {
        // Flushes buffered entries first, so the latest writes are in the file; a missing file
        // gives no lines and false.
        Logan.f();
        File file = new File(Screens.app().getFilesDir(), "logan_v1/" + LocalDate.now());
        List<String> lines = file.isFile() ? Files.readAllLines(file.toPath()) : new ArrayList<>();
        for (String line : lines) {
            JSONObject entry = JSON.parseObject(line);
            if (entry.getString("c").contains(text) && entry.getIntValue("f") == flag) {
                return true;
            }
        }
        return false;
    }
}
