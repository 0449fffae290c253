/*
 * Shows a loading placeholder made of three gradient frames that slide without end. onCreateView
 * inflates the layout and keeps the frames, and onViewCreated starts the animation on them, so the
 * fields must be set before the animation starts.
 */
package app.article;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import pl.evdedex.plotek.R;

public class SwipeLoadingFragment extends Fragment {

    public FrameLayout gradient1;
    public FrameLayout gradient2;
    public FrameLayout gradient3;

    public SwipeLoadingFragment() {	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_swipe_loading, container, false);

        gradient1  = (FrameLayout)view.findViewById(R.id.loading_gradient_1);
        gradient2  = (FrameLayout)view.findViewById(R.id.loading_gradient_2);
        gradient3  = (FrameLayout)view.findViewById(R.id.loading_gradient_3);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One Animation object is loaded and started on all three frames, so they share its timing
        // and move together.
        @SuppressLint("ResourceType") Animation slideInRight = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_right_infinity);
        gradient1.startAnimation(slideInRight);
        gradient2.startAnimation(slideInRight);
        gradient3.startAnimation(slideInRight);

    }
}
