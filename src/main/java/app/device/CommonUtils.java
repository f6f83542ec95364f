/*
 * Static helpers for the collector: null-returning casts, Base64 decoding, UUID generation, quiet
 * closing and intent resolution checks.
 */
package app.device;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import app.strings.StringVault;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

import app.device.log.Logger;

public final class CommonUtils {
  /**
   * Returns null instead of throwing when source is null or not assignable to dest, so callers
   * must check the result.
   */
  public static <T> T castTo(Object source, Class<T> dest) {
    if (source != null && dest.isAssignableFrom(source.getClass())) {
      return dest.cast(source);
    }
    return null;
  }

  public static String decodeBase64(String base64) throws UnsupportedEncodingException {
    // Decodes with NO_WRAP, then reads the bytes in the charset named by vault entry 67997; an
    // unknown charset raises UnsupportedEncodingException.
    return new String(Base64.decode(base64, Base64.NO_WRAP), StringVault.decryptSafe("67997"));
  }

  /**
   * The dashed form is the standard 36-character UUID; otherwise the text goes through a
   * replaceAll whose pattern and replacement come from the vault.
   */
  public static String randomUuid(boolean withDash) {
    return withDash ? UUID.randomUUID().toString()
            : UUID.randomUUID().toString().replaceAll(StringVault.decryptSafe("67998"), StringVault.decryptSafe("67999"));
  }

  public static void closeQuietly(Class<?> clazz, Closeable toClose) {
    if (toClose != null) {
      try {
        toClose.close();
      } catch (IOException e) {
        // A failing close is logged under the caller's class rather than propagated.
        Logger.log(clazz, 3, e);
      }
    }
  }

  public static boolean canResolveIntent(PackageManager manager, Intent intent) {
    List<ResolveInfo> infos = manager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return infos != null && infos.size() > 0;
  }

  // Only a non-zero Integer or Long and a non-empty String count as non-empty.
  public static boolean isEmptyValue(Object value) throws NoSuchFieldException {
    if (value == null) {
      return true;
    } else if (value instanceof String) {
      return ((String) value).isEmpty();
    }  else if (value instanceof Long) {
      return (Long) value == 0;
    }  else if (value instanceof Integer) {
      return (Integer) value == 0;
    }
    return true;
  }
}
