package mx.com.lanlevo.core41.delivery;

/**
 * Integer ids for bindable variables and properties, passed to setVariable and
 * notifyPropertyChanged. Ids are dense and ordered by name. 0 (_all) means every property changed,
 * so no named entry may take it.
 */
public class BR {
  public static final int _all = 0;

  public static final int adText = 1;

  public static final int address = 2;

  public static final int border = 3;

  public static final int btnText = 4;

  public static final int centerlabel = 5;

  public static final int concept = 6;

  public static final int contactPhone = 7;

  public static final int deliveryAddress = 8;

  public static final int disabled = 9;

  public static final int dish_number = 10;

  public static final int endlabel = 11;

  public static final int filter = 12;

  public static final int hint = 13;

  public static final int icon = 14;

  public static final int iconnewmenu = 15;

  public static final int iconsave = 16;

  public static final int lefticon = 17;

  public static final int opacity = 18;

  public static final int presenter = 19;

  public static final int qualification = 20;

  public static final int ratingVisibility = 21;

  public static final int startlabel = 22;

  public static final int subtitle = 23;

  public static final int textColor = 24;

  /**
   * DeliveryButonFilterBindingImpl compares against this id in setVariable and passes it to
   * notifyPropertyChanged, so both must see the same value.
   */
  public static final int textFilter = 25;

  public static final int title = 26;

  public static final int value = 27;

  public static final int visible = 28;

  public static final int withIcon = 29;
}
