/*
 * Starts FakeActivity with an ArticleConfig wrapped through Parceler under article_config_key.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.view.FakeActivity;

import app.App;
import app.remote.ContentRepository;

public final class ArticleLauncher {

    public final Context context;
    public ContentRepository articleRepository;

    public ArticleLauncher(Context context) {
        this.context = context;
        articleRepository = (ContentRepository) App.getComponent().contentRepositoryProvider.get();
    }

    public final void openArticle(ArticleConfig articleConfig) {
        Context ctx = this.context;
        Intent intent = new Intent(ctx, FakeActivity.class);
        // NEW_TASK lets the start work from a non-Activity context, and NO_HISTORY keeps the
        // launched screen off the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("article_config_key", Parcels.wrap(articleConfig));
        ctx.startActivity(intent);
    }
}
