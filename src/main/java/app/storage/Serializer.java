package app.storage;

/**
 * Two-way String conversion for values kept under a preference key. save uses serialize.
 */
public interface Serializer {

  /**
   * Serialize an object to a String.
   *
   * @param data the object to serialize.
   * @return the String that represents the given object.
   */
  String serialize(Object data);

  /**
   * Deserialize an object from a String.
   *
   * @param data the String to deserialize.
   * @return the object created from the String.
   */
  Object deserialize(String data);
}
