/*
 * Touch handler for the landscape player, with behaviour selected by kind. Kind 0 sits on the
 * player view and reveals the controls and bottom panel in fullscreen. Kind 1 sits on the control
 * view and hides them. Both slide the panel by the fragment's slideDistance and return true, so
 * every event is consumed.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object fragment;

    public TouchListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // performClick runs on every event, and only ACTION_DOWN then does anything.
            view.performClick();
            // Other actions than ACTION_DOWN are consumed without effect.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                StreamFragment.sendRemoveChatFocus((StreamFragment) this.fragment);

                View bottomPanel = (ConstraintLayout) ((StreamFragment) this.fragment).findChildView(ids.landscapeBottomPanel);
                if (bottomPanel != null) {
                    // slide the bottom panel down out of view
                    int distance = ((StreamFragment) this.fragment).slideDistance;
                    // fillAfter keeps the panel drawn at its slid-down position after the 200 ms
                    // run. Its layout position and visibility do not change.
                    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, distance);
                    animation.setDuration(200L);
                    animation.setFillAfter(true);
                    bottomPanel.startAnimation(animation);
                }

                PlayerControlView controlView = (PlayerControlView) ((StreamFragment) this.fragment).findChildView(ids.playerControlView);
                if (controlView != null) {
                    controlView.hide();
                }

                DisplayUtil.setImmersiveMode(((StreamFragment) this.fragment).requireActivity(), true);
            }
            return true;
        }

        view.performClick();
        // 0 is ACTION_DOWN.
        if (event.getAction() == 0) {
            Activity activity = ((StreamFragment) this.fragment).requireActivity();
            Window window = activity.getWindow();
            // 0x400: window is in fullscreen
            if ((window.getAttributes().flags & 0x400) != 0) {
                PlayerControlView controlView = (PlayerControlView) ((StreamFragment) this.fragment).findChildView(ids.playerControlView);
                if (controlView != null) {
                    controlView.show();
                }

                View bottomPanel = (ConstraintLayout) ((StreamFragment) this.fragment).findChildView(ids.landscapeBottomPanel);
                if (bottomPanel != null) {
                    // slide the bottom panel back up into view
                    int distance = ((StreamFragment) this.fragment).slideDistance;
                    // 0 is View.VISIBLE. The panel slides from slideDistance back to its place
                    // over 250 ms.
                    bottomPanel.setVisibility(0);
                    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, distance, 0.0F);
                    animation.setDuration(250L);
                    animation.setFillAfter(true);
                    bottomPanel.startAnimation(animation);
                }

                DisplayUtil.setImmersiveMode(((StreamFragment) this.fragment).requireActivity(), true);
            } else {
                StreamFragment.sendRemoveChatFocus((StreamFragment) this.fragment);
            }
        }
        return true;
    }
}
