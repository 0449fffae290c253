// Stand-in for the RODO agreement library's MainScreenFragment (not served): the agreement text
// with accept and decline buttons, answered to the activity (an AcceptListener and
// DeclineListener).
package rodo.agreement.core.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rodo.agreement.core.listener.AcceptListener;
import rodo.agreement.core.listener.DeclineListener;

public final class MainScreenFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(requireContext());
        text.setText("We and our partners process your personal data (RODO/GDPR) to show content and ads.");
        root.addView(text);
        Button accept = new Button(requireContext());
        accept.setText("Accept");
        accept.setOnClickListener(v -> ((AcceptListener) requireActivity()).onAccept());
        root.addView(accept);
        Button decline = new Button(requireContext());
        decline.setText("Decline");
        decline.setOnClickListener(v -> ((DeclineListener) requireActivity()).onDecline());
        root.addView(decline);
        return root;
    }
}
