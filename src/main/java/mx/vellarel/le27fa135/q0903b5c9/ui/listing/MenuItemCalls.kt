package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import mx.dalteto.app.ui.menu.MenuItem2 as MenuItemData

/** A bottom-bar item given with its disabled icon under the name icon, as the market menu gives it. */
fun MenuItem2(id: Int, title: String, icon: Int, iconOff: Int, iconOn: Int, enable: Boolean): MenuItemData =
    MenuItemData(id = id, title = title, iconDisable = icon, iconOff = iconOff, iconOn = iconOn, enable = enable)
