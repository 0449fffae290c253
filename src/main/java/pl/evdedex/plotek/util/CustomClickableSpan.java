/*
 * A link span that opens its URL through LinkUtils when tapped. When that call returns an
 * ArticleConfig, the span posts it on the EventBus wrapped in an ArticleConfigFlagHolder.
 */
package pl.evdedex.plotek.util;

import android.app.Activity;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import app.App;

import app.model.ArticleConfigFlagHolder;

import app.core2.LinkUtils;

import pl.evdedex.plotek.model.ArticleConfig;

import org.greenrobot.eventbus.EventBus;

public class CustomClickableSpan extends URLSpan {

    public final Activity activity;
    public EventBus eventBus;

    public CustomClickableSpan(String string, Activity activity) {
        super(string);
        this.activity = activity;
        // The bus is fetched from the app component once, when the span is built.
        this.eventBus = (EventBus) App.getComponent().eventBusProvider.get();
    }

    @Override
    public final void onClick(View view) {
        String link = getURL();
        // TextUtils.isEmpty is also true for null, so an empty or null URL makes the click do
        // nothing.
        if (!TextUtils.isEmpty(link)) {
            ArticleConfig articleConfig = LinkUtils.openLink(activity, link);
            if (articleConfig != null) eventBus.post(new ArticleConfigFlagHolder(articleConfig));
        }
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // The parent styles the link first and the underline is turned off afterwards; in the
        // reverse order the parent call would switch the underline back on.
        super.updateDrawState(tp);
        tp.setUnderlineText(false);
    }
}
