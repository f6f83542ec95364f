package mx.com.lanlevo.core41.delivery;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import app.strings.StringVault;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static class InnerLayoutIdLookup {
    /**
     * The private constructor keeps this holder from being instantiated outside
     * DataBinderMapperImpl.
     */
    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Keys are binding ids 0 to 32 and values are their names; keys are added in ascending order,
     * so each put appends rather than inserting.
     */
    public static final SparseArray<String> sKeys;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      // Capacity 33 matches the 33 entries below, so the array never has to grow while it is
      // filled.
      sKeys = new SparseArray<String>(33);
      // Names are resolved once, when the class is initialised; if decryptSafe throws here,
      // InnerBrLookup fails to load.
      sKeys.put(0, StringVault.decryptSafe("101883"));
      sKeys.put(1, StringVault.decryptSafe("101884"));
      sKeys.put(2, StringVault.decryptSafe("101885"));
      sKeys.put(3, StringVault.decryptSafe("101886"));
      sKeys.put(4, StringVault.decryptSafe("101887"));
      sKeys.put(5, StringVault.decryptSafe("101888"));
      sKeys.put(6, StringVault.decryptSafe("101889"));
      sKeys.put(7, StringVault.decryptSafe("101890"));
      sKeys.put(8, StringVault.decryptSafe("101891"));
      sKeys.put(9, StringVault.decryptSafe("101892"));
      sKeys.put(10, StringVault.decryptSafe("101893"));
      sKeys.put(11, StringVault.decryptSafe("101894"));
      sKeys.put(12, StringVault.decryptSafe("101895"));
      sKeys.put(13, StringVault.decryptSafe("101896"));
      sKeys.put(14, StringVault.decryptSafe("101897"));
      sKeys.put(15, StringVault.decryptSafe("101898"));
      sKeys.put(16, StringVault.decryptSafe("101899"));
      sKeys.put(17, StringVault.decryptSafe("101900"));
      sKeys.put(18, StringVault.decryptSafe("101901"));
      sKeys.put(19, StringVault.decryptSafe("101902"));
      sKeys.put(20, StringVault.decryptSafe("101903"));
      sKeys.put(21, StringVault.decryptSafe("101904"));
      sKeys.put(22, StringVault.decryptSafe("101905"));
      sKeys.put(23, StringVault.decryptSafe("101906"));
      sKeys.put(24, StringVault.decryptSafe("101907"));
      sKeys.put(25, StringVault.decryptSafe("101908"));
      sKeys.put(26, StringVault.decryptSafe("101909"));
      sKeys.put(27, StringVault.decryptSafe("101910"));
      sKeys.put(28, StringVault.decryptSafe("101911"));
      sKeys.put(29, StringVault.decryptSafe("101912"));
      sKeys.put(30, StringVault.decryptSafe("101913"));
      sKeys.put(31, StringVault.decryptSafe("101914"));
      sKeys.put(32, StringVault.decryptSafe("101915"));
    }

    private InnerBrLookup() {
    }
  }

}
