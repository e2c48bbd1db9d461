/*
 * Robolectric tests of the update offer at start-up. The gateway reports version 2 as forced or
 * optional, and a button of the update dialog is pressed. A forced update downloads in
 * ForceUpdateActivity and then starts the installer. An optional one downloads in a notification
 * while MainActivity opens, and cancelling skips the download. After each download the file saved
 * under OtherUtil's path must match, byte for byte, what is served at APK_URL.
 */
package com.pelvilio.shop.modules.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;
import com.pelvilio.shop.modules.splash.update.ForceUpdateActivity;
import com.pelvilio.shop.modules.splash.update.OtherUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class VersionUpdateTest extends ShopTestSupport {

    /**
     * The bytes served here are the reference the downloaded file is compared with.
     */
    private static final String APK_URL = "http://api.shop.example/apk/shop.apk";

    /** Starts the app with a newer version at the gateway and presses a button of the update dialog. */
    private void answerUpdate(boolean necessary, int button) {
        // The second argument makes the update forced (true) or optional (false).
        gateway.gateway().setVersion(2, necessary);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The version check runs asynchronously, so the dialog appears only after the gateway
        // answers.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    private static void assertDownloadedWhole() throws Exception {
        // Comparing whole byte arrays also catches a download that was cut short.
        try (InputStream served = new URL(APK_URL).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(OtherUtil.getFilePath("shop.apk")).toPath()));
        }
    }

    private static ShadowNotificationManager notifications() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void forcedUpdateDownloadsTheApkWithProgressAndAsksToInstallIt() throws Exception {
        answerUpdate(true, AlertDialog.BUTTON_POSITIVE);
        ForceUpdateActivity update = follow(ForceUpdateActivity.class);
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] install = new Intent[1];
        // The installer is started only after the download ends, so this waits for the whole file.
        waitUntil(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(OtherUtil.getFilePath("shop.apk"), install[0].getData().getPath());
        // The progress text ends at 100%, and the update screen closes once it has asked for the
        // install.
        assertEquals("100%", ((TextView) update.findViewById(R.id.tv_force_downloading_percent)).getText().toString());
        assertTrue(update.isFinishing());
        assertDownloadedWhole();
    }

    @Test
    public void optionalUpdateDownloadsInANotificationWhileTheAppGoesOn() throws Exception {
        answerUpdate(false, AlertDialog.BUTTON_POSITIVE);
        follow(MainActivity.class);
        waitUntil(() -> {
            // The download notification uses id 0; its ticker text changes to 下载完成 when the file
            // is complete.
            Notification shown = notifications().getNotification(0);
            return shown != null && "下载完成".equals(String.valueOf(shown.tickerText));
        });
        Notification complete = notifications().getNotification(0);
        assertEquals(R.layout.notification_view_complete, complete.contentView.getLayoutId());
        // Tapping the completed notification would start the installer with the package-archive
        // type.
        Intent install = shadowOf(complete.contentIntent).getSavedIntent();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertDownloadedWhole();
    }

    @Test
    public void optionalUpdateCancelledGoesOnToTheMainScreen() {
        answerUpdate(false, AlertDialog.BUTTON_NEGATIVE);
        follow(MainActivity.class);
        // Cancelling leads to the main screen without posting any notification.
        assertEquals(0, notifications().size());
    }
}
