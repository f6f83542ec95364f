/*
 * Converts between a delimited string and a String array. Split treats its delimiter as a regex
 * and drops trailing empty strings. Join puts the separator only between elements.
 */
package app.remote.util;

import app.strings.StringVault;

public class StringArrays {

  public static String[] split(String string) {
    return string.split(StringVault.decryptSafe("36644"));
  }
  
  public static String join(String[] array) {
    StringBuilder result = new StringBuilder();
    for (int idx = 0; idx < array.length; ++idx) {
      result.append(array[idx]);
      if (idx < (array.length - 1)) {
        result.append(StringVault.decryptSafe("36643"));
      }
    }
    return result.toString();
  }
}
