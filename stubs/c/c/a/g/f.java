// Stand-in for the image loader's request options, under their short name: centre crop, the
// placeholder and the error image.
package c.c.a.g;

public class f {

    public boolean centerCrop;
    public int placeholder;
    public int error;

    /** Centre-crops the loaded image to its view. */
    public f a() {
        centerCrop = true;
        return this;
    }

    /** The drawable shown while the image loads. */
    public f b(int drawable) {
        placeholder = drawable;
        return this;
    }

    /** The drawable shown when the image can't be loaded. */
    public f a(int drawable) {
        error = drawable;
        return this;
    }
}
