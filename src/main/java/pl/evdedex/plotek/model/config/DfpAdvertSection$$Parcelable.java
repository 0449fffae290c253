package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class DfpAdvertSection$$Parcelable
    implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.config.DfpAdvertSection>
{

  private pl.evdedex.plotek.model.config.DfpAdvertSection dfpAdvertSection;

  public static final Parcelable.Creator<DfpAdvertSection$$Parcelable> CREATOR = new ModelParcelableCreator(5);

  public DfpAdvertSection$$Parcelable(DfpAdvertSection dfpAdvertSection) {
    this.dfpAdvertSection = dfpAdvertSection;
  }

  /**
   * The first int is an id. An id already in the map returns that same instance, and a new one is
   * followed by the section's fields.
   */
  public static DfpAdvertSection read(Parcel parcel, IdentityCollection identityMap) {

    // Computing the object id
    int id = parcel.readInt();

    if (identityMap.containsKey(id)) {
      // A reserved id marks an instance still being built above this call, so reading aborts
      // instead of returning it half-filled.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DfpAdvertSection) identityMap.get(id);
    }

    // Creating the instance without fields but assigning to id so it can be referenced by its children dependencies
    int nextId = identityMap.reserve();

    DfpAdvertSection instance;
    instance = new DfpAdvertSection();
    identityMap.put(nextId, instance);
    {
      List<DfpAdvertMapping> list = null;
      // -1 restores a null list, and 0 an empty one. The same identity map is passed to each
      // mapping, so a mapping stored once by id comes back as a shared object.
      int size = parcel.readInt();
      if (size >= 0) {
        list = new ArrayList<DfpAdvertMapping>(size);
        for (int i=0; i<size;i++) {
          list.add( DfpAdvertMapping$$Parcelable.read(parcel, identityMap) );
        }
      }
      instance.advertMappings = list;
    }
    // Must come after the mappings, matching the order in write.
    instance.sectionId = parcel.readString();
    
    // Assigning and returning the instance
    identityMap.put(id, instance);
    return instance;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new identity map per top-level write, so sharing is only kept within one parcel.
    write(this.dfpAdvertSection, parcel, flags, new IdentityCollection());
  }

  public static void write(DfpAdvertSection instance, Parcel parcel, int flags, IdentityCollection identityMap) {
    
    // Computing the object id
    int id = identityMap.getKey(instance);
    // An id other than -1 means the instance was already written, so only its id is stored
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      
      // Assigning a new id to the instance
      parcel.writeInt(identityMap.put(instance));
      // Write out the number of mappings, or -1 for a null list, followed by the mappings
      List<DfpAdvertMapping> list = instance.advertMappings;
      if (list == null) {
        parcel.writeInt(-1);
      } else {
        // The count must match the number of mappings written after it. read relies on it to know
        // where sectionId starts.
        parcel.writeInt(list.size());
        for (DfpAdvertMapping mapping : instance.advertMappings) {
          DfpAdvertMapping$$Parcelable.write(mapping, parcel, flags, identityMap);
        }
      }
      parcel.writeString(instance.sectionId);
      
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pl.evdedex.plotek.model.config.DfpAdvertSection getParcel() {
    return dfpAdvertSection;
  }

}
