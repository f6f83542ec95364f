/*
 * Turns a region code into a Region2 constant by exact, case-sensitive string matching.
 */
package app.region;

import auth.flow.Region2;

import app.strings.StringVault;

/**
 * Maps a region code to its {@link Region2} value; rejects empty or unknown codes.
 */
public final class RegionCodeParser {
  public static Region2 parseRegion(String s) {
    // Null and empty codes fail fast with IllegalArgumentException.
    if (s == null || s.length() == 0) {
      throw new IllegalArgumentException(StringVault.getString("37415"));
    }

    if (StringVault.getString("37410").equals(s)) {
      return Region2.AUTO;
    } else if (StringVault.getString("37411").equals(s)) {
      return Region2.NA;
    } else if (StringVault.getString("37412").equals(s)) {
      return Region2.EU;
    } else if (StringVault.getString("37413").equals(s)) {
      return Region2.FE;
    }

    // Any unmatched code, including a differently cased one, is rejected with the code appended to
    // the message.
    throw new IllegalArgumentException(StringVault.getString("37414") + s);
  }
}
