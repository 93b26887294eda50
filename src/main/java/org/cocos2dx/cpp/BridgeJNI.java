/*
 * Each working public static method wraps one GameHandlerInterface call in a Runnable and passes
 * it to the registered handler's loadHandlerPostMethod instead of calling the handler directly, so
 * the handler decides when and on which thread the work runs. State is shared only through the
 * PublicService singleton. A handler must be set there before these methods are called, or
 * getGameHandler returns null and the call throws NullPointerException. Each runnable looks the
 * handler up again when it runs, so it uses whichever handler is registered at that moment.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class BridgeJNI
{
    public static void showAds()
    {
        final  PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // This looks up the handler at run time rather than using the one fetched above,
                // so replacing the handler between posting and running changes the target.
                PublicService.getInstance().getGameHandler().showAds();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

    public static void hideAds()
    {
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                PublicService.getInstance().getGameHandler().hideAds();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

    public static void showVungle()
    {
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // The boolean returned by showVungle is discarded, because Runnable.run returns
                // nothing.
                PublicService.getInstance().getGameHandler().showVungle();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

    public static void gotoMore()
    {
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                PublicService.getInstance().getGameHandler().gotoMore();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

    public static void showInterstritial()
    {
        // Logs under the tag adTest before posting, so each request shows in logcat even if the
        // posted work never runs.
        Log.d("adTest", "showInterstritial");
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // As with showVungle, the boolean result is dropped inside the runnable.
                PublicService.getInstance().getGameHandler().showGameInterstitialAd();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }
    
	public static void cacheInterstritial()
    {
    	
    }

	public static void showAD(boolean arg1) {

	}

    public static void rate()
    {
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                PublicService.getInstance().getGameHandler().rate();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

    /**
     * The anonymous class may capture message because the parameter is never reassigned, which
     * makes it effectively final in Java 8 and later.
     */
    public static void push(String message)
    {
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // message is forwarded unchanged, including a null or empty value.
                PublicService.getInstance().getGameHandler().push(message);
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

	/**
	 * No range check is made on score; the same value reaches the handler when the runnable runs.
	 */
	public static void sendMsgToFaceBook(int score)
    {
		PublicService publicService = PublicService.getInstance();
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				PublicService.getInstance().getGameHandler().sendMsgToFaceBook(score);
			}
		};
		publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

	/**
	 * Same posting pattern as sendMsgToFaceBook, with score passed through unchanged.
	 */
	public static void sendMsgToTimeLine(int score)
    {
		PublicService publicService = PublicService.getInstance();
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				PublicService.getInstance().getGameHandler().sendMsgToTimeLine(score);
			}
		};
		publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }
}
