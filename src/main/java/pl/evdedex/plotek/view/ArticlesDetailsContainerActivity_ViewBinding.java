/*
 * Finds the HackyViewPager in the source view and assigns it to the target activity's mViewPager,
 * keeping the target in a field.
 */
package pl.evdedex.plotek.view;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

public class ArticlesDetailsContainerActivity_ViewBinding implements Unbinder {

    public ArticlesDetailsContainerActivity target;

    public ArticlesDetailsContainerActivity_ViewBinding(ArticlesDetailsContainerActivity target, View source) {
        this.target = target;

        // Fails if the view with this id is missing or is not a HackyViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131297118, "field 'mViewPager'", HackyViewPager.class);
    }
    @Override public void unbind() {}
}
