package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

  /**
   * Throws if the fragment is not attached to an activity.
   */
  override operator  fun invoke() = fragment.requireActivity().viewModelStore

}
