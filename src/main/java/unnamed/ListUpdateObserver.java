/*
 * Copies each new list value into the fragment's clips field, then calls render so the screen
 * shows that list.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListUpdateObserver<T> implements Observer {

    public final ExploreClipsFragment viewModel;

    public ListUpdateObserver(ExploreClipsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object clips) {
        viewModel.clips = (List) clips;
        viewModel.render();
    }
}
