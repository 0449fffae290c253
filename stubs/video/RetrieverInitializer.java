// Stands in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer.
package video;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
