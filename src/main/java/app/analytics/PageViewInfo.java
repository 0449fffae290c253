package app.analytics;

import android.text.TextUtils;

/**
 * One page view: the screen, its section, the content id and title, the page id of the sending
 * screen and four free labels. Fields that do not apply carry the placeholder texts the callers
 * pass ("nie dotyczy", "null").
 */
public final class PageViewInfo {
    public final String screen;
    public final String section;
    public final String contentId;
    public final String title;
    public final int pageId;
    public final String url;
    public final String type;
    public final String source;
    public final String extra;

    public PageViewInfo(String screen, String section, String contentId, String title, int pageId, String url,
                        String type, String source, String extra) {
        this.screen = screen;
        this.section = section;
        this.contentId = contentId;
        this.title = title;
        this.pageId = pageId;
        this.url = url;
        this.type = type;
        this.source = source;
        this.extra = extra;
    }

    /**
     * The screen name the trackers report: screen, section, content id and title joined with "/".
     */
    public String buildScreenName() {
        return TextUtils.join("/", new String[]{screen, section, contentId, title});
    }
}
