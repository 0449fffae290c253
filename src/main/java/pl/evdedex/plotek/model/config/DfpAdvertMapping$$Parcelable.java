package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class DfpAdvertMapping$$Parcelable
    implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.config.DfpAdvertMapping>
{

  private pl.evdedex.plotek.model.config.DfpAdvertMapping dfpAdvertMapping;

  public static final Parcelable.Creator<DfpAdvertMapping$$Parcelable> CREATOR = new ModelParcelableCreator(4);

  public DfpAdvertMapping$$Parcelable(DfpAdvertMapping dfpAdvertMapping) {
    this.dfpAdvertMapping = dfpAdvertMapping;
  }

  /**
   * The first int is either an id already seen in this parcel, which returns the same shared
   * instance, or a new id followed by the fields.
   */
  public static DfpAdvertMapping read(Parcel parcel, IdentityCollection identityMap) {

    // Computing the object id
    int id = parcel.readInt();

    if (identityMap.containsKey(id)) {
      // A reserved id belongs to an instance still being built further up the call chain. Reading
      // stops here rather than hand out a half-filled object.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DfpAdvertMapping) identityMap.get(id);
    }

    // Creating the instance without fields but assigning to id so it can be referenced by its children dependencies
    int nextId = identityMap.reserve();

    DfpAdvertMapping instance;
    instance = new DfpAdvertMapping();
    identityMap.put(nextId, instance);
    // Fields must be read in the exact order write stores them: advertType, targets, adUnitId.
    // Changing one side alone shifts every later read.
    instance.advertType = parcel.readInt();
    {
      List<DfpAdvertTarget> list = null;
      int size = parcel.readInt();
      // A size of -1 restores a null list, and 0 an empty one.
      if (size >= 0) {
        list = new ArrayList<DfpAdvertTarget>(size);
        for (int i=0; i<size;i++) {
          list.add( DfpAdvertTarget$$Parcelable.read(parcel, identityMap) );
        }
      }
      instance.targets = list;
    }
    instance.adUnitId = parcel.readString();
    
    // Assigning and returning the instance
    identityMap.put(id, instance);
    return instance;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new identity map, so shared instances are only preserved
    // within one parcel.
    write(this.dfpAdvertMapping, parcel, flags, new IdentityCollection());
  }

  public static void write(DfpAdvertMapping instance, Parcel parcel, int flags, IdentityCollection identityMap) {
    
    // Computing the object id
    int id = identityMap.getKey(instance);
    // An id other than -1 means the instance was already written, so only its id is stored
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      
      // Assigning a new id to the instance
      parcel.writeInt(identityMap.put(instance));
      parcel.writeInt(instance.advertType);
      // Write out the number of targets, or -1 for a null list, followed by the targets
      List<DfpAdvertTarget> list = instance.targets;
      if (list == null) {
        parcel.writeInt(-1);
      } else {
        // The count written here must equal the number of elements written next, or read consumes
        // the wrong ints.
        parcel.writeInt(list.size());
        for (DfpAdvertTarget target : instance.targets) {
          DfpAdvertTarget$$Parcelable.write(target, parcel, flags, identityMap);
        }
      }
      parcel.writeString(instance.adUnitId);
      
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pl.evdedex.plotek.model.config.DfpAdvertMapping getParcel() {
    return dfpAdvertMapping;
  }

}
