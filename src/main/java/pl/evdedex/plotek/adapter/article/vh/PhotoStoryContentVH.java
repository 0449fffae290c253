/*
 * Holds the views of a photo story item (a photo container, a title and a WebView) plus small
 * helpers for wiring them. The constructor binds the views, runs injection and stores the
 * activity. Only when the use_calligraphy resource is true does it build a font span from the
 * font_path asset. Link clicks become VideoTapEvent posts on the event bus.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import f.o.a.a.e.h.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.greenrobot.eventbus.EventBus;

import o.a.b.i.VideoTapEvent;
import o.a.b.k.a.AppComponent;
import o.a.b.n.ArticleHandler;
import o.a.b.n.ArticleActions;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

/**
 * Holds the photo story content: photo container, title and web content
 */

public class PhotoStoryContentVH extends RecyclerView.ViewHolder {

  @BindView(R.id.photo_container)
  public PhotoInfoLayout photoContainer;

  @BindView(R.id.title)
  public TextView title;

  @BindView(R.id.webview)
  public WebView contentView;

  public EventBus eventBus;

  public ArticleHandler listener;

  public ArticleActions adapterRef;

  public boolean ready = false;
  public Activity activity;
  public CalligraphyTypefaceSpan typefaceSpan;

  public PhotoStoryContentVH(Activity activity, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    AppComponent appComponent = (AppComponent) AppHelper.getComponent();
    appComponent.photoStoryContentInjector.inject(this);

    this.activity = activity;

    // When use_calligraphy is false, typefaceSpan stays null, so code that applies it must check
    // for null first.
    if (this.activity.getResources().getBoolean(R.bool.use_calligraphy)) {
      this.typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.font_path)));
    }
  }

  public void onLinkClicked(String url, View view) {
    // The view argument is ignored. The event carries only the URL, with null as its second value.
    // eventBus is not assigned in this class and must be set before this runs.
    eventBus.post(new VideoTapEvent(url, null));
  }

  // Touch listener body: handles move events only
  public static boolean isMoveAction(View view, MotionEvent event) {
    // The signature matches View.OnTouchListener, so this can be passed as a method reference.
    return event.getAction() == MotionEvent.ACTION_MOVE;
  }

  // Long click listener body: always consumes the click
  public static boolean isAccepting(View view) {
    return true;
  }


}
