package mx.synorio.display

/** The entries of the marketplace bottom menu; a menu item title names one of them (valueOf). */
enum class NavigationItem { Tiendas, Pedidos, Ayuda }
