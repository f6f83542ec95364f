package mx.com.lanlevo.core41.cash.ui.compose

// No-op String callback used by InfoScreen.
internal val InfoScreenAction7: (String) -> Unit = { }
