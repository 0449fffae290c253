// Stand-in for Facebook's NativeAppCallAttachmentStore.Attachment: the attachment URL and its
// source.
package app.attachment;

public final class Attachment {
    public String url;
    public Object source;
}
