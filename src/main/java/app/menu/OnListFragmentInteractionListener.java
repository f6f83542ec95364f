/*
 * Menu selection callback: one method for a chosen item, one for opening a titled list of
 * sub-items.
 */
package app.menu;

import java.util.List;

import mx.com.lanlevo.core4.home.model.MainMenuItem;

public interface OnListFragmentInteractionListener {
    void onListFragmentInteraction(MainMenuItem item);

    void onListFragmentInteraction(String title, List<MainMenuItem> items);
}
