/*
 * Packs a LiveStreamAdvertState into a Parcel and rebuilds it, as a Parcelable wrapper registered
 * through ModelParcelableCreator index 1. write and read are a matched pair: ints go out as
 * identity, top-board flag, top-board position, last advert type and list size, then a marker and
 * value for each element, and read takes them back in exactly that order.
 */
package pl.evdedex.plotek.model.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class LiveStreamAdvertState$$Parcelable implements Parcelable, ParcelWrapper {

  /**
   * Index 1 must match case 1 of ModelParcelableCreator, or unparceling yields another wrapper
   * class.
   */
  public static final Parcelable.Creator<LiveStreamAdvertState$$Parcelable> CREATOR = new ModelParcelableCreator(1);

  private LiveStreamAdvertState liveStreamAdvertState;

  public LiveStreamAdvertState$$Parcelable(LiveStreamAdvertState state) {
    liveStreamAdvertState = state;
  }

  /**
   * Returns the instance already recorded for this identity if there is one, so an object written
   * twice in one parcel comes back as one shared instance.
   */
  public static LiveStreamAdvertState read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LiveStreamAdvertState) identityMap.get(identity);
    }
    // The new object is stored under a reserved key before its fields are read, and under the
    // identity from the parcel once complete.
    int reservedIdentity = identityMap.reserve();
    LiveStreamAdvertState state = new LiveStreamAdvertState();
    identityMap.put(reservedIdentity, state);
    int topBoardAdded = parcel.readInt();
    int i = 0;
    state.isTopBoardPositionAdded = topBoardAdded == 1;
    state.topBoardPosition = parcel.readInt();
    state.lastAdvertType = parcel.readInt();
    int size = parcel.readInt();
    ArrayList<Integer> list = null;
    // A size of -1 marks a null list, which stays null. Example: [5, null] arrives as 2, then 1
    // and 5, then -1, and is rebuilt as [5, null].
    if (size >= 0) {
      list = new ArrayList<>(size);
      for (; i < size; i++) {
        // each element is preceded by a null marker
        list.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
      }
    }
    state.advertsPositions = list;
    identityMap.put(identity, state);
    return state;
  }

  public static void write(LiveStreamAdvertState state, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means the object is not yet written in this parcel; otherwise only the
    // earlier identity is written, and read resolves it to the same object.
    int existingIdentity = identityMap.getKey(state);
    if (existingIdentity != -1) {
      parcel.writeInt(existingIdentity);
    } else {
      parcel.writeInt(identityMap.put(state));
      parcel.writeInt(state.isTopBoardPositionAdded ? 1 : 0);
      parcel.writeInt(state.topBoardPosition);
      parcel.writeInt(state.lastAdvertType);
      List<Integer> advertsPositions = state.advertsPositions;
      if (advertsPositions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(advertsPositions.size());
        for (Integer integer : state.advertsPositions) {
          if (integer == null) {
            parcel.writeInt(-1);
            continue;
          }
          parcel.writeInt(1);
          parcel.writeInt(integer);
        }
      }
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection on each call, so identities span only this one write.
    write(liveStreamAdvertState, parcel, flags, new IdentityCollection());
  }

  @Override
  public LiveStreamAdvertState getParcel() {
    return liveStreamAdvertState;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
