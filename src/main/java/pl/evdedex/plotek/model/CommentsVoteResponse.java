/*
 * Holds an access token string, two integer codes named reason and status, and a list of
 * CommentVote entries, with public fields plus getters and setters. votes is typed List here, but
 * both the JSON mapper and the parcel reader fill it with an ArrayList, and it is null when the
 * data had no list.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class CommentsVoteResponse {
    @JsonField public String externalAccessToken;
    @JsonField public int reason;
    @JsonField public int status;
    @JsonField public List<CommentVote> votes;

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public int getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public List<CommentVote> getVotes() {
        return votes;
    }

    public void setExternalAccessToken(String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVotes(List<CommentVote> votes) {
        this.votes = votes;
    }
}
