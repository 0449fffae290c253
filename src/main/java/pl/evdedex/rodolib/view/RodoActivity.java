/*
 * Shows a full-screen agreement screen by hosting MainScreenFragment and saves the user's choice
 * in the shared AgreementStore. onCreate must run first, because it sets the store and keeps the
 * launch extras that the accept and decline callbacks use later. Each callback saves the decision,
 * marks the screen as shown and finishes with RESULT_OK, passing the launch extras back to the
 * caller. Back presses are ignored.
 */
package pl.evdedex.rodolib.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.library.R;

import rodo.agreement.core.listener.AcceptListener;
import rodo.agreement.core.listener.DeclineListener;
import rodo.agreement.core.screen.MainScreenFragment;
import rodo.agreement.core.storage.AgreementStore;

public class RodoActivity extends AppCompatActivity implements AcceptListener, DeclineListener {

    public AgreementStore store;
    public Bundle extras = null;

    @Override
    public void onAccept() {
        store.setAgreementAccepted(true);
        finishWithResult();
    }

    @Override
    public void onDecline() {
        store.setAgreementAccepted(false);
        finishWithResult();
    }

    public final void finishWithResult() {
        // This runs for both accept and decline, so the shown flag is set whichever way the user
        // chooses.
        store.preferences.edit().putBoolean("RODO_AGREEMENT_SHOWN_KEY", true).apply();
        Intent returningIntent = new Intent();
        if(extras != null) {
            returningIntent.putExtras(extras);
        }
        // Both choices return RESULT_OK, so the result code alone does not show the decision.
        setResult(Activity.RESULT_OK, returningIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled; the user has to accept or decline.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rodo);
        // Creates the static store only once and later activities reuse it.
        if (AgreementStore.instance == null) {
            AgreementStore.instance = new AgreementStore(getApplicationContext());
        }
        store = AgreementStore.instance;
        extras = getIntent().getExtras();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        MainScreenFragment mainScreenFragment = new MainScreenFragment();
        fragmentTransaction.replace( R.id.fragment_container, mainScreenFragment);
        fragmentTransaction.commit();
    }

}
