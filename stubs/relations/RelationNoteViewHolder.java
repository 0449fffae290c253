// Stands in for the Facebook SDK feature class CompatHelper guards; used only as a key.
package relations;

public class RelationNoteViewHolder {
}
