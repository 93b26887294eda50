package org.cocos2dx.cpp;

import ads.PlaceholderAds;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The launcher activity, and the game handler that BridgeJNI's calls reach on the main thread.
 */
public class AppActivity extends Activity implements GameHandlerInterface
{
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread in the
     * order they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented before each use, so IDs start at 1 and every push gets its own ID instead of
     * replacing the previous notification.
     */
    private int notificationId;
    /**
     * Package-private so tests can read its visibility; it stays GONE until showAds runs.
     */
    View banner;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        banner = PlaceholderAds.placeholder(this, PlaceholderAds.BANNER);
        banner.setVisibility(View.GONE);
        // Converts 50 dp to pixels; at density 2.0 this gives 100 px, and the cast drops any
        // fraction.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        layout.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        setContentView(layout);
        PublicService.getInstance().setGameHandler(this);
    }

    public void showAds()
    {
        banner.setVisibility(View.VISIBLE);
    }

    public void hideAds()
    {
        banner.setVisibility(View.GONE);
    }

    public boolean showVungle()
    {
        return PlaceholderAds.showFullScreen(this, PlaceholderAds.VIDEO);
    }

    public void gotoMore()
    {
        openStore("search?q=pub:welroro");
    }

    public boolean showGameInterstitialAd()
    {
        return PlaceholderAds.showFullScreen(this, PlaceholderAds.INTERSTITIAL);
    }

    public void rate()
    {
        openStore("details?id=" + getPackageName());
    }

    public void push(String message)
    {
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentText(message)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(++notificationId, notification);
    }

    public void sendMsgToFaceBook(int score)
    {
        share(score, new Intent().setPackage("com.facebook.katana"));
    }

    public void sendMsgToTimeLine(int score)
    {
        share(score, new Intent().setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
    }

    public void loadHandlerPostMethod(Runnable runnable)
    {
        mainHandler.post(runnable);
    }

    private void openStore(String query)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
    }

    private void share(int score, Intent intent)
    {
        // Sets the action and type on the intent it is given and sends the score as decimal text,
        // so a score of 120 becomes "120".
        startActivity(intent.setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(score)));
    }
}
