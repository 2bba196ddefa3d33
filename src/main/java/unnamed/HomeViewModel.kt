package unnamed

/** The home screen's own view model; HomeActivity only creates it. */
class HomeViewModel : BaseViewModel()
