/*
 * Holds process-wide values in static fields. A set of configuration strings is decoded once
 * through HexReverseCodec when the class is first loaded. Mutable state sits alongside them:
 * flags, an index, a counter, cached profile channels, rented movies, banners and DNS entries,
 * which any code in the process may read or replace. Because every member is static, these values
 * live as long as the class stays loaded and are shared by all callers, with no synchronization
 * around them.
 */
package app.api2;

import java.util.ArrayList;
import java.util.List;

import app.session.HexReverseCodec;

import mx.com.lanlevo.video.totalplay.model.BannerVO;
import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil;
import mx.com.lanlevo.video.totalplay.model.Dns;
import mx.com.lanlevo.video.totalplay.model.MisPeliculasRentadas;

public class AppConstants {
    /**
     * Each configText constant is computed by decoding its hex argument during class
     * initialization, so if decode threw, the first use of AppConstants would fail with an
     * initializer error rather than at the point of use.
     */
    public static final String configText01 = HexReverseCodec.decode("ec");
    public static final String configText02 = HexReverseCodec.decode("dc");
    public static final String configText03 = HexReverseCodec.decode("cc");
    public static final String configText04 = HexReverseCodec.decode("bc");
    public static final String configText05 = HexReverseCodec.decode("ac");
    public static final String configText06 = HexReverseCodec.decode("bb0b9a");
    public static final String configText07 = HexReverseCodec.decode("9aba3b1b");
    public static final String configText08 = HexReverseCodec.decode("0b2b0bdafa1b");
    public static final String configText09 = HexReverseCodec.decode("a929097bc8f8f8e9");
    public static final String configText10 = HexReverseCodec.decode("c8f8f8e9");
    public static final String configText11 = HexReverseCodec.decode("68d80989a9b8e9cbf8f8e9");
    public static final String configText12 = HexReverseCodec.decode("3969e9b8a9bbc8f8f8e9");
    public static final String configText13 = HexReverseCodec.decode("a929097bb90998");
    public static final String configText14 = HexReverseCodec.decode("fcfccc");
    public static final String configText15 = HexReverseCodec.decode("68a8db79c8698ab90998");
    public static final String configText16 = HexReverseCodec.decode("c8a969d80989a9b8e9cbb90998");
    public static final String configText17 = HexReverseCodec.decode("a96998092bb90998");
    public static final String configText18 = HexReverseCodec.decode("a96998092bb90998");
    public static final String configText19 = HexReverseCodec.decode("a9b969a88b69196929");
    public static final String configText20 = HexReverseCodec.decode("c8b819a998a9");
    public static final String configText21 = HexReverseCodec.decode("7809d91969");
    public static final String configText22 = HexReverseCodec.decode("a939699909d8f8");
    public static final String configText23 = HexReverseCodec.decode("0999196ba9d80929");
    public static final String configText24 = HexReverseCodec.decode("a929097bc8190969b8092909d8f8");
    public static final String configText25 = HexReverseCodec.decode("c8d8a9c8a8");
    public static final String configText26 = HexReverseCodec.decode("a929097bf839a979");
    public static final String configText27 = HexReverseCodec.decode("a9196939a92969b8");
    public static final String configText28 = HexReverseCodec.decode("d8a9c8aab8a809890939");
    public static final String configText29 = HexReverseCodec.decode("b8a809890939");
    /**
     * The flags are boxed Boolean values starting at false; code that unboxes them would throw if
     * any of them were later set to null.
     */
    public static Boolean stateFlagOne = false;
    public static Boolean stateFlagTwo = false;
    public static Boolean stateFlagThree = false;
    /**
     * Starts at -1, a value that no zero-based list position can take.
     */
    public static int currentIndex = -1;
    /**
     * Starts as an empty instance, unlike rentedMovies, banners and dnsList, which stay null until
     * something assigns them, so readers of those three must check for null.
     */
    public static CanalesPorPerfil profileChannels = new CanalesPorPerfil();
    public static MisPeliculasRentadas rentedMovies = null;
    public static int pageCounter = 0;
    public static ArrayList<BannerVO> banners = null;
    public static List<Dns> dnsList = null;
    /**
     * Not final, so any caller can reassign it at runtime.
     */
    public static String defaultCode = "1511";
}
