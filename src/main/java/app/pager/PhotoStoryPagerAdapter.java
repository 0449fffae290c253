/*
 * Pages through a photo story's slides, one PhotoStorySlideFragment per slide, each given its
 * slide, its zero-based index and the entry's section id.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.article.PhotoStorySlideFragment;

import java.util.ArrayList;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.PhotoStorySlide;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class PhotoStoryPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<PhotoStorySlide> slides;
    public final EntryItem entry;

    public PhotoStoryPagerAdapter(FragmentManager fragmentManager, ArrayList<PhotoStorySlide> slides, EntryItem entry) {
        super(fragmentManager);
        this.slides = slides;
        this.entry = entry;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is just the zero-based index, so the first slide shows "0".
        return Integer.toString(position);
    }

    @Override
    public Fragment getItem(int position) {
        PhotoStorySlide slide = slides.get(position);
        // entry must be non-null, and every page reads the same section id from it.
        String sectionId = entry.getSectionId();

        PhotoStorySlideFragment fragment = new PhotoStorySlideFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("slide_key", Parcels.wrap(slide));
        arguments.putInt("slide_id_key", position);
        arguments.putString("section_id_key", sectionId);
        fragment.setArguments(arguments);
        return fragment;
    }

}
