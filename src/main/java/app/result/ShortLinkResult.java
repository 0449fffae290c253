/*
 * Result carrier for a short-link request, holding the response and an int code.
 */
package app.result;

import pl.evdedex.plotek.model.dynamiclinks.ShortLinkResponse;

public final class ShortLinkResult extends BaseResult {

    public ShortLinkResponse shortLink;
    public int code;

    /**
     * code defaults to 0 and shortLink to null.
     */
    public ShortLinkResult(final boolean success) {
        super(success);
    }

    /**
     * Records a code without a response body.
     */
    public ShortLinkResult(final boolean success, final int code) {
        super(success);
        this.code = code;
    }

    public ShortLinkResult(final boolean success, final ShortLinkResponse shortLink, final int code) {
        super(success);
        this.shortLink = shortLink;
        this.code = code;
    }
}
