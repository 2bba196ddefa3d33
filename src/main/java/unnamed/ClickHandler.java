/*
 * Routes a stream screen button to its action by a kind number fixed at construction. Most actions
 * go to the fragment's player view model, the hosting activity or the fragment's views. The
 * fragment is held as Object and cast to StreamFragment on every click.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.nortano.android.screens.clips.profile.BrowseStreamerClipsActivity;

/**
 * The stream screen's buttons by kind: 0 follow, 1 playground, 2 share, 3 the streamer's clips,
 * 4 close, 5 rotate, 6 video quality. Any other kind throws NullPointerException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public ClickHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A fragment that isn't a StreamFragment throws ClassCastException here, on the first
        // click rather than at construction.
        StreamFragment fragment = (StreamFragment) this.fragment;
        StreamingSharedViewModel viewModel = fragment.getPlayerViewModel();
        switch (this.kind) {
            case 0:
                viewModel.followUser();
                return;
            case 1:
                // The playground is the second tab, and the tabs show in portrait only.
                if (fragment.isLandscape()) {
                    fragment.getChatViewModel().setPendingChatTab(true);
                    fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    ((ViewPager2) fragment.findChildView(ViewIds.viewPager)).setCurrentItem(1, true);
                }
                return;
            case 2:
                ((LandscapeHost) fragment).shareHandler.invoke(view);
                return;
            case 3:
                // Without streamer info or its user, the streamer id extra is put as null.
                LiveEvent event = viewModel.getStreamerInfo();
                fragment.startActivity(new Intent(fragment.requireContext(), BrowseStreamerClipsActivity.class)
                        .putExtra("clips_username", viewModel.getStreamerName())
                        .putExtra("clips_streamer_id", event != null && event.user != null ? event.user.userId : null));
                return;
            case 4:
                fragment.requireActivity().finish();
                return;
            case 5:
                // Toggles the orientation: landscape asks for portrait, and anything else asks for
                // landscape.
                fragment.requireActivity().setRequestedOrientation(fragment.isLandscape()
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            case 6:
                new StickerBottomSheetFragment().show(fragment.getChildFragmentManager(), "quality");
                return;
            default:
                throw null;
        }
    }
}
