package mx.almenex.app.data.app.model;

/**
 * One entry of a menu item's submenu, as the menu response lists it. The app reads none of its
 * fields.
 */
public class AppLink {
}
