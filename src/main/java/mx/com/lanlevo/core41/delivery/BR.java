/*
 * Gives each bindable property name a fixed int id, numbered alphabetically from 1. Binding
 * classes can then refer to a property by number rather than by string, in setVariable and
 * notifyPropertyChanged. DeliveryButonFilterBindingImpl checks incoming ids against textFilter
 * (27).
 */
package mx.com.lanlevo.core41.delivery;

public class BR {
  /**
   * Id 0 stands for all properties: a change notified with it means any bindable value may have
   * changed, not just one.
   */
  public static final int _all = 0;

  public static final int adText = 1;

  public static final int address = 2;

  public static final int border = 3;

  public static final int borderdummy = 4;

  public static final int btnText = 5;

  public static final int centerlabel = 6;

  public static final int concept = 7;

  public static final int contactPhone = 8;

  public static final int deliveryAddress = 9;

  public static final int disabled = 10;

  public static final int dish_number = 11;

  public static final int endlabel = 12;

  public static final int filter = 13;

  public static final int hint = 14;

  public static final int icon = 15;

  public static final int icondummy = 16;

  public static final int iconnewmenu = 17;

  public static final int iconsave = 18;

  public static final int lefticon = 19;

  public static final int opacity = 20;

  public static final int presenter = 21;

  public static final int qualification = 22;

  public static final int ratingVisibility = 23;

  public static final int startlabel = 24;

  public static final int subtitle = 25;

  public static final int textColor = 26;

  /**
   * This is the only id the shown bindings use. setTextFilter passes it to notifyPropertyChanged,
   * and setVariable matches on it.
   */
  public static final int textFilter = 27;

  public static final int title = 28;

  public static final int value = 29;

  public static final int visible = 30;

  public static final int withIcon = 31;

  public static final int withIcondummy = 32;
}
