/*
 * Fragment that inflates a layout holding three FrameLayout loading lines and, once its view
 * exists, starts one shared animation on all three.
 */
package pl.evdedex.plotek.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SwipeLoadingFragment extends Fragment {

    /**
     * These fields are set by ButterKnife.bind in onCreateView, so they stay null until that call.
     */
    @BindView(2131296708)
    public FrameLayout loadingLine1;

    @BindView(2131296709)
    public FrameLayout loadingLine2;

    @BindView(2131296710)
    public FrameLayout loadingLine3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131492965, container, false);
        // Binding must happen here, before onViewCreated reads the three fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A single Animation object drives all three lines, so they animate in step rather than
        // each on its own timing.
        Animation fadeOut =
                AnimationUtils.loadAnimation(h(), 2130771993);
        loadingLine1.startAnimation(fadeOut);
        loadingLine2.startAnimation(fadeOut);
        loadingLine3.startAnimation(fadeOut);
    }
}
