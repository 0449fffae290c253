/*
 * Holds update information from configuration: two text fields and three int version numbers.
 * These are exposed as public fields for Parceler and LoganSquare, plus plain getters and setters
 * called by UpdateModule$$JsonObjectMapper. Nothing here compares the versions; the ints are only
 * stored.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class UpdateModule {

  @JsonField
  public String fullDescription;

  /**
   * The int fields default to 0 when the JSON leaves them out and are always written back, so a
   * stored 0 cannot be told apart from a missing value.
   */
  @JsonField
  public int latestVersion;

  @JsonField
  public int minSdkVersion;

  @JsonField
  public int requiredVersion;

  @JsonField
  public String summary;

  public UpdateModule() {
  }

  public String getFullDescription() {
    return fullDescription;
  }

  public int getLatestVersion() {
    return latestVersion;
  }

  public int getMinSdkVersion() {
    return minSdkVersion;
  }

  public int getRequiredVersion() {
    return requiredVersion;
  }

  public String getSummary() {
    return summary;
  }

  public void setFullDescription(String fullDescription) {
    this.fullDescription = fullDescription;
  }

  public void setLatestVersion(int latestVersion) {
    this.latestVersion = latestVersion;
  }

  public void setMinSdkVersion(int minSdkVersion) {
    this.minSdkVersion = minSdkVersion;
  }

  public void setRequiredVersion(int requiredVersion) {
    this.requiredVersion = requiredVersion;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }
}
