/*
 * Wraps an AnalyticsInfo as an Android Parcelable using Parceler's identity tracking. write gives
 * each object an integer key in an IdentityCollection and writes the object's contents only the
 * first time that object is met; on later meetings it writes just the key. read reverses this: it
 * rebuilds each key once and returns the same instance for a repeated key. The single field is
 * handed to the GooglePlayAnalytics wrapper's static write and read, which share the same
 * registry, so both sides must handle it at the same position.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class AnalyticsInfo$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo> {

  /**
   * Android finds this creator through the CREATOR field name when it rebuilds the wrapper from a
   * parcel.
   */
  public static final Parcelable.Creator<pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo$$Parcelable> CREATOR = new ModelParcelableCreator(12);
  private pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo analyticsInfo$$0;

  public AnalyticsInfo$$Parcelable(pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo analyticsInfo$$0) {
    this.analyticsInfo$$0 = analyticsInfo$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh registry is made for each top-level write, so keys only mean something within one
    // parcel.
    write(analyticsInfo$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo analyticsInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelableRegistry$$0) {
    // getKey returns -1 when the object has not been registered in this pass. Any other value
    // means its contents are already in the parcel, so only the key goes out. For example, an
    // object registered as 2 is written the second time as the single int 2.
    int identity$$0 = parcelableRegistry$$0.getKey(analyticsInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      int _identity$$0 = parcelableRegistry$$0.put(analyticsInfo$$1);
      parcel$$1.writeInt(_identity$$0);
      // The nested value is written right after this object's key. read expects it in exactly that
      // spot.
      pl.evdedex.plotek.model.dynamiclinks.GooglePlayAnalytics$$Parcelable.write(analyticsInfo$$1.googlePlayAnalytics, parcel$$1, flags$$0, parcelableRegistry$$0);
    }
  }
  @Override
  public pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo getParcel() {
    return analyticsInfo$$0;
  }
  /**
   * Reads the key that write produced. The caller must pass the same registry to every nested read
   * of one parcel, just as write shared one registry.
   */
  public static pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo read(Parcel parcel$$2, IdentityCollection parcelableRegistry$$1) {
    pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo analyticsInfo$$3;
    int identity$$1 = parcel$$2.readInt();
    if (parcelableRegistry$$1.containsKey(identity$$1)) {
      // A key that is reserved but holds no finished object means this object is still being built
      // further up the call stack, so there is nothing complete to hand back.
      if (parcelableRegistry$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      analyticsInfo$$3 = (pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo) parcelableRegistry$$1.get(identity$$1);
    }
    else {
      // The new instance is registered under a freshly reserved key before its nested field is
      // read, so the registry already knows it while that nested read runs.
      int _identity$$1 = parcelableRegistry$$1.reserve();
      analyticsInfo$$3 = new pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo();
      parcelableRegistry$$1.put(_identity$$1, analyticsInfo$$3);
      analyticsInfo$$3.googlePlayAnalytics = pl.evdedex.plotek.model.dynamiclinks.GooglePlayAnalytics$$Parcelable.read(parcel$$2, parcelableRegistry$$1);
      // The instance is also stored under the key read from the parcel, so a later occurrence of
      // that key returns this same object.
      parcelableRegistry$$1.put(identity$$1, analyticsInfo$$3);
    }
    return analyticsInfo$$3;
  }

}
