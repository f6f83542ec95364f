package app.resources4;

import com.TotalPlay.totalplay.R;

/**
 * The layouts that the TV screens inflate by these names: each field is the app's
 * R.layout id of the same name.
 */
public final class LayoutRes2 {

    private LayoutRes2() {
    }

    public static final int activity_cajas_numero_mac = R.layout.activity_cajas_numero_mac;
    public static final int activity_elegir_canal = R.layout.activity_elegir_canal;
    public static final int activity_olvido_contrasena = R.layout.activity_olvido_contrasena;
    public static final int activity_registro_bienvenida = R.layout.activity_registro_bienvenida;
    public static final int activity_registro_softphone = R.layout.activity_registro_softphone;
    public static final int core41__custom_calendar_view = R.layout.core41__custom_calendar_view;
    public static final int core4__guide = R.layout.core4__guide;
    public static final int core4__mis_rentas = R.layout.core4__mis_rentas;
    public static final int core4__search = R.layout.core4__search;
    public static final int dialogo_mensajes = R.layout.dialogo_mensajes;
    public static final int dialogo_recuperacion = R.layout.dialogo_recuperacion;
    public static final int guideforchannel = R.layout.guideforchannel;
    public static final int guideforlive = R.layout.guideforlive;
    public static final int item_auido = R.layout.item_auido;
    public static final int item_busquedavod = R.layout.item_busquedavod;
    public static final int item_cabecera_guia = R.layout.item_cabecera_guia;
    public static final int item_guia_row = R.layout.item_guia_row;
    public static final int item_live_guide = R.layout.item_live_guide;
    public static final int item_mis_rentas = R.layout.item_mis_rentas;
    public static final int itemsforchannel = R.layout.itemsforchannel;
    public static final int list_item_search_parent = R.layout.list_item_search_parent;
    public static final int root = R.layout.root;
    public static final int texto_carusel = R.layout.texto_carusel;
    public static final int view_program_detail_backup = R.layout.view_program_detail_backup;
    public static final int view_vod_categoria = R.layout.view_vod_categoria;
    public static final int view_vod_detalle = R.layout.view_vod_detalle;
    public static final int vod__movie_item = R.layout.vod__movie_item;
}
