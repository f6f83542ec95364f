/*
 * Runs either a four-step wizard that creates a user profile or an edit screen for an existing
 * profile, depending on the "tipo" extra. onCreate binds the views, and configureMode then
 * requests the channel categories and shows the panel for the chosen mode. The alias,
 * classification, monthly amount and locked-channel choices build up in activity fields. Click
 * listeners fill those fields and the next button reads them. Each server call runs through
 * UsuarioTask with a ValueHolder callback that reads the stored value, reacts to errors, updates
 * the panels and dismisses the shared progress dialog. A successful change sets RESULT_OK for the
 * activity that called launchNewUser or launchEditUser.
 */
package mx.com.lanlevo.video.totalplay.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import java.util.ArrayList;
import java.util.List;

import app.task.UsuarioTask;
import app.task.ValueHolder;

import app.listeners.ListCallbacks;
import app.listeners.MessageDialog;

import app.session.CookieStore;
import app.session.CryptoUtils;

import app.ui2.LoadingDialog;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.model.CanalesPorCategoria618;
import mx.com.lanlevo.video.totalplay.model.CatVO618;
import mx.com.lanlevo.video.totalplay.model.ChanVO618;
import mx.com.lanlevo.video.totalplay.model.LockedChanVO;
import mx.com.lanlevo.video.totalplay.model.ProfileUsuario;
import mx.com.lanlevo.video.totalplay.model.ResultVo;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.TotalBaseDrawee;

/**
 * Every wizard step and edit sub-panel lives in the one content layout and is switched by toggling
 * visibility, so showing one panel always goes together with hiding the one it replaces.
 */
public class UsuarioViewNewEdit extends AppCompatActivity {

    /**
     * Request codes handed to startActivityForResult, so the calling activity can tell in
     * onActivityResult which flow returned; edit uses 50001 and create uses 50002.
     */
    public static int REQUEST_NEW_USER = 50002;
    public static int REQUEST_EDIT_USER = 50001;
    public RelativeLayout layoutGeneral = null;
    public Button btnCerrarGeneral = null;
    public ImageView imgSupIzquierda = null;
    public ImageView imgCarita = null;
    public RelativeLayout layoutCrearNuevo = null;
    public View layoutClasificacion = null;
    public RelativeLayout layoutMontos = null;
    public RelativeLayout layoutCanales = null;
    public RelativeLayout layoutEditarUsuario = null;
    public RelativeLayout layoutEliminarUsuario = null;
    /**
     * Either "nuevo" or "edicion", read from the launching Intent; any other value leaves every
     * mode panel hidden and the next button without a listener from configureMode.
     */
    public String tipo = "";
    // In edit mode this arrives as "<profileId>|<flag>" and is reduced to the id
    public String posicion = "";
    /**
     * True only when the edit extra carries a flag that Boolean.parseBoolean reads as true; it
     * hides the delete sub-section.
     */
    public boolean soloLectura = false;
    public TextView tituloDetalle = null;
    public TextView felicitacion = null;
    public TextView felicitacionUsr = null;
    public TextView pasoNumero = null;
    public TextView textoUsuarioEliminar = null;
    /**
     * Wizard step, 1 to 4 while creating. It stays 0 in edit mode, and it is set to 0 once the
     * create request is sent. With 0 the next-button switch matches no case, so further taps do
     * nothing until a failing create callback sets it back to 4.
     */
    public int paso = 0;
    public EditText cajaAlias = null;
    /**
     * Classification code stored by ClasificacionClickListener, for example "B-15" for the "b15"
     * option; an empty string means nothing is chosen, which blocks wizard step 2 and the
     * classification update.
     */
    public String clasificacion = "";
    public View clasAA = null;
    public View clasA = null;
    public View clasB = null;
    public View clasB15 = null;
    public View clasC = null;
    public View clasD = null;
    public View montoIlimitado = null;
    public View monto800 = null;
    public View monto500 = null;
    public View monto200 = null;
    public View monto100 = null;
    public View monto50 = null;
    public View monto0 = null;
    /**
     * Monthly amount stored by MontoClickListener, where -1 means unlimited and the valid choices
     * are -1, 0, 50, 100, 200, 500 and 800. The starting value -2 means nothing is chosen, and
     * both step 3 and the amount update refuse it.
     */
    public int montoSeleccionado = -2;
    /**
     * Set only after a successful delete, so onBackPressed takes the wizard branch. Because paso
     * is still 0 in edit mode, that branch reaches its default case and finishes the activity.
     */
    public boolean usuarioEliminado = false;
    public TextView textoUsuarioEdit = null;
    public TextView textoAuxCalificacion = null;
    public TextView textoAuxMonedero = null;
    public TextView textoAuxCanales = null;
    public ImageView imgClasAA = null;
    public ImageView imgClasA = null;
    public ImageView imgClasB = null;
    public ImageView imgClasB15 = null;
    public ImageView imgClasC = null;
    public ImageView imgClasD = null;
    public ImageView imgMontoIlimitado = null;
    public ImageView imgMonto800 = null;
    public ImageView imgMonto500 = null;
    public ImageView imgMonto200 = null;
    public ImageView imgMonto100 = null;
    public ImageView imgMonto50 = null;
    public ImageView imgMonto0 = null;
    public View subClasificacion = null;
    public View subMonedero = null;
    public View subCanales = null;
    public View subEliminar = null;
    public Button btnConfirmarEliminar = null;
    public Button btnCancelarEliminar = null;
    public ViewFlipper flipperCanales = null;
    public ImageView botonSiguiente = null;
    public ImageView botonAtras = null;
    public ClasificacionClickListener clasificacionListener = null;
    public MontoClickListener montoListener = null;
    public FlipperTouchListener flipperTouchListener = null;
    public SubSeccionClickListener subSeccionListener = null;
    // Locked channel numbers, each stored as " <number>:"
    public String canalesBloqueados = "";
    /**
     * One field shared by every request. Each callback dismisses the dialog and clears the field,
     * so only the most recently started request's dialog is tracked.
     */
    public LoadingDialog dialogoProgreso = null;

    /**
     * Opens the screen in create mode without a "posicion" extra; the result comes back under
     * REQUEST_NEW_USER.
     */
    public static void launchNewUser(Activity activity) {
        Intent intent = new Intent(activity, UsuarioViewNewEdit.class);
        intent.putExtra("tipo", "nuevo");
        activity.startActivityForResult(intent, REQUEST_NEW_USER);
    }

    /**
     * Opens the screen in edit mode. idUser must have the form "<profileId>|<flag>", because
     * configureMode splits it on "|" and reads index 1, and a value without the separator makes
     * that read throw ArrayIndexOutOfBoundsException. For example, "17|true" gives posicion "17"
     * and soloLectura true.
     */
    public static void launchEditUser(Activity activity, String idUser) {
        Intent intent = new Intent(activity, UsuarioViewNewEdit.class);
        intent.putExtra("tipo", "edicion");
        intent.putExtra("posicion", idUser);
        activity.startActivityForResult(intent, REQUEST_EDIT_USER);
    }

    /**
     * Appends the current profile's locked channels to canalesBloqueados as " <number>:" tokens,
     * so channels 5 and 12 give " 5: 12:". It neither clears the string first nor checks for
     * duplicates; its only caller is the edit branch of configureMode, which onCreate runs once.
     */
    public final void loadLockedChannels() {
        ProfileUsuario perfil = findCurrentProfile();
        if (perfil != null) {
            ArrayList<LockedChanVO> canales = perfil.getLockedChannels();
            if (canales != null) {
                for (int i = 0; i < canales.size(); i++) {
                    // Trimming keeps the stored token equal to the trimmed numbers that
                    // ChannelAdapter and removeLockedChannel compare against.
                    String id = canales.get(i).getNumberChannel().trim();
                    canalesBloqueados += (" " + id + ":");
                }
            }
        }
    }

    /**
     * Requests the channels grouped by category in the background, and CategoriasCallback later
     * builds the flipper pages. It runs before either mode branch, so both wizard step 4 and the
     * edit channel panel get the list.
     */
    public final void loadChannelCategories() {
        new UsuarioTask(new CategoriasCallback(), 618, CookieStore.getSessionCookie()).start();
    }

    /**
     * Sets up the screen from tipo. It must run after bindViews, because both branches write to
     * the bound view fields, and in edit mode it must also run before anything reads posicion as a
     * bare id.
     */
    public final void configureMode() {
        loadChannelCategories();
        if (tipo.equalsIgnoreCase("nuevo")) {
            paso = 1;
            pasoNumero.setVisibility(View.VISIBLE);
            pasoNumero.setText(getString(StringRes2.paso_1));
            tituloDetalle.setText("" + getString(StringRes2.alta_usr));
            layoutCrearNuevo.setVisibility(View.VISIBLE);
            // In create mode the next button acts as a state machine over paso. Each case checks
            // the current step's input, hides that panel, shows the next one, updates the step
            // label and advances paso; a failed check shows a message and stays on the same step.
            botonSiguiente.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (UsuarioViewNewEdit.this.getTipo().equalsIgnoreCase("nuevo")) {
                        switch (UsuarioViewNewEdit.this.getPaso()) {
                            case 1:

                                String alias = UsuarioViewNewEdit.this.getCajaAlias().getText().toString();
                                // The alias must be 2 to 19 characters long. "ab" passes this
                                // check, while "a" or a 20-character alias shows msj_alias.
                                if (UsuarioViewNewEdit.this.getPaso() == 1 && alias.length() > 1 && alias.length() < 20) {
                                    // Only ASCII letters, digits and a few punctuation marks are
                                    // accepted; an alias with a space or an accented letter shows
                                    // alias_no_valido and stays on step 1.
                                    if (alias.matches("^[0-9a-zA-Z-_.]+$")) {
                                        UsuarioViewNewEdit.this.getLayoutCrearNuevo().setVisibility(View.GONE);
                                        UsuarioViewNewEdit.this.getLayoutClasificacion().setVisibility(View.VISIBLE);
                                        UsuarioViewNewEdit.this.getPasoNumero().setText(UsuarioViewNewEdit.this.getString(StringRes2.paso_2));

                                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(UsuarioViewNewEdit.this.getCajaAlias().getWindowToken(), 0);

                                        // The keyboard is hidden before the step changes, so it
                                        // does not stay over the classification options.
                                        UsuarioViewNewEdit.this.setPaso(2);
                                    } else {
                                        new MessageDialog(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.alias_no_valido)).show();
                                    }
                                } else {
                                    new MessageDialog(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.msj_alias)).show();
                                }

                                break;
                            case 2:
                                // The paso check only repeats the switch value; the real condition
                                // is that a classification has been tapped.
                                if (UsuarioViewNewEdit.this.getPaso() == 2 && !UsuarioViewNewEdit.this.getClasificacion().equals("")) {
                                    UsuarioViewNewEdit.this.getLayoutClasificacion().setVisibility(View.GONE);
                                    UsuarioViewNewEdit.this.getLayoutMontos().setVisibility(View.VISIBLE);
                                    UsuarioViewNewEdit.this.getPasoNumero().setText(getString(StringRes2.paso_3));

                                    UsuarioViewNewEdit.this.setPaso(3);
                                } else {
                                    new MessageDialog(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.msj_clasificacion)).show();
                                }
                                break;
                            case 3:
                                // Any value above the -2 sentinel counts as chosen, so both
                                // unlimited (-1) and 0 pass.
                                if (UsuarioViewNewEdit.this.getPaso() == 3 && UsuarioViewNewEdit.this.getMontoSeleccionado() > -2) {
                                    UsuarioViewNewEdit.this.getLayoutMontos().setVisibility(View.GONE);
                                    UsuarioViewNewEdit.this.getLayoutCanales().setVisibility(View.VISIBLE);
                                    UsuarioViewNewEdit.this.getPasoNumero().setText(getString(StringRes2.paso_4));

                                    UsuarioViewNewEdit.this.setPaso(4);
                                } else {
                                    new MessageDialog(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.msj_monto)).show();
                                }
                                break;

                            case 4:
                                if (UsuarioViewNewEdit.this.getPaso() == 4) {
                                    // Step 4 sends everything at once: the alias text, the
                                    // classification code, the amount as text ("-1" for unlimited)
                                    // and canalesBloqueados with its spaces kept, for example " 5:
                                    // 12:". CreateUserCallback handles the reply.
                                    UsuarioViewNewEdit.this.setDialogoProgreso(LoadingDialog.showBasic(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.obtener_informacion), UsuarioViewNewEdit.this.getString(StringRes2.por_favor_espere), true));
                                    UsuarioViewNewEdit.this.getDialogoProgreso().show();
                                    new UsuarioTask(new CreateUserCallback(), 622, UsuarioViewNewEdit.this.getCajaAlias().getText().toString(),
                                            UsuarioViewNewEdit.this.getClasificacion(), String.valueOf(UsuarioViewNewEdit.this.getMontoSeleccionado()), UsuarioViewNewEdit.this.getCanalesBloqueados(), CookieStore.getSessionCookie()).start();

                                    // Setting paso to 0 makes later taps match no case, so the
                                    // create request cannot be sent again while it is running.
                                    UsuarioViewNewEdit.this.setPaso(0);
                                    break;
                                }
                        }
                    }

                }

            });
        } else if (tipo.equalsIgnoreCase("edicion")) {
            // Edit mode starts on the overview panel with the profile summary; the next button
            // appears only when a sub-section is opened.
            tituloDetalle.setText("" + getString(StringRes2.edicion_usr));
            layoutEditarUsuario.setVisibility(View.VISIBLE);
            botonSiguiente.setVisibility(View.GONE);
            pasoNumero.setVisibility(View.GONE);

            // Splits "id|flag". Boolean.parseBoolean returns true only for "true", ignoring case,
            // so any other flag leaves the delete option visible.
            soloLectura = Boolean.parseBoolean(posicion.split("\\|")[1]);
            // From here on posicion holds only the profile id, which findCurrentProfile and every
            // edit request use.
            posicion = posicion.split("\\|")[0];
            if (soloLectura) {
                subEliminar.setVisibility(View.GONE);
            }
            // The profile is looked up in the shared ListCallbacks.profiles list. If no id
            // matches, the summary texts keep their layout values and no locked channels are
            // preloaded.
            ProfileUsuario perfil = findCurrentProfile();
            if (perfil != null) {
                textoUsuarioEdit.setText(perfil.getAlias() + " (Usuario)");
                // Dashes are removed for display, so "B-15" shows as "B15".
                textoAuxCalificacion.setText(perfil.getClasification().replace("-", ""));
                // A balance of "-1" shows as "ilimitado"; "200" shows as "$200 mensuales".
                textoAuxMonedero.setText(perfil.getBalance().equals("-1") ? "ilimitado" : "$" + perfil.getBalance() + " mensuales");
                // A null locked-channel list shows as "0 Bloqueados".
                textoAuxCanales.setText((perfil.getLockedChannels() == null ? "0" : "" + perfil.getLockedChannels().size()) + " Bloqueados");

                // Preloading the locked set is what makes ChannelAdapter draw padlocks on channels
                // that are already locked.
                loadLockedChannels();
            }
        }
    }

    /**
     * Inflates one flipper page per category, each holding a ListView of that category's channels.
     * Tapping a row toggles its padlock and adds or removes the row's tag (the channel number) in
     * canalesBloqueados. It does nothing when the response or its category list is null, and pages
     * are added in the order the response lists them.
     */
    public final void addChannelCategories(CanalesPorCategoria618 canales, boolean lockable) {
        if (canales != null && canales.getArrayChannels() != null) {
            // A single touch listener instance serves every page, because it is set on the flipper
            // itself; setting it again on each pass replaces the same listener.
            flipperTouchListener = new FlipperTouchListener();
            for (int i = 0; i < canales.getArrayChannels().size(); i++) {
                CatVO618 categoria = canales.getArrayChannels().get(i);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View item = inflater.inflate(ResLayout.item_categoriacanales, null);

                TextView nombre = (TextView) item.findViewById(ResourceIds.nombre_categoria);
                if (nombre != null) {
                    nombre.setText(categoria.getName());
                }

                ListView lista = (ListView) item.findViewById(ResourceIds.lista_canales);
                if (lista != null) {
                    ChannelAdapter adapter = new ChannelAdapter(this, 0, categoria.getListaDeCanales());
                    // The flag is true only in edit mode, as passed in by CategoriasCallback.
                    adapter.setLockable(lockable);
                    lista.setAdapter(adapter);

                    lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The padlock's current visibility is the toggle state, and
                            // canalesBloqueados is changed to match the new visibility.
                            ImageView candado = (ImageView) view.findViewById(ResourceIds.candado);
                            if (candado.getVisibility() == View.VISIBLE) {
                                candado.setVisibility(View.GONE);
                                // The row's tag is the channel number that ChannelAdapter.getView
                                // set.
                                UsuarioViewNewEdit.this.removeLockedChannel(view.getTag().toString());
                            } else {
                                candado.setVisibility(View.VISIBLE);
                                UsuarioViewNewEdit.this.addLockedChannel(view.getTag().toString());
                            }
                        }
                    });
                }
                // The flipper shows the first page added until the user swipes.
                flipperCanales.addView(item);
                flipperCanales.setOnTouchListener(flipperTouchListener);
            }
        }
    }

    /**
     * Rebuilds canalesBloqueados without any token whose trimmed text equals id. Splitting " 5:
     * 12:" on ":" gives " 5" and " 12", because split drops trailing empty strings, so removing
     * "12" leaves " 5:".
     */
    public final void removeLockedChannel(String id) {
        String temp = "";
        String[] split = canalesBloqueados.split("\\:");
        for (int i = 0; i < split.length; i++) {
            if (!split[i].trim().equals(id)) {
                temp += (split[i] + ":");
            }
        }
        this.canalesBloqueados = temp;
    }

    /**
     * Appends " <id>:" unless that exact token is already present, so id "5" on " 12:" gives " 12:
     * 5:". The leading space stops "5" from matching inside " 15:".
     */
    public final void addLockedChannel(String id) {
        id = " " + id + ":";
        if (!canalesBloqueados.contains(id)) {
            canalesBloqueados += (id);
        }
    }

    /**
     * Create mode, or any screen after a deletion, goes back one wizard step per press, and step 1
     * or any other step value leaves the screen. Edit mode goes from an open sub-panel back to the
     * overview, and from the overview it leaves the screen.
     */
    public void onBackPressed() {
        // This check is case-sensitive, while configureMode compares tipo with equalsIgnoreCase.
        if (!tipo.equals("edicion") || usuarioEliminado) {
            switch (paso) {
                case 1:
                    super.onBackPressed();
                    break;
                case 2:
                    paso = 1;
                    pasoNumero.setText(getString(StringRes2.paso_1));
                    layoutClasificacion.setVisibility(View.GONE);
                    layoutCrearNuevo.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    paso = 2;
                    pasoNumero.setText(getString(StringRes2.paso_2));
                    layoutMontos.setVisibility(View.GONE);
                    layoutClasificacion.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    paso = 3;
                    pasoNumero.setText(getString(StringRes2.paso_3));
                    layoutCanales.setVisibility(View.GONE);
                    layoutMontos.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Covers paso 0, which holds after the create request is sent, on the success
                    // screen, and in edit mode after a deletion; it closes the activity with
                    // whatever result has been set.
                    super.onBackPressed();
                    break;
            }
        } else {
            // The overview panel is GONE only while a sub-panel is open; restoring it also hides
            // every sub-panel and the next button.
            if (layoutEditarUsuario.getVisibility() == View.GONE) {
                layoutEditarUsuario.setVisibility(View.VISIBLE);
                layoutClasificacion.setVisibility(View.GONE);
                layoutMontos.setVisibility(View.GONE);
                layoutCanales.setVisibility(View.GONE);
                layoutEliminarUsuario.setVisibility(View.GONE);
                botonSiguiente.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }

        }

    }

    /**
     * Receives the category response. A String value is an error code: "407" closes the session
     * through AuthManager, and any other string, or a null value, shows the general error. A
     * CanalesPorCategoria618 value builds the flipper pages, lockable only in edit mode. Because
     * it changes views, UsuarioTask has to run it on the main thread.
     */
    public class CategoriasCallback extends ValueHolder implements Runnable {
        public void run() {
            Object val = getValue();
            if (val != null) {
                if (val instanceof String) {
                    String res = val.toString();
                    if (res.equals("407")) {
                        AuthManager.getInstance().closeSession(UsuarioViewNewEdit.this);
                    } else {
                        UsuarioViewNewEdit.this.showGeneralError();
                    }
                } else if (val instanceof CanalesPorCategoria618) {
                    // getValue is read again here; it returns the same object already tested as
                    // val.
                    CanalesPorCategoria618 canales = (CanalesPorCategoria618) getValue();
                    UsuarioViewNewEdit.this.addChannelCategories(canales, UsuarioViewNewEdit.this.getTipo().equals("edicion"));
                }
            } else {
                UsuarioViewNewEdit.this.showGeneralError();
            }
        }
    }

    /**
     * Shows a generic error alert with one button that only closes it. It returns early when the
     * activity is finishing, so no dialog is opened for a screen that is going away.
     */
    public final void showGeneralError() {
        if (isFinishing()) {
            return;
        }
        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this, ResStyle.alerta_tema));
        builder.setMessage(StringRes2.app_name);
        // The message is the two general legend strings joined by a single space.
        builder.setMessage(getResources().getString(StringRes2.leyenda_general_1) + " " + getResources().getString(StringRes2.leyenda_general_2));
        builder.setNegativeButton(StringRes2.aceptar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Linear search of the shared ListCallbacks.profiles list that compares getProId with posicion
     * and returns the first match, or null. In edit mode posicion must already be reduced to the
     * bare id, so configureMode calls this only after its split.
     */
    public final ProfileUsuario findCurrentProfile() {
        ProfileUsuario perfil;
        for (int i = 0; i < ListCallbacks.profiles.size(); i++) {
            perfil = ListCallbacks.profiles.get(i);
            if (perfil.getProId().equals(posicion)) {
                return perfil;
            }
        }

        return null;
    }

    /**
     * Scales the header image and the illustration by ProfilePrefs.factor, truncating to
     * whole pixels. With a factor of 1.5, 168x37 becomes 252x55 and the top margin of 200 becomes
     * 300. It must run after these image views are bound.
     */
    public final void adjustLayoutSizes() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgSupIzquierda.getLayoutParams();
        params.width = (int) (168.0f * ProfilePrefs.factor);
        params.height = (int) (37.0f * ProfilePrefs.factor);
        // Left and top margins are both 24 scaled by the factor; the right and bottom margins are
        // zero.
        params.setMargins((int) (24.0f * ProfilePrefs.factor), (int) (24.0f * ProfilePrefs.factor), 0, 0);
        imgSupIzquierda.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) imgCarita.getLayoutParams();
        params.width = (int) (241.0f * ProfilePrefs.factor);
        params.height = (int) (234.0f * ProfilePrefs.factor);
        params.setMargins(0, (int) (200.0f * ProfilePrefs.factor), 0, 0);
        imgCarita.setLayoutParams(params);
    }


    /**
     * Binds every view field and attaches the listeners. It must run after setContentView and
     * before configureMode. Each option group shares one listener instance, which tells the
     * options apart by their view tags.
     */
    public final void bindViews() {
        ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlTemplateF();


        layoutGeneral = (RelativeLayout) findViewById(ResourceIds.vista_general_lay);
        imgSupIzquierda = (ImageView) findViewById(ResourceIds.img_sup_izquierda);
        imgCarita = (ImageView) findViewById(ResourceIds.img_carita);

        btnCerrarGeneral = (Button) findViewById(ResourceIds.btn_cerrar_general);
        // The close button only hides the general layout; the activity stays open.
        btnCerrarGeneral.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UsuarioViewNewEdit.this.getLayoutGeneral().setVisibility(View.GONE);
            }
        });
        // Called right after the two images are bound, which adjustLayoutSizes needs.
        adjustLayoutSizes();

        layoutCrearNuevo = (RelativeLayout) findViewById(ResourceIds.capa_crear_nuevo);
        layoutClasificacion = findViewById(ResourceIds.capa_clasificacion);
        layoutMontos = (RelativeLayout) findViewById(ResourceIds.capa_montos);
        layoutCanales = (RelativeLayout) findViewById(ResourceIds.capa_canales);
        layoutEditarUsuario = (RelativeLayout) findViewById(ResourceIds.capa_editar_usr);
        layoutEliminarUsuario = (RelativeLayout) findViewById(ResourceIds.capa_eliminar_usr);
        tituloDetalle = (TextView) findViewById(ResourceIds.titulo_detalle);
        felicitacion = (TextView) findViewById(ResourceIds.felicitacion);
        felicitacionUsr = (TextView) findViewById(ResourceIds.felicitacion_usr);
        pasoNumero = (TextView) findViewById(ResourceIds.paso_numero);
        textoUsuarioEliminar = (TextView) findViewById(ResourceIds.texto_usr_eliminar);

        cajaAlias = (EditText) findViewById(ResourceIds.caja_alias);

        clasAA = findViewById(ResourceIds.clas_aa);
        clasA = findViewById(ResourceIds.clas_a);
        clasB = findViewById(ResourceIds.clas_b);
        clasB15 = findViewById(ResourceIds.clas_b15);
        clasC = findViewById(ResourceIds.clas_c);
        clasD = findViewById(ResourceIds.clas_d);

        imgClasAA = (ImageView) findViewById(ResourceIds.img_clas_aa);
        imgClasA = (ImageView) findViewById(ResourceIds.img_clas_a);
        imgClasB = (ImageView) findViewById(ResourceIds.img_clas_b);
        imgClasB15 = (ImageView) findViewById(ResourceIds.img_clas_b15);
        imgClasC = (ImageView) findViewById(ResourceIds.img_clas_c);
        imgClasD = (ImageView) findViewById(ResourceIds.img_clas_d);

        // The listener matches each view's tag, ignoring case, against "aa", "a", "b", "b15", "c"
        // and "d".
        clasificacionListener = new ClasificacionClickListener();
        clasAA.setOnClickListener(clasificacionListener);
        clasA.setOnClickListener(clasificacionListener);
        clasB.setOnClickListener(clasificacionListener);
        clasB15.setOnClickListener(clasificacionListener);
        clasC.setOnClickListener(clasificacionListener);
        clasD.setOnClickListener(clasificacionListener);

        montoIlimitado = findViewById(ResourceIds.monto_ilimitado);
        monto800 = findViewById(ResourceIds.monto_800);
        monto500 = findViewById(ResourceIds.monto_500);
        monto200 = findViewById(ResourceIds.monto_200);
        monto100 = findViewById(ResourceIds.monto_100);
        monto50 = findViewById(ResourceIds.monto_50);
        monto0 = findViewById(ResourceIds.monto_0);

        imgMontoIlimitado = (ImageView) findViewById(ResourceIds.img_mnt_ilim);
        imgMonto800 = (ImageView) findViewById(ResourceIds.img_mnt_800);
        imgMonto500 = (ImageView) findViewById(ResourceIds.img_mnt_500);
        imgMonto200 = (ImageView) findViewById(ResourceIds.img_mnt_200);
        imgMonto100 = (ImageView) findViewById(ResourceIds.img_mnt_100);
        imgMonto50 = (ImageView) findViewById(ResourceIds.img_mnt_50);
        imgMonto0 = (ImageView) findViewById(ResourceIds.img_mnt_0);

        // The listener parses each tag with Integer.parseInt, so the tags must be numeric; -1, 0,
        // 50, 100, 200, 500 and 800 select an amount.
        montoListener = new MontoClickListener();
        montoIlimitado.setOnClickListener(montoListener);
        monto800.setOnClickListener(montoListener);
        monto500.setOnClickListener(montoListener);
        monto200.setOnClickListener(montoListener);
        monto100.setOnClickListener(montoListener);
        monto50.setOnClickListener(montoListener);
        monto0.setOnClickListener(montoListener);

        textoUsuarioEdit = (TextView) findViewById(ResourceIds.texto_usuario_edit);
        textoAuxCalificacion = (TextView) findViewById(ResourceIds.texto_aux_calificacion);
        textoAuxMonedero = (TextView) findViewById(ResourceIds.texto_aux_monedero);
        textoAuxCanales = (TextView) findViewById(ResourceIds.texto_aux_canales);

        flipperCanales = (ViewFlipper) findViewById(ResourceIds.flipper_canales);

        subClasificacion = findViewById(ResourceIds.sub_calificacion);
        subMonedero = findViewById(ResourceIds.sub_monedero);
        subCanales = findViewById(ResourceIds.sub_canales);
        subEliminar = findViewById(ResourceIds.sub_eliminar);

        // Tags "1" to "4" open the classification, amount, channels and delete sub-panels.
        subSeccionListener = new SubSeccionClickListener();
        subClasificacion.setOnClickListener(subSeccionListener);
        subMonedero.setOnClickListener(subSeccionListener);
        subCanales.setOnClickListener(subSeccionListener);
        subEliminar.setOnClickListener(subSeccionListener);

        btnConfirmarEliminar = (Button) findViewById(ResourceIds.btn_ok_eliminar);
        btnCancelarEliminar = (Button) findViewById(ResourceIds.btn_cancel_eliminar);
        // Deletion sends posicion and the fixed argument "2001"; DeleteUserCallback handles the
        // reply.
        btnConfirmarEliminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UsuarioViewNewEdit.this.setDialogoProgreso(LoadingDialog.showBasic(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.obtener_informacion), UsuarioViewNewEdit.this.getString(StringRes2.por_favor_espere), true));
                UsuarioViewNewEdit.this.getDialogoProgreso().show();
                new UsuarioTask(new DeleteUserCallback(), 12,
                        UsuarioViewNewEdit.this.getPosicion(), "2001", CookieStore.getSessionCookie()).start();
            }
        });
        // Cancel returns to the overview without any request.
        btnCancelarEliminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.getLayoutEliminarUsuario().setVisibility(View.GONE);
            }
        });

        botonSiguiente = (ImageView) findViewById(ResourceIds.boton_siguiente);
        botonAtras = (ImageView) findViewById(ResourceIds.boton_back);

        // The on-screen back arrow runs the same logic as the system back button.
        botonAtras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UsuarioViewNewEdit.this.onBackPressed();
            }
        });
    }

    /**
     * The order matters: the window feature is requested before setContentView, the extras are
     * read before bindViews, and bindViews runs before configureMode, which uses both the views
     * and tipo.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(ResLayout.view_usuarios_new_edit);

        // With no extras, tipo stays "" and configureMode shows no mode panel.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tipo = extras.getString("tipo");
            posicion = extras.getString("posicion");
        }

        bindViews();
        configureMode();
    }

    /**
     * Radio-style choice: hides all six checkmarks, then shows the one for the tapped tag and
     * stores its code, with "b15" stored as "B-15". A tag matching none of the options leaves
     * every mark hidden and clasificacion unchanged.
     */
    public class ClasificacionClickListener implements View.OnClickListener {
        public void onClick(View v) {
            String tag = v.getTag().toString();

            UsuarioViewNewEdit.this.getImgClasAA().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgClasA().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgClasB().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgClasB15().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgClasC().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgClasD().setVisibility(View.GONE);

            if (tag.equalsIgnoreCase("aa")) {
                UsuarioViewNewEdit.this.getImgClasAA().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.setClasificacion("AA");
            } else if (tag.equalsIgnoreCase("a")) {
                UsuarioViewNewEdit.this.getImgClasA().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.setClasificacion("A");
            } else if (tag.equalsIgnoreCase("b")) {
                UsuarioViewNewEdit.this.getImgClasB().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.setClasificacion("B");
            } else if (tag.equalsIgnoreCase("b15")) {
                UsuarioViewNewEdit.this.getImgClasB15().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.setClasificacion("B-15");
            } else if (tag.equalsIgnoreCase("c")) {
                UsuarioViewNewEdit.this.getImgClasC().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.setClasificacion("C");
            } else if (tag.equalsIgnoreCase("d")) {
                UsuarioViewNewEdit.this.getImgClasD().setVisibility(View.VISIBLE);
                UsuarioViewNewEdit.this.setClasificacion("D");
            }

        }

    }

    /**
     * Inner listeners and callbacks reach the activity's views and state through these private
     * accessors.
     */
    private ImageView getImgClasA() {
        return this.imgClasA;
    }

    private ImageView getImgClasB() {
        return this.imgClasB;
    }

    private ImageView getImgClasB15() {
        return this.imgClasB15;
    }

    private ImageView getImgClasC() {
        return this.imgClasC;
    }

    private ImageView getImgClasD() {
        return this.imgClasD;
    }

    private ImageView getImgClasAA() {
        return this.imgClasAA;
    }

    /**
     * The same radio pattern for amounts. A numeric tag outside the seven values hides every mark
     * but keeps the previous montoSeleccionado, so an earlier valid choice still passes the step 3
     * check.
     */
    public class MontoClickListener implements View.OnClickListener {
        public void onClick(View view) {
            int monto = Integer.parseInt(view.getTag().toString());

            UsuarioViewNewEdit.this.getImgMontoIlimitado().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgMonto800().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgMonto500().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgMonto200().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgMonto100().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgMonto50().setVisibility(View.GONE);
            UsuarioViewNewEdit.this.getImgMonto0().setVisibility(View.GONE);

            switch (monto) {
                case -1:
                    UsuarioViewNewEdit.this.getImgMontoIlimitado().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(-1);
                    break;
                case 0:
                    UsuarioViewNewEdit.this.getImgMonto0().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(0);
                    break;
                case 50:
                    UsuarioViewNewEdit.this.getImgMonto50().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(50);
                    break;
                case 100:
                    UsuarioViewNewEdit.this.getImgMonto100().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(100);
                    break;
                case 200:
                    UsuarioViewNewEdit.this.getImgMonto200().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(200);
                    break;
                case 500:
                    UsuarioViewNewEdit.this.getImgMonto500().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(500);
                    break;
                case 800:
                    UsuarioViewNewEdit.this.getImgMonto800().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.setMontoSeleccionado(800);
                    break;
            }

        }

    }

    private ImageView getImgMontoIlimitado() {
        return this.imgMontoIlimitado;
    }

    /**
     * Handles the create reply. "407" closes the session. Any other error string, a null value or
     * a non-zero status shows a message and sets paso back to 4, so the next button can retry.
     * Status "0" switches to the success screen. The progress dialog is dismissed afterwards on
     * every branch.
     */
    public class CreateUserCallback extends ValueHolder implements Runnable {
        public void run() {
            Object val = this.getValue();
            if (val != null) {
                if (val instanceof String) {
                    String errStr = val.toString();
                    if (errStr.equals("407")) {
                        AuthManager.getInstance().closeSession(UsuarioViewNewEdit.this);
                    } else {
                        UsuarioViewNewEdit.this.showGeneralError();
                        UsuarioViewNewEdit.this.setPaso(4);
                    }
                } else if (val instanceof ResultVo) {
                    ResultVo vo = (ResultVo) getValue();
                    if (vo.getStatus().equals("0")) {
                        // The caller receives RESULT_OK when the screen closes.
                        UsuarioViewNewEdit.this.setResult(RESULT_OK);
                        UsuarioViewNewEdit.this.getLayoutCanales().setVisibility(View.GONE);
                        UsuarioViewNewEdit.this.getFelicitacion().setVisibility(View.VISIBLE);
                        UsuarioViewNewEdit.this.getFelicitacionUsr().setVisibility(View.VISIBLE);
                        // The greeting is "!", then the trimmed alias, a space and the esta_listo
                        // text.
                        UsuarioViewNewEdit.this.getFelicitacionUsr().setText("!" + UsuarioViewNewEdit.this.getCajaAlias().getText().toString().trim() + " " + UsuarioViewNewEdit.this.getString(StringRes2.esta_listo));
                        UsuarioViewNewEdit.this.getPasoNumero().setVisibility(View.VISIBLE);
                        UsuarioViewNewEdit.this.getBotonAtras().setVisibility(View.GONE);
                        // After success the next button only calls onBackPressed; with paso at 0
                        // that reaches the default case and finishes, returning RESULT_OK.
                        UsuarioViewNewEdit.this.getBotonSiguiente().setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                UsuarioViewNewEdit.this.onBackPressed();
                            }
                        });
                    } else {
                        // When the server message contains "exists", the alias_existente string is
                        // shown instead of the server's own text.
                        new MessageDialog(UsuarioViewNewEdit.this, vo.getMessage().contains("exists") ? UsuarioViewNewEdit.this.getResources().getString(StringRes2.alias_existente) : vo.getMessage()).show();
                        UsuarioViewNewEdit.this.setPaso(4);
                    }
                }
            } else {
                UsuarioViewNewEdit.this.showGeneralError();
                UsuarioViewNewEdit.this.setPaso(4);
            }

            // Reached on every branch, so the dialog is closed whether the request succeeded or
            // failed.
            if (UsuarioViewNewEdit.this.getDialogoProgreso() != null && UsuarioViewNewEdit.this.getDialogoProgreso().isShowing()) {
                UsuarioViewNewEdit.this.getDialogoProgreso().dismiss();
                UsuarioViewNewEdit.this.setDialogoProgreso(null);
            }

        }

    }

    private ImageView getImgMonto800() {
        return this.imgMonto800;
    }

    private ImageView getImgMonto500() {
        return this.imgMonto500;
    }

    private ImageView getImgMonto200() {
        return this.imgMonto200;
    }

    private ImageView getImgMonto100() {
        return this.imgMonto100;
    }

    /**
     * Adapter for one category's channels. It reuses convertView rows, fills each with the channel
     * name, its image URL and a padlock that is visible when the channel's " <number>:" token is
     * in canalesBloqueados, and tags the row with the channel number for the click listener.
     */
    public class ChannelAdapter extends ArrayAdapter<ChanVO618> {
        public List<ChanVO618> lista = null;
        public Context context = null;
        public boolean lockable = false;

        public ChannelAdapter(Context context, int textViewResourceId, List<ChanVO618> canales) {
            super(context, textViewResourceId, canales);
            // A separate reference to the list that getView uses to fetch the channel at a
            // position.
            this.lista = canales;
            this.context = context;
        }

        public View getView(int position, View view, ViewGroup parent) {
            View temp = view;
            if (temp == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Rows are inflated only when there is no recycled view; a recycled row has every
                // field set again below.
                temp = inflater.inflate(ResLayout.item_canal, null);
            }

            ChanVO618 canal = lista.get(position);
            if (canal != null) {
                TextView text = (TextView) temp.findViewById(ResourceIds.texto);
                if (text != null) {
                    text.setText(canal.getName());
                }
                TotalBaseDrawee img = (TotalBaseDrawee) temp.findViewById(ResourceIds.canal_img);
                if (img != null) {
                    try {
                        // Image-loading exceptions are ignored, so the row still shows its name
                        // and padlock.
                        img.setImageURI(canal.getUrlImageM());

                    } catch (Exception e) {
                    }
                }
                ImageView candado = (ImageView) temp.findViewById(ResourceIds.candado);
                if (candado != null) {

                    // Visibility is set on both branches, because a recycled row may still show
                    // the previous channel's padlock.
                    if (UsuarioViewNewEdit.this.getCanalesBloqueados().contains(" " + canal.getNumber().trim() + ":")) {
                        candado.setVisibility(View.VISIBLE);
                        // Adding a token that is already present changes nothing, because
                        // addLockedChannel checks contains first.
                        UsuarioViewNewEdit.this.addLockedChannel(canal.getNumber().trim());
                    } else {
                        candado.setVisibility(View.GONE);
                    }
                }
                // The untrimmed number becomes the tag that the row click passes to
                // addLockedChannel or removeLockedChannel.
                temp.setTag(canal.getNumber());
            }

            return temp;
        }

        public void setLockable(boolean lockable) {
            this.lockable = lockable;
        }

    }

    private ImageView getImgMonto50() {
        return this.imgMonto50;
    }

    private ImageView getImgMonto0() {
        return this.imgMonto0;
    }

    // Swipes of more than 100px move the channel flipper to the previous or next category
    public class FlipperTouchListener implements View.OnTouchListener {

        /**
         * X positions of the last press and release, in the flipper's own coordinates.
         */
        public float touchDownX;
        public float touchUpX;

        /**
         * Returning true on ACTION_DOWN is what makes the matching ACTION_UP event arrive here.
         */
        public boolean onTouch(View view, MotionEvent event) {
            // Returning true on press and release keeps both events for this listener; other
            // actions return false.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = event.getX();
                    return true;
                case MotionEvent.ACTION_UP:
                    this.touchUpX = event.getX();
                    // A positive deltaX means the finger moved left. A press at 400 and release at
                    // 250 gives 150, which passes the threshold and shows the next page; 250 to
                    // 400 gives -150 and shows the previous page.
                    float deltaX = this.touchDownX - this.touchUpX;
                    // A movement of 100 pixels or less does not change the page, but the release
                    // is still consumed.
                    if (Math.abs(deltaX) > 100.0f) {
                        if (deltaX < 0.0f) {
                            UsuarioViewNewEdit.this.getFlipperCanales().setInAnimation(CryptoUtils.createSlideInLeftAnimation());
                            UsuarioViewNewEdit.this.getFlipperCanales().setOutAnimation(CryptoUtils.createSlideOutRightAnimation());
                            UsuarioViewNewEdit.this.getFlipperCanales().showPrevious();
                            return true;
                        } else if (deltaX > 0.0f) {
                            UsuarioViewNewEdit.this.getFlipperCanales().setInAnimation(CryptoUtils.createSlideInRightAnimation());
                            UsuarioViewNewEdit.this.getFlipperCanales().setOutAnimation(CryptoUtils.createSlideOutLeftAnimation());
                            UsuarioViewNewEdit.this.getFlipperCanales().showNext();
                            return true;
                        } else {
                            return true;
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Opens one edit sub-panel by tag: 1 classification, 2 amount, 3 channels, 4 delete prompt.
     * For 1 to 3 it rebinds the next button to send only that field for posicion. On success each
     * callback returns to the overview, updates that summary line and sets RESULT_OK.
     */
    public class SubSeccionClickListener implements View.OnClickListener {
        public void onClick(View v) {
            String tag = v.getTag().toString();

            // A tag outside 1 to 4 matches no case and changes nothing.
            switch (Integer.parseInt(tag)) {
                case 1:
                    UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.GONE);
                    UsuarioViewNewEdit.this.getLayoutClasificacion().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.getBotonSiguiente().setVisibility(View.VISIBLE);

                    UsuarioViewNewEdit.this.getBotonSiguiente().setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The same check as wizard step 2: a classification must have been
                            // tapped.
                            if (UsuarioViewNewEdit.this.getClasificacion().equals("")) {
                                new MessageDialog(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.msj_clasificacion)).show();
                                return;
                            }
                            UsuarioViewNewEdit.this.setDialogoProgreso(LoadingDialog.showBasic(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.obtener_informacion), UsuarioViewNewEdit.this.getString(StringRes2.por_favor_espere), true));
                            UsuarioViewNewEdit.this.getDialogoProgreso().show();
                            new UsuarioTask(new ClasificacionUpdateCallback(), 9,
                                    UsuarioViewNewEdit.this.getPosicion(), UsuarioViewNewEdit.this.getClasificacion(), CookieStore.getSessionCookie()).start();
                        }
                    });
                    break;
                case 2:
                    UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.GONE);
                    UsuarioViewNewEdit.this.getLayoutMontos().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.getBotonSiguiente().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.getBotonSiguiente().setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The -2 sentinel means no amount was tapped; -1 (unlimited) and 0 are
                            // accepted.
                            if (UsuarioViewNewEdit.this.getMontoSeleccionado() <= -2) {
                                new MessageDialog(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.msj_monto)).show();
                                return;
                            }
                            UsuarioViewNewEdit.this.setDialogoProgreso(LoadingDialog.showBasic(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.obtener_informacion), UsuarioViewNewEdit.this.getString(StringRes2.por_favor_espere), true));
                            UsuarioViewNewEdit.this.getDialogoProgreso().show();
                            new UsuarioTask(new MontoUpdateCallback(), 10,
                                    UsuarioViewNewEdit.this.getPosicion(), String.valueOf(UsuarioViewNewEdit.this.getMontoSeleccionado()), CookieStore.getSessionCookie()).start();
                        }
                    });
                    break;
                case 3:
                    UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.GONE);
                    UsuarioViewNewEdit.this.getLayoutCanales().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.getBotonSiguiente().setVisibility(View.VISIBLE);
                    UsuarioViewNewEdit.this.getBotonSiguiente().setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            UsuarioViewNewEdit.this.setDialogoProgreso(LoadingDialog.showBasic(UsuarioViewNewEdit.this, UsuarioViewNewEdit.this.getString(StringRes2.obtener_informacion), UsuarioViewNewEdit.this.getString(StringRes2.por_favor_espere), true));
                            UsuarioViewNewEdit.this.getDialogoProgreso().show();
                            // Spaces are removed before sending, so " 5: 12:" goes out as "5:12:".
                            // The channel step has no check, so an empty string is sent when
                            // nothing is locked.
                            new UsuarioTask(new BlockedChannelsCallback(), 11, UsuarioViewNewEdit.this.getPosicion(),
                                    UsuarioViewNewEdit.this.getCanalesBloqueados().replaceAll(" ", ""), CookieStore.getSessionCookie()).start();
                        }
                    });
                    break;
                case 4:
                    UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.GONE);
                    UsuarioViewNewEdit.this.getLayoutEliminarUsuario().setVisibility(View.VISIBLE);
                    // Copies the overview's "<alias> (Usuario)" text into the delete prompt.
                    UsuarioViewNewEdit.this.getTextoUsuarioEliminar().setText(UsuarioViewNewEdit.this.getTextoUsuarioEdit().getText());
                    break;
            }
        }
    }

    private RelativeLayout getLayoutGeneral() {
        return layoutGeneral;
    }

    private RelativeLayout getLayoutEditarUsuario() {
        return this.layoutEditarUsuario;
    }

    /**
     * Handles the reply to the channel update. On status "0" it returns to the overview and shows
     * the new locked count, "407" closes the session, and any other result shows an error or the
     * server message while staying on the channel panel.
     */
    public class BlockedChannelsCallback extends ValueHolder implements Runnable {
        public void run() {
            Object val = getValue();
            if (val != null) {
                if (val instanceof String) {
                    String errStr = val.toString();
                    if (errStr.equals("407")) {
                        AuthManager.getInstance().closeSession(UsuarioViewNewEdit.this);
                    } else {
                        UsuarioViewNewEdit.this.showGeneralError();
                    }
                } else if (val instanceof ResultVo) {
                    ResultVo vo = (ResultVo) getValue();
                    if (vo.getStatus().equals("0")) {
                        UsuarioViewNewEdit.this.setResult(RESULT_OK);
                        UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.VISIBLE);
                        UsuarioViewNewEdit.this.getLayoutCanales().setVisibility(View.GONE);
                        UsuarioViewNewEdit.this.getBotonSiguiente().setVisibility(View.GONE);
                        // The count comes from splitting on ":". " 5: 12:" splits into two parts,
                        // giving "2 " plus the bloqueados text, and an empty string gives "0 ".
                        UsuarioViewNewEdit.this.getTextoAuxCanales().setText((UsuarioViewNewEdit.this.getCanalesBloqueados().length() == 0
                                ? "0 " : (UsuarioViewNewEdit.this.getCanalesBloqueados().split("\\:").length) + " ") + UsuarioViewNewEdit.this.getString(StringRes2.bloqueados));
                    } else {
                        new MessageDialog(UsuarioViewNewEdit.this, vo.getMessage() + "").show();
                    }
                }
            } else {
                UsuarioViewNewEdit.this.showGeneralError();
            }

            if (UsuarioViewNewEdit.this.getDialogoProgreso() != null && UsuarioViewNewEdit.this.getDialogoProgreso().isShowing()) {
                UsuarioViewNewEdit.this.getDialogoProgreso().dismiss();
                UsuarioViewNewEdit.this.setDialogoProgreso(null);
            }

        }

    }

    private TextView getTextoUsuarioEdit() {
        return this.textoUsuarioEdit;
    }

    private LoadingDialog getDialogoProgreso() {
        return this.dialogoProgreso;
    }

    private View getLayoutCanales() {
        return this.layoutCanales;
    }

    private TextView getPasoNumero() {
        return this.pasoNumero;
    }

    /**
     * Handles the reply to the amount update the same way: on status "0" it returns to the
     * overview and refreshes the wallet summary; otherwise it keeps the amount panel open behind
     * the message.
     */
    public class MontoUpdateCallback extends ValueHolder implements Runnable {
        public void run() {
            Object val = getValue();
            if (val != null) {
                if (val instanceof String) {
                    String errStr = val.toString();
                    if (errStr.equals("407")) {
                        AuthManager.getInstance().closeSession(UsuarioViewNewEdit.this);
                    } else {
                        UsuarioViewNewEdit.this.showGeneralError();
                    }
                } else if (val instanceof ResultVo) {
                    ResultVo vo = (ResultVo) getValue();
                    if (vo.getStatus().equals("0")) {
                        UsuarioViewNewEdit.this.setResult(RESULT_OK);
                        UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.VISIBLE);
                        UsuarioViewNewEdit.this.getLayoutMontos().setVisibility(View.GONE);
                        UsuarioViewNewEdit.this.getBotonSiguiente().setVisibility(View.GONE);
                        // -1 shows the ilimitado text; 200 shows the peso sign, "200", a space and
                        // the mensuales text.
                        UsuarioViewNewEdit.this.getTextoAuxMonedero().setText((UsuarioViewNewEdit.this.getMontoSeleccionado() == -1 ? UsuarioViewNewEdit.this.getString(StringRes2.ilimitado) : UsuarioViewNewEdit.this.getString(StringRes2.signo_pesos) + UsuarioViewNewEdit.this.getMontoSeleccionado() + " " + UsuarioViewNewEdit.this.getString(StringRes2.mensuales)));
                    } else {
                        new MessageDialog(UsuarioViewNewEdit.this, vo.getMessage() + "").show();
                    }
                }
            } else {
                UsuarioViewNewEdit.this.showGeneralError();
            }

            if (UsuarioViewNewEdit.this.getDialogoProgreso() != null && UsuarioViewNewEdit.this.getDialogoProgreso().isShowing()) {
                UsuarioViewNewEdit.this.getDialogoProgreso().dismiss();
                UsuarioViewNewEdit.this.setDialogoProgreso(null);
            }

        }

    }

    private ImageView getBotonSiguiente() {
        return this.botonSiguiente;
    }

    private TextView getFelicitacionUsr() {
        return this.felicitacionUsr;
    }

    private ImageView getBotonAtras() {
        return this.botonAtras;
    }

    private TextView getFelicitacion() {
        return this.felicitacion;
    }

    /**
     * Handles the reply to the delete request. On status "0" it leaves the screen with RESULT_OK;
     * "407" closes the session, and other failures show a message and keep the delete prompt open.
     */
    public class DeleteUserCallback extends ValueHolder implements Runnable {
        public void run() {
            Object val = this.getValue();
            if (val != null) {
                if (val instanceof String) {
                    String errStr = val.toString();
                    if (errStr.equals("407")) {
                        AuthManager.getInstance().closeSession(UsuarioViewNewEdit.this);
                    } else {
                        UsuarioViewNewEdit.this.showGeneralError();
                    }
                } else if (val instanceof ResultVo) {
                    ResultVo vo = (ResultVo) getValue();
                    if (vo.getStatus().equals("0")) {
                        UsuarioViewNewEdit.this.setResult(RESULT_OK);
                        // The flag is set before onBackPressed so that call takes the wizard
                        // branch, which with paso at 0 finishes the activity instead of returning
                        // to the overview.
                        UsuarioViewNewEdit.this.usuarioEliminado = true;
                        UsuarioViewNewEdit.this.onBackPressed();
                    } else {
                        new MessageDialog(UsuarioViewNewEdit.this, vo.getMessage() + "").show();
                    }
                }
            } else {
                UsuarioViewNewEdit.this.showGeneralError();
            }

            if (UsuarioViewNewEdit.this.getDialogoProgreso() != null && UsuarioViewNewEdit.this.getDialogoProgreso().isShowing()) {
                UsuarioViewNewEdit.this.getDialogoProgreso().dismiss();
                UsuarioViewNewEdit.this.setDialogoProgreso(null);
            }
        }

    }

    private TextView getTextoAuxCalificacion() {
        return this.textoAuxCalificacion;
    }

    private View getLayoutMontos() {
        return this.layoutMontos;
    }

    private View getLayoutClasificacion() {
        return this.layoutClasificacion;
    }

    private View getLayoutCrearNuevo() {
        return this.layoutCrearNuevo;
    }

    private EditText getCajaAlias() {
        return this.cajaAlias;
    }

    private int getPaso() {
        return this.paso;
    }

    private String getTipo() {
        return this.tipo;
    }

    private TextView getTextoUsuarioEliminar() {
        return this.textoUsuarioEliminar;
    }

    /**
     * Handles the reply to the classification update. On status "0" it returns to the overview and
     * shows the new code; other results show an error and keep the classification panel open.
     */
    public class ClasificacionUpdateCallback extends ValueHolder implements Runnable {
        public void run() {
            Object val = getValue();
            if (val != null) {
                if (val instanceof String) {
                    String errStr = val.toString();
                    if (errStr.equals("407")) {
                        AuthManager.getInstance().closeSession(UsuarioViewNewEdit.this);
                    } else {
                        UsuarioViewNewEdit.this.showGeneralError();
                    }
                } else if (val instanceof ResultVo) {
                    ResultVo vo = (ResultVo) getValue();
                    if (vo.getStatus().equals("0")) {
                        UsuarioViewNewEdit.this.setResult(RESULT_OK);
                        UsuarioViewNewEdit.this.getLayoutEditarUsuario().setVisibility(View.VISIBLE);
                        UsuarioViewNewEdit.this.getLayoutClasificacion().setVisibility(View.GONE);
                        UsuarioViewNewEdit.this.getBotonSiguiente().setVisibility(View.GONE);
                        // Shows the stored code as it is, for example "B-15", while the summary
                        // built in configureMode strips the dash.
                        UsuarioViewNewEdit.this.getTextoAuxCalificacion().setText(UsuarioViewNewEdit.this.getClasificacion());
                    } else {
                        new MessageDialog(UsuarioViewNewEdit.this, vo.getMessage() + "").show();
                    }
                }
            } else {
                UsuarioViewNewEdit.this.showGeneralError();
            }

            if (UsuarioViewNewEdit.this.getDialogoProgreso() != null && UsuarioViewNewEdit.this.getDialogoProgreso().isShowing()) {
                UsuarioViewNewEdit.this.getDialogoProgreso().dismiss();
                UsuarioViewNewEdit.this.setDialogoProgreso(null);
            }

        }

    }

    private View getLayoutEliminarUsuario() {
        return this.layoutEliminarUsuario;
    }

    private TextView getTextoAuxCanales() {
        return this.textoAuxCanales;
    }

    private String getClasificacion() {
        return this.clasificacion;
    }

    private int getMontoSeleccionado() {
        return this.montoSeleccionado;
    }

    private void setMontoSeleccionado(int montoSeleccionado) {
        this.montoSeleccionado = montoSeleccionado;
    }

    private void setPaso(int paso) {
        this.paso = paso;
    }

    private ViewFlipper getFlipperCanales() {
        return this.flipperCanales;
    }

    private String getCanalesBloqueados() {
        return this.canalesBloqueados;
    }

    private TextView getTextoAuxMonedero() {
        return this.textoAuxMonedero;
    }

    private void setClasificacion(String clasificacion) {
        this.clasificacion = clasificacion;
    }

    private String getPosicion() {
        return this.posicion;
    }

    private void setDialogoProgreso(LoadingDialog dialogo) {
        this.dialogoProgreso = dialogo;
    }

}
