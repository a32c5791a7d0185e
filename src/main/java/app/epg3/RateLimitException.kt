package app.epg3

/** The maker's API answered 429: the caller backs off instead of retrying at once. */
class RateLimitException : Exception("rate limited")
