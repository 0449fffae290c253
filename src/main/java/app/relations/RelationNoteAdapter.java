/*
 * Adapts a list of RelationNote items to a RecyclerView. Type 1 becomes a title row, 10 a loading
 * row and 11 a next-article teaser; type 4 takes its view type from getXx, and every other type is
 * a note row. A note row shows its content in a TextView, or in a WebView when the HTML holds img,
 * script or iframe. Note-row holders are cached in viewHolders by view type and bound through that
 * cache. An expanded row is rebound only when its note is flagged changed, while adjustTextSize
 * reapplies font sizes on every bind.
 */
package app.relations;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.article.holder.LoadingViewHolder;
import app.article.holder.NextArticleViewHolder;
import app.article.holder.SwitchLongClickListener;

import app.core2.ImageClickBridge;
import app.core2.LinkUtils;
import app.core2.TextHelper;

import app.web.ArticleWebViewClient;

import ui.adapters.ArticleViewHolder;
import ui.adapters.TitleViewHolder;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.RelationNote;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class RelationNoteAdapter extends RecyclerView.Adapter {

    public final List<RelationNote> notes;
    public final Activity activity;
    /**
     * Keyed by view type: onCreateViewHolder stores each note-row holder, and the default bind
     * branch reads it back, so the holder created last for a type is the one that gets bound.
     */
    public final SparseArray viewHolders = new SparseArray<>();
    /**
     * When true, every note-row bind reapplies the current font-size settings, including on rows
     * whose full bind is skipped.
     */
    public boolean adjustTextSize;

    public RelationNoteAdapter(Activity activity, List<RelationNote> list) {
        this.activity = activity;
        this.notes = list;
    }
    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getXx must parse as an int, otherwise NumberFormatException is thrown; for example "7"
        // gives view type 7, which falls to the note-row default.
        int type = notes.get(position).getType();
        if (type != 4) {
            return type;
        } else {
            return Integer.parseInt(notes.get(position).getXx());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder baseViewHolder) {
        // Stops the loading animations when the row leaves the window; binding the row again
        // restarts them.
        if (baseViewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) baseViewHolder).stopAnimations();
        }
        super.onViewDetachedFromWindow(baseViewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View relationHead;
        // Types 1, 10 and 11 inflate fixed layouts, and any other type becomes a note row.
        switch (viewType) {
            case 1:
                relationHead = SharedHelpers.inflate(viewGroup, R.layout.view_relation_head_item, viewGroup, false);
                return new TitleViewHolder(relationHead);
            case 10:
                relationHead = SharedHelpers.inflate(viewGroup, R.layout.view_article_loading_item, viewGroup, false);
                return new LoadingViewHolder(relationHead);
            case 11:
                relationHead = SharedHelpers.inflate(viewGroup, R.layout.view_next_article_item, viewGroup, false);
                return new NextArticleViewHolder(relationHead);
            default:
                relationHead = SharedHelpers.inflate(viewGroup, R.layout.view_relation_note_item, viewGroup, false);
                ArticleViewHolder holder = new ArticleViewHolder(activity, relationHead);
                viewHolders.put(viewType, holder);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Delegates with null payloads; the three-argument version never reads payloads.
        onBindViewHolder(viewHolder, position, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, List payloads) {
        switch (viewHolder.getItemViewType()) {
            case 1:
                TitleViewHolder tvh = (TitleViewHolder) viewHolder;
                String titleHtml = notes.get(position).getContentHtml();
                // Converts the HTML title to spans and, when the holder has a typeface span,
                // applies it across the whole text.
                SpannableString sbtw = new SpannableString(TextHelper.htmlToSpanned(titleHtml));
                if (tvh.typefaceSpan != null) {
                    sbtw.setSpan(tvh.typefaceSpan, 0, sbtw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvh.title.setText(sbtw);
                break;
            case 10:
                ((LoadingViewHolder) viewHolder).startAnimations();
                break;
            case 11: {
                NextArticleViewHolder nviewHolder = (NextArticleViewHolder) viewHolder;
                EntryItem item = notes.get(position).getNextEntryItem();
                boolean switchActive = notes.get(position).isFirstSwipeItem();
                // 20dp converted to pixels (60 px at density 3) and set as the top margin; the
                // cast requires the container to be laid out directly by the RecyclerView.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, nviewHolder.context.getResources().getDisplayMetrics());

                RecyclerView.LayoutParams dx = (RecyclerView.LayoutParams) nviewHolder.container.getLayoutParams();
                dx.topMargin = px;
                nviewHolder.container.setLayoutParams(dx);
                nviewHolder.bind(item, switchActive);

                break;
            }
            default: {
                // Uses the cached holder for this view type rather than the one passed in, so the
                // two must be the same object for the visible row to update.
                ArticleViewHolder avh = (ArticleViewHolder) viewHolders.get(viewHolder.getItemViewType());

                // The full bind runs once per holder, or again when the note is flagged changed;
                // otherwise only the font-size block below runs.
                if (!avh.expanded || notes.get(position).isChanged()) {
                    RelationNote note = notes.get(position);
                    // Important or first notes get a red time badge and no separator; all other
                    // notes get a gray badge and a visible separator.
                    if (note.isImportant() || note.isFirst()) {
                        avh.separator.setVisibility(View.GONE);
                        avh.timeView.setBackground(ContextCompat.getDrawable(avh.activity, R.drawable.relation_time_background_red));
                    } else {
                        avh.separator.setVisibility(View.VISIBLE);
                        avh.timeView.setBackground(ContextCompat.getDrawable(avh.activity, R.drawable.relation_time_background_gray));
                    }
                    // 24-hour time in the default time zone, for example 14:05; if formatting
                    // throws, the previous time text stays.
                    DateFormat timeFormat = new SimpleDateFormat("HH:mm");
                    try {
                        avh.timeView.setText(timeFormat.format(new Date(note.getDate())));
                    } catch (Exception ignored) {
                        ;
                    }
                    // Null or empty content leaves both views as they were.
                    if (!TextUtils.isEmpty(note.getContentHtml())) {
                        // A plain substring test on the raw HTML, so these words anywhere, even in
                        // ordinary text, select the WebView path.
                        if (note.getContentHtml().contains("img") || note.getContentHtml().contains("script") || note.getContentHtml().contains("iframe")) {
                            avh.contentView.setVisibility(View.GONE);
                            avh.webView.setVisibility(View.VISIBLE);
                            // read makes this WebView setup run once per holder.
                            if (!avh.read) {
                                // Above density 1.5 the initial scale is 100 times the density,
                                // for example 300 at density 3.
                                if(avh.activity.getResources().getDisplayMetrics().density > 1.5) {
                                    avh.webView.setInitialScale((int)(100 * avh.activity.getResources().getDisplayMetrics().density));
                                }
                                avh.webView.setWebViewClient(new ArticleWebViewClient(avh.activity));
                                // Default font size is the resource base plus
                                // selectedFontSize.end, the same sum used when adjustTextSize is
                                // set.
                                avh.webView.getSettings().setDefaultFontSize(avh.activity.getResources().getInteger(R.integer.webview_default_font_size) + avh.r3Store.selectedFontSize.end);
                                avh.webView.setOnLongClickListener(new SwitchLongClickListener(3));
                                avh.webView.setLongClickable(false);
                                avh.webView.setVerticalScrollBarEnabled(false);
                                avh.webView.setHorizontalScrollBarEnabled(false);
                                avh.webView.getSettings().setJavaScriptEnabled(true);
                                // Exposed to page scripts as imageAction, which needs the
                                // JavaScript setting enabled above.
                                avh.webView.addJavascriptInterface(new ImageClickBridge(avh.activity), "imageAction");
                                avh.webView.setNestedScrollingEnabled(false);
                                avh.read = true;
                            }
                            // The content is rewritten with the holder's source name, then wrapped
                            // in a page that loads bundled font assets and styles the body, bold,
                            // italic, images and links.
                            String html = LinkUtils.rewriteArticleHtml(note.getContentHtml(), avh.sourceName);
                            avh.webView.loadDataWithBaseURL("http://www.portal.example/", "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><style type=\"text/css\"> @font-face {font-family: Roboto-Regular; src: url('file:///android_asset/Roboto-Regular.ttf');} @font-face {font-family: Roboto-Bold; src: url('file:///android_asset/Roboto-Medium.ttf');} @font-face {font-family: Roboto-Italic; src: url('file:///android_asset/Roboto-Italic.ttf');} @font-face {font-family: Roboto-Light; src: url('file:///android_asset/Roboto-Light.ttf');} body {padding: 0 0 0 0; margin: 0 0 0 0; font-family: Roboto-Regular; color: #404040; word-wrap: break-word; line-height: 1.5em} b { font-family: Roboto-Bold;} i { font-family: Roboto-Italic;} img { padding-bottom: 10px;} a {color: #FF0000; text-decoration: none; font-family: Roboto-Regular} img:not(.gazeta_player_stub) { width: 100% !important;} </style></head><body>" + html + "</body></html>", "text/html", "UTF-8", null);
                        } else {
                            avh.contentView.setVisibility(View.VISIBLE);
                            avh.webView.setVisibility(View.GONE);
                            avh.contentView.setMovementMethod(LinkMovementMethod.getInstance());
                            avh.contentView.setText(TextHelper.createLinkedHtml(avh.activity, avh.typefaceSpan, note.getContentHtml()));
                            float fontTextSizeSmall = avh.activity.getResources().getDimension(R.dimen.article_content);
                            // The size in pixels is the article_content dimension plus the store's
                            // font scale.
                            avh.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontTextSizeSmall + avh.r3Store.getFontScale());
                        }
                    }
                    // Clearing the flag and marking the holder expanded keeps later binds from
                    // repeating the full setup.
                    note.setChanged(false);
                    avh.expanded = true;
                }

                if (adjustTextSize) {
                    // Only a WebView that is already set up and visible gets the new size.
                    if (avh.read && avh.webView.getVisibility() == View.VISIBLE)
                        avh.webView.getSettings().setDefaultFontSize(avh.activity.getResources().getInteger(R.integer.webview_default_font_size) + avh.r3Store.selectedFontSize.end);
                    if (avh.contentView.getVisibility() == View.VISIBLE) {
                        float fontTextSizeSmall = avh.activity.getResources().getDimension(R.dimen.article_content);
                        avh.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontTextSizeSmall + avh.r3Store.getFontScale());
                    }
                }
            }
        }
    }
}
