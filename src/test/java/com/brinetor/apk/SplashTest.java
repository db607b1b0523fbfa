/*
 * Tests MainActivity as the splash. The launcher intent opens it with its animations, and once it
 * finishes it hands on, with the fadeout animation, to CheckActivity for a new user or
 * FirstActivity when preferences hold State as Verified. With no network it stays and opens
 * nothing.
 */
package com.brinetor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Builds and resumes the splash, waits until it finishes on its own, checks the exit
     * transition and returns the activity it started.
     */
    private Intent splashOpens() throws InterruptedException {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        Screens.await(splash::isFinishing);
        assertEquals(R.anim.fadeout, shadow.getPendingTransitionExitAnimationResourceId());
        return shadow.getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheAnimatedSplash() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // Only create() runs here, so the animations checked are those set up while the splash is
        // created.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launcher).create().get();
        assertTrue(splash.gifView.getAnimation() instanceof TranslateAnimation);
        assertTrue(splash.imageView.getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void newUserGoesToTheCodeCheck() throws InterruptedException {
        // Robolectric gives each test fresh preferences, so nothing is stored under State here and
        // the splash takes the new-user path.
        assertEquals(CheckActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void verifiedUserGoesToTheList() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.prefsName, Context.MODE_PRIVATE)
                .edit().putString("State", "Verified").commit();
        assertEquals(FirstActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheSplashStays() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network means the device reports no connection at all.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits 3.5 seconds of real time before checking that the splash neither finished nor
        // started anything.
        Thread.sleep(3500);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
