/*
 * An empty final class whose only member is a constructor taking an EventBus.
 */
package app.core2;

import org.greenrobot.eventbus.EventBus;

public final class BusHolder {

    public BusHolder(EventBus bus) {
    }

}
