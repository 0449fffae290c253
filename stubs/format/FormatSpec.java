// Stands in for the transport runtime's payload encoding.
package format;

public class FormatSpec {
}
