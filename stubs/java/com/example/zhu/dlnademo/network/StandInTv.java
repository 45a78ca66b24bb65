// Stand-in for a TV on the network (a UPnP/DLNA media renderer, "客厅的电视"), not a class of the casting module: the one
// TV the module's search finds. It plays what it is sent, pauses, seeks and stops, and tells those subscribed to its
// AV transport each change of its transport state (PLAYING, PAUSED_PLAYBACK, STOPPED), as a renderer's events do.
package com.example.zhu.dlnademo.network;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInTv {
    /** Hears the TV's transport state each time it changes (an AV transport subscription). */
    public interface Subscriber {
        void transportStateChanged(String state);
    }

    private static final List<StandInTv> NETWORK = Collections.singletonList(new StandInTv("客厅的电视"));

    private final Device device;
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private String transportState = "STOPPED";
    private String uri;
    private int position;

    private StandInTv(String name) { device = new Device(new DeviceDetails(name)); }

    /** The TVs on the network, which answer a search. */
    public static List<StandInTv> onNetwork() { return NETWORK; }

    /** The TV on the network that a found device is, or null. */
    public static StandInTv of(Device device) {
        for (StandInTv tv : NETWORK) if (tv.device == device) return tv;
        return null;
    }

    public Device getDevice() { return device; }
    public synchronized String getTransportState() { return transportState; }
    public synchronized String getUri() { return uri; }

    public void subscribe(Subscriber subscriber) { subscribers.add(subscriber); }
    public void unsubscribe(Subscriber subscriber) { subscribers.remove(subscriber); }

    public synchronized void setAVTransportURI(String uri) {
        this.uri = uri;
        position = 0;
        changeState("STOPPED");
    }

    public synchronized void play() { changeState("PLAYING"); }
    public synchronized void pause() { changeState("PAUSED_PLAYBACK"); }
    public synchronized void seek(int position) { this.position = position; }

    public synchronized void stop() {
        position = 0;
        changeState("STOPPED");
    }

    private void changeState(String state) {
        if (state.equals(transportState)) return;
        transportState = state;
        for (Subscriber s : subscribers) s.transportStateChanged(state);
    }
}
