// Stands in for a library interface R8 merged into ProtoConfigurator; none of its methods remain.
package y6;

public interface g_2 {
}
