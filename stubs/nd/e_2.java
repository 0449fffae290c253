// Stands in for Firebase encoders' EncoderConfig (registers an encoder for a class).
package nd;

public interface e_2 {
    e_2 a(Class type, Object encoder);
}
