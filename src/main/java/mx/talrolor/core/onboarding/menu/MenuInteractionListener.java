package mx.talrolor.core.onboarding.menu;

import java.util.List;

import mx.talbetia.model.MenuItem2;

/**
 * This interface must be implemented by activities that contain this
 * fragment to allow an interaction in this fragment to be communicated
 * to the activity and potentially other fragments contained in that
 * activity.
 */
public interface MenuInteractionListener {

    /**
     * A submenu has been tapped
     *
     * @param title the header of the submenu
     * @param menu  list of submenu items
     */
    void onListFragmentInteraction(String title, List<MenuItem2> menu);

    /**
     * A submenu item has been tapped
     *
     * @param item the item tapped
     */
    void onListFragmentInteraction(MenuItem2 item);
}
