/*
 * Abstract binding for a video screen with an AndExoPlayerView and a poster image. The constructor
 * forwards component, root and field count to ViewDataBinding and keeps those two views, but not
 * the LinearLayout it also receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.potyvideo.library.AndExoPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final AndExoPlayerView player;
    public final ImageView posterImage;

    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, AndExoPlayerView player, ImageView posterImage, LinearLayout llVideoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.player = player;
        this.posterImage = posterImage;
    }
}
