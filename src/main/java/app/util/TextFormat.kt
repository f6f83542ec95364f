package app.util

import app.layout.HomeElements

/** The text before the first comma (all of it when there is none), as HomeElements cuts it. */
fun trimAfterComma(text: String): String = with(HomeElements) { text.trimAfterComma() }
