/*
 * Butter Knife binding that assigns the required recycler_view to PhotoStorySlideFragment's
 * recyclerView, throwing with the field name if the view is missing or of the wrong type.
 */
package pl.evdedex.plotek.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class PhotoStorySlideFragment_ViewBinding implements Unbinder {
    public PhotoStorySlideFragment_ViewBinding(PhotoStorySlideFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }
    @Override public void unbind() {}
}
