/*
 * Holds an image's background, height, width and a pk string as a Realm object, marked for
 * LoganSquare JSON mapping and Parceler parceling. Only the three @JsonField fields go through
 * JSON, while the parcel form also carries pk.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.realm.RealmObject;

import org.parceler.Parcel;

@Parcel @JsonObject
public class ImageConfig extends RealmObject
{
    @JsonField public String imageBackground;
    @JsonField public int imageHeight;
    @JsonField public int imageWidth;
    public String pk;

    /**
     * The JSON mapper and the parcel reader use this constructor, so fields stay null or 0 until
     * their setters run.
     */
    public ImageConfig()
    {
    }

    /**
     * Width comes before height here, unlike the field order; pk is left null.
     */
    public ImageConfig( String imageBackground, int imageWidth, int imageHeight )
    {
        this.imageBackground = imageBackground;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }

    public String getImageBackground()
    {
        return imageBackground;
    }

    public void setImageBackground( String imageBackground )
    {
        this.imageBackground = imageBackground;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    public void setImageHeight( int imageHeight )
    {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    public void setImageWidth( int imageWidth )
    {
        this.imageWidth = imageWidth;
    }

    public String getPk()
    {
        return pk;
    }

    public void setPk( String pk )
    {
        this.pk = pk;
    }
}
