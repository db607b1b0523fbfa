/*
 * Drives SecActivity through an ActivityController for one video. It reads the player's state from
 * the text of its first child and its quality labels from the children of its second. The cases
 * follow that status through the lifecycle, audio-focus changes and full screen. They also check
 * the quality list, the download request and its permissions, the native ad, and how orientation
 * readings and accelerometer events change the requested screen orientation.
 */
package com.brinetor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.ViewGroup;
import android.widget.TextView;

import c.f.a.d.c_2;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The video screen: its player, quality choice, download, full screen, ad, audio focus and turns. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    private static final String LINK = "https://videos.example/media/lake.mp4";
    /**
     * A single back key-down event, shared by the tests that press back.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /**
     * Returns the controller rather than the activity so tests can drive pause, stop, restart and
     * destroy themselves; setup() has already created, started and resumed the screen.
     */
    private static ActivityController<SecActivity> open() throws IOException {
        Screens.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecActivity.class).putExtra("link", LINK)
                .putExtra("img", "https://videos.example/media/lake.png").putExtra("title", "Morning Lake");
        return Robolectric.buildActivity(SecActivity.class, intent).setup();
    }

    private static String status(ExoVideoView player) {
        return ((TextView) player.getChildAt(0)).getText().toString();
    }

    private static TextView quality(ExoVideoView player, int index) {
        // ViewGroup.getChildAt returns null past the last child, which is how qualities knows
        // where to stop.
        return (TextView) ((ViewGroup) player.getChildAt(1)).getChildAt(index);
    }

    private static List<String> qualities(ExoVideoView player) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; quality(player, i) != null; i++) {
            labels.add(quality(player, i).getText().toString());
        }
        return labels;
    }

    @Test
    public void screenPlaysTheLinkWithTheActivitysLifecycle() throws IOException {
        ActivityController<SecActivity> controller = open();
        SecActivity screen = controller.get();
        assertEquals("Morning Lake", screen.titleView.getText().toString());
        // The status reads the title, a newline, then the state word and the link: here Morning
        // Lake, Playing and LINK.
        assertEquals("Morning Lake\nPlaying " + LINK, status(screen.player));
        assertEquals(Arrays.asList("1080p", "720p"), qualities(screen.player));

        // Pausing and stopping leave the status at Paused, not Stopped, so restart and resume can
        // bring it back to Playing with the same link.
        controller.pause().stop();
        assertEquals("Morning Lake\nPaused " + LINK, status(screen.player));
        controller.restart().resume();
        assertEquals("Morning Lake\nPlaying " + LINK, status(screen.player));
        // Without a sideways turn the back key finishes the screen; after one, in
        // playerTurnsTheScreenWithTheDevice, it does not.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(screen.isFinishing());
        // Only destroy gives Stopped, and the focus listener abandoned is the same one that was
        // requested at start.
        controller.pause().stop().destroy();
        assertEquals("Morning Lake\nStopped " + LINK, status(screen.player));
        ShadowAudioManager audio = shadowOf((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE));
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void pickedQualityPlaysTheScreensLink() throws IOException {
        ActivityController<SecActivity> controller = open();
        controller.pause().stop();
        // Index 1 is 720p in the order listed above; picking it while paused sets the player
        // playing LINK again.
        quality(controller.get().player, 1).performClick();
        assertEquals("Morning Lake\nPlaying " + LINK, status(controller.get().player));
    }

    @Test
    public void downloadQueuesTheLinkIntoDownloads() throws IOException {
        SecActivity screen = open().get();
        // Kept to prove the click makes a fresh permission request rather than leaving the one
        // made when the screen opened.
        ShadowActivity.PermissionsRequest before = shadowOf(screen).getLastRequestedPermission();
        screen.downloadButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertNotSame(before, asked);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(LINK, shadowOf(request).getUri().toString());
        // The file name is the title plus .mp4, placed in the public Downloads directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Morning Lake.mp4"),
                new File(shadowOf(request).getDestination().getPath()));
        assertEquals("Download started.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenPlaysTheLinkInVideoActivity() throws IOException {
        SecActivity screen = open().get();
        // Going full screen pauses this player and hands the link to VideoActivity in the started
        // intent.
        screen.fullScreenButton.performClick();
        assertEquals("Morning Lake\nPaused " + LINK, status(screen.player));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());

        VideoActivity full = Robolectric.buildActivity(VideoActivity.class, opened).setup().get();
        // VideoActivity shows VideoPlaying where SecActivity shows the title, and six numbered
        // quality labels instead of the two named ones.
        assertEquals("VideoPlaying\nPlaying " + LINK, status(full.player));
        assertEquals(Arrays.asList("Quality0", "Quality1", "Quality2", "Quality3", "Quality4", "Quality5"), qualities(full.player));
        full.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(full.isFinishing());
    }

    @Test
    public void screenShowsANativeAd() throws IOException {
        SecActivity screen = open().get();
        TextView ad = (TextView) ((ViewGroup) screen.findViewById(R.id.my_template)).getChildAt(0);
        assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void audioFocusPausesResumesAndStopsThePlayer() throws IOException {
        SecActivity screen = open().get();
        ShadowAudioManager audio = shadowOf((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE));
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals("Morning Lake\nPaused " + LINK, status(screen.player));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // After focus is regained, a duckable transient loss leaves the player playing instead of
        // pausing it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals("Morning Lake\nPlaying " + LINK, status(screen.player));
        // A permanent loss stops the player and gives up focus with the same listener it was
        // requested with.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals("Morning Lake\nStopped " + LINK, status(screen.player));
        assertSame(focus, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void turnsSnapToQuarterTurnsOnlyWithAutoRotateOn() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> reported = new ArrayList<>();
        // Readings go straight to the listener held in c, and every report lands in reported.
        OrientationEventListener turns = new c_2(context, reported::add).c;
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        turns.onOrientationChanged(90);
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        for (int degree : new int[]{45, 95, 85, 185, 275, 355, 5, OrientationEventListener.ORIENTATION_UNKNOWN}) {
            turns.onOrientationChanged(degree);
        }
        // Nine readings across both settings give seven reports, so some readings report nothing;
        // the expected list fixes which values come and in what order.
        assertEquals(Arrays.asList(1, -1, 0, 1, 0, -1, -1), reported);
    }

    @Test
    public void playerTurnsTheScreenWithTheDevice() throws IOException {
        // An accelerometer is added and auto-rotate turned on before the screen opens, so the
        // screen can react to the events sent below.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        SecActivity screen = open().get();
        SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);

        // Gravity wholly on the x axis means the device is held on its side, which must request
        // landscape.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{-9.8f, 0, 0}).build());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        // In landscape the back key does not finish the screen.
        assertFalse(screen.isFinishing());
        // Gravity wholly on the y axis means the device is upright again, so portrait is requested
        // once more.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 9.8f, 0}).build());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    }
}
