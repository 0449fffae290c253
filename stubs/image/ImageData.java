// Stand-in for Fresco's EncodedImage, which the app only casts to.
package image;

public class ImageData {
}
