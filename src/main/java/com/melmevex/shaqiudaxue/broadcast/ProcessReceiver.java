/*
 * On any broadcast it receives, starts ProcessService when ProcessFlags.enabled is true; otherwise
 * it does nothing. The intent's action is never checked.
 */
package com.melmevex.shaqiudaxue.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melmevex.shaqiudaxue.process.ProcessFlags;
import com.melmevex.shaqiudaxue.service.ProcessService;

public class ProcessReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ProcessFlags.enabled) {
            Intent serviceIntent = new Intent(context, ProcessService.class);
            context.startService(serviceIntent);
        }
    }

}
