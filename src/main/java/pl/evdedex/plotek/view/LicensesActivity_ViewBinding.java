package pl.evdedex.plotek.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import e.b.c_2;

public class LicensesActivity_ViewBinding implements Unbinder {

    public LicensesActivity target;

    /**
     * Same toolbar and list ids as the about and settings screens.
     */
    public LicensesActivity_ViewBinding(LicensesActivity target, View source) {
        this.target = target;

        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = c_2.b(source, 2131296878, "field 'recyclerView'", RecyclerView.class);
    }
}
