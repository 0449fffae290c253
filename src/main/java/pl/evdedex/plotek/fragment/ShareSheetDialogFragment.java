/*
 * Offers share options for one EntryItem passed through newInstance, and turns a chosen
 * destination code from 1 to 6 into an analytics event plus an action. The action is a Facebook or
 * Messenger event carrying link content, a mailto, sms or plain-text send Intent wrapped in
 * ShareIntentEvent, or a copy of the link with a toast. onCreate unpacks the arguments and reads
 * the remote config to set dynamicLinksEnabled; onCreateView binds the view and registers on the
 * bus, and z() unregisters. A ShortLinkEvent calls shareTo with the returned short link, or with
 * null when the request failed, and every shareTo call ends in J().
 */
package pl.evdedex.plotek.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.internal.f_2;
import com.facebook.share.model.ShareLinkContent;

import f.i.f0.d.h_2;
import f.o.a.a.e.h.t;

import app.di.AppComponent;
import app.common.core.events.ShareFacebookEvent;
import app.common.core.events.ShareIntentEvent;
import app.common.core.events.ShareMessengerEvent;
import app.common.core.events.network.ShortLinkEvent;
import app.common.core.helpers.ShareHelper;
import app.common.core.helpers.data.ShareLinkBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.quiz.QuizResult;
import pl.evdedex.plotek.model.realm.EntryItem;

public class ShareSheetDialogFragment extends f.n.b.d.e.c_2 {
    private static final String KEY_ENTRY = "entry_key";
    private static final String KEY_SHARE_TYPE = "share_type_key";

    @BindView(R.id.share_messenger_container) public View messengerContainer;

    public ShareLinkBuilder shareLinkBuilder;
    public ShareHelper shareHelper;
    public PlotekApplication application;

    public EventBus eventBus;
    public String apiKey = null;
    public EntryItem entryItem;
    public int shareType;

    /**
     * Set only when the remote config flag reads true and api_key is non-empty; z() resets it
     * together with linkRequestPending.
     */
    public boolean dynamicLinksEnabled = false;
    public boolean linkRequestPending = false;

    /**
     * onCreate reads back the entry and the share type under the same keys; shareType later picks
     * the analytics screen name through getScreenName.
     */
    public static ShareSheetDialogFragment newInstance(EntryItem entryItem, int shareType) {
        ShareSheetDialogFragment f = new ShareSheetDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_ENTRY, Parcels.wrap(entryItem));
        arguments.putInt(KEY_SHARE_TYPE, shareType);
        f.e(arguments);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponent) t.c()).shareSheetDialogFragmentInjector.injectMembers(this);
        // A missing entry makes onCreate call J() but continue with the rest of setup, so every
        // shareTo case checks entryItem for null.
        entryItem = Parcels.unwrap(f_4.getParcelable(KEY_ENTRY));
        if (entryItem == null) {
            J();
        }
        shareType = f_4.getInt(KEY_SHARE_TYPE);

        // application must already be set when onCreate reaches this point; a true flag with an
        // empty api_key still leaves dynamicLinksEnabled false.
        f.n.d.z.c_2 mFirebaseRemoteConfig = application.getRemoteConfig();
        apiKey = mFirebaseRemoteConfig.b("api_key");
        if (mFirebaseRemoteConfig.a("dynamic_links_enabled") && !TextUtils.isEmpty(apiKey)) {
            dynamicLinksEnabled = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(2131492963, container, false);
        ButterKnife.bind(this, contentView);
        eventBus.register(this);

        // Hides the Messenger row when f.i.l0.b.a_2.a returns false for ShareLinkContent, the same
        // test shareTo repeats for destination 2.
        if (!f.i.l0.b.a_2.a(ShareLinkContent.class)) {
            messengerContainer.setVisibility(View.GONE);
        }

        return contentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShortLinkEvent ev) {
        String builtLink = null;
        // Without success or a response builtLink stays null, and shareTo still runs, so the share
        // goes ahead with a null link.
        if (ev.success && ev.response != null) {
            builtLink = ev.response.getShortLink();
        }
        shareTo(ev.destination, builtLink);
    }

    @Override
    public void z() {
        dynamicLinksEnabled = false;
        linkRequestPending = false;
        eventBus.unregister(this);
        super.z();
    }

    /**
     * Each case needs a non-null entry with a non-null URL, logs a share_* event with the screen
     * name for shareType and the entry title, then posts the action on ShareHelper's bus or
     * performs it directly. An unknown destination only reaches J().
     */
    public final void shareTo(int destination, String dynamicLink) {
        switch (destination) {
            case 1:
                if (entryItem != null && entryItem.getUrl() != null) {
                    boolean canShow = true;
                    // canShow stays true when c_2.b accepts ShareLinkContent; otherwise it needs a
                    // non-null feature for which h_2.a returns true.
                    if (!f.i.l0.b.c_2.b(ShareLinkContent.class)) {
                        f_2 feature = f.i.l0.b.c_2.c(ShareLinkContent.class);
                        if (feature == null || !h_2.a(feature)) {
                            canShow = false;
                        }
                    }
                    if (canShow) {
                        shareHelper.analyticsTracker.trackEvent(shareHelper.context, shareHelper.getScreenName(shareType), "share_facebook", entryItem.getTitle());
                        shareHelper.eventBus.post(new ShareFacebookEvent(shareHelper.buildLinkContent(entryItem, dynamicLink)));
                    }
                }
                break;
            case 2:
                if (entryItem != null && entryItem.getUrl() != null && f.i.l0.b.a_2.a(ShareLinkContent.class)) {
                    shareHelper.analyticsTracker.trackEvent(shareHelper.context, shareHelper.getScreenName(shareType), "share_messenger", entryItem.getTitle());
                    shareHelper.eventBus.post(new ShareMessengerEvent(shareHelper.buildLinkContent(entryItem, dynamicLink)));
                }
                break;
            case 3:
                if (entryItem != null && entryItem.getUrl() != null) {
                    shareHelper.analyticsTracker.trackEvent(shareHelper.context, shareHelper.getScreenName(shareType), "share_email", entryItem.getTitle());
                    // SENDTO with a bare mailto: URI, an empty subject and a body built by
                    // buildShareText from the entry and the dynamic link.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    intent.putExtra("android.intent.extra.TEXT", shareHelper.buildShareText(entryItem, dynamicLink));
                    shareHelper.eventBus.post(new ShareIntentEvent(intent, true));
                }
                break;
            case 4:
                if (entryItem != null && entryItem.getUrl() != null) {
                    shareHelper.analyticsTracker.trackEvent(shareHelper.context, shareHelper.getScreenName(shareType), "share_sms", entryItem.getTitle());
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("sms:"));
                    // The SMS body is the entry URL alone, so dynamicLink plays no part in this
                    // case.
                    intent.putExtra("sms_body", entryItem.getUrl());
                    shareHelper.eventBus.post(new ShareIntentEvent(intent, false));
                }
                break;
            case 5:
                if (entryItem != null && entryItem.getUrl() != null) {
                    shareHelper.analyticsTracker.trackEvent(shareHelper.context, shareHelper.getScreenName(shareType), "share_inny", entryItem.getTitle());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    String subject;
                    // quiz entries share the result instead of the title
                    if (entryItem.getArticleType() == 13 && entryItem.getQuizResult() != null) {
                        QuizResult quizResult = entryItem.getQuizResult();
                        StringBuilder builder = new StringBuilder();
                        if (quizResult.isPsychoquiz()) {
                            if (quizResult.getScoreDescription() != null) {
                                builder.append(quizResult.getScoreDescription());
                            } else {
                                builder.append("Rozwi\u0105\u017c psychotest.");
                            }
                        } else {
                            builder.append("M\u00f3j wynik to: ");
                            builder.append(Integer.toString(quizResult.getScore()));
                            builder.append("/");
                            builder.append(Integer.toString(quizResult.getScoresSum()));
                            builder.append(". Rozwi\u0105\u017c quiz.");
                        }
                        subject = builder.toString();
                    } else {
                        // Other entries use a fixed prefix joined to the title.
                        subject = TextUtils.concat("Plotek: ", entryItem.getTitle()).toString();
                    }
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", shareHelper.buildShareText(entryItem, dynamicLink));
                    intent.setType("text/plain");
                    shareHelper.eventBus.post(new ShareIntentEvent(intent, true));
                }
                break;
            case 6:
                if (entryItem != null && entryItem.getUrl() != null) {
                    // The same resource string serves as the clip label and as the toast text.
                    shareHelper.analyticsTracker.trackEvent(shareHelper.context, shareHelper.getScreenName(shareType), "share_copy_link", entryItem.getTitle());
                    ((ClipboardManager) shareHelper.context.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText(shareHelper.context.getString(2131821182), entryItem.getUrl()));
                    Context context = shareHelper.context;
                    Toast.makeText(context, context.getString(2131821182), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

        // J() runs after every destination, including when a case's checks skip the action.
        J();
    }
}
