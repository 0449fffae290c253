// Stands in for the transport runtime's TransportContext.Builder: backend name, priority, extras.
package g8;

import transport.DeliveryContext;

public final class d_2 {
    public byte[] b;

    public d_2 b(String backendName) {
        return this;
    }

    public d_2 c(Integer priority) {
        return this;
    }

    public DeliveryContext a() {
        return new DeliveryContext();
    }
}
