// Stands in for a library callback interface that R8 merged into CompatHelper; none of its
// methods is called through it.
package player;

public interface PlayerScreen {
}
