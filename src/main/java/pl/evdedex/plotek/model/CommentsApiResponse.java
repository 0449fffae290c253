/*
 * Holds six strings, all public and all null until set, which its mapper reads from or writes to
 * JSON and its parcel wrapper writes to a Parcel. The wrapper touches the fields directly and the
 * mapper uses the getters and setters, so both must follow a rename. No value is checked or
 * converted, so sendCode stays text even when it holds digits.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class CommentsApiResponse {
    @JsonField public String externalAccessToken;
    @JsonField public String postDate;
    @JsonField public String postId;
    @JsonField public String sendCode;
    @JsonField public String sendMessage;
    @JsonField public String sessionId;

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getPostId() {
        return postId;
    }

    public String getSendCode() {
        return sendCode;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setExternalAccessToken(String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
