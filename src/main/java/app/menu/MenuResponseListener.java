/*
 * Callback that receives the parsed menu from MenuLoader.
 */
package app.menu;

import mx.com.lanlevo.core4.home.model.MenuResponse;

public interface MenuResponseListener {
    void getMenuSuccess(MenuResponse response);
}
