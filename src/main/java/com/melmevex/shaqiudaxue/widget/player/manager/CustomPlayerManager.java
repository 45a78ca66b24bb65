package com.melmevex.shaqiudaxue.widget.player.manager;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

/**
 * The player manager the app sets for every video view: the platform player.
 */
public class CustomPlayerManager extends SystemPlayerManager {
}
