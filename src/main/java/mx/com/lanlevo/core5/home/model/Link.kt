package mx.com.lanlevo.core5.home.model

/** A page's links are the menu links (MainMenuItem.link takes them as they are). */
typealias Link = mx.com.lanlevo.core4.home.model.Link
