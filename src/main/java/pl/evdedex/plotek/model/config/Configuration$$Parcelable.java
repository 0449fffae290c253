/*
 * Flattens a Configuration into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection. The collection gives each object a key, so an instance seen again is written
 * as its key alone and read back as the same reference. write and read handle the fields in one
 * fixed order, and each list is stored as a count followed by its elements. The two methods have
 * to stay in step: any field added, removed or moved in one must change in the other.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;
import pl.evdedex.plotek.model.realm.Tag;
import pl.evdedex.plotek.model.realm.Tag$$Parcelable;

public class Configuration$$Parcelable implements Parcelable, ParcelWrapper<Configuration> {

    /**
     * This is the wrapped model that getParcel returns and writeToParcel writes.
     */
    private Configuration configuration;

    /**
     * Android uses this creator to rebuild the wrapper when it reads it back from a Parcel.
     */
    public static final Parcelable.Creator<Configuration$$Parcelable> CREATOR = new ModelParcelableCreator(3);

    public Configuration$$Parcelable(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Configuration getParcel() {
        return configuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts with a new identity collection, so the keys in one parcel do
        // not depend on any earlier write.
        write(configuration, parcel, i, new IdentityCollection());
    }

    public static void write(Configuration configuration, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written earlier in this parcel, so
        // only its key is written.
        int identity = identityCollection.getKey(configuration);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key goes out before any field, so read can register the instance before it reads
        // nested objects that may point back to it.
        parcel.writeInt(identityCollection.put(configuration));
        List<Locale> list = configuration.locales;
        // A count of -1 marks a null list and 0 marks an empty one, so read can restore each case
        // exactly.
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            Iterator<Locale> it = configuration.locales.iterator();
            while (it.hasNext()) {
                Locale$$Parcelable.write(it.next(), parcel, i, identityCollection);
            }
        }
        List<DfpAdvertSection> list2 = configuration.dfpAdvertSections;
        if (list2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list2.size());
            Iterator<DfpAdvertSection> it2 = configuration.dfpAdvertSections.iterator();
            while (it2.hasNext()) {
                DfpAdvertSection$$Parcelable.write(it2.next(), parcel, i, identityCollection);
            }
        }
        // Nested objects are written through their own writers with the same identity collection,
        // so an instance shared across fields is stored once.
        ImageFormats$$Parcelable.write(configuration.imageFormats, parcel, i, identityCollection);
        List<Category> list3 = configuration.categories;
        if (list3 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list3.size());
            Iterator<Category> it3 = configuration.categories.iterator();
            while (it3.hasNext()) {
                Category$$Parcelable.write(it3.next(), parcel, i, identityCollection);
            }
        }
        // videoAdvertsMode sits between categories and versionedCategories here, and read takes it
        // from the same position.
        parcel.writeInt(configuration.videoAdvertsMode);
        List<Category> list4 = configuration.versionedCategories;
        if (list4 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list4.size());
            Iterator<Category> it4 = configuration.versionedCategories.iterator();
            while (it4.hasNext()) {
                Category$$Parcelable.write(it4.next(), parcel, i, identityCollection);
            }
        }
        UpdateModule$$Parcelable.write(configuration.updateModule, parcel, i, identityCollection);
        List<PushCategory> list5 = configuration.pushCategories;
        if (list5 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list5.size());
            Iterator<PushCategory> it5 = configuration.pushCategories.iterator();
            while (it5.hasNext()) {
                PushCategory$$Parcelable.write(it5.next(), parcel, i, identityCollection);
            }
        }
        List<PushCategory> list6 = configuration.versionedPushCategories;
        if (list6 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list6.size());
            Iterator<PushCategory> it6 = configuration.versionedPushCategories.iterator();
            while (it6.hasNext()) {
                PushCategory$$Parcelable.write(it6.next(), parcel, i, identityCollection);
            }
        }
        ArrayList<Tag> arrayList = configuration.tags;
        if (arrayList == null) {
            parcel.writeInt(-1);
            // Tags are written last, so this return only ends the method early when the list is
            // null.
            return;
        }
        parcel.writeInt(arrayList.size());
        Iterator<Tag> it7 = configuration.tags.iterator();
        while (it7.hasNext()) {
            Tag$$Parcelable.write(it7.next(), parcel, i, identityCollection);
        }
    }

    public static Configuration read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList arrayList;
        ArrayList arrayList2;
        ArrayList arrayList3;
        ArrayList arrayList4;
        ArrayList arrayList5;
        ArrayList arrayList6;
        int identity = parcel.readInt();
        // A key that is already known returns the instance built earlier, which keeps shared
        // references shared. A key that is reserved but not yet filled means reading led back to
        // itself, and reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (Configuration) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The empty instance is registered under a reserved slot before any field is read, so
        // nested reads that refer back to it get this same object.
        int reservation = identityCollection.reserve();
        Configuration configuration = new Configuration();
        identityCollection.put(reservation, configuration);
        int i = parcel.readInt();
        // A negative count gives null and zero gives an empty list, the reverse of what write
        // does.
        if (i < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(i);
            for (int i2 = 0; i2 < i; i2++) {
                arrayList.add(Locale$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.locales = arrayList;
        int i3 = parcel.readInt();
        if (i3 < 0) {
            arrayList2 = null;
        } else {
            arrayList2 = new ArrayList(i3);
            for (int i4 = 0; i4 < i3; i4++) {
                arrayList2.add(DfpAdvertSection$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.dfpAdvertSections = arrayList2;
        configuration.imageFormats = ImageFormats$$Parcelable.read(parcel, identityCollection);
        int i5 = parcel.readInt();
        if (i5 < 0) {
            arrayList3 = null;
        } else {
            arrayList3 = new ArrayList(i5);
            for (int i6 = 0; i6 < i5; i6++) {
                arrayList3.add(Category$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.categories = arrayList3;
        // This is the plain int that write put between the category list and the versioned
        // category list.
        configuration.videoAdvertsMode = parcel.readInt();
        int i7 = parcel.readInt();
        if (i7 < 0) {
            arrayList4 = null;
        } else {
            arrayList4 = new ArrayList(i7);
            for (int i8 = 0; i8 < i7; i8++) {
                arrayList4.add(Category$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.versionedCategories = arrayList4;
        configuration.updateModule = UpdateModule$$Parcelable.read(parcel, identityCollection);
        int i9 = parcel.readInt();
        if (i9 < 0) {
            arrayList5 = null;
        } else {
            arrayList5 = new ArrayList(i9);
            for (int i10 = 0; i10 < i9; i10++) {
                arrayList5.add(PushCategory$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.pushCategories = arrayList5;
        int i11 = parcel.readInt();
        if (i11 < 0) {
            arrayList6 = null;
        } else {
            arrayList6 = new ArrayList(i11);
            for (int i12 = 0; i12 < i11; i12++) {
                arrayList6.add(PushCategory$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.versionedPushCategories = arrayList6;
        int i13 = parcel.readInt();
        if (i13 < 0) {
            // The variable used for locales is reused here; locales already holds its own
            // reference to the earlier list.
            arrayList = null;
        } else {
            arrayList = new ArrayList(i13);
            for (int i14 = 0; i14 < i13; i14++) {
                arrayList.add(Tag$$Parcelable.read(parcel, identityCollection));
            }
        }
        configuration.tags = arrayList;
        // The instance is also stored under the key read from the stream, so later references to
        // that key in the same parcel get this object.
        identityCollection.put(identity, configuration);
        return configuration;
    }
}
