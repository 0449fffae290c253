/*
 * Moves an InstagramEmbed through an Android Parcel: the wrapper holds one embed, writeToParcel
 * begins a new IdentityCollection, and the static write and read handle the fields. The parcel
 * carries no field names, so read must take the same fields, types and order that write puts. That
 * includes the nested imageConfig, which goes through ImageConfig$$Parcelable with the shared
 * identity map.
 */
package pl.evdedex.plotek.model.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ImageConfig$$Parcelable;
import pl.evdedex.plotek.model.ModelParcelableCreator;

public class InstagramEmbed$$Parcelable
    implements Parcelable, ParcelWrapper<InstagramEmbed>
{

  private InstagramEmbed instagramEmbed;

  public InstagramEmbed$$Parcelable(InstagramEmbed embed)
  {
    instagramEmbed = embed;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(instagramEmbed, parcel, flags, new IdentityCollection());
  }

  public static void write(InstagramEmbed embed, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // If the embed was already written to this parcel, only its id is sent; otherwise getKey
    // returns -1, and put assigns the id that is written ahead of the fields.
    int existingId = identityMap.getKey(embed);
    if(existingId != -1)
    {
      parcel.writeInt(existingId);
    } else
    {
      int mapSize = identityMap.put(embed);
      parcel.writeInt(mapSize);
      parcel.writeString(embed.embedUrl);
      parcel.writeLong(embed.date);
      parcel.writeInt(embed.comments);
      parcel.writeString(embed.authorName);
      parcel.writeString(embed.imageUrl);
      parcel.writeString(embed.id);
      parcel.writeString(embed.authorPicture);
      parcel.writeString(embed.type);
      parcel.writeString(embed.message);
      ImageConfig$$Parcelable.write(embed.imageConfig, parcel, flags, identityMap);
      parcel.writeInt(embed.likes);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public InstagramEmbed getParcel()
  {
    return instagramEmbed;
  }

  public static final Parcelable.Creator<InstagramEmbed$$Parcelable> CREATOR = new ModelParcelableCreator(21);

  public static InstagramEmbed read(Parcel parcel, IdentityCollection identityMap)
  {
    InstagramEmbed embed;
    int id = parcel.readInt();
    // An id seen before returns the earlier object; if that id is only reserved, the data loops
    // back to an embed still under construction and reading stops with an exception.
    if(identityMap.containsKey(id))
    {
      if(identityMap.isReserved(id))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      embed = (InstagramEmbed)identityMap.get(id);
      return embed;
    }
    // Reserving and filling the slot before reading any field lets a nested back-reference to this
    // id resolve to this same object.
    int key = identityMap.reserve();
    embed = new InstagramEmbed();
    identityMap.put(key, embed);
    embed.embedUrl = parcel.readString();
    embed.date = parcel.readLong();
    embed.comments = parcel.readInt();
    embed.authorName = parcel.readString();
    embed.imageUrl = parcel.readString();
    embed.id = parcel.readString();
    embed.authorPicture = parcel.readString();
    embed.type = parcel.readString();
    embed.message = parcel.readString();
    embed.imageConfig = ImageConfig$$Parcelable.read(parcel, identityMap);
    embed.likes = parcel.readInt();
    // The embed is also recorded under the parcel's own id.
    identityMap.put(id, embed);
    return embed;
  }

}
