package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * A regional edition listed in the configuration. No field of it is read; its JSON fields are
 * skipped.
 */
@Parcel
@JsonObject
public class Locale {

    public Locale() {
    }
}
