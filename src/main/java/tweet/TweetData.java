package tweet;

/**
 * One tweet as the API returns it: its id, text, creation time and author.
 */
public final class TweetData {
    public long id;
    public String text;
    public String createdAt;
    public final User user = new User();

    /**
     * The author of a tweet.
     */
    public static final class User {
        public String name;
        public String screenName;
    }
}
