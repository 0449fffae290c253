/*
 * Lets a FacebookEmbed travel in an Android Parcel: the wrapper holds one embed, writeToParcel
 * starts a fresh IdentityCollection and calls write, and read rebuilds the embed from the parcel.
 * The parcel carries no field names, so write and read must take the same fields in exactly the
 * same order and types. The nested imageConfig goes at its fixed position through
 * ImageConfig$$Parcelable with the same identity map, so an instance met twice is sent once.
 */
package pl.evdedex.plotek.model.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ImageConfig$$Parcelable;
import pl.evdedex.plotek.model.ModelParcelableCreator;

public class FacebookEmbed$$Parcelable
    implements Parcelable, ParcelWrapper<FacebookEmbed>
{

  private FacebookEmbed facebookEmbed;

  public FacebookEmbed$$Parcelable(FacebookEmbed embed)
  {
    facebookEmbed = embed;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(facebookEmbed, parcel, flags, new IdentityCollection());
  }

  public static void write(FacebookEmbed embed, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // An embed already in the identity map is written as its stored id alone; -1 means not yet
    // seen, so the id returned by put is written followed by the full record.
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
      parcel.writeString(embed.statusType);
      parcel.writeString(embed.link);
      parcel.writeString(embed.caption);
      parcel.writeString(embed.description);
      parcel.writeString(embed.type);
      parcel.writeString(embed.message);
      ImageConfig$$Parcelable.write(embed.imageConfig, parcel, flags, identityMap);
      parcel.writeInt(embed.shares);
      parcel.writeString(embed.authorName);
      parcel.writeString(embed.imageUrl);
      parcel.writeString(embed.name);
      parcel.writeString(embed.id);
      parcel.writeString(embed.authorPicture);
      parcel.writeInt(embed.likes);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public FacebookEmbed getParcel()
  {
    return facebookEmbed;
  }

  /**
   * Recreating wrappers from a parcel is delegated to ModelParcelableCreator.
   */
  public static final Parcelable.Creator<FacebookEmbed$$Parcelable> CREATOR = new ModelParcelableCreator(20);

  public static FacebookEmbed read(Parcel parcel, IdentityCollection identityMap)
  {
    FacebookEmbed embed;
    int id = parcel.readInt();
    // A known id returns the instance read earlier; an id that is reserved but not yet filled
    // means the record points back at an object still being built, and reading stops with an
    // exception.
    if(identityMap.containsKey(id))
    {
      if(identityMap.isReserved(id))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      embed = (FacebookEmbed)identityMap.get(id);
      return embed;
    }
    // The slot is reserved and filled with the new embed before any field is read, so a nested
    // read that refers back to this id gets this same object.
    int key = identityMap.reserve();
    embed = new FacebookEmbed();
    identityMap.put(key, embed);
    embed.embedUrl = parcel.readString();
    embed.date = parcel.readLong();
    embed.comments = parcel.readInt();
    embed.statusType = parcel.readString();
    embed.link = parcel.readString();
    embed.caption = parcel.readString();
    embed.description = parcel.readString();
    embed.type = parcel.readString();
    embed.message = parcel.readString();
    embed.imageConfig = ImageConfig$$Parcelable.read(parcel, identityMap);
    embed.shares = parcel.readInt();
    embed.authorName = parcel.readString();
    embed.imageUrl = parcel.readString();
    embed.name = parcel.readString();
    embed.id = parcel.readString();
    embed.authorPicture = parcel.readString();
    embed.likes = parcel.readInt();
    // The finished embed is also stored under the id read from the parcel.
    identityMap.put(id, embed);
    return embed;
  }

}
