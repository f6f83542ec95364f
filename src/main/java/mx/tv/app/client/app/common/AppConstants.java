/*
 * Holds app-wide static values: section and display strings read once from StringVault when the
 * class is first initialized, mostly decoded through StringCodec, plus mutable flags and cached
 * data that any class can read and overwrite. Nothing synchronizes these fields, so a reader sees
 * whatever the last writer stored. The null-initialized collections stay null until some other
 * code assigns them, so readers must check for null first.
 */
package mx.tv.app.client.app.common;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.List;

import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.almenex.app.data.app.model.RentalList;
import mx.almenex.app.data.app.model.ChannelRegistry;
import mx.almenex.app.data.app.model.ServiceAccount;
import mx.almenex.app.data.app.model.HomeBanner;

public class AppConstants {
    /**
     * Each decoded constant is resolved during static initialization, so a failure in StringVault
     * or StringCodec surfaces on first use of the class as an ExceptionInInitializerError rather
     * than at the line that reads the field.
     */
    public static final String SearchLive = StringCodec.decode(StringVault.getString("129700"));
    public static final String SearchVOD = StringCodec.decode(StringVault.getString("129701"));
    public static final String SearchApps = StringCodec.decode(StringVault.getString("129702"));
    public static final String SearchCTV = StringCodec.decode(StringVault.getString("129703"));
    public static final String SearchTodo = StringCodec.decode(StringVault.getString("129704"));
    public static final String BannerSalaVOD = StringCodec.decode(StringVault.getString("129705"));
    public static final String BannerTV = StringCodec.decode(StringVault.getString("129706"));
    public static final String BannerPROMO = StringCodec.decode(StringVault.getString("129707"));
    public static final String TodasLasApps = StringCodec.decode(StringVault.getString("129708"));
    public static final String AppsFavorita = StringCodec.decode(StringVault.getString("129709"));
    public static final String BannerPromociones = StringCodec.decode(StringVault.getString("129710"));
    public static final String BannersComidas = StringCodec.decode(StringVault.getString("129711"));
    public static final String CatalogoDeSalaCine = StringCodec.decode(StringVault.getString("129712"));
    public static final String telefono = StringCodec.decode(StringVault.getString("129713"));
    public static final String SeccionMisPeliculas = StringCodec.decode(StringVault.getString("129714"));
    public static final String PorCategoriaSalaCine = StringCodec.decode(StringVault.getString("129715"));
    public static final String BannerDePeliculasGeneral = StringCodec.decode(StringVault.getString("129716"));
    public static final String BannerDePeliculaEspecifico = StringCodec.decode(StringVault.getString("129716"));
    public static final String Guia = StringCodec.decode(StringVault.getString("129717"));
    public static final String Eventos = StringCodec.decode(StringVault.getString("129718"));
    public static final String AvisosHome = StringCodec.decode(StringVault.getString("129719"));
    public static final String PerfilHome = StringCodec.decode(StringVault.getString("129720"));
    public static final String PromocionesCTV = StringCodec.decode(StringVault.getString("129721"));
    public static final String PromocionesHome = StringCodec.decode(StringVault.getString("129722"));
    public static final String Usuarios = StringCodec.decode(StringVault.getString("129723"));
    public static final String Ayuda = StringCodec.decode(StringVault.getString("129724"));
    public static final String GuiaCanales = StringCodec.decode(StringVault.getString("129725"));
    public static final String CerrarSesion = StringCodec.decode(StringVault.getString("129726"));
    public static final String CerrarSesionUsuario = StringCodec.decode(StringVault.getString("129727"));
    /**
     * These flags are boxed Booleans that start as false, so unboxing them in a condition does not
     * throw unless code later stores null in them.
     */
    public static Boolean llamadaProceso = false;
    public static Boolean guardandoBD = false;
    public static Boolean estoyEnPeliculas = false;
    /**
     * Starts at -1, a value outside the range of any zero-based index, until code assigns a day.
     */
    public static int diaSeleccionado = -1;


    /**
     * Unlike misPeliculas, Listabanners and ListaNumeros, the channel registry is created at class
     * load, so it is non-null from the start while those three need null checks until assigned.
     */
    public static ChannelRegistry lstCanales = new ChannelRegistry();
    public static RentalList misPeliculas = null;

    /**
     * Nothing here ties this count to the contents of misPeliculas, so code that changes one must
     * update the other itself.
     */
    public static int totalRentas = 0;
    public static ArrayList<HomeBanner> Listabanners = null;

    public static List<ServiceAccount> ListaNumeros = null;


    /**
     * Unlike the other text values, wifi holds the raw vault string without passing through
     * StringCodec, and it is not final, so any class can reassign it.
     */
    public static String wifi = StringVault.getString("129728");
}
