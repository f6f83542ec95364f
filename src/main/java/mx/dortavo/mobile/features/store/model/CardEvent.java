package mx.dortavo.mobile.features.store.model;

import mx.com.lanlevo.core4.home.model.MainMenuItem;

/**
 * The profile's base under the name UserProfile gives it: the menu item (its images, icon URL and
 * link), as the profile model ProfileVO extends it.
 */
public class CardEvent extends MainMenuItem {
}
