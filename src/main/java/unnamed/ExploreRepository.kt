package unnamed

/** The explore tab's repository: the tab makes one and calls nothing on it yet. */
class ExploreRepository
