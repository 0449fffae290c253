/*
 * Event store backed by a raw LinkedList, with a size constant of 100; MonitoringConfig creates
 * the shared instance lazily.
 */
package app.monitor;

import app.events.EventStore;

import java.util.LinkedList;

public final class EventQueue implements EventStore{

    public final LinkedList items;
    public static final Integer maxSize = 100;
    public static EventQueue instance;

    public EventQueue(){
        items = new LinkedList<>();
    }
}
