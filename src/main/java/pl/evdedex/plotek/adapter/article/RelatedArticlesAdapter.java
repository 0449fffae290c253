/*
 * Lists related articles in a RecyclerView. Each holder gets an ImageUrlBuilder and the EventBus
 * from the app component. Binding sets the first item's left margin, the image or a fallback
 * color, a title rendered from HTML, and the visibility of the content-marketing label. A tap on
 * either the row or its title builds an ArticleConfig and posts it on the bus, so navigation is
 * left to whatever subscriber handles ArticleConfigFlagHolder. The list is held by reference and
 * is not copied.
 */
package pl.evdedex.plotek.adapter.article;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import android.view.LayoutInflater;
import app.core2.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.model.ArticleConfigFlagHolder;
import app.di.AppComponent;
import app.core.ImageUrlBuilder;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.RelatedArticle;

public class RelatedArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RelatedArticle> articles;

    public RelatedArticlesAdapter(List<RelatedArticle> articles) {

        this.articles = articles;
    }

    @Override
    public int getItemCount() {

        return articles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(
                parent.getContext()).inflate(
                2131493197,
                parent,
                false
        );

        return new RelatedArticlesAdapter.RelatedArticleItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RelatedArticleItemViewHolder articleHolder = (RelatedArticleItemViewHolder) holder;
        RelatedArticle relatedArticle = articles.get(position);

        // Unlike the photo gallery, this indent depends only on the boolean resource, with no
        // layout flag.
        if (articleHolder.context.getResources().getBoolean(2131034115)) {

            if (position == 0) {

                // Worked example: if the dimension is 100 px and 20 dp converts to 40 px, the
                // first row starts 60 px in; every other position is reset to 0 below, so recycled
                // holders lose the indent.
                int margin = articleHolder.context.getResources().getDimensionPixelSize(2131165277) - ViewUtils.dpToPx(20);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) articleHolder.itemView.getLayoutParams();
                params.leftMargin = margin;

                articleHolder.itemView.setLayoutParams(params);
            } else {

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) articleHolder.itemView.getLayoutParams();
                params.leftMargin = 0;

                articleHolder.itemView.setLayoutParams(params);
            }

        }


        ImageConfig imageConfig = relatedArticle.getImageConfig();

        // The background is set only when the config has a non-empty color string; if it doesn't,
        // the holder keeps the color from its previous binding unless the no-image branch below
        // replaces it.
        if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
            articleHolder.photo.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
        }

        if (!TextUtils.isEmpty(relatedArticle.getImageUrl())) {

            // Size code 2 is passed to the builder together with the raw URL; the resulting string
            // is parsed straight into the view's URI.
            Uri imageUri = Uri.parse(articleHolder.imageResolver.buildImageUrl(2, relatedArticle.getImageUrl()));
            articleHolder.photo.setImageURI(imageUri);

        } else {
            // With no image URL, the old image is cleared and a fixed resource color fills the
            // frame, so a recycled row does not show stale content.
            articleHolder.photo.setImageURI((Uri) null);
            articleHolder.photo.setBackgroundColor(ContextCompat.getColor(articleHolder.context, 2131099832));
        }

        // Content-marketing rows cap the title at 2 lines to leave room for the visible label;
        // other rows allow 4 and hide the label with GONE, so it takes no space.
        if (relatedArticle.isContentMarketingItem()) {
            //skrocenie tekstu jesli wystepuje none-content_marketing label
            articleHolder.title.setMaxLines(2);
            articleHolder.title.setText(app.core2.TextHelper.htmlToSpanned(relatedArticle.getTitle()));
            articleHolder.contentMarketingLabel.setVisibility(View.VISIBLE);
        } else {
            articleHolder.title.setMaxLines(4);
            articleHolder.title.setText(app.core2.TextHelper.htmlToSpanned(relatedArticle.getTitle()));
            articleHolder.contentMarketingLabel.setVisibility(View.GONE);
        }

        // LinkMovementMethod makes links inside the spanned title tappable.
        articleHolder.title.setMovementMethod(LinkMovementMethod.getInstance());

        // The title gets the same handler because a text view with a movement method handles
        // touches itself, and taps on it would otherwise not reach the row's listener.
        articleHolder.itemView.setOnClickListener(v -> articleHolder.onArticleClick(relatedArticle, v));
        articleHolder.title.setOnClickListener(v -> articleHolder.onArticleClick(relatedArticle, v));

    }

    /**
     * Holds a related-article row's views, its context for resource lookups, and the two services
     * it takes from the app component.
     */
    public static class RelatedArticleItemViewHolder extends RecyclerView.ViewHolder {

        @Inject
        public ImageUrlBuilder imageResolver;

        @BindView(2131296345)
        public SimpleDraweeView photo;
        @BindView(R.id.title)
        public TextView title;
        @BindView(2131296468)
        public TextView contentMarketingLabel;
        @BindView(2131296365)
        public RelativeLayout borderContainer;

        public View itemView;

        public Context context;

        @Inject
        public EventBus eventBus;

        /**
         * Takes its services before binding views; both steps finish before onBindViewHolder uses the holder.
         */
        public RelatedArticleItemViewHolder(View itemView) {

            super(itemView);

            AppComponent c = app.App.getComponent(); imageResolver = c.imageUrlBuilderProvider.get(); eventBus = c.eventBusProvider.get();

            ButterKnife.bind(this, itemView);

            this.itemView = itemView;
            context = itemView.getContext();
        }

        /**
         * Wraps the article's type, section and getXx() in an ArticleConfig with false and source "powiazane" as the last
         * arguments, then posts it as an ArticleConfigFlagHolder.
         */
        public void onArticleClick(RelatedArticle article, View view) {
            ArticleConfig config = new ArticleConfig(article.getArticleType(), article.getSectionId(), article.getXx(), false, "powiazane");

            // This is a plain post, unlike the sticky consent event, so only subscribers
            // registered at that moment receive the click.
            eventBus.post(new ArticleConfigFlagHolder(config));
        }

    }
}
