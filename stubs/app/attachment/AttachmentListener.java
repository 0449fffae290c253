// Stands in for a library interface R8 merged into TaggedAdapter; none of its methods remain.
package app.attachment;

public interface AttachmentListener {
}
