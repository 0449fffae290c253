/*
 * Shows a bottom sheet of share options for one article entry and turns the chosen option into an
 * analytics event plus a share action. The entry and share type arrive through the arguments set
 * by newInstance, and onCreate pulls in services from the app component. onCreateView gives each
 * option row a listener and registers the fragment on the event bus; onDestroyView unregisters it,
 * so ShortLinkResult events reach onEventMainThread only while the view exists. performShare
 * mostly posts holder objects to the helper's event bus for another subscriber to act on, and it
 * dismisses the sheet whatever the type.
 */
package app.article;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;

import app.analytics.PageViewTracker;
import app.attachment.FacebookDialogChecker;
import app.core.ShareHelper;
import app.di.AppComponent;
import app.model.ShareLinkFlagHolder;
import app.model.IntentHolder;
import app.model.ShareLinkHolder;
import app.remote.ShortLinkRequester;
import app.result.ShortLinkResult;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.quiz.QuizResult;
import pl.evdedex.plotek.model.realm.EntryItem;

import remoteconfig.RemoteConfig;
import share.FacebookDialogRegistry;
import social.ShareDialogSupport;
import app.App;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShareSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Read from remote config in onCreate and stays null until then; an empty or missing key keeps
     * dynamic links off.
     */
    public String apiKey = null;

    private static final String ARG_ENTRY = "entry_key";
    private static final String ARG_SHARE_TYPE = "share_type_key";

    public EntryItem entry;
    public int shareType;

    public View messengerContainer;

    /**
     * True only when the remote flag is on and apiKey is non-empty; onDestroyView sets it back to
     * false.
     */
    public boolean dynamicLinksEnabled = false;
    public boolean shareInProgress = false;

    public PlotekApplication application;
    public EventBus eventBus;
    public ShareHelper shareHelper;
    public ShortLinkRequester tracker;

    /**
     * The entry is wrapped with Parceler so it fits in the arguments Bundle, and onCreate unwraps
     * it under the same key; arguments are kept when the framework recreates the fragment, so the
     * entry and type survive that.
     */
    public static ShareSheetFragment newInstance(EntryItem entry, int shareType) {
        ShareSheetFragment fragment = new ShareSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ENTRY, Parcels.wrap(entry));
        args.putInt(ARG_SHARE_TYPE, shareType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs an empty public constructor to recreate the fragment, so data must go
     * through newInstance rather than constructor parameters.
     */
    public ShareSheetFragment() {	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent c = App.getComponent();
        shareHelper = c.shareHelperProvider.get();
        application = c.applicationProvider.get();
        tracker = c.shortLinkRequesterProvider.get();
        eventBus = c.eventBusProvider.get();

        entry = Parcels.unwrap(getArguments().getParcelable(ARG_ENTRY));
        shareType = getArguments().getInt(ARG_SHARE_TYPE);

        // dismiss() does not leave onCreate, so the remote config lines below still run; each
        // share branch later checks entry for null again.
        if (entry == null) {
            dismiss();
        }

        RemoteConfig remoteConfig = PlotekApplication.getAppComponent();
        apiKey = remoteConfig.getString("api_key");

        boolean dl_enabled = remoteConfig.getBoolean("dynamic_links_enabled");
        // Both conditions must hold: with the flag on but apiKey null or empty, dynamic links stay
        // disabled.
        if (dl_enabled && !TextUtils.isEmpty(apiKey)) {
            dynamicLinksEnabled = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_share_sheet, container, false);

        messengerContainer = rootView.findViewById(R.id.messenger_container);
        // Each option row gets a listener holding this fragment and a distinct code from 0 to 6,
        // with 6 on the cancel text.
        messengerContainer.setOnClickListener(new OptionClickListener(this, 0));

        LinearLayout copyLinkContainer = rootView.findViewById(R.id.copy_link_container);
        copyLinkContainer.setOnClickListener(new OptionClickListener(this, 5));

        LinearLayout facebookContainer = rootView.findViewById(R.id.facebook_container);
        facebookContainer.setOnClickListener(new OptionClickListener(this, 1));

        LinearLayout emailContainer = rootView.findViewById(R.id.email_container);
        emailContainer.setOnClickListener(new OptionClickListener(this, 2));

        LinearLayout smsContainer = rootView.findViewById(R.id.sms_container);
        smsContainer.setOnClickListener(new OptionClickListener(this, 3));

        LinearLayout othersContainer = rootView.findViewById(R.id.others_container);
        othersContainer.setOnClickListener(new OptionClickListener(this, 4));

        TextView cancel = rootView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OptionClickListener(this, 6));

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        eventBus.register(this);

        com.facebook.share.internal.i_2 messengerFeature = FacebookDialogRegistry.getFeature(ShareLinkContent.class);
        // The Messenger row stays visible only when the feature exists and can be presented;
        // performShare checks the same thing again for type 2.
        if (!(messengerFeature != null && FacebookDialogChecker.canPresent(messengerFeature))) {
            messengerContainer.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears per-view state so a recreated view starts with dynamic links off and no share
        // marked in progress.
        dynamicLinksEnabled = false;
        shareInProgress = false;

        eventBus.unregister(this);
        super.onDestroyView();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShortLinkResult event) {
        // The event's code picks the share type; a failed result, or one with no short link, still
        // shares, with null passed as the short link.
        if (event.success && event.shortLink != null) {
            performShare(event.code, event.shortLink.getShortLink());
        } else {
            performShare(event.code, null);
        }
    }

    // type: 1 Facebook, 2 Messenger, 3 e-mail, 4 SMS, 5 other apps, 6 copy link
    public void performShare(int type, String shortLink) {
        // Every branch needs a non-null entry and URL; when they are missing nothing is logged or
        // shared, but the sheet is still dismissed below.
        switch (type) {
            case 1: {
                // Facebook sharing goes ahead only if the native dialog or the web dialog can show
                // link content; the link built from the entry and short link is posted for a
                // subscriber to open.
                if (entry != null && entry.getUrl() != null
                        && (ShareDialogSupport.canShowNative(ShareLinkContent.class)
                        || ShareDialogSupport.canShowWeb(ShareLinkContent.class))) {
                    String source = ShareHelper.getArticleTypeName(shareType);
                    String title = entry.getTitle();
                    PageViewTracker.sendEvent(shareHelper.context, source, "share_facebook", title);
                    shareHelper.eventBus.post(new ShareLinkFlagHolder(ShareHelper.buildShareLink(entry, shortLink)));
                }
                break;
            }
            case 2: {
                if (entry != null && entry.getUrl() != null) {
                    com.facebook.share.internal.i_2 feature = FacebookDialogRegistry.getFeature(ShareLinkContent.class);
                    if (feature != null && FacebookDialogChecker.canPresent(feature)) {
                        String source = ShareHelper.getArticleTypeName(shareType);
                        String title = entry.getTitle();
                        PageViewTracker.sendEvent(shareHelper.context, source, "share_messenger", title);
                        shareHelper.eventBus.post(new ShareLinkHolder(ShareHelper.buildShareLink(entry, shortLink)));
                    }
                }
                break;
            }
            case 3: {
                if (entry != null && entry.getUrl() != null) {
                    String source = ShareHelper.getArticleTypeName(shareType);
                    String title = entry.getTitle();
                    PageViewTracker.sendEvent(shareHelper.context, source, "share_email", title);
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the
                    // subject is left empty and the body comes from getShareText with the short
                    // link.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, ShareHelper.getShareText(entry, shortLink));
                    shareHelper.eventBus.post(new IntentHolder(intent, true));
                }
                break;
            }
            case 4: {
                if (entry != null && entry.getUrl() != null) {
                    String source = ShareHelper.getArticleTypeName(shareType);
                    String title = entry.getTitle();
                    PageViewTracker.sendEvent(shareHelper.context, source, "share_sms", title);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    // The SMS body is the entry's raw URL, so the short link is not used in this
                    // branch.
                    intent.putExtra("sms_body", entry.getUrl());
                    shareHelper.eventBus.post(new IntentHolder(intent, false));
                }
                break;
            }
            case 5: {
                if (entry != null && entry.getUrl() != null) {
                    String source = ShareHelper.getArticleTypeName(shareType);
                    String title = entry.getTitle();
                    PageViewTracker.sendEvent(shareHelper.context, source, "share_inny", title);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String subject;
                    // Quiz entries with a result share the result as the subject
                    if (entry.getArticleType() == 13 && entry.getQuizResult() != null) {
                        QuizResult quizResult = entry.getQuizResult();
                        StringBuilder builder = new StringBuilder();
                        // Psychoquiz results use their score description, or a fixed prompt when
                        // it is null; other quizzes put score over total between fixed texts, so
                        // score 7 of a sum of 10 gives 7/10.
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
                        // Used for non-quiz entries and for quizzes without a result: a fixed
                        // prefix followed by the entry title.
                        subject = TextUtils.concat("Plotek: ", entry.getTitle()).toString();
                    }
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, ShareHelper.getShareText(entry, shortLink));
                    // The text/plain type lets any app that accepts plain text appear in the
                    // chooser.
                    intent.setType("text/plain");
                    shareHelper.eventBus.post(new IntentHolder(intent, true));
                }
                break;
            }
            case 6: {
                if (entry != null && entry.getUrl() != null) {
                    String source = ShareHelper.getArticleTypeName(shareType);
                    String title = entry.getTitle();
                    Context context = shareHelper.context;
                    PageViewTracker.sendEvent(context, source, "share_copy_link", title);
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText(context.getString(R.string.share_copy_link_performed),
                            entry.getUrl()));
                    Toast.makeText(context, context.getString(R.string.share_copy_link_performed), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }

        // Runs for every type, including codes with no case and branches whose checks failed, so
        // the sheet always closes after one choice.
        dismiss();
    }
}
