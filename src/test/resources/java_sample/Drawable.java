/**
 * Three-line sample interface; choosing it in the class tab gives the interface notice.
 */
public interface Drawable {
    void draw();
}
