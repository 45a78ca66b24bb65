// Stand-in for the DLNA (UPnP) casting module's ClingPlayControl: play, pause, seek and stop on the chosen TV. No TV is ever
// found here, so every call fails; the state starts at 3 (stopped).
package com.example.zhu.dlnademo.control;

import com.example.zhu.dlnademo.control.callback.ControlCallback;

public class ClingPlayControl {
    private int currentState = 3;

    public int getCurrentState() { return currentState; }
    public void setCurrentState(int currentState) { this.currentState = currentState; }
    private void noDevice(ControlCallback callback) { if (callback != null) callback.fail(() -> "no device"); }
    public void playNew(String url, ControlCallback callback) { noDevice(callback); }
    public void play(ControlCallback callback) { noDevice(callback); }
    public void pause(ControlCallback callback) { noDevice(callback); }
    public void seek(int position, ControlCallback callback) { noDevice(callback); }
    public void stop(ControlCallback callback) { noDevice(callback); }
}
