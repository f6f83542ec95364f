package mx.talrolor.core.onboarding.menu;

import mx.talbetia.model.MenuConfig;

public interface MenuCallback {
    void getMenuSuccess(MenuConfig menuConfig2);
}
