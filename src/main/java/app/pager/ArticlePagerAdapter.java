/*
 * Supplies a swipe pager with one page per entry in items. Each page is a fragment chosen by the
 * entry's article type and given a Bundle of Parceler-wrapped arguments. Article pages get the
 * shared article and relation pages get the shared relation, and each of them also gets the
 * category and filter ids, the bookmark flag, a first-page flag and the next entry.
 * SwipeLoadingFragment pages report POSITION_NONE, so the pager rebuilds them on
 * notifyDataSetChanged, while other pages keep their fragments.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.article.ArticleClickFragment;
import app.article.ArticleDetailFragment;
import app.article.ArticleFragment;
import app.article.ArticleFragment2;
import app.article.ArticleListFragment;
import app.article.PhotoArticleFragment;
import app.article.RelationFragment;
import app.article.SwipeLoadingFragment;

import java.util.ArrayList;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.Relation;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class ArticlePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Backing list: its size is the page count, and pages are built from it by index. Changes to
     * it reach the pager only after notifyDataSetChanged.
     */
    public final ArrayList<EntryItem> items;
    /**
     * Read only in the default branch, where its pk, or its xx when pk is null, becomes
     * initial_item_id_key. It must be non-null whenever such a page is built.
     */
    public final EntryItem initialEntry;
    public final Article article;
    public final Relation relation;
    public final String categoryId;
    public final String filterCategoryId;
    public final boolean bookmarkStart;

    public ArticlePagerAdapter(FragmentManager fragmentManager, ArrayList<EntryItem> items,
                               EntryItem initialEntry, Article article, Relation relation,
                               String categoryId, String filterCategoryId, boolean bookmarkStart) {

        super(fragmentManager);
        this.items = items;
        this.initialEntry = initialEntry;
        this.article = article;
        this.relation = relation;
        this.categoryId = categoryId;
        this.filterCategoryId = filterCategoryId;
        this.bookmarkStart = bookmarkStart;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof SwipeLoadingFragment) {
            return POSITION_NONE;
        }

        return POSITION_UNCHANGED;
    }

    @Override
    public Fragment getItem(int position) {
        EntryItem currentItem = items.get(position);
        // nextItem is set only when position + 1 < count - 1. With 5 items, position 2 gets item
        // 3, while positions 3 and 4 both get null, because 4 < 4 is false for position 3.
        EntryItem nextItem = position + 1 < getCount() - 1 ? items.get(position + 1) : null;

        switch (currentItem.getArticleType()) {
            case 10:
            case 12:

                Fragment fragment = new ArticleDetailFragment();

                Bundle arguments = new Bundle();
                arguments.putParcelable("entry_key", Parcels.wrap(currentItem));
                arguments.putParcelable("article_key", Parcels.wrap(article));
                arguments.putString("category_id_key", categoryId);
                arguments.putString("filter_category_id_key", filterCategoryId);
                arguments.putParcelable("next_entry_item_key", Parcels.wrap(nextItem));
                arguments.putBoolean("bookmark_start_key", bookmarkStart);
                // True only for the page at index 0, whichever page the pager opens on.
                arguments.putBoolean("first_swipe_item_key", position == 0);
                fragment.setArguments(arguments);
                return fragment;

            case 14:

                RelationFragment relationFragment = new RelationFragment();
                Bundle relationArguments = new Bundle();
                relationArguments.putParcelable("entry_key", Parcels.wrap(currentItem));
                relationArguments.putParcelable("relation_key", Parcels.wrap(relation));
                relationArguments.putString("category_id_key", categoryId);
                relationArguments.putString("filter_category_id_key", filterCategoryId);
                relationArguments.putParcelable("next_entry_item_key", Parcels.wrap(nextItem));
                relationArguments.putBoolean("bookmark_start_key", bookmarkStart);
                relationArguments.putBoolean("first_swipe_item_key", position == 0);
                relationFragment.setArguments(relationArguments);
                return relationFragment;

            case 1001:
                // Built with no arguments. Because getItemPosition returns POSITION_NONE for it,
                // after notifyDataSetChanged the pager calls getItem again for its position and
                // can put the real page in its place.
                return new SwipeLoadingFragment();

            default:

                EntryItem initialItem = initialEntry;
                // Every default-branch page carries this same initial entry's id, not its own
                // item's id.
                String initialId = initialItem.getPk() != null ? initialItem.getPk() : initialItem.getXx();

                Fragment fragment1 = null;

                // Types -1, 5 and 51, 1, 7 and 56 choose the fragment class; any other type opens as
                // a plain article, as type 1 does. All of them then get the same argument set below.
                switch (currentItem.getArticleType()) {
                    case -1:
                        fragment1 = new ArticleListFragment();
                        break;
                    case 5:
                    case 51:
                        fragment1 = new PhotoArticleFragment();
                        break;
                    case 1:
                    default:
                        fragment1 = new ArticleClickFragment();
                        break;
                    case 7:
                        fragment1 = new ArticleFragment();
                        break;
                    case 56:
                        fragment1 = new ArticleFragment2();
                        break;
                }

                Bundle fragmentArguments = new Bundle();
                fragmentArguments.putParcelable("entry_key", Parcels.wrap(currentItem));
                fragmentArguments.putParcelable("article_key", Parcels.wrap(article));
                fragmentArguments.putString("category_id_key", categoryId);
                fragmentArguments.putString("filter_category_id_key", filterCategoryId);
                fragmentArguments.putParcelable("next_entry_item_key", Parcels.wrap(nextItem));
                fragmentArguments.putBoolean("bookmark_start_key", bookmarkStart);
                // Only this branch adds initial_item_id_key; detail and relation pages never
                // receive it.
                fragmentArguments.putString("initial_item_id_key", initialId);
                fragmentArguments.putBoolean("first_swipe_item_key", position == 0);
                fragment1.setArguments(fragmentArguments);
                return fragment1;
        }
    }

}
