package banner

/** The Today banner: the text it shows, if any, and whether it is highlighted. */
class BannerState(val item: String?, val highlighted: Boolean)
