// Stands in for the transport runtime's TransportContext (its builder factory).
package g8;

public final class p_2 {
    public static d_2 a() {
        return new d_2();
    }
}
