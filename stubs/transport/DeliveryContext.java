// Stands in for the transport runtime's TransportContext.
package transport;

public class DeliveryContext {
}
