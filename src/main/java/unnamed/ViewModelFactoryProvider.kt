package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

  /**
   * Throws if the fragment is not attached to an activity.
   */
  override operator  fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory

}
