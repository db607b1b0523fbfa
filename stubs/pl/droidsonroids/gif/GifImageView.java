// Stand-in for the GIF library's view: an ImageView that shows its drawable. GIF decoding is a
// renderer and is not rebuilt, so an animated drawable shows as a still.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
