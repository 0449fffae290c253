/*
 * Loads an image from a URL on a background thread and shows it in an ImageView, downsampled to
 * roughly fit a requested size. doInBackground takes the view as its first argument. It fetches
 * the URL once to read only the image bounds, computes a power-of-two sample size, then fetches
 * the URL a second time to decode the reduced bitmap. onPostExecute shows that bitmap, or a
 * placeholder drawable when no bitmap was produced.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import pl.evdedex.plotek.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class BitmapLoadTask extends AsyncTask {

    public final String url;
    public final int reqWidth;
    public final int reqHeight;

    /**
     * Assigned in doInBackground and read in onPostExecute, so execute must be given the target
     * view as its first argument.
     */
    public ImageView imageView = null;

    public BitmapLoadTask(String url, int reqWidth, int reqHeight) {
        this.url = url;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        imageView = (ImageView) objects[0];

        // Obtain size of the original image
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        options.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        InputStream stream;
        try {
            // If opening the URL fails, stream stays null, the whole decode is skipped, and the
            // placeholder is shown.
            stream = (InputStream)new URL(url).getContent();
        } catch (IOException e) {
            e.printStackTrace();
            stream = null;
        }
        if (stream != null) {
            try {
                BitmapFactory.decodeStream(stream, null, options);
            } finally {
                closeQuietly(stream);
            }
            // Calculate down sampling size to fit the requested bounds
            if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
                // Only reqWidth is compared with the longer side; reqHeight only takes part in the
                // test above. Example: reqWidth 200 with a 1600x1200 image gives 200/1600 = 0.125,
                // log base 0.5 of that is 3, ceil 3, so sampleSize is 8 and the result is 200x150.
                double log = Math.log((double) reqWidth / Math.max(options.outHeight, options.outWidth)) / Math.log(0.5);
                sampleSize = (int) Math.pow(2.0, (int) Math.ceil(log));
            }

            // Load down sampled version
            BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
            sampledOptions.inSampleSize = sampleSize;
            try {
                // A second connection is opened because the first stream was consumed by the
                // bounds pass and closed.
                InputStream sampledStream = (InputStream) new URL(url).getContent();
                try {
                    bitmap = BitmapFactory.decodeStream(sampledStream, null, sampledOptions);
                } finally {
                    closeQuietly(sampledStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap)obj;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // A null bitmap covers a failed second fetch and data that BitmapFactory could not
            // decode.
            imageView.setImageResource(R.drawable.gp_thumbnail);
        }
    }

    /**
     * Accepts null. A failure to close is printed and not rethrown, so it never replaces the
     * result or an earlier exception.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
