package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad networks (banner, interstitial, video), which are not rebuilt here: each ad
 * is a plain solid-colour placeholder, each kind its own colour.
 */
public final class PlaceholderAds
{
    public static final int BANNER = 0xFF2E7D32;
    public static final int INTERSTITIAL = 0xFF1565C0;
    public static final int VIDEO = 0xFFC62828;

    public static View placeholder(Context context, int color)
    {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity until Back dismisses it; returns whether
     * it showed.
     */
    public static boolean showFullScreen(Activity activity, int color)
    {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, color));
        dialog.show();
        return dialog.isShowing();
    }
}
