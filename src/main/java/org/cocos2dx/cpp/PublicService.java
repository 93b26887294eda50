/*
 * A lazily created singleton holding the one GameHandlerInterface that BridgeJNI dispatches to.
 * setGameHandler must run before any bridge call.
 */
package org.cocos2dx.cpp;

public class PublicService
{
    private static PublicService INSTANCE = null;
    private GameHandlerInterface gameHandler;

    public static PublicService getInstance()
    {
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized (PublicService.class)
        {
            if (INSTANCE == null)
            {
                INSTANCE = new PublicService();
            }
            return INSTANCE;
        }
    }

    public GameHandlerInterface getGameHandler()
    {
        return gameHandler;
    }

    public void setGameHandler(GameHandlerInterface gameHandler)
    {
        this.gameHandler = gameHandler;
    }
}
