/*
 * Describes one push notification category taken from configuration: text ids, a name and
 * description, a selected flag and a supportedVersion number. The public fields serve Parceler and
 * LoganSquare, and the plain accessors are called by the JSON mapper.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class PushCategory {

  @JsonField
  public String description;

  @JsonField
  public String firebaseId;

  @JsonField
  public String id;

  @JsonField
  public String name;

  /**
   * The primitive fields default to false and 0 when the JSON omits them.
   */
  @JsonField
  public boolean isSelected;

  @JsonField
  public int supportedVersion;

  public PushCategory() {
  }

  public String getDescription() {
    return description;
  }

  public String getFirebaseId() {
    return firebaseId;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getSupportedVersion() {
    return supportedVersion;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFirebaseId(String firebaseId) {
    this.firebaseId = firebaseId;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The setter is named setIsSelected while the getter is isSelected(); the JSON mapper calls
   * these exact names, so renaming either means updating PushCategory$$JsonObjectMapper.
   */
  public void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSupportedVersion(int supportedVersion) {
    this.supportedVersion = supportedVersion;
  }
}
