package mx.synorio.display

/** Where a home banner goes, as the server names it in typeBanner. */
enum class BannerType { Superior, Inferior }
