/*
 * Lists the available wallpapers in a scrolling column and submits the one the user taps. onCreate
 * binds the views, scales fixed sizes by ProfilePrefs.factor, shows a progress dialog and starts a
 * BackgroundTask with the session cookie and a BackgroundLoadTask callback. The callback turns an
 * Object[] result into rows through populateBackgrounds. A "407" string goes to the session-close
 * alert, and other strings or null show an error dialog; the progress dialog is hidden afterwards.
 * Each tile marks itself if it matches the current profile's template URL. A tap submits the
 * tile's 1-based position to ProfileEditor.instance and then closes the activity.
 */
package mx.com.lanlevo.video.totalplay.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import app.session.CookieStore;

import app.task.BackgroundTask;
import app.task.ValueHolder;

import java.util.ArrayList;

import app.listeners.ProfileEditor;

import app.ui2.LoadingDialog;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.model.BackGroundItem;
import mx.com.lanlevo.widget.AlertDialog2;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

/**
 * Activity que muestra un selector con los fondos disponibles en el sistema.
 *
 */
public class Elegir_fondo_activity extends Activity {
    public RelativeLayout vista_general_lay = null;
    public Button btn_cerrar_general = null;
    public ImageView img_sup_izquierda = null, img_carita = null;
    public RelativeLayout barra_titulo = null;
    public View btncancelarFondo = null;
    public TextView textView1 = null, textView2 = null;
    public ScrollView scrollView1 = null;
    /**
     * Self-reference set in onCreate. populateBackgrounds uses it as the Context, so it must be
     * assigned before results arrive.
     */
    public Elegir_fondo_activity activity = null;
    /**
     * Column that receives one row per wallpaper. Rows are only added here, never cleared, so each
     * call appends to what is already shown.
     */
    public LinearLayout tablaFondos = null;

    /**
     * Llena la tabla con los fondos de pantalla disponibles
     */
    public void populateBackgrounds(ArrayList<BackGroundItem> array) {
        // array must be non-null. Every item gets its own centered horizontal row, so the tiles
        // form a single column.
        for (int i = 0; i < array.size(); i++) {
            LinearLayout layoutRow = new LinearLayout(activity);
            layoutRow.setOrientation(LinearLayout.HORIZONTAL);
            layoutRow.setGravity(Gravity.CENTER_HORIZONTAL);
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and then added to its own row.
            View popupLayout = inflater.inflate(ResLayout.item_fondo, null);
            TextView titulo_fondo = (TextView) popupLayout.findViewById(ResourceIds.titulo_fondo);
            // Position label, 1-based over the total: the second of five items reads "2/5".
            titulo_fondo.setText((i + 1) + "/" + array.size());


            BackGroundItem itm = array.get(i);

            ImageView marca_item_seleccionado = (ImageView) popupLayout.findViewById(ResourceIds.marca_item_seleccionado);

            ImageView imgFondo = (ImageView) popupLayout.findViewById(ResourceIds.imagfondo);
            // Starts transparent, so a URL that fails to parse leaves an empty tile.
            imgFondo.setImageResource(DrawableIds.transparente_img);

            // Any failure here, such as a missing profile or a null template URL, is swallowed and
            // leaves the mark as the item layout defines it.
            try{
                // The selection mark comes from the current profile's template URL. For example, a
                // last path segment "12-blue.jpg" gives "12", which is compared case-insensitively
                // with the item's getIdBg().
                String temaSesion = ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlTemplateF();
                String spl[] = temaSesion.split("\\/");
                temaSesion = spl[spl.length-1];
                String spl2[] = temaSesion.split("-");
                if(spl2[0].trim().equalsIgnoreCase(itm.getIdBg())){
                    marca_item_seleccionado.setVisibility(View.VISIBLE);
                }
            }catch(Exception e){}

            try {
                // Parsing errors are swallowed too, keeping the transparent image.
                imgFondo.setImageURI(Uri.parse(itm.getUrl()));
            } catch (Exception e) {
            }
            // Copies the loop index into a final local so the listener can capture it.
            final int pos = i;
            popupLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Submits the 1-based position as a string rather than the item's id, so the
                    // third tile sends "3" and the value depends on list order.
                    ProfileEditor.instance.submitWallpaper("" + (pos + 1));
                    close();
                }
            });
            layoutRow.addView(popupLayout);
            tablaFondos.addView(layoutRow);
        }
    }

    /**
     * Muestra un mensaje de error para avisar al suscriptor que no se pudieron obtener los
     * fondos.
     */
    public final void showErrorDialog() {

        // Skipped once the activity is finishing, because showing a dialog on a finishing activity
        // can fail.
        if (isFinishing()) {
            return;
        }

        // Same themed dialog as the avatar screen: the app name as message and two legend strings
        // joined as the title.
        AlertDialog2.Builder b = new AlertDialog2.Builder(new ContextThemeWrapper(this, ResStyle.alerta_tema));
        b.setMessage(StringRes2.app_name);
        String lbl = getResources().getString(StringRes2.leyenda_general_1);
        String lbl2 = getResources().getString(StringRes2.leyenda_general_2);
        b.setTitle2(lbl + " " + lbl2);

        // The button listener does nothing of its own.
        b.setNegativeButton(StringRes2.aceptar, new DialogInterface.OnClickListener() {

            @Override public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog2 dialog = b.create();
        dialog.show();
    }

    /**
     * Preapara la vista
     */
    public final void adjustLayout() {
        // The casts require these views to be children of a RelativeLayout. Sizes are fixed values
        // times ProfilePrefs.factor, truncated by the int cast. For example, scale 1.5 makes the
        // logo 252 x 55 px, since 37 x 1.5 = 55.5.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_sup_izquierda
                .getLayoutParams();
        layoutParams.width = (int) (168 * ProfilePrefs.factor);
        layoutParams.height = (int) (37 * ProfilePrefs.factor);
        layoutParams.setMargins((int) (24 * ProfilePrefs.factor),
                (int) (24 * ProfilePrefs.factor), 0, 0);
        img_sup_izquierda.setLayoutParams(layoutParams);

        // The face image and the title bar follow the same scaling rule. At scale 2 the face is
        // 482 x 468 with a 400 px top margin, and the title bar is 192 px high.
        layoutParams = (RelativeLayout.LayoutParams) img_carita
                .getLayoutParams();
        layoutParams.width = (int) (241 * ProfilePrefs.factor);
        layoutParams.height = (int) (234 * ProfilePrefs.factor);
        layoutParams.setMargins(0, (int) (200 * ProfilePrefs.factor), 0, 0);
        img_carita.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) barra_titulo
                .getLayoutParams();
        layoutParams2.height = (int) (96 * ProfilePrefs.factor);
        barra_titulo.setLayoutParams(layoutParams2);

        // The two texts and the scroll view only get top margins. At scale 1.5 these are 105, 60
        // and 186 px.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) textView1
                .getLayoutParams();
        layoutParams3.setMargins(0, (int) (70 * ProfilePrefs.factor), 0, 0);
        textView1.setLayoutParams(layoutParams3);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) textView2
                .getLayoutParams();
        layoutParams4.setMargins(0, (int) (40 * ProfilePrefs.factor), 0, 0);
        textView2.setLayoutParams(layoutParams4);

        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) scrollView1
                .getLayoutParams();
        layoutParams5.setMargins(0, (int) (124 * ProfilePrefs.factor), 0, 0);
        scrollView1.setLayoutParams(layoutParams5);

    }

    /**
     * Inicializa los elementos de la vista
     */
    public final void bindViews() {
        // Needs setContentView first. adjustLayout and populateBackgrounds rely on the fields
        // assigned here.
        barra_titulo = (RelativeLayout) findViewById(ResourceIds.barra_titulo);
        btncancelarFondo = findViewById(ResourceIds.btncancelarFondo);
        textView1 = (TextView) findViewById(ResourceIds.textView1);
        textView2 = (TextView) findViewById(ResourceIds.textView2);
        scrollView1 = (ScrollView) findViewById(ResourceIds.scrollView1);
        tablaFondos = (LinearLayout) findViewById(ResourceIds.tablaFondos);
        vista_general_lay = (RelativeLayout) findViewById(ResourceIds.vista_general_lay);
        img_sup_izquierda = (ImageView) findViewById(ResourceIds.img_sup_izquierda);
        img_carita = (ImageView) findViewById(ResourceIds.img_carita);
        btn_cerrar_general = (Button) findViewById(ResourceIds.btn_cerrar_general);
        btn_cerrar_general.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the general panel only; the activity stays open.
                getGeneralLayout(Elegir_fondo_activity.this).setVisibility(View.GONE);
            }
        });
        btncancelarFondo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Leaves without submitting a wallpaper.
                close();
            }
        });
        TextView lblTituloSectionFondo = (TextView) findViewById(ResourceIds.lblTituloSectionFondo);
        // Replaces the layout's section title with a fixed literal.
        lblTituloSectionFondo.setText("mi perfil");
    }

    public static RelativeLayout getGeneralLayout(Elegir_fondo_activity activity) {
        return activity.vista_general_lay;
    }


    /**
     * Oculta o muestra la barra de progreso
     *
     * @param visible True para mostrar
     */
    public final void showProgress(Boolean visible) {
        // visible is unboxed, so it must not be null. Showing reuses an existing dialog. Hiding
        // dismisses it and drops the reference, so the next show builds a fresh one.
        if (visible) {

            if (progressDialog == null) {
                progressDialog = LoadingDialog.showBasic(this, getString(StringRes2.obtener_informacion), getString(StringRes2.por_favor_espere), true);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * Null until the first show and again after each hide.
     */
    public LoadingDialog progressDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView because window features have to be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResLayout.activity_elegir_fondo);

        // Set before the task starts, so populateBackgrounds has a Context when results come in.
        activity = this;
        bindViews();
        // Runs after bindViews because it reads the bound views' layout params.
        adjustLayout();

        // Progress stays up until BackgroundLoadTask hides it.
        showProgress(Boolean.TRUE);
        // The task gets the callback and the session cookie, and the outcome is read back through
        // the callback's ValueHolder value.
        BackgroundTask task = new BackgroundTask(new BackgroundLoadTask(), CookieStore.getSessionCookie());
        task.start();
    }

    public static void setProgress(Elegir_fondo_activity activity, Boolean visible) {
        activity.showProgress(visible);
    }

    public class BackgroundLoadTask extends ValueHolder implements Runnable {

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // Either a String code or an Object[] whose first element is the wallpaper list. Any
            // other non-null type only hides progress.
            Object result = getValue();

            if (result != null) {

                if (result instanceof String) {
                    // The "407" code opens the session-close alert instead of the generic error
                    // dialog.
                    if (result.toString().equals("407")) {
                        AuthManager.getInstance().showCloseSessionAlert(Elegir_fondo_activity.this);
                    } else {
                        showError(Elegir_fondo_activity.this);
                    }
                } else if (result instanceof Object[]) {
                    // Unchecked cast of element 0. The elements are only checked when
                    // populateBackgrounds reads them as BackGroundItem.
                    ArrayList<BackGroundItem> array = (ArrayList<BackGroundItem>) ((Object[]) getValue())[0];
                    Elegir_fondo_activity.this.populateBackgrounds(array);
                }

            } else {
                // A missing result is reported the same way as a failed request.
                showError(Elegir_fondo_activity.this);
            }

            // Runs on every path, so progress is hidden whether loading worked or not.
            setProgress(Elegir_fondo_activity.this, Boolean.FALSE);
        }

    }

    public static void showError(Elegir_fondo_activity activity){
        activity.showErrorDialog();
    }

    /**
     * Shared exit used by the cancel view and by tile taps.
     */
    public void close(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, the same as close().
        finish();
    }


}
