/*
 * Wraps a DynamicLinkInfo as an Android Parcelable using Parceler's identity registry. write gives
 * the object an integer key and, on first meeting only, writes its five properties in a fixed
 * order. It hands the three nested objects to their own wrappers' static write methods and passes
 * the same registry along. read consumes the parcel in exactly that order, reusing an instance
 * already built for a repeated key.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class DynamicLinkInfo$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo> {

  /**
   * Android finds this creator through the CREATOR field name when it rebuilds the wrapper.
   */
  public static final Parcelable.Creator<pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo$$Parcelable> CREATOR = new ModelParcelableCreator(14);
  private pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo dynamicLinkInfo$$0;

  public DynamicLinkInfo$$Parcelable(pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo dynamicLinkInfo$$0) {
    this.dynamicLinkInfo$$0 = dynamicLinkInfo$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a new registry for each top-level write, so identity keys are only meaningful within
    // this one parcel.
    write(dynamicLinkInfo$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo dynamicLinkInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelableRegistry$$0) {
    // -1 means the object is not registered yet. A known key is written alone, so a shared
    // object's contents appear in the parcel only once.
    int identity$$0 = parcelableRegistry$$0.getKey(dynamicLinkInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      int _identity$$0 = parcelableRegistry$$0.put(dynamicLinkInfo$$1);
      parcel$$1.writeInt(_identity$$0);
      // The property order here (analyticsInfo, androidInfo, dynamicLinkDomain, link,
      // socialMetaTagInfo) must match read exactly. Swapping two lines would make read hand one
      // property's bytes to another.
      pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo$$Parcelable.write(dynamicLinkInfo$$1.analyticsInfo, parcel$$1, flags$$0, parcelableRegistry$$0);
      pl.evdedex.plotek.model.dynamiclinks.AndroidInfo$$Parcelable.write(dynamicLinkInfo$$1.androidInfo, parcel$$1, flags$$0, parcelableRegistry$$0);
      // Parcel.writeString accepts null and readString returns null, so unset strings round-trip
      // unchanged.
      parcel$$1.writeString(dynamicLinkInfo$$1.dynamicLinkDomain);
      parcel$$1.writeString(dynamicLinkInfo$$1.link);
      pl.evdedex.plotek.model.dynamiclinks.SocialMetaTagInfo$$Parcelable.write(dynamicLinkInfo$$1.socialMetaTagInfo, parcel$$1, flags$$0, parcelableRegistry$$0);
    }
  }
  @Override
  public pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo getParcel() {
    return dynamicLinkInfo$$0;
  }
  /**
   * Expects a parcel laid out by write, with the same registry shared by all nested reads of that
   * parcel.
   */
  public static pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo read(Parcel parcel$$2, IdentityCollection parcelableRegistry$$1) {
    pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo dynamicLinkInfo$$3;
    int identity$$1 = parcel$$2.readInt();
    if (parcelableRegistry$$1.containsKey(identity$$1)) {
      // Finding the key only reserved means its object is still being built higher up, so no
      // finished instance exists to return.
      if (parcelableRegistry$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dynamicLinkInfo$$3 = (pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo) parcelableRegistry$$1.get(identity$$1);
    }
    else {
      // Registering the empty instance before the nested reads means the registry knows it while
      // they run.
      int _identity$$1 = parcelableRegistry$$1.reserve();
      dynamicLinkInfo$$3 = new pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo();
      parcelableRegistry$$1.put(_identity$$1, dynamicLinkInfo$$3);
      dynamicLinkInfo$$3.analyticsInfo = pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo$$Parcelable.read(parcel$$2, parcelableRegistry$$1);
      dynamicLinkInfo$$3.androidInfo = pl.evdedex.plotek.model.dynamiclinks.AndroidInfo$$Parcelable.read(parcel$$2, parcelableRegistry$$1);
      dynamicLinkInfo$$3.dynamicLinkDomain = parcel$$2.readString();
      dynamicLinkInfo$$3.link = parcel$$2.readString();
      dynamicLinkInfo$$3.socialMetaTagInfo = pl.evdedex.plotek.model.dynamiclinks.SocialMetaTagInfo$$Parcelable.read(parcel$$2, parcelableRegistry$$1);
      // Stores the instance under the key read from the parcel, so any later reference to that key
      // returns this same object.
      parcelableRegistry$$1.put(identity$$1, dynamicLinkInfo$$3);
    }
    return dynamicLinkInfo$$3;
  }

}
