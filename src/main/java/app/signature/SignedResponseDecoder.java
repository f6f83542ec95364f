/*
 * Turns a JSON response string into an AppInfo, optionally checking it against the calling package
 * first. decode always enables the checks, while doDecode lets the caller skip them and only
 * parse. Verification runs a fixed-value field check, then a package-name check, then certificate
 * digest checks through verifySignature. Only after these pass does parseAppInfo read the fields,
 * where a version field decides which keys are required. The class keeps no state besides the
 * shared log tag, and doDecode turns every listed failure into a logged null.
 */
package app.signature;

import auth.factory.AppInfo;

import app.remote.util.DigestAlgorithm;
import app.remote.util.JsonDecoder;
import app.remote.util.JsonStrings;
import app.remote.util.SignatureUtils;

import auth.AuthException;
import app.version.DebugLog;

import app.strings.StringVault;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decode and verify signed JSON response.
 */
public final class SignedResponseDecoder {

  /**
   * Tag shared by every log call in this class.
   */
  public static final String LOG_TAG = StringVault.decryptSafe("36886");

  /**
   * Decode the server response, checking the signature. In addition, this method verifies that the
   * expected package name matches.
   * @param packageName Package name.
   * @param responseStr The string representation of the JSON response to be decoded.
   * @param context An Android context object.
   * @return AppInfo object, or null if the verification/decoding failed.
   */
  public static AppInfo decode(String packageName, String responseStr, Context context) {
    // Signature checks are always on here; call doDecode with false to parse without verifying.
    return doDecode(packageName, responseStr, true, context);
  }

  /**
   * Returns null when the string does not decode to JSON, or when any caught checked exception or
   * SecurityException is thrown. Other runtime exceptions propagate to the caller.
   */
  public static AppInfo doDecode(String packageName,
                                 String responseStr,
                                 boolean checkSignature,
                                 Context context) {
    DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36887"), packageName);
    JSONObject jsonObj =  new JsonDecoder().decode(responseStr);
    // Logged before the null check; string concatenation renders a null object as "null".
    DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36889"),
        StringVault.decryptSafe("36888") + jsonObj);
    if (jsonObj == null) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36890") + packageName);
      return null;
    }
    try {
      // Verification runs before parsing, so no AppInfo is built from a response that fails any
      // check.
      if (checkSignature) {
        verifyResponseSignatures(packageName, jsonObj, context);
      }
      return parseAppInfo(jsonObj);
    } catch (SecurityException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    } catch (CertificateException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    } catch (NoSuchAlgorithmException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    } catch (JSONException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    } catch (IOException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    } catch (AuthException e) {
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36891") + e.getMessage());
    }
    DebugLog.w(LOG_TAG, StringVault.decryptSafe("36890") + packageName);
    return null;
  }

  /**
   * Fields read with getString, getJSONObject or the helper may throw JSONException when absent,
   * which ends parsing. Only the auth-data object and the canonical name fall back to null when
   * missing.
   */
  public static AppInfo parseAppInfo(JSONObject appInfoJson)
      throws JSONException, AuthException {
    String appIconUrl;
    String packageIconUrl;
    String version =  appInfoJson.getString(StringVault.decryptSafe("36892"));
    // For one version value a single icon key fills both URLs. Any other version requires two
    // separate icon keys.
    if (version.equals(StringVault.decryptSafe("36893"))) {
      appIconUrl = appInfoJson.getString(StringVault.decryptSafe("36894"));
      packageIconUrl = appIconUrl;
    } else {
      appIconUrl = appInfoJson.getString(StringVault.decryptSafe("36895"));
      packageIconUrl = appInfoJson.getString(StringVault.decryptSafe("36896"));
    }

    String teeAuth = null;
    String strongBoxAuth = null;
    // Auth data is read only for this one version value. Every other version leaves both values
    // null.
    if (version.equals(StringVault.decryptSafe("36897"))) {
      JSONObject authData = null;
      try {
        authData = appInfoJson.getJSONObject(StringVault.decryptSafe("36898"));
      } catch (JSONException e) {
        // This object is optional; fall back to null values.
        DebugLog.w(LOG_TAG, StringVault.decryptSafe("36899"));
      }

      if (authData != null) {
        teeAuth = authData.getString(StringVault.decryptSafe("36900"));
        strongBoxAuth = authData.getString(StringVault.decryptSafe("36901"));

        // Each value present must start with the same prefix, or an AuthException with
        // ERROR_BAD_PARAM is thrown, which doDecode turns into null.
        if (teeAuth != null && !teeAuth.startsWith(StringVault.decryptSafe("36902"))) {
          throw new AuthException(StringVault.decryptSafe("36903"),
              AuthException.ErrorCode.ERROR_BAD_PARAM);
        }
        if (strongBoxAuth != null && !strongBoxAuth.startsWith(StringVault.decryptSafe("36902"))) {
          throw new AuthException(StringVault.decryptSafe("36904"),
              AuthException.ErrorCode.ERROR_BAD_PARAM);
        }
      }
    }

    String authMode = appInfoJson.getString(StringVault.decryptSafe("36905"));
    String[] delegates = JsonStrings.getStringArray(appInfoJson, StringVault.decryptSafe("36906"));
    String canonicalName;
    try {
      canonicalName = appInfoJson.getString(StringVault.decryptSafe("36907"));
    } catch (JSONException e) {
      // This field is optional; fall back to null.
      DebugLog.w(LOG_TAG, StringVault.decryptSafe("36908"));
      canonicalName = null;
    }

    String [] signatureDigests =
        JsonStrings.getStringArray(appInfoJson, StringVault.decryptSafe("36909"));
    // The full JSON object is passed along with the extracted fields.
    return new AppInfo(appIconUrl, packageIconUrl, authMode, delegates,
            signatureDigests, canonicalName, teeAuth, strongBoxAuth, appInfoJson);
  }

  /**
   * The checks run in order: a fixed field value, then the package name, then the MD5 digest, then
   * the SHA-256 digest. The first failure throws, so later checks are skipped. The digest stages
   * run only when their keys exist, so a response with neither digest key passes them.
   */
  public static void verifyResponseSignatures(String packageName,
                                              JSONObject jsonObj,
                                              Context context)
      throws SecurityException, JSONException, PackageManager.NameNotFoundException,
      CertificateException, NoSuchAlgorithmException, IOException {
    DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36910"), packageName);
    // The field must hold the expected value.
    if (!jsonObj.getString(StringVault.decryptSafe("36911"))
        .equals(StringVault.decryptSafe("36912"))) {
      throw new SecurityException(
          StringVault.decryptSafe("36921") + jsonObj.getString(StringVault.decryptSafe("36911"))
              + StringVault.decryptSafe("36922") + StringVault.decryptSafe("36912")
              + StringVault.decryptSafe("36923") + packageName);
    }
    // If package name is passed in, check if it matches the expectation.
    if (packageName != null && !packageName.equals(jsonObj.getString(StringVault.decryptSafe("36913")))) {
      throw new SecurityException(StringVault.decryptSafe("36914") + packageName +
          StringVault.decryptSafe("36915") + jsonObj.getString(StringVault.decryptSafe("36913")));
    }

    // Check the MD5 signature digest, if present.
    if (jsonObj.has(StringVault.decryptSafe("36916"))) {
      String md5Signature = jsonObj.getString(StringVault.decryptSafe("36916"));
      DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36918"),
          String.format(StringVault.decryptSafe("36917"), packageName, md5Signature));
      // MD5 is checked before SHA-256, so an MD5 mismatch throws before the SHA-256 digest is
      // examined.
      verifySignature(md5Signature, packageName, DigestAlgorithm.MD5, context);
    }

    // Check the SHA-256 signature digest, if present.
    if (jsonObj.has(StringVault.decryptSafe("36919"))) {
      String shaSignature = jsonObj.getString(StringVault.decryptSafe("36919"));
      DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36920"),
          String.format(StringVault.decryptSafe("36917"), packageName, shaSignature));
      verifySignature(shaSignature, packageName, DigestAlgorithm.SHA_256, context);
    }
  }

  /**
   * Returns normally only when the normalized, lowercased digest is among the package's
   * certificate digests for the given algorithm. Otherwise it throws SecurityException.
   */
  public static void verifySignature(
      String encodedSignature,
      String packageName,
      DigestAlgorithm algorithm,
      Context context) {
    String message = StringVault.decryptSafe("36924");
    // A missing digest fails at once rather than being treated as a pass.
    if (encodedSignature == null) {
      DebugLog.d(LOG_TAG, StringVault.decryptSafe("36929") + packageName);
      throw new SecurityException(message + packageName);
    }

    // Normalize the encoding before comparing.
    encodedSignature = encodedSignature.replace(StringVault.decryptSafe("36925"), StringVault.decryptSafe("36926"));

    // Check if it matches one of the client's certificate.
    List<String> clientSignatures =
        SignatureUtils.getAllSignaturesFor(packageName, algorithm, context);
    DebugLog.i(LOG_TAG, StringVault.decryptSafe("36927") + clientSignatures.size());
    DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36928"),
        clientSignatures.toString());
    // Only the received value is lowercased, using Locale.US so locale-specific case rules cannot
    // alter it. For example, a received value AB12 becomes ab12 and matches only if the list holds
    // ab12 exactly; a list entry AB12 would not match.
    if (!clientSignatures.contains(encodedSignature.toLowerCase(Locale.US))) {
      throw new SecurityException(message + packageName);
    }
  }
}
