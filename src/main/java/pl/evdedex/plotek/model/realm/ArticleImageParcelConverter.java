/*
 * Writes and reads single ArticleImage elements through a Parcel by wrapping each one in a
 * Parceler Parcelable. readElement must mirror writeElement and read back exactly the one
 * Parcelable that was written.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.ArticleImage;

public final class ArticleImageParcelConverter extends RealmParcelConverterBase {

    @Override
    public final Object readElement(Parcel in) {
        return (ArticleImage) Parcels.unwrap(in.readParcelable(ArticleImage.class.getClassLoader()));
    }

    @Override
    public final void writeElement(Object object, Parcel dest) {
        ArticleImage wrapped = (ArticleImage) object;
        dest.writeParcelable(Parcels.wrap(wrapped), 0);
    }
}
