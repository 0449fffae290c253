/*
 * Binds the share sheet's seven buttons found in the source view and gives each a debounced click
 * handler that drives sharing on the target fragment. The messenger, Facebook, email and others
 * handlers follow one pattern while no share is in progress. If needsShareData is true, they set
 * shareInProgress and ask shareDataProvider to fetch data for the fragment's shareKey and
 * shareItem. Otherwise they call share directly with their channel number. The SMS and copy-link
 * handlers skip the fetch step, and the cancel handler calls target.J().
 */
package pl.evdedex.plotek.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareSheetDialogFragment_ViewBinding implements Unbinder {

    /**
     * These fields hold the views that received listeners; only messengerContainer is also copied
     * onto the target fragment.
     */
    public View messengerContainer;
    public View facebookButton;
    public View emailButton;
    public View smsButton;
    public View othersButton;
    public View copyLinkButton;
    public View cancelButton;

    public ShareSheetDialogFragment_ViewBinding(final ShareSheetDialogFragment target, View source) {
        View view;
        // findRequiredView fails when the id is absent from source, so the layout must contain
        // every id used here; the quoted text only names the field and method for that failure
        // message.
        view = Utils.findRequiredView(source, 2131296738, "field 'messengerContainer' and method 'onMessengerButtonClicked'");
        target.messengerContainer = view;
        messengerContainer = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ShareSheetDialogFragment fragment = target;
                // Share data that still has to be loaded is requested once before sharing
                if (!fragment.shareInProgress && fragment.needsShareData) {
                    // Setting the flag before the fetch makes the share handlers here ignore
                    // clicks for as long as shareInProgress stays true.
                    fragment.shareInProgress = true;
                    // The third argument is the same channel number, 2, that the else branch
                    // passes to share.
                    fragment.shareDataProvider.fetchShareData(fragment.shareKey, fragment.shareItem, 2);
                } else if (!fragment.shareInProgress) {
                    // Example: with shareInProgress false and needsShareData false the click calls
                    // share(2, null); with shareInProgress true the click does nothing.
                    fragment.share(2, null);
                }
            }
        });
        view = Utils.findRequiredView(source, 2131296552, "method 'onFacebookButtonClicked'");
        facebookButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ShareSheetDialogFragment fragment = target;
                if (!fragment.shareInProgress && fragment.needsShareData) {
                    fragment.shareInProgress = true;
                    // Same pattern as the messenger handler, with channel 1.
                    fragment.shareDataProvider.fetchShareData(fragment.shareKey, fragment.shareItem, 1);
                } else if (!fragment.shareInProgress) {
                    fragment.share(1, null);
                }
            }
        });
        view = Utils.findRequiredView(source, 2131296509, "method 'onEmailButtonClicked'");
        emailButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ShareSheetDialogFragment fragment = target;
                if (!fragment.shareInProgress && fragment.needsShareData) {
                    fragment.shareInProgress = true;
                    // Same pattern again, with channel 3.
                    fragment.shareDataProvider.fetchShareData(fragment.shareKey, fragment.shareItem, 3);
                } else if (!fragment.shareInProgress) {
                    fragment.share(3, null);
                }
            }
        });
        view = Utils.findRequiredView(source, 2131296978, "method 'onSmsButtonClicked'");
        smsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ShareSheetDialogFragment fragment = target;
                // SMS ignores needsShareData and never fetches, calling share(4, null) whenever no
                // share is in progress.
                if (!fragment.shareInProgress) {
                    fragment.share(4, null);
                }
            }
        });
        view = Utils.findRequiredView(source, 2131296810, "method 'onOthersButtonClicked'");
        othersButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ShareSheetDialogFragment fragment = target;
                if (!fragment.shareInProgress && fragment.needsShareData) {
                    fragment.shareInProgress = true;
                    // Same pattern as the first handler, with channel 5.
                    fragment.shareDataProvider.fetchShareData(fragment.shareKey, fragment.shareItem, 5);
                } else if (!fragment.shareInProgress) {
                    fragment.share(5, null);
                }
            }
        });
        view = Utils.findRequiredView(source, 2131296471, "method 'onCopyLinkButtonClicked'");
        copyLinkButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ShareSheetDialogFragment fragment = target;
                // Copy link, like SMS, skips the fetch and goes straight to share with channel 6.
                if (!fragment.shareInProgress) {
                    fragment.share(6, null);
                }
            }
        });
        view = Utils.findRequiredView(source, 2131296399, "method 'onCancelButtonClicked'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Cancel does not check shareInProgress, so it still responds while a fetch is
                // pending.
                target.J();
            }
        });
    }
    @Override public void unbind() {}
}
