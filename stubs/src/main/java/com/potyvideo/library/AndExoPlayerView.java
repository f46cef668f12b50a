// Stand-in for AndExoPlayer's AndExoPlayerView (not served): an empty frame in the layout; the app sets nothing on it.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AndExoPlayerView extends FrameLayout {
    public AndExoPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
