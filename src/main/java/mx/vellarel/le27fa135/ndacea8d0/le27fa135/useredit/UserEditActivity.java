/*
 * Creates a user profile in a four-step wizard (alias, classification, amount, blocked channels),
 * or in edit mode changes an existing profile's classification, amount and blocked channels or
 * deletes it. onCreate reads the mode and target from the launching Intent, relacionarUI binds the
 * views and fixed listeners, and configurarVista starts the channel download and sets up the
 * chosen mode. Shared state lives in public fields: numero_paso, clasificacion_seleccionada,
 * monto_seleccionado and the canales_bloqueados string are written by click listeners and read
 * when each request is built. Every server call is a RequestThread given a ResultHolder task,
 * whose run() inspects the returned object, switches panels, calls setResult(RESULT_OK) on success
 * and dismisses the shared loading dialog. Callers start it with startEditUser or createUser and
 * get the outcome under REQUEST_EDIT_USER or REQUEST_CREATE_USER.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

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

import app.strings.StringVault;
import app.provider.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

import mx.quanenix.mobile.resources.R;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.ChannelCategory;
import mx.almenex.app.data.app.model.ResponseStatus;
import mx.almenex.app.data.app.model.ChannelSection;
import mx.almenex.app.data.app.model.ChannelSummary;
import mx.almenex.app.data.app.model.UserProfile2;
import mx.almenex.app.data.app.model.ChannelEntry2;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.quanenix.mobile.core.mobile.net.RequestThread;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * Screens are switched by toggling the visibility of the capa_* panels within one layout, so every
 * transition has to hide the panel it leaves and show the one it enters, and the back handler has
 * to undo the same changes.
 */
public class UserEditActivity extends AppCompatActivity {

    /**
     * Request codes passed to startActivityForResult; a caller's onActivityResult can tell
     * creation (50002) from editing (50001) by them, and both flows report success with RESULT_OK.
     */
    public static int REQUEST_CREATE_USER = 50002;
    public static int REQUEST_EDIT_USER = 50001;

    /**
     * Mode and target, both replaced from the Intent extras in onCreate. In edit mode
     * posicion_editar first holds a profile id and a root flag joined by a StringVault separator,
     * and configurarVista cuts it down to the id before any lookup or request uses it.
     */
    public String tipo_operacion = StringVault.decryptSafe("130408"), posicion_editar = StringVault.decryptSafe("130408");
    /**
     * Taken from the second part of the edit target; when true the delete option is hidden, so
     * this screen offers no way to remove that profile.
     */
    public boolean is_root = false;
    /**
     * Wizard step in create mode: 1 alias, 2 classification, 3 amount, 4 channels. It stays 0 in
     * edit mode and is set back to 0 right after the create request is sent, so the next-button
     * switch matches no case and the back handler's step switch falls to its default.
     */
    public int numero_paso = 0;

    /**
     * Set by ClassificationClickListener; wizard step 2 and the classification save both refuse to
     * go on while it equals a particular StringVault value.
     */
    public String clasificacion_seleccionada = StringVault.decryptSafe("130408");
    /**
     * -2 means nothing picked, -1 is the unlimited choice, anything else is the tapped amount. The
     * wizard's > -2 test and the edit save's <= -2 test both rely on -2 lying below every
     * selectable value, including -1 and 0.
     */
    public int monto_seleccionado = -2;

    /**
     * Set after a successful delete so onBackPressed skips the edit-panel handling and closes the
     * screen.
     */
    public boolean _usr_borrado = false;


    //Botones edicion perfil -->
    public View
            btn_editar_calificacion = null,
            btn_editar_monedero = null,
            btn_editar_canales = null,
            btn_editar_eliminar = null;

    public Button btn_eliminar_ok = null, btn_eliminar_cancel = null;

    public TextView
            titulo_detalle = null,
            felicitacion = null,
            felicitacion_usr = null,
            paso_numero = null,
            texto_usr_eliminar = null;


    public ViewFlipper
            flipper_chanels = null;

    public ImageView
            boton_siguiente = null,
            boton_back = null;

    //Capa crear.Usuario -->
    public RelativeLayout capa_nombre = null;
    public EditText caja_alias = null;

    //Capa seleccion calificacion -->
    public View clasificacion_aa = null, clasificacion_a = null, clasificacion_b = null, clasificacion_b15 = null,
            clasificacion_c = null, clasificacion_d = null;

    public ImageView clasificacion_aa_img = null, clasificacion_a_img = null, clasificacion_b_img = null, clasificacion_b15_img = null,
            clasificacion_c_img = null, clasificacion_d_img = null;

    public View capa_clasificacion = null;


    //Capa seleccion montos -->
    public View monto_ilimitado = null, monto_800 = null, monto_500 = null, monto_200 = null, monto_100 = null, monto_50 = null, monto_0 = null;

    public ImageView monto_ilimitado_img = null, monto_800_img = null, monto_500_img = null, monto_200_img = null,
            monto_100_img = null, monto_50_img = null, monto_0_img = null;

    public RelativeLayout capa_monedero = null;


    //Capa seleccion canales -->
    public RelativeLayout capa_canales = null;

    //Capa de editar usuario -->
    public RelativeLayout capa_perfil_editar = null;

    //Capa eliminar usuario -->
    public RelativeLayout capa_perfil_eliminar = null;

    public TextView
            texto_usuario_edit = null,
            texto_aux_calificacion = null,
            texto_aux_monedero = null,
            texto_aux_canales = null;


    //Escuchadores
    public ClassificationClickListener clasificacionListener = null;
    public AmountClickListener montosListener = null;
    public ChannelSwipeListener miTouchListener = null;
    public EditOptionClickListener editarListener = null;

    /**
     * Locked channels as one string: each channel number wrapped in StringVault delimiters and
     * concatenated. setCanal and canalesBloqueadosByUsr append to it, removeCanal rebuilds it
     * without one channel, ChannelAdapter tests membership with contains, and both the create
     * request and the channel save send it.
     */
    public String canales_bloqueados = StringVault.decryptSafe("130408");
    /**
     * Loading dialog shared by every request that shows one; each task's run() dismisses it and
     * clears the reference, so a second request started while one is pending overwrites the
     * reference to the first dialog.
     */
    public LoadingDialog dialog = null;

    public RelativeLayout grid_vista_general = null;
    public Button btn_cerrar_leyenda = null;
    public ImageView
            imagen_sup_izq = null,
            imagen_cara = null;

    /**
     * Puts the operation type and the given id into the Intent extras and starts this screen for a
     * result under REQUEST_EDIT_USER; onCreate later reads mode and target back from the extras.
     */
    public static void startEditUser(Activity actividad, String id){
        Intent intent = new Intent(actividad, UserEditActivity.class);
        intent.putExtra(StringVault.decryptSafe("130411"), StringVault.decryptSafe("130412"));
        intent.putExtra(StringVault.decryptSafe("130413"), id);
        actividad.startActivityForResult(intent, REQUEST_EDIT_USER);
    }

    /**
     * Starts this screen with only the operation type in the extras, for a result under
     * REQUEST_CREATE_USER; no target is needed because the profile does not exist yet.
     */
    public static void createUser(Activity actividad) {
        Intent intent = new Intent(actividad, UserEditActivity.class);
        intent.putExtra(StringVault.decryptSafe("130409"), StringVault.decryptSafe("130410"));
        actividad.startActivityForResult(intent, REQUEST_CREATE_USER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ActivityTracker is told before super.onCreate, the same order onPause and onResume use.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView; Android rejects window
        // features requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_usuarios_new_edit);


        // Extras are read before the views are bound because configurarVista branches on
        // tipo_operacion; with no extras the field initializers stay in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tipo_operacion = bundle.getString(StringVault.decryptSafe("130431"));
            posicion_editar = bundle.getString(StringVault.decryptSafe("130432"));
        }

        // Must run before configurarVista, which uses every view and listener bound here.
        relacionarUI();


        configurarVista();

    }

    /**
     * Finds the views, runs redimencionar and installs the listeners that never change: the six
     * classification choices, seven amount choices, four edit options, delete confirm and cancel,
     * back arrow and legend close. The next button gets no listener here; configurarVista and
     * EditOptionClickListener install one per mode and per option.
     */
    public final void relacionarUI() {

        ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlTemplateF();


        grid_vista_general = (RelativeLayout) findViewById(R.id.vista_general_lay);
        imagen_sup_izq = (ImageView) findViewById(R.id.img_sup_izquierda);
        imagen_cara = (ImageView) findViewById(R.id.img_carita);
        btn_cerrar_leyenda = (Button) findViewById(R.id.btn_cerrar_general);

        btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_vista_general.setVisibility(View.GONE);
            }
        });

        // Has to follow the lookups of imagen_sup_izq and imagen_cara, since it reads and rewrites
        // their layout params.
        redimencionar();

        capa_nombre = (RelativeLayout) findViewById(R.id.capa_crear_nuevo);

        /* Capa Numero 2. Clasificacion del perfil */
        capa_clasificacion = findViewById(R.id.capa_clasificacion);


        /* Capa Numero 3. Monto al crédito */
        capa_monedero = (RelativeLayout)findViewById(R.id.capa_montos);


        /* Capa Numero 4. Canales disponibles */
        capa_canales = (RelativeLayout) findViewById(R.id.capa_canales);


        /* Capa Edicion de perfil */
        capa_perfil_editar = (RelativeLayout) findViewById(R.id.capa_editar_usr);


        capa_perfil_eliminar = (RelativeLayout) findViewById(R.id.capa_eliminar_usr);


        /* TEXTOS */
        titulo_detalle = (TextView)findViewById(R.id.titulo_detalle);
        felicitacion = (TextView) findViewById(R.id.felicitacion);
        felicitacion_usr = (TextView) findViewById(R.id.felicitacion_usr);
        paso_numero = (TextView) findViewById(R.id.paso_numero);
        texto_usr_eliminar = (TextView) findViewById(R.id.texto_usr_eliminar);

        caja_alias = (EditText) findViewById(R.id.caja_alias);


        /* Clasificacion */
        clasificacion_aa = (View) findViewById(R.id.clas_aa);
        clasificacion_a = (View) findViewById(R.id.clas_a);
        clasificacion_b = (View) findViewById(R.id.clas_b);
        clasificacion_b15 = (View) findViewById(R.id.clas_b15);
        clasificacion_c = (View) findViewById(R.id.clas_c);
        clasificacion_d = (View) findViewById(R.id.clas_d);

        clasificacion_aa_img = (ImageView) findViewById(R.id.img_clas_aa);
        clasificacion_a_img = (ImageView) findViewById(R.id.img_clas_a);
        clasificacion_b_img = (ImageView) findViewById(R.id.img_clas_b);
        clasificacion_b15_img = (ImageView) findViewById(R.id.img_clas_b15);
        clasificacion_c_img = (ImageView) findViewById(R.id.img_clas_c);
        clasificacion_d_img = (ImageView) findViewById(R.id.img_clas_d);

        // One listener instance serves all six classification views and tells them apart by view
        // tag.
        clasificacionListener = new ClassificationClickListener();
        clasificacion_aa.setOnClickListener(clasificacionListener);
        clasificacion_a.setOnClickListener(clasificacionListener);
        clasificacion_b.setOnClickListener(clasificacionListener);
        clasificacion_b15.setOnClickListener(clasificacionListener);
        clasificacion_c.setOnClickListener(clasificacionListener);
        clasificacion_d.setOnClickListener(clasificacionListener);

        /* Montos */
        monto_ilimitado = (View) findViewById(R.id.monto_ilimitado);
        monto_800 = (View) findViewById(R.id.monto_800);
        monto_500 = (View) findViewById(R.id.monto_500);
        monto_200 = (View) findViewById(R.id.monto_200);
        monto_100 = (View) findViewById(R.id.monto_100);
        monto_50 = (View) findViewById(R.id.monto_50);
        monto_0 = (View) findViewById(R.id.monto_0);

        monto_ilimitado_img = (ImageView) findViewById(R.id.img_mnt_ilim);
        monto_800_img = (ImageView) findViewById(R.id.img_mnt_800);
        monto_500_img = (ImageView) findViewById(R.id.img_mnt_500);
        monto_200_img = (ImageView) findViewById(R.id.img_mnt_200);
        monto_100_img = (ImageView) findViewById(R.id.img_mnt_100);
        monto_50_img = (ImageView) findViewById(R.id.img_mnt_50);
        monto_0_img = (ImageView) findViewById(R.id.img_mnt_0);

        // One listener instance serves all seven amount views; each view's tag carries its amount
        // as text.
        montosListener = new AmountClickListener();
        monto_ilimitado.setOnClickListener(montosListener);
        monto_800.setOnClickListener(montosListener);
        monto_500.setOnClickListener(montosListener);
        monto_200.setOnClickListener(montosListener);
        monto_100.setOnClickListener(montosListener);
        monto_50.setOnClickListener(montosListener);
        monto_0.setOnClickListener(montosListener);

        /* Edicion de perfil */
        texto_usuario_edit = (TextView) findViewById(R.id.texto_usuario_edit);

        texto_aux_calificacion = (TextView) findViewById(R.id.texto_aux_calificacion);
        texto_aux_monedero = (TextView) findViewById(R.id.texto_aux_monedero);
        texto_aux_canales = (TextView) findViewById(R.id.texto_aux_canales);

        flipper_chanels = (ViewFlipper) findViewById(R.id.flipper_canales);

        btn_editar_calificacion = (View) findViewById(R.id.sub_calificacion);
        btn_editar_monedero = (View) findViewById(R.id.sub_monedero);
        btn_editar_canales = (View) findViewById(R.id.sub_canales);
        btn_editar_eliminar = (View) findViewById(R.id.sub_eliminar);

        // The four option views share one listener that picks the option from the view tag, 1 to
        // 4.
        editarListener = new EditOptionClickListener();
        btn_editar_calificacion.setOnClickListener(editarListener);
        btn_editar_monedero.setOnClickListener(editarListener);
        btn_editar_canales.setOnClickListener(editarListener);
        btn_editar_eliminar.setOnClickListener(editarListener);

        btn_eliminar_ok = (Button) findViewById(R.id.btn_ok_eliminar);
        btn_eliminar_cancel = (Button) findViewById(R.id.btn_cancel_eliminar);

        // Confirming deletion shows the loading dialog and sends the profile id with a StringVault
        // value; DeleteUserTask reads the answer, closes the dialog and on success leaves the
        // screen.
        btn_eliminar_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = LoadingDialog.show(UserEditActivity.this, getString(R.string.obtener_informacion),
                        getString(R.string.por_favor_espere), true);
                dialog.show();

                RequestThread thread = new RequestThread(
                        new DeleteUserTask(),
                        12,
                        posicion_editar,
                        StringVault.decryptSafe("129768"),
                        CookieStore.getCurrentGalleta()
                );

                thread.start();
            }
        });

        // Cancel only swaps the confirmation panel back for the overview; no request is made.
        btn_eliminar_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capa_perfil_editar.setVisibility(View.VISIBLE);
                capa_perfil_eliminar.setVisibility(View.GONE);
            }
        });


        /* BOTONES */
        boton_siguiente = (ImageView) findViewById(R.id.boton_siguiente);
        boton_back = (ImageView) findViewById(R.id.boton_back);

        // The back arrow reuses the hardware back logic, so it steps back through wizard steps or
        // option panels instead of always finishing.
        boton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Scales the two header images from fixed base sizes by ProfilePrefs.factor, truncating each
     * product to int. With factor 1.5 the top-left image becomes 252 by 55 (37 times 1.5 is 55.5)
     * with 36-pixel left and top margins, and the face image becomes 361 by 351 with a top margin
     * of 300.
     */
    public final void redimencionar(){
        int nuevaAltura = 0, nuevoAncho = 0, margenTop = 0, margenIzq = 0;

        RelativeLayout.LayoutParams parametrosImagen = (RelativeLayout.LayoutParams)imagen_sup_izq.getLayoutParams();
        nuevoAncho = (int) (168* ProfilePrefs.factor);
        nuevaAltura = (int) (37* ProfilePrefs.factor);
        margenTop = (int) (24* ProfilePrefs.factor);
        margenIzq = (int) (24* ProfilePrefs.factor);

        parametrosImagen.width = nuevoAncho;
        parametrosImagen.height = nuevaAltura;
        parametrosImagen.setMargins(margenIzq,margenTop,0,0);
        imagen_sup_izq.setLayoutParams(parametrosImagen);

        parametrosImagen = (RelativeLayout.LayoutParams)imagen_cara.getLayoutParams();
        nuevoAncho = (int) (241* ProfilePrefs.factor);
        nuevaAltura = (int) (234* ProfilePrefs.factor);
        margenTop = (int) (200* ProfilePrefs.factor);

        parametrosImagen.width = nuevoAncho;
        parametrosImagen.height = nuevaAltura;
        // setMargins replaces all four margins, so any left, right or bottom margin from the
        // layout file is replaced by zero.
        parametrosImagen.setMargins(0,margenTop,0,0);
        imagen_cara.setLayoutParams(parametrosImagen);


    }

    /**
     * Starts the channel download first, so it runs while the mode-specific setup below happens,
     * then prepares either the create wizard at step 1 or the edit overview.
     */
    public final void configurarVista() {
        cargarCanalesThread();

        // Create branch: shows step 1 with the alias panel and installs the next-button handler
        // that drives the step switch.
        if (this.tipo_operacion.equalsIgnoreCase(StringVault.decryptSafe("130416"))) {
            numero_paso = 1;

            paso_numero.setVisibility(View.VISIBLE);
            this.paso_numero.setText(getString(R.string.paso_1));
            this.titulo_detalle.setText(StringVault.decryptSafe("130417") + getString(R.string.alta_usr));


            capa_nombre.setVisibility(View.VISIBLE);

            boton_siguiente.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler checks the mode again, against a StringVault value, before
                    // acting on the step.
                    if (tipo_operacion.equalsIgnoreCase(StringVault.decryptSafe("130107"))) {
                        switch (numero_paso) {
                            case 1://Si el usuario ya capturo su nombre de usuario
                                // The alias must be 2 to 19 characters long (length over 1 and
                                // under 20); for example a 20-character alias shows the msj_alias
                                // notice and the step stays at 1.
                                String nombreUsr = caja_alias.getText().toString();
                                if (numero_paso == 1 && nombreUsr.length() > 1 && nombreUsr.length() < 20) {
                                    // Beyond its length, the whole alias must match a StringVault
                                    // regular expression; otherwise alias_no_valido is shown and
                                    // the step stays at 1.
                                    if(nombreUsr.matches(StringVault.decryptSafe("130109"))) {
                                        capa_nombre.setVisibility(View.GONE);
                                        capa_clasificacion.setVisibility(View.VISIBLE);
                                        paso_numero.setText(getString(R.string.paso_2));

                                        // The keyboard opened for the alias box is closed using
                                        // that box's window token once the wizard leaves the alias
                                        // panel; the service name comes from StringVault and is
                                        // cast to InputMethodManager.
                                        InputMethodManager imm = (InputMethodManager) getSystemService(StringVault.decryptSafe("130110"));
                                        imm.hideSoftInputFromWindow(caja_alias.getWindowToken(), 0);

                                        numero_paso = 2;
                                    }else{
                                        NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, getString(R.string.alias_no_valido));
                                        notificacion.show();
                                    }
                                } else {
                                    NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, getString(R.string.msj_alias));
                                    notificacion.show();
                                }
                                break;

                            case 2://Si capturo la calificacion
                                // Moves on only after a classification was tapped, i.e. when
                                // clasificacion_seleccionada no longer equals the StringVault
                                // value compared here.
                                if (numero_paso == 2 && !clasificacion_seleccionada.equals(StringVault.decryptSafe("130108"))) {
                                    capa_clasificacion.setVisibility(View.GONE);
                                    capa_monedero.setVisibility(View.VISIBLE);
                                    paso_numero.setText(getString(R.string.paso_3));

                                    numero_paso = 3;
                                } else {
                                    NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, getString(R.string.msj_clasificacion));
                                    notificacion.show();
                                }
                                break;

                            case 3://Si se selecciono el monto
                                // Any picked amount passes, since -1 for unlimited and 0 both
                                // exceed the initial -2. Example: tapping 500 sets
                                // monto_seleccionado to 500, so this test passes and the channels
                                // panel opens as step 4.
                                if (numero_paso == 3 && monto_seleccionado > -2) {
                                    capa_monedero.setVisibility(View.GONE);
                                    capa_canales.setVisibility(View.VISIBLE);
                                    paso_numero.setText(getString(R.string.paso_4));
                                    numero_paso = 4;
                                } else {
                                    NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, getString(R.string.msj_monto));
                                    notificacion.show();
                                }
                                break;

                            case 4://Si se selecciono todo, ahora solo requiere terminar
                                // Step 4 sends the alias, classification, amount as text and the
                                // locked-channel string in a single request that CreateUserTask
                                // answers.
                                if(numero_paso==4) {

                                    dialog = LoadingDialog.show(UserEditActivity.this, getString(R.string.obtener_informacion),
                                            getString(R.string.por_favor_espere), true);
                                    dialog.show();

                                    RequestThread thread = new RequestThread(
                                            new CreateUserTask(),
                                            622,
                                            caja_alias.getText().toString(),
                                            clasificacion_seleccionada,
                                            String.valueOf(monto_seleccionado),
                                            canales_bloqueados,
                                            CookieStore.getCurrentGalleta()
                                    );

                                    // CreateUserTask puts numero_paso back to 4 on every failure
                                    // so next can resend; on success it stays 0.
                                    thread.start();
                                    numero_paso = 0;//este se reinica para que ya no detecte otro click
                                }
                                break;
                        }
                    }
                }
            });
        } else if (this.tipo_operacion.equalsIgnoreCase(StringVault.decryptSafe("130418"))) { //edicion de perfiles existentes
            // Edit branch: shows the profile overview with the next button and step label hidden;
            // each edit option later reveals its own panel and its own next-button handler.
            titulo_detalle.setText(StringVault.decryptSafe("130417") + getString(R.string.edicion_usr));
            //En modo edicion de perfiles solo se muestra el perfil -->
            capa_perfil_editar.setVisibility(View.VISIBLE);

            boton_siguiente.setVisibility(View.GONE);

            paso_numero.setVisibility(View.GONE);


            // The target carries id and root flag joined by a StringVault separator; split()[1]
            // needs that separator present, and Boolean.parseBoolean yields true only for the text
            // true in any letter case, so any other second part counts as not root.
            String completo = posicion_editar;

            is_root = Boolean.parseBoolean(completo.split(StringVault.decryptSafe("130419"))[1]);
            // The id part replaces posicion_editar here, before obtenerUsr and every later request
            // read it.
            posicion_editar = completo.split(StringVault.decryptSafe("130419"))[0];

            if (is_root){
                btn_editar_eliminar.setVisibility(View.GONE);
            }

            // The profile comes from the list already held in UserListPanel; when no entry has
            // this id the labels keep their layout text and no locked channels are loaded.
            UserProfile2 usuario = this.obtenerUsr();
            if (usuario != null) {
                texto_usuario_edit.setText(usuario.getAlias() + StringVault.decryptSafe("130420"));
                // The classification label shows the stored value with a StringVault substring
                // replaced.
                texto_aux_calificacion.setText(usuario.getClasification().replace(StringVault.decryptSafe("130421"), StringVault.decryptSafe("130417")));
                // A balance equal to a StringVault value shows a fixed text; any other balance is
                // shown between a StringVault prefix and suffix.
                texto_aux_monedero.setText((usuario.getBalance().equals(StringVault.decryptSafe("130422")) ? StringVault.decryptSafe("130423") : StringVault.decryptSafe("130424") + usuario.getBalance() + StringVault.decryptSafe("130425")));
                // Channel label: the size of the locked list when the list exists, else a fixed
                // StringVault text, followed by a suffix.
                texto_aux_canales.setText(((usuario.getLockedChannels()!= null ? StringVault.decryptSafe("130417")+usuario.getLockedChannels().size() : StringVault.decryptSafe("130426"))+StringVault.decryptSafe("130427")));

                // Seeds canales_bloqueados from the profile so the channel rows draw those
                // padlocks and a later channel save sends them again.
                canalesBloqueadosByUsr();
            }
        }
    }


    /**
     * Linear scan of UserListPanel.lista comparing each entry's getProId with posicion_editar,
     * returning the first match or null. Every entry is cast to UserProfile2, so the list has to
     * hold only that type. It only finds a profile after configurarVista has reduced
     * posicion_editar to the bare id.
     */
    public final UserProfile2 obtenerUsr() {
        for (int i = 0; i < UserListPanel.lista.size(); i++) {
            UserProfile2 usuario = (UserProfile2) UserListPanel.lista.get(i);
            if (usuario.getProId().equals(this.posicion_editar)) {
                return usuario;
            }
        }
        return null;
    }

    //Obteniendo los canales
    public final void cargarCanalesThread() {

        // The channel catalogue is requested without a loading dialog; LoadChannelsTask hands the
        // result to establecerCanales, which fills the flipper.
        RequestThread thread = new RequestThread(
                new LoadChannelsTask(),
                618,
                CookieStore.getCurrentGalleta()
        );
        thread.start();
    }


    /**
     * Builds one flipper page per channel category: an inflated category layout with its name and
     * a ListView backed by a ChannelAdapter over that category's channels. Nothing is added when
     * the section or its channel array is null. Tapping a row flips its padlock and updates
     * canales_bloqueados through setCanal or removeCanal, using the row tag that ChannelAdapter
     * sets to the channel number.
     */
    public final void establecerCanales(ChannelSection cs, boolean con_canales_bloqueados) {

        if (cs != null && cs.getArrayChannels() != null) {
            // Inicializar la vista de lista de canales -->
            miTouchListener = new ChannelSwipeListener();

            for (int i = 0; i < cs.getArrayChannels().size(); i++) {

                ChannelCategory cc = (ChannelCategory) cs.getArrayChannels().get(i);

                //Vista General concatenada -->
                LayoutInflater mInflater = (LayoutInflater) getSystemService(StringVault.decryptSafe("130428"));
                // The inflater comes from a service named by a StringVault value; the page is
                // inflated with no parent and attached to the flipper further down.
                View vista_categoria_canal = mInflater.inflate(R.layout.item_categoriacanales, null);


                TextView nombre_cat = (TextView) vista_categoria_canal.findViewById(R.id.nombre_categoria);

                if (nombre_cat != null){
                    nombre_cat.setText(cc.getName());
                }

                ListView nombres_canales = (ListView) vista_categoria_canal.findViewById(R.id.lista_canales);
                if (nombres_canales != null) {
                    ChannelAdapter adaptador = new ChannelAdapter(UserEditActivity.this, 0, cc.getListaDeCanales());
                    adaptador.setCon_canales_bloqueados(con_canales_bloqueados);

                    nombres_canales.setAdapter(adaptador);

                    //Escuchador para canal --------------------------------------------------------
                    nombres_canales.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            ImageView candadoEncima = (ImageView) view.findViewById(R.id.candado);

                            // Padlock visibility is the toggle state: a visible padlock means
                            // locked, so the tap unlocks and removes the channel, while a hidden
                            // one means unlocked, so the tap locks and adds it.
                            if (candadoEncima.getVisibility() == View.VISIBLE) {
                                candadoEncima.setVisibility(View.GONE);
                                removeCanal((String) view.getTag().toString());
                            } else {
                                candadoEncima.setVisibility(View.VISIBLE);
                                setCanal((String) view.getTag().toString());
                            }

                        }
                    });
                }
                // Pages are appended in category order, and the swipe listener moves between them.
                flipper_chanels.addView(vista_categoria_canal);
                flipper_chanels.setOnTouchListener(miTouchListener);
            }
        }

    }

    /**
     * Wraps the number in StringVault delimiters and appends it only when that wrapped text is not
     * already present, so tapping the same channel twice keeps one entry. ChannelAdapter also
     * calls it for every locked row it draws.
     */
    public final void setCanal(String canal) {

        canal = StringVault.decryptSafe("130436") + canal + StringVault.decryptSafe("130437");

        if (!canales_bloqueados.contains(canal)) {
            this.canales_bloqueados += canal;
        }
    }


    //Los canales bloqueados solo es en el modo de edicion
    public final void canalesBloqueadosByUsr() {

        // Appends each locked channel of the profile being edited, trimmed and wrapped in
        // StringVault delimiters, without the contains test that setCanal makes. Nothing changes
        // when the profile is not found or has no locked list.
        UserProfile2 usr = obtenerUsr();
        if (usr != null) {
            ArrayList lstCanalesBloqueados = usr.getLockedChannels();

            if (lstCanalesBloqueados != null) {
                for (int i = 0; i < lstCanalesBloqueados.size(); i++) {
                    ChannelEntry2 ce = (ChannelEntry2) lstCanalesBloqueados.get(i);
                    String cadena = ce.getNumberChannel().trim();

                    this.canales_bloqueados = this.canales_bloqueados + StringVault.decryptSafe("130414") + cadena + StringVault.decryptSafe("130415");
                }
            }
        }

    }


    /**
     * Rebuilds canales_bloqueados from scratch: the string is split on a StringVault separator,
     * pieces whose trimmed text equals canal are dropped, and every other piece is appended to a
     * StringVault start value followed by a StringVault suffix; the result then replaces the
     * field.
     */
    public final void removeCanal(String canal) {
        String canales_bloqueados_backup = StringVault.decryptSafe("130434");

        String canales[] = this.canales_bloqueados.split(StringVault.decryptSafe("130433"));
        for (int i = 0; i < canales.length; i++) {
            if (!canales[i].trim().equals(canal)) {
                canales_bloqueados_backup += canales[i] + StringVault.decryptSafe("130435");
            }
        }
        this.canales_bloqueados = canales_bloqueados_backup;
    }



    /**
     * Two behaviours. In edit mode before a deletion, back from an option panel returns to the
     * overview and back from the overview leaves. Otherwise the step decides: steps 2 to 4 go back
     * one step, and step 1 or any other value, including 0 after a deletion or a finished
     * creation, leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // _usr_borrado forces the step switch; numero_paso is never set in edit mode, so it is
        // still 0 there, reaches default and finishes, which is how DeleteUserTask closes the
        // screen.
        if (this.tipo_operacion.equals(StringVault.decryptSafe("130430")) && !_usr_borrado) {
            // A hidden overview means an option panel or the delete confirmation is open; all are
            // hidden and so is the next button, whose handler belongs to the panel being left.
            if (capa_perfil_editar.getVisibility() == View.GONE) {
                capa_perfil_editar.setVisibility(View.VISIBLE);

                capa_clasificacion.setVisibility(View.GONE);
                capa_monedero.setVisibility(View.GONE);
                capa_canales.setVisibility(View.GONE);

                capa_perfil_eliminar.setVisibility(View.GONE);
                boton_siguiente.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        } else {
            // Each wizard step restores the previous panel and step label and lowers numero_paso
            // by one, matching what the next-button handler did on the way forward.
            switch (numero_paso) {
                case 1:
                    super.onBackPressed();
                    break;

                case 2:
                    numero_paso = 1;
                    paso_numero.setText(getString(R.string.paso_1));
                    capa_clasificacion.setVisibility(View.GONE);
                    capa_nombre.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    numero_paso = 2;
                    paso_numero.setText(getString(R.string.paso_2));
                    capa_monedero.setVisibility(View.GONE);
                    capa_clasificacion.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    numero_paso = 3;
                    paso_numero.setText(getString(R.string.paso_3));
                    capa_canales.setVisibility(View.GONE);
                    capa_monedero.setVisibility(View.VISIBLE);
                    break;

                default:
                    super.onBackPressed();
                    break;
            }
        }
    }


    /**
     * General error dialog, shown by every task when the result is null or an unrecognised String.
     * It returns early while the activity is finishing, so no dialog is built for a screen that is
     * closing. The message joins two string resources with a StringVault separator, and the accept
     * button's listener has an empty body.
     */
    public final void mostrarDialogoGeneral(){
        if (isFinishing()) {
            return;
        }
        AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        builder.setTitle(R.string.app_name);
        String mensaje = getResources().getString(R.string.leyenda_general_1)+ StringVault.decryptSafe("130429")+getResources().getString(R.string.leyenda_general_2);
        builder.setMessage(mensaje);
        builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface,
                                int which) {
            }
        });
        builder.create().show();
    }

    @Override
    public void onPause() {
        // The tracker is notified before super, the same order as onCreate and onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }


    /* Escuchadores */

    public class ChannelSwipeListener implements View.OnTouchListener{

        /**
         * X positions of the last press and release; each release is measured against the most
         * recent press.
         */
        public float downX, upX;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Returning true on ACTION_DOWN is what makes Android deliver the matching ACTION_UP
            // to this listener.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    return true;

                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    // deltaX is press minus release, so a drag to the left is positive. Example:
                    // down at 300 and up at 150 gives 150, past the 100-pixel threshold, so
                    // showNext slides the next page in from the right; down at 100 and up at 260
                    // gives -160 and shows the previous page. Moves of 100 or less are consumed
                    // without flipping.
                    float deltaX = downX - upX;

                    if (Math.abs(deltaX) > 100) {
                        if (deltaX < 0) {
                            flipper_chanels.setInAnimation(AppUtils.slideInFromLeft());
                            flipper_chanels.setOutAnimation(AppUtils.slideOutToRight());
                            flipper_chanels.showPrevious();
                            return true;
                        }
                        if (deltaX > 0) {
                            flipper_chanels.setInAnimation(AppUtils.slideInFromRight());
                            flipper_chanels.setOutAnimation(AppUtils.slideOutToLeft());
                            flipper_chanels.showNext();
                        }
                    }

                    return true;
            }
            // Other actions, such as ACTION_MOVE, are left unconsumed.
            return false;
        }
    }

    /**
     * Single-choice handler for the six classification views: all six check images are hidden,
     * then the one whose tag matches is shown and clasificacion_seleccionada is set from
     * StringVault. A tag that matches none leaves every image hidden and the previous selection
     * unchanged.
     */
    public class ClassificationClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Tags come from the layout and are compared ignoring case.
            String tag = v.getTag().toString();

            clasificacion_aa_img.setVisibility(View.GONE);
            clasificacion_a_img.setVisibility(View.GONE);
            clasificacion_b_img.setVisibility(View.GONE);
            clasificacion_b15_img.setVisibility(View.GONE);
            clasificacion_c_img.setVisibility(View.GONE);
            clasificacion_d_img.setVisibility(View.GONE);


            if (tag.equalsIgnoreCase(StringVault.decryptSafe("130128"))) {
                clasificacion_aa_img.setVisibility(View.VISIBLE);
                clasificacion_seleccionada = StringVault.decryptSafe("130129");

            } else if (tag.equalsIgnoreCase(StringVault.decryptSafe("130130"))) {
                clasificacion_a_img.setVisibility(View.VISIBLE);
                clasificacion_seleccionada = StringVault.decryptSafe("130131");
            } else if (tag.equalsIgnoreCase(StringVault.decryptSafe("130132"))) {
                clasificacion_b_img.setVisibility(View.VISIBLE);
                clasificacion_seleccionada = StringVault.decryptSafe("130133");
            } else if (tag.equalsIgnoreCase(StringVault.decryptSafe("130134"))) {
                clasificacion_b15_img.setVisibility(View.VISIBLE);
                clasificacion_seleccionada = StringVault.decryptSafe("130135");
            } else if (tag.equalsIgnoreCase(StringVault.decryptSafe("130136"))) {
                clasificacion_c_img.setVisibility(View.VISIBLE);
                clasificacion_seleccionada = StringVault.decryptSafe("130137");
            } else if (tag.equalsIgnoreCase(StringVault.decryptSafe("130138"))) {
                clasificacion_d_img.setVisibility(View.VISIBLE);
                clasificacion_seleccionada = StringVault.decryptSafe("130139");
            }
        }

    }

    /**
     * Single-choice handler for the seven amount views. Each view's tag must be an integer string,
     * since Integer.parseInt throws NumberFormatException otherwise. Example: tag 200 hides all
     * images, shows monto_200_img and sets monto_seleccionado to 200, while tag -1 selects
     * unlimited. An integer with no case leaves all images hidden and the earlier selection in
     * place.
     */
    public class AmountClickListener implements View.OnClickListener{


        @Override
        public void onClick(View v) {
            int monto = Integer.parseInt(v.getTag().toString());
            monto_ilimitado_img.setVisibility(View.GONE);
            monto_800_img.setVisibility(View.GONE);
            monto_500_img.setVisibility(View.GONE);
            monto_200_img.setVisibility(View.GONE);
            monto_100_img.setVisibility(View.GONE);
            monto_50_img.setVisibility(View.GONE);
            monto_0_img.setVisibility(View.GONE);

            switch (monto) {
                case -1:
                    monto_ilimitado_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = -1;
                    break;
                case 800:
                    monto_800_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = 800;
                    break;
                case 500:
                    monto_500_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = 500;
                    break;
                case 200:
                    monto_200_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = 200;
                    break;
                case 100:
                    monto_100_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = 100;
                    break;
                case 50:
                    monto_50_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = 50;
                    break;
                case 0:
                    monto_0_img.setVisibility(View.VISIBLE);
                    monto_seleccionado = 0;
                    break;
            }
        }
    }

    /**
     * Opens one of the four edit options from the overview, chosen by the view tag parsed as an
     * integer. Options 1 to 3 show their panel and the next button and replace the next-button
     * handler with one that sends only that option's change, so next always acts on the panel
     * opened last. Option 4 shows the delete confirmation.
     */
    public class EditOptionClickListener implements View.OnClickListener{


        @Override
        public void onClick(View v) {
            //Tag de la opcion de edicion -->
            String tag = v.getTag().toString();

            switch(Integer.parseInt(tag)){
                case 1: //calificaion
                    capa_perfil_editar.setVisibility(View.GONE);
                    capa_clasificacion.setVisibility(View.VISIBLE);

                    boton_siguiente.setVisibility(View.VISIBLE);

                    boton_siguiente.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same test as wizard step 2: no request goes out until a
                            // classification has been tapped.
                            if (clasificacion_seleccionada.equals(StringVault.decryptSafe("130108"))) {
                                new NotificationDialog(UserEditActivity.this, getString(R.string.msj_clasificacion)).show();
                                return;
                            }
                            dialog = LoadingDialog.show(UserEditActivity.this, getString(R.string.obtener_informacion),
                                    getString(R.string.por_favor_espere), true);
                            dialog.show();

                            // Sends the profile id and chosen classification;
                            // SaveClassificationTask returns to the overview and updates the
                            // label.
                            RequestThread thread = new RequestThread(
                                    new SaveClassificationTask(),
                                    9,
                                    posicion_editar,
                                    clasificacion_seleccionada,
                                    CookieStore.getCurrentGalleta()
                            );

                            thread.start();
                        }
                    });

                    break;
                case 2: //montos
                    capa_perfil_editar.setVisibility(View.GONE);
                    capa_monedero.setVisibility(View.VISIBLE);

                    boton_siguiente.setVisibility(View.VISIBLE);

                    boton_siguiente.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // -2 is the untouched value; -1 for unlimited and 0 are valid amounts
                            // and pass.
                            if (monto_seleccionado <= -2) {
                                new NotificationDialog(UserEditActivity.this, getString(R.string.msj_monto)).show();
                                return;
                            }
                            dialog = LoadingDialog.show(UserEditActivity.this, getString(R.string.obtener_informacion),
                                    getString(R.string.por_favor_espere), true);
                            dialog.show();

                            // Sends the profile id and the amount as text; SaveAmountTask returns
                            // to the overview and rewrites the amount label.
                            RequestThread thread = new RequestThread(
                                    new SaveAmountTask(),
                                    10,
                                    posicion_editar,
                                    String.valueOf(monto_seleccionado),
                                    CookieStore.getCurrentGalleta()
                            );

                            thread.start();
                        }
                    });

                    break;
                case 3://Canales
                    capa_perfil_editar.setVisibility(View.GONE);
                    capa_canales.setVisibility(View.VISIBLE);
                    boton_siguiente.setVisibility(View.VISIBLE);

                    boton_siguiente.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Envia los canales que se deben bloquear
                            dialog = LoadingDialog.show(UserEditActivity.this, getString(R.string.obtener_informacion),
                                    getString(R.string.por_favor_espere), true);
                            dialog.show();

                            RequestThread thread = new RequestThread(
                                    new SaveBlockedChannelsTask(),
                                    11,
                                    posicion_editar,
                                    canales_bloqueados.replaceAll(StringVault.decryptSafe("130153"), StringVault.decryptSafe("130154")),
                                    CookieStore.getCurrentGalleta()
                            );

                            thread.start();
                        }
                    });
                    break;

                case 4://eliminar
                    capa_perfil_editar.setVisibility(View.GONE);
                    capa_perfil_eliminar.setVisibility(View.VISIBLE);

                    // The confirmation names the profile by copying the overview heading.
                    texto_usr_eliminar.setText(texto_usuario_edit.getText());
                    break;
            }

        }

    }


    /* Tareas asincronas */

    public class CreateUserTask extends ResultHolder implements Runnable{

        @Override
        public void run() {

            // Result dispatch shared by all tasks: a particular StringVault String ends the
            // session through SessionManager, any other String or a null result shows the general
            // error dialog, and a ResponseStatus is compared with a success value.
            Object objeto =  getObjetoRetorno();

            if (objeto != null) {
                if (objeto instanceof String) {
                    if (objeto.toString().equals(StringVault.decryptSafe("130224"))) {
                        SessionManager.getInstance().closeSession(UserEditActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                        // Back to step 4 so next can send the request again after this failure.
                        numero_paso = 4;
                    }
                } else if (objeto instanceof ResponseStatus) {
                    ResponseStatus resp = (ResponseStatus) getObjetoRetorno();
                    if (resp.getStatus().equals(StringVault.decryptSafe("130225"))) {

                        // RESULT_OK tells the caller a profile was created, even though the user
                        // still has to press next or back to leave.
                        setResult(RESULT_OK);

                        capa_canales.setVisibility(View.GONE);
                        felicitacion.setVisibility(View.VISIBLE);
                        felicitacion_usr.setVisibility(View.VISIBLE);

                        // The congratulation text is built around the trimmed alias.
                        felicitacion_usr.setText(StringVault.decryptSafe("130226") + caja_alias.getText().toString().trim() + StringVault.decryptSafe("130227") + getString(R.string.esta_listo));

                        paso_numero.setVisibility(View.VISIBLE);
                        boton_back.setVisibility(View.GONE);

                        // Next now only leaves: numero_paso stayed 0 after sending, so when
                        // onBackPressed reaches its step switch it takes the default and finishes.
                        boton_siguiente.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });

                    } else {
                        NotificationDialog notificacion = null;
                        // A message containing a StringVault substring is replaced by the
                        // localized alias_existente text; any other failure shows the server
                        // message unchanged.
                        if (resp.getMessage().contains(StringVault.decryptSafe("130228"))) {
                            notificacion = new NotificationDialog(UserEditActivity.this, getResources().getString(R.string.alias_existente));
                        } else {
                            notificacion = new NotificationDialog(UserEditActivity.this, resp.getMessage());
                        }
                        notificacion.show();
                        numero_paso = 4;
                    }
                }
            } else {
                mostrarDialogoGeneral();
                numero_paso = 4;
            }

            // The dialog is dismissed on every path, session close included, and the reference is
            // cleared for the next request.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    public class SaveClassificationTask extends ResultHolder implements Runnable{

        @Override
        public void run() {
            // Same result dispatch as CreateUserTask; on success the classification panel closes
            // back to the overview.
            Object objeto =  getObjetoRetorno();

            if (objeto != null) {
                if (objeto instanceof String) {
                    if (objeto.toString().equals(StringVault.decryptSafe("130194"))) {
                        SessionManager.getInstance().closeSession(UserEditActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (objeto instanceof ResponseStatus) {
                    ResponseStatus resp = (ResponseStatus) getObjetoRetorno();
                    if (resp.getStatus().equals(StringVault.decryptSafe("130195"))) {
                        // Each successful save sets RESULT_OK, so the caller sees success if any
                        // one change went through in this session.
                        setResult(RESULT_OK);

                        //En modo de edicion se regresa a la vista previa -->
                        capa_perfil_editar.setVisibility(View.VISIBLE);
                        capa_clasificacion.setVisibility(View.GONE);
                        boton_siguiente.setVisibility(View.GONE);

                        // The label gets the raw selection, without the substring replacement
                        // configurarVista applies when it first fills this label.
                        texto_aux_calificacion.setText(clasificacion_seleccionada);

                    } else {
                        // Failure text is the server message after a StringVault prefix; the panel
                        // stays open so the user can change the choice and retry.
                        NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, StringVault.decryptSafe("130196")+resp.getMessage());
                        notificacion.show();
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    public class SaveAmountTask extends ResultHolder implements Runnable{

        @Override
        public void run() {
            Object objeto =  getObjetoRetorno();

            if (objeto != null) {
                if (objeto instanceof String) {
                    if (objeto.toString().equals(StringVault.decryptSafe("130230"))) {
                        SessionManager.getInstance().closeSession(UserEditActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (objeto instanceof ResponseStatus) {
                    ResponseStatus resp = (ResponseStatus) getObjetoRetorno();
                    if (resp.getStatus().equals(StringVault.decryptSafe("130231"))) {
                        setResult(RESULT_OK);

                        //En modo de edicion se regresa a la vista previa -->
                        capa_perfil_editar.setVisibility(View.VISIBLE);
                        capa_monedero.setVisibility(View.GONE);
                        boton_siguiente.setVisibility(View.GONE);

                        // Example: 200 shows signo_pesos, then 200, a StringVault separator and
                        // mensuales; -1 shows ilimitado alone.
                        texto_aux_monedero.setText((monto_seleccionado == -1 ? getString(R.string.ilimitado) : getString(R.string.signo_pesos) + monto_seleccionado + StringVault.decryptSafe("130232") + getString(R.string.mensuales)));
                    } else {
                        NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, StringVault.decryptSafe("130233")+resp.getMessage());
                        notificacion.show();
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    public class SaveBlockedChannelsTask extends ResultHolder implements Runnable{

        @Override
        public void run() {
            Object objeto =  getObjetoRetorno();

            if (objeto != null) {
                if (objeto instanceof String) {
                    if (objeto.toString().equals(StringVault.decryptSafe("130188"))) {
                        SessionManager.getInstance().closeSession(UserEditActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (objeto instanceof ResponseStatus) {
                    ResponseStatus resp = (ResponseStatus) getObjetoRetorno();
                    if (resp.getStatus().equals(StringVault.decryptSafe("130189"))) {
                        setResult(RESULT_OK);

                        //En modo de edicion se regresa a la vista previa -->
                        capa_perfil_editar.setVisibility(View.VISIBLE);
                        capa_canales.setVisibility(View.GONE);
                        boton_siguiente.setVisibility(View.GONE);

                        // Empty is tested first because String.split on an empty string returns
                        // one empty piece, which would count as 1. Otherwise the label shows the
                        // number of pieces from splitting on a StringVault separator, then a
                        // suffix and bloqueados.
                        texto_aux_canales.setText((canales_bloqueados.length() == 0 ? StringVault.decryptSafe("130190") : canales_bloqueados.split(StringVault.decryptSafe("130191")).length + StringVault.decryptSafe("130192")) + getString(R.string.bloqueados));
                    } else {
                        NotificationDialog notificacion = new NotificationDialog(UserEditActivity.this, StringVault.decryptSafe("130193")+resp.getMessage());
                        notificacion.show();
                    }
                }
            } else {
                mostrarDialogoGeneral();
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    public class LoadChannelsTask extends ResultHolder implements Runnable{

        @Override
        public void run() {

            // No loading dialog was opened for the channel request, so unlike the other tasks this
            // one dismisses nothing. A ChannelSection goes to establecerCanales with a flag that
            // is true only when tipo_operacion equals a StringVault value.
            Object objeto =  getObjetoRetorno();

            if (objeto != null) {
                if (objeto instanceof String) {
                    if (objeto.toString().equals(StringVault.decryptSafe("130166"))) {
                        SessionManager.getInstance().closeSession(UserEditActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (objeto instanceof ChannelSection) {
                    ChannelSection chs = (ChannelSection) getObjetoRetorno();
                    establecerCanales(chs, tipo_operacion.equals(StringVault.decryptSafe("130167")));

                }
            } else {
                mostrarDialogoGeneral();
            }
        }
    }


    public class DeleteUserTask extends ResultHolder implements Runnable{

        @Override
        public void run() {
            // Same dispatch as the other tasks, with deletion success leading straight out of the
            // screen.
            Object objeto =  getObjetoRetorno();

            if (objeto != null) {
                if (objeto instanceof String) {
                    if (objeto.toString().equals(StringVault.decryptSafe("130244"))) {
                        SessionManager.getInstance().closeSession(UserEditActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (objeto instanceof ResponseStatus) {
                    ResponseStatus resp = (ResponseStatus) getObjetoRetorno();
                    // A status other than the success value shows the server message; the loading
                    // dialog is closed below.
                    if (resp.getStatus().equals(StringVault.decryptSafe("130245"))) {
                        setResult(RESULT_OK);

                        // Has to be set before onBackPressed so that call skips the edit-panel
                        // handling; with numero_paso still 0 the step switch default then finishes
                        // the screen.
                        _usr_borrado = true;

                        onBackPressed();

                    } else {
                        // Appending the empty string turns a null message into the text null
                        // instead of passing null on.
                        new NotificationDialog(UserEditActivity.this, resp.getMessage() + "").show();
                    }
                }

            } else {
                mostrarDialogoGeneral();
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    //Adaptadores

    public class ChannelAdapter extends ArrayAdapter<ChannelSummary> {

        /**
         * Same list handed to the superclass; getView reads rows from it by position.
         */
        public List<ChannelSummary> canales;
        public Context con;
        /**
         * Set through setCon_canales_bloqueados when establecerCanales builds each adapter.
         */
        public boolean con_canales_bloqueados = false;

        public ChannelAdapter(Context context, int textViewResourceId, List<ChannelSummary> objects) {
            super(context, textViewResourceId, objects);
            canales = objects;
            con = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused and a fresh item_canal row is inflated only when none
            // is supplied, so each field below has to be set on both paths; that is why the
            // padlock is explicitly shown or hidden for every row.
            View vi = convertView;
            if (vi == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(StringVault.decryptSafe("130115"));
                vi = inflater.inflate(R.layout.item_canal,null);
            }

            ChannelSummary channelEntity = (ChannelSummary) canales.get(position);
            if (channelEntity != null) {
                TextView tt1 = (TextView) vi.findViewById(R.id.texto);
                if (tt1 != null){
                    tt1.setText(channelEntity.getName());
                }

                FrescoImageView canal_img = (FrescoImageView) vi.findViewById(R.id.canal_img);
                if (canal_img != null) {
                    try {
                        // Any exception from setting the image URI is ignored, leaving the row
                        // without a new picture.
                        canal_img.setImageURI(channelEntity.getUrlImageM());
                    } catch (Exception e) {

                    }
                }

                /*IMAGEN CANDADO*/
                ImageView candado_superior = (ImageView) vi.findViewById(R.id.candado);
                if (candado_superior != null) {
                    // A row counts as locked when canales_bloqueados contains its trimmed number
                    // between StringVault delimiters; setCanal is then called, which wraps the
                    // number in its own delimiters and appends it only if that text is absent.
                    if (canales_bloqueados.contains(StringVault.decryptSafe("130116")+channelEntity.getNumber().trim()+StringVault.decryptSafe("130117"))) {
                        candado_superior.setVisibility(View.VISIBLE);
                        setCanal(channelEntity.getNumber().trim());
                    } else {
                        candado_superior.setVisibility(View.GONE);
                    }
                }

                // The untrimmed number becomes the tag that the row click in establecerCanales
                // passes to setCanal or removeCanal.
                vi.setTag(channelEntity.getNumber());

            }
            return vi;
        }

        /**
         * Only records the flag given by establecerCanales on this adapter.
         */
        public void setCon_canales_bloqueados(boolean con_canales_bloqueados) {
            this.con_canales_bloqueados = con_canales_bloqueados;
        }
    }

}
