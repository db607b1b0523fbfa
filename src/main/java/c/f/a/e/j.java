package c.f.a.e;

import android.media.AudioManager;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

public class j implements AudioManager.OnAudioFocusChangeListener {

  public final ExoVideoView a;

  public j(ExoVideoView videoView) {
    this.a = videoView;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Any other focus change, such as a ducking loss, is ignored.
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
      // Audio focus lost for a short time: pause playback.
      a.e();
    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
      // Audio focus is back: resume playback.
      a.h();
    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
      // Audio focus lost for good: give it up.
      ExoVideoView.b(a).abandonAudioFocus(ExoVideoView.a(a));
      a.i();
    }
  }
}
