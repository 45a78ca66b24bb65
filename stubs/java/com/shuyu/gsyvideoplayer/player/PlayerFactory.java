// Stand-in for GSYVideoPlayer's PlayerFactory: which IPlayerManager class makes the players (SystemPlayerManager unless set).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) { PlayerFactory.playManager = playManager; }

    public static IPlayerManager getPlayManager() {
        try {
            if (playManager != null) return playManager.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SystemPlayerManager();
    }
}
