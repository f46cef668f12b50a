// Stand-in for AndExoPlayer's AndExoPlayerView (not served): a frame that plays the source it is given with the
// platform's VideoView and media controls, starting once the video is prepared.
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class AndExoPlayerView extends FrameLayout {
    public AndExoPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setSource(String source) {
        removeAllViews();
        VideoView video = new VideoView(getContext());
        addView(video, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setOnPreparedListener(player -> video.start());
        video.setVideoURI(Uri.parse(source));
    }
}
