/*
 * Places advert placeholder entries into a feed list in place and records where they went in the
 * shared LiveStreamAdvertState. insertAdverts runs up to three stages in order: one type 101
 * advert, one type 104 advert, then type 154 adverts every seven positions. Each stage runs only
 * while the state's lastAdvertType is still at or below that stage's type, and each inserted
 * position becomes the start for the next stage. insertAdvert picks a single slot, anchored to
 * special items on the first placement or seven past the previous advert afterwards. Every
 * placeholder is an EntryItem of type 1010 with an id from AdvertManager.nextUniqueId.
 */
package app.core2;

import java.util.ArrayList;

import pl.evdedex.plotek.model.advert.LiveStreamAdvertState;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.App;

public final class AdvertInserter {

    public AdvertManager advertManager = (AdvertManager) App.getComponent().advertManagerProvider.get();

    public final void insertAdverts(int lastId, ArrayList<EntryItem> items, LiveStreamAdvertState advertState) {
        // Positions are rebuilt on each call, so the list holds only the adverts added by this
        // run.
        advertState.advertsPositions.clear();
        if (101 > advertState.lastAdvertType) {
            int topBoardPosition = insertAdvert(items, lastId, 101, advertState);
            if (topBoardPosition > -1) {
                lastId = topBoardPosition;
            }
        }
        if (104 > advertState.lastAdvertType) {
            int articleBannerPosition = insertAdvert(items, lastId, 104, advertState);
            if (articleBannerPosition > -1) {
                lastId = articleBannerPosition;
            }
        }
        if (154 > advertState.lastAdvertType
                || advertState.lastAdvertType == 154) {
            int lastPosition = items.size();
            ArrayList<Integer> rectangularPositions = new ArrayList<>();
            // Every seventh position gets an advert, unless that item is of type 1001.
            while (lastId < lastPosition - 7) {
                int newPosition = lastId + 7;
                // Stored positions are indices after the earlier adverts are inserted, so
                // subtracting the count already accepted finds the item that sits there now;
                // example: lastId 3 and size 20 give 10 and then 17, and 17 checks current index
                // 16.
                if (newPosition > -1 && newPosition < lastPosition && items.get(newPosition - rectangularPositions.size()).getArticleType() != 1001) {
                    rectangularPositions.add(newPosition);
                }
                // lastId advances even when a slot is skipped, so later candidates stay on the
                // seven-step grid.
                lastId = newPosition;
            }
            for (int pos : rectangularPositions) {
                EntryItem advert = new EntryItem(1010);
                advert.setAdvertType(154);
                advert.setAdvertUniqueId(advertManager.nextUniqueId());
                // Inserting in ascending order shifts each later item by one, which matches the
                // post-insertion indices computed above.
                items.add(pos, advert);
                advertState.advertsPositions.add(pos);
                advertState.lastAdvertType = 154;
            }
        }
    }

    public final int insertAdvert(ArrayList<EntryItem> items, int lastPosition, int type, LiveStreamAdvertState advertState) {
        int position = -1;
        if (!advertState.isTopBoardPositionAdded) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                int articleType = items.get(i).getArticleType();
                // The last matching item wins, and the advert goes two slots after it.
                if (App.isSpecialType(items.get(i).getSpecialType()) || articleType == 1009) {
                    position = i + 2;
                }
            }
            // A match at index 0 would give slot 2, which is moved to 3.
            if (position == 2) {
                position++;
            }
            // Example: one special item at index 4 in a list of 5 gives 6, clamped to 5, so the
            // advert is appended.
            if (position > size) {
                position = size;
            }
            // With no match, a list of at least two items gets slot 2 (-1 + 3); shorter lists get
            // no advert and -1 is returned.
            if (position == -1
                    && size >= 2) {
                position += 3;
            }
            if (position > -1) {
                EntryItem advert = new EntryItem(1010);
                advert.setAdvertType(type);
                advert.setAdvertUniqueId(advertManager.nextUniqueId());
                items.add(position, advert);
                advertState.isTopBoardPositionAdded = true;
                advertState.advertsPositions.add(position);
                advertState.lastAdvertType = type;
                advertState.topBoardPosition = position;
            }
        } else {
            // After the first placement the slot is seven past lastPosition, rejected when it is
            // past the end or the item currently there is of type 1001.
            position = lastPosition + 7;
            if (position >= items.size() || items.get(position).getArticleType() == 1001) {
                position = -1;
            }
            if (position > -1) {
                EntryItem advert = new EntryItem(1010);
                advert.setAdvertType(type);
                advert.setAdvertUniqueId(advertManager.nextUniqueId());
                items.add(position, advert);
                advertState.advertsPositions.add(position);
                advertState.lastAdvertType = type;
            }
        }
        return position;
    }
}
