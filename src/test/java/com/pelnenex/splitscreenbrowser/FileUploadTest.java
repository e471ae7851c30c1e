/*
 * Robolectric tests of the file input path on three screens opened by their buttons: each test
 * simulates a page's file input in the first pane, inspects the chooser started for a result and
 * feeds results back. page stores the latest answer in received and counts every answer in
 * answers, so a null answer can be told from no answer.
 */
package com.pelnenex.splitscreenbrowser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {
    /**
     * Buttons of the screens under test; every test repeats its checks on each.
     */
    static final int[] SCREENS = {R.id.two_btn, R.id.three_btn, R.id.four_btn};
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * A one-slot array lets the lambda replace the latest answer.
     */
    Uri[][] received = new Uri[1][];
    int answers;
    ValueCallback<Uri[]> page = value -> {
        received[0] = value;
        answers++;
    };

    /** Opens the screen with the permissions granted and capture apps installed, and clicks a file input. */
    ShadowActivity.IntentForResult chooseFile(Activity screen) {
        // Granted so checkPermissions passes and the chooser is started.
        shadowOf(screen).grantPermissions(PERMISSIONS);
        for (String capture : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new android.content.pm.ActivityInfo();
            camera.activityInfo.packageName = "camera";
            camera.activityInfo.name = "camera.Capture";
            // A resolvable app for each capture action makes addCaptureIntent attach an output
            // file to both.
            shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(capture), camera);
        }
        assertTrue(fileInput(screen));
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    boolean fileInput(Activity screen) {
        WebView web = SplitScreensTest.pane(screen, 0);
        return shadowOf(web).getWebChromeClient().onShowFileChooser(web, page, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
    }

    @Test
    public void aFileInputOffersThePickerAndBothCaptures() throws Exception {
        for (int button : SCREENS) {
            ShadowActivity.IntentForResult chooser = chooseFile(Screens.open(button));
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
            Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            Intent[] captures = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent.class);
            // Image comes first and video second, the order onShowFileChooser adds them.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, captures[0].getAction());
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, captures[1].getAction());
            for (Intent capture : captures) {
                // A content scheme shows each output went through FileProvider rather than a raw
                // file URI.
                assertEquals("content", capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class).getScheme());
            }
        }
    }

    @Test
    public void theChoosersResultReachesThePage() throws Exception {
        Uri one = Uri.parse("content://files/1");
        Uri two = Uri.parse("content://files/2");
        for (int button : SCREENS) {
            Activity screen = Screens.open(button);
            ClipData clip = ClipData.newRawUri("files", one);
            clip.addItem(new ClipData.Item(two));
            Intent several = new Intent();
            several.setClipData(clip);
            // A clip of two URIs comes back as both, in clip order.
            shadowOf(screen).receiveResult(chooseFile(screen).intent, Activity.RESULT_OK, several);
            assertArrayEquals(new Uri[]{one, two}, received[0]);
            shadowOf(screen).receiveResult(chooseFile(screen).intent, Activity.RESULT_OK, new Intent().setData(two));
            assertArrayEquals(new Uri[]{two}, received[0]);
            // A result with no data makes the screen answer with photoPath, the .jpg given to the
            // image capture.
            Intent chooser = chooseFile(screen).intent;
            Uri photo = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent.class)[0]
                    .getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            try (OutputStream camera = screen.getContentResolver().openOutputStream(photo)) {
                // One byte written through the content URI must reach the file behind photoPath.
                camera.write(7);
            }
            shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent());
            assertTrue(received[0][0].toString().matches("file:/.*\\.jpg"));
            assertEquals(1, new File(received[0][0].getPath()).length());
            // a second result with no chooser pending is dropped
            shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null);
            // A cancelled chooser answers null; with the clip, the single file and the photo this
            // is each screen's fourth answer, hence the final count.
            shadowOf(screen).receiveResult(chooseFile(screen).intent, Activity.RESULT_CANCELED, null);
            assertNull(received[0]);
        }
        assertEquals(4 * SCREENS.length, answers);
    }

    @Test
    public void aMissingPermissionIsRequestedAndNoChooserStarts() throws Exception {
        for (int button : SCREENS) {
            Activity screen = Screens.open(button);
            // With only the camera denied, both permissions are still requested together and the
            // input returns false.
            shadowOf(screen).denyPermissions(Manifest.permission.CAMERA);
            shadowOf(screen).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            assertFalse(fileInput(screen));
            assertArrayEquals(PERMISSIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
            // Drains every activity started for a result and checks none of them is a chooser.
            for (ShadowActivity.IntentForResult started; (started = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                assertNotEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
            }
        }
    }
}
