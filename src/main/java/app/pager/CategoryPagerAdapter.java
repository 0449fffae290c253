/*
 * Gives the pager one BaseLiveStreamFragment per category, each carrying its Category wrapped with
 * Parceler.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.article.BaseLiveStreamFragment;

import java.util.ArrayList;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.config.Category;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Category> categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, ArrayList<Category> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public int getItemPosition(Object object) {
        // The cast assumes the pager hands back only fragments that getItem created. After the
        // list changes, a fragment whose category (matched by equals) is still present moves to
        // that index. If its category is gone, the method returns POSITION_NONE and the pager
        // drops that fragment.
        BaseLiveStreamFragment fragment = (BaseLiveStreamFragment) object;
        int position = categories.indexOf(fragment.category);

        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Category category = categories.get(position);
        // The tab whose id is tabs_tutorial gets no title; every other tab shows its name
        // upper-cased in the default locale.
        return category.getId().equals("tabs_tutorial") ? null : category.getName().toUpperCase();
    }

    @Override
    public Fragment getItem(int position) {
        Category category = categories.get(position);
        BaseLiveStreamFragment fragment = new BaseLiveStreamFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("category_key", Parcels.wrap(category));
        fragment.setArguments(arguments);
        return fragment;
    }

}
