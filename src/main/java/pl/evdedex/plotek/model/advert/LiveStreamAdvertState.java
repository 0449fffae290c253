/*
 * Plain mutable state for placing live-stream banner adverts, carried across Parcels by
 * LiveStreamAdvertState$$Parcelable.
 */
package pl.evdedex.plotek.model.advert;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LiveStreamAdvertState {

  //list of added positions for banners
  public List<Integer> advertsPositions = new ArrayList<>();

  public boolean isTopBoardPositionAdded;
  public int topBoardPosition;

  public int lastAdvertType;

  public LiveStreamAdvertState(int type) {
    lastAdvertType = type;
  }

  /**
   * Used by the wrapper's read, which then sets every field.
   */
  public LiveStreamAdvertState() {
  }
}
