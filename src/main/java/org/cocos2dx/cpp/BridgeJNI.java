package org.cocos2dx.cpp;

import android.util.Log;

/**
 * Static entry points that hand each request to the game handler via loadHandlerPostMethod instead
 * of calling it directly. Each throws NullPointerException if no handler has been set on
 * PublicService yet.
 */
public class BridgeJNI
{
	static String PushString = "";
	static int score_param = 0;

    public static void showAds()
    {
        final  PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // The handler is fetched again when the runnable runs, so a handler replaced
                // between posting and running receives the call.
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
        Log.d("adTest", "showInterstritial");
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // The boolean result is discarded; callers get no signal whether an ad was shown.
                PublicService.getInstance().getGameHandler().showGameInterstitialAd();
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }
    
	/**
	 * Does nothing; calls from native code are accepted and ignored.
	 */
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

    public static void push(String message)
    {
    	// The message is kept in a static field, not captured, so the posted runnable reads
    	// whatever the latest push call stored by the time it runs; two quick calls can both
    	// deliver the second message.
    	PushString = message;
        PublicService publicService = PublicService.getInstance();
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                PublicService.getInstance().getGameHandler().push(PushString);
            }
        };
        publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

	public static void sendMsgToFaceBook(int score)
    {
		// Shared with sendMsgToTimeLine; a later call from either method overwrites the score
		// before an earlier posted runnable runs.
		score_param = score;
		PublicService publicService = PublicService.getInstance();
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				PublicService.getInstance().getGameHandler().sendMsgToFaceBook(score_param);
			}
		};
		publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }

	public static void sendMsgToTimeLine(int score)
    {
		score_param = score;
		PublicService publicService = PublicService.getInstance();
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				PublicService.getInstance().getGameHandler().sendMsgToTimeLine(score_param);
			}
		};
		publicService.getGameHandler().loadHandlerPostMethod(runnable);
    }
}
