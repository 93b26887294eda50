/*
 * These are the operations a handler must provide: BridgeJNI wraps calls to them in runnables and
 * hands each runnable to loadHandlerPostMethod.
 */
package org.cocos2dx.cpp;

public interface GameHandlerInterface
{
    public void showAds();
    public void hideAds();
    public boolean showVungle();
    public void gotoMore();
    public boolean showGameInterstitialAd();
    public void rate();
    public void push(String message);
    void sendMsgToFaceBook(int score);
    void sendMsgToTimeLine(int score);
    public void loadHandlerPostMethod(Runnable runnable);
}
