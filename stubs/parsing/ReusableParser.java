// Stands in for a pooled library parser: its input and output, cleared before reuse.
package parsing;

public class ReusableParser {
    public Object source;
    public Object output;
}
