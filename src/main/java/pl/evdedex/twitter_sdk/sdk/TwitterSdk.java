/*
 * Fetches one tweet over HTTP with OkHttp and parses its JSON with a streaming Jackson parser into
 * TweetData. It posts the outcome to a callback on the main thread. A single instance is created
 * lazily under the class lock, and getInstance calls init first, so it never returns null.
 * loadTweet reads the API base from TwitterCore before starting its thread. TwitterCore.instance
 * must therefore be set beforehand, or the call throws IllegalStateException on the caller's
 * thread.
 */
package pl.evdedex.twitter_sdk.sdk;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tweet.TweetData;

/**
 * Loads tweets from the API of the started TwitterCore and hands them to callbacks on the main
 * thread. init creates the one instance; client is the loader the screens use, this same object.
 */
public final class TwitterSdk {
    private static volatile TwitterSdk instance;

    public final Object client = this;
    public final OkHttpClient httpClient = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Image loader of the tweet views. */
    public final Object imageLoader = com.squareup.picasso.Picasso.get();

    private TwitterSdk() {
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new TwitterSdk();
        }
    }

    public static TwitterSdk getInstance() {
        init();
        return instance;
    }

    /**
     * Fetches the tweet with the given id on a background thread; the callback gets the parsed
     * TweetData, or the error.
     */
    public void loadTweet(long tweetId, TweetCallback callback) {
        // Built from TwitterCore's config, whose base ends in "1.1/". For id 20 the path becomes
        // "1.1/statuses/show.json?id=20" under that base.
        String url = TwitterCore.getInstance().config.apiBaseUrl + "statuses/show.json?id=" + tweetId;
        new Thread(() -> {
            // Try-with-resources closes the response, and with it the body stream, once parsing
            // ends or fails.
            try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx status such as 404 becomes an IOException, so it takes the same
                    // failure path as network errors.
                    throw new IOException("HTTP " + response.code());
                }
                TweetData tweet = parseTweet(new JsonFactory().createParser(response.body().byteStream()));
                mainHandler.post(() -> callback.success(new TweetResult(tweet)));
            } catch (IOException | RuntimeException e) {
                // RuntimeExceptions are caught as well, so parse or body errors also reach
                // callback.failure. Either way the callback runs on the main thread, not on this
                // worker thread.
                mainHandler.post(() -> callback.failure(new TweetError("Failed to load tweet " + tweetId, e)));
            }
        }).start();
    }

    /**
     * The first nextToken steps onto the root START_OBJECT, and the loop then walks its fields
     * until END_OBJECT. Unknown fields are skipped with skipChildren. Both "text" and "full_text"
     * write tweet.text, so whichever comes later in the JSON wins. A "user" that is not an object,
     * such as null, falls to the last else, where skipChildren leaves a scalar as it is.
     */
    private static TweetData parseTweet(JsonParser parser) throws IOException {
        TweetData tweet = new TweetData();
        parser.nextToken();
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String name = parser.getCurrentName();
            parser.nextToken();
            if ("id".equals(name)) {
                tweet.id = parser.getLongValue();
            } else if ("text".equals(name) || "full_text".equals(name)) {
                tweet.text = parser.getText();
            } else if ("created_at".equals(name)) {
                tweet.createdAt = parser.getText();
            } else if ("user".equals(name) && parser.currentToken() == JsonToken.START_OBJECT) {
                // Reads only name and screen_name of the nested user. This loop ends on the user's
                // END_OBJECT, and the outer loop then goes on with the next tweet field.
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    String field = parser.getCurrentName();
                    parser.nextToken();
                    if ("name".equals(field)) {
                        tweet.user.name = parser.getText();
                    } else if ("screen_name".equals(field)) {
                        tweet.user.screenName = parser.getText();
                    } else {
                        parser.skipChildren();
                    }
                }
            } else {
                parser.skipChildren();
            }
        }
        return tweet;
    }
}
