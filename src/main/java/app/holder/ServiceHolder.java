/*
 * Wraps a RawService and exposes it through the wider Service type.
 */
package app.holder;

import app.io.RawService;
import app.io.Service;

public final class ServiceHolder {
    public final Service service;

    public ServiceHolder(RawService raw) {
        this.service = raw;
    }
}
