package unnamed

/** The home and account view models make one and call nothing on it yet. */
class ApiService
