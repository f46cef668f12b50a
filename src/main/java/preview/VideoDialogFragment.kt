/*
 * A full-screen dialog that hosts the player view of its layout. The style is set in onCreate so
 * it applies to the dialog the framework builds next.
 */
package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.VideoPlayerBinding
import com.suryatechsolar.app.R

/** Full-screen player for the video at argument "videoURL" (a web address or a local path). */
class VideoDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VideoPlayerBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_player, container, false)
        // A missing or null "videoURL" argument passes an empty source; a fragment with no
        // arguments at all throws.
        binding.player.setSource(requireArguments().getString("videoURL", ""))
        return binding.root
    }
}
