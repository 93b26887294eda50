/*
 * Robolectric tests that start AppActivity through its full start-up and then drive it only
 * through BridgeJNI static calls. The bridge posts its work instead of running it at once, so each
 * test idles the main looper before it checks the banner, dialogs, notifications or started
 * intents.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created activity whose
     * onCreate has already registered it as the handler.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    private static void runMainLooper()
    {
        // Runs every task queued on the main looper; without this call, posted bridge work would
        // not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // getNextStartedActivity takes the most recent first.
    private Intent nextStarted()
    {
        // Each call removes the intent it returns, so two calls give the two latest starts, newest
        // first.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchedActivityIsTheHandlerAndBridgeWorkRunsOnTheMainLooper()
    {
        assertSame(activity, PublicService.getInstance().getGameHandler());
        String pkg = activity.getPackageName();
        // The rate URI checked in a later test contains this package name.
        assertEquals("com.welroro.whitetiles4.pianofans", pkg);
        assertEquals(AppActivity.class.getName(),
                activity.getPackageManager().getLaunchIntentForPackage(pkg).getComponent().getClassName());

        BridgeJNI.showAds();
        // The banner is still hidden before the looper runs, which shows that showAds posts its
        // work instead of running it inline.
        assertEquals(View.GONE, activity.banner.getVisibility());
        runMainLooper();
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        BridgeJNI.hideAds();
        runMainLooper();
        assertEquals(View.GONE, activity.banner.getVisibility());

        PublicService.getInstance().setGameHandler(null);
        // With no handler the call fails at once, without idling, so the handler is read when the
        // bridge is called.
        assertThrows(NullPointerException.class, BridgeJNI::rate);
    }

    @Test
    public void interstitialAndVideoShowTheirPlaceholders()
    {
        BridgeJNI.showInterstritial();
        runMainLooper();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        BridgeJNI.showVungle();
        runMainLooper();
        // Each full-screen request builds a new dialog instead of reusing the last one.
        assertNotSame(interstitial, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateAndGotoMoreOpenTheStore()
    {
        BridgeJNI.rate();
        BridgeJNI.gotoMore();
        runMainLooper();
        Intent more = nextStarted();
        // Read in reverse call order, because the newest start comes out first.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.welroro.whitetiles4.pianofans", rate.getDataString());
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:welroro", more.getDataString());
    }

    @Test
    public void eachPushIsItsOwnNotification()
    {
        BridgeJNI.push("a");
        BridgeJNI.push("b");
        runMainLooper();
        // A sorted set makes the check independent of the order in which notifications come back;
        // two entries mean the second push did not replace the first.
        Set<String> texts = new TreeSet<>();
        for (Notification n : shadowOf((NotificationManager) activity.getSystemService(AppActivity.NOTIFICATION_SERVICE)).getAllNotifications())
        {
            texts.add(n.extras.getString(Notification.EXTRA_TEXT));
        }
        assertEquals("[a, b]", texts.toString());
    }

    @Test
    public void eachShareKeepsItsOwnScore()
    {
        BridgeJNI.sendMsgToFaceBook(120);
        BridgeJNI.sendMsgToTimeLine(345);
        runMainLooper();
        Intent timeline = nextStarted();
        Intent facebook = nextStarted();
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals("text/plain", facebook.getType());
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals("120", facebook.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_SEND, timeline.getAction());
        // This share targets an explicit component, so the whole component is compared, not only
        // the package.
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"), timeline.getComponent());
        assertEquals("345", timeline.getStringExtra(Intent.EXTRA_TEXT));
    }
}
