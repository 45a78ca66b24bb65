// Stand-in for the DLNA (UPnP) casting module's ClingPlayControl: plays a new URL, plays, pauses, seeks and stops on the
// chosen TV (ClingManager's selected device, a network/StandInTv), off the caller's thread as the UPnP stack runs its
// actions (one after another, each with its answer), answering through the callback: success once the TV has done it,
// failure when no TV is chosen. It keeps the projection state its caller sets (1 playing, 2 paused, 3 stopped); it starts at 3.
package com.example.zhu.dlnademo.control;

import com.example.zhu.dlnademo.control.callback.ControlCallback;
import com.example.zhu.dlnademo.entity.ClingDevice;
import com.example.zhu.dlnademo.network.StandInTv;
import com.example.zhu.dlnademo.service.manager.ClingManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class ClingPlayControl {
    private static final ExecutorService ACTIONS = Executors.newSingleThreadExecutor(run -> {
        Thread t = new Thread(run, "cling-action");
        t.setDaemon(true);
        return t;
    });
    private int currentState = 3;

    public int getCurrentState() { return currentState; }
    public void setCurrentState(int currentState) { this.currentState = currentState; }

    public void playNew(String url, ControlCallback callback) {
        act(callback, tv -> {
            tv.setAVTransportURI(url);
            tv.play();
        });
    }

    public void play(ControlCallback callback) { act(callback, StandInTv::play); }
    public void pause(ControlCallback callback) { act(callback, StandInTv::pause); }
    public void seek(int position, ControlCallback callback) { act(callback, tv -> tv.seek(position)); }
    public void stop(ControlCallback callback) { act(callback, StandInTv::stop); }

    private void act(ControlCallback callback, Consumer<StandInTv> action) {
        ClingDevice chosen = ClingManager.getInstance().getSelectedDevice();
        StandInTv tv = chosen == null ? null : StandInTv.of(chosen.getDevice());
        ACTIONS.execute(() -> {
            if (tv == null) {
                if (callback != null) callback.fail(() -> "no TV chosen");
                return;
            }
            action.accept(tv);
            if (callback != null) callback.success(tv::getTransportState);
        });
    }
}
