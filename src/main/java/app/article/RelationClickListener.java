package app.article;

import android.view.View;

import app.model.ShowHintEvent;
import app.ui2.FontSizeDialog;

/**
 * One listener serves several views. Type 0 opens the font dialog, 1 posts a ShowHintEvent, and
 * any other value handles a tap on the new-article toast.
 */
public final class RelationClickListener implements View.OnClickListener {

    public final int type;

    public final RelationFragment fragment;

    public RelationClickListener(RelationFragment f, int t) {
        type = t;
        fragment = f;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                new FontSizeDialog(fragment.getActivity()).show();
                break;
            case 1:
                fragment.eventBus.post(new ShowHintEvent());
                break;
            default:
                fragment.analytics.sendEvent(fragment.getActivity(), "artykul", "tap_dymka_zobacz_nowe", null);
                fragment.newArticleToast.hide();
                fragment.recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
