/*
 * Holds a nested callback interface whose two methods report choosing to save or not save a card.
 */
package mx.com.lanlevo.core41.delivery.view.fragments;

class interfaceAmex {
    public interfaceAmex() {}

    public  interface ClickAmexMsg{
        void clickSaveCard();
        void clickDontSaveCard();
    }
}
