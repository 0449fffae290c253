/*
 * Holds one note row. ButterKnife binds the time, text, web view and separator views, and then
 * injection fills the remaining services. The constructor gives each holder a generated id and a
 * Calligraphy typeface span loaded from a font asset through the passed Activity.
 */
package pl.evdedex.plotek.adapter.relation.vh;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import framework.utils.app.android.extensions.helpers.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.di.AppComponent;
import app.core.base.managers.ArticleHandler;
import app.core.base.managers.ArticleActions;

public class NoteVH extends RecyclerView.ViewHolder {

    @BindView(butterknife.R.id.time) public TextView time;
    @BindView(com.mopub.mobileads.base.R.id.content) public TextView content;
    @BindView(2131297129) public WebView contentWebView;
    @BindView(2131296943) public View separator;

    public ArticleActions idGenerator;
    public ArticleHandler model;

    public String noteId;
    public CalligraphyTypefaceSpan typefaceSpan;
    public boolean isRead;
    public boolean isExpanded;
    public Activity activity;

    public NoteVH(Activity activity, View root) {
        super(root);
        ButterKnife.bind(this, root);
        ((AppComponent)AppHelper.getComponent()).noteVHInjector.inject(this);

        this.activity = activity;

        // idGenerator is never assigned in this class, so the injection call above has to run
        // first, or this line throws a NullPointerException.
        noteId = idGenerator.generateId(6);
        // Unlike the header holder, this holder always creates its span.
        typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(),
                activity.getString(2131821117)));
    }

    // Always reports the long click as handled
    public static boolean consumeLongClick(View view) {
        return true;
    }
}
