/*
 * Shows a grid of VodCatalogItem entries for one category, with the category and its title taken
 * from the launching Intent. onCreate reads those extras, wires the views and starts a
 * VodListTask. Its callback, CategoryTask, either fills the grid, closes the session or shows an
 * error dialog, and then hides the loading dialog at the end of its run. Screens of this type are
 * started with request code 1234. An OK result for that code is passed on and closes this screen
 * too, so a chain of them unwinds at once.
 */
package mx.dortavo.core.tv.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import mx.melberio.activation.ProfileActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.talrolor.onboarding.SessionActivity;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.VodCatalogItem;
import mx.almenex.app.data.app.model.VodSearchResult;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BindingListAdapter;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.NotificationDialog;
import mx.tv.client.mobile.client.widget.VodGridAdapter;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.evsarix.tv.mobile.tv.tasks.VodListTask;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.tv.client.layout.spannedgrid.SpannedGridLayoutManager;

public class VodCategoryActivity extends SessionActivity {

    /**
     * Both fields start with the same decoded default and are replaced from the launch extras
     * whenever any extras exist.
     */
    public String categoria = StringVault.decryptSafe("129141");
    public String titulo = categoria;
    public int ancho_pantalla = 0;

    public LoadingDialog dialog = null;
    public NotificationDialog dialogo_notifi = null;
    public TextView titulo_categoria = null;
    public RecyclerView grid_view_categoria = null;

    public RelativeLayout grid_vista_general = null;
    public Button btn_cerrar_leyenda = null;
    public View btn_atras = null;

    public static void startActivity(final Activity activity, final Bundle args) {
        final Intent intent = new Intent(activity, VodCategoryActivity.class);
        intent.putExtras(args);
        // The fixed request code 1234 is the one onActivityResult checks.
        activity.startActivityForResult(intent, 1234);
    }

    @Override
	public void onCreate(final Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_vod_categoria);

        Bundle parametros = getIntent().getExtras();
        if(parametros != null) {
            // Bundle.getString returns null for an absent key, so extras without these keys leave
            // both values null rather than at the defaults.
            categoria = parametros.getString(StringVault.decryptSafe("129143"));
            titulo = parametros.getString(StringVault.decryptSafe("129144"));
        }

        // Order matters here: the extras must be read before relacionarUI sets the title and
        // before ejecutarTareas passes categoria to the task.
        relacionarUI();
		ejecutarTareas();
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.startActivity(VodCategoryActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only an OK result for request 1234 is forwarded. This screen sets OK and finishes, so
        // its own caller sees the same result, and other results get the default handling.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void relacionarUI() {
        btn_atras = findViewById(R.id.img_btn_atras);
        titulo_categoria = findViewById(R.id.titulo_categoria);
        grid_view_categoria = findViewById(R.id.gridview_categoria);
        int padding = getResources().getInteger(R.integer.vod_category__padding);
        // The grid's base cell size is 118 dp plus the resource padding, converted to pixels. With
        // a padding of 10, each cell is 128 dp.
        int startialSize = 118 + padding;
        SpannedGridLayoutManager spannedGridLayoutManager = new SpannedGridLayoutManager(
                this, DimenUtils.toPixels(this, startialSize));
        spannedGridLayoutManager.setMatchRowAndColumnSpacing(false);
        // Row spacing is set on its own at 10 dp instead of matching the column spacing.
        spannedGridLayoutManager.setRowSpacing(DimenUtils.toPixels(this, 10));
        grid_view_categoria.setLayoutManager(spannedGridLayoutManager);
        titulo_categoria.setText(titulo);
        grid_vista_general = findViewById(R.id.vista_general_lay);
        btn_cerrar_leyenda = findViewById(R.id.btn_cerrar_general);
        btn_cerrar_leyenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // The close button only hides the overlay panel, and nothing in this class shows
                // it again.
                grid_vista_general.setVisibility(View.GONE);
            }
        });
        ImageView fondo_actividad = findViewById(R.id.fondo_actividad);
        btn_atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                onBackPressed();
            }
        });
    }
    public final void mostrarDialogoGeneral(){
        // No dialog is built once the activity is finishing, because showing one on a closing
        // window fails.
        if(isFinishing())
            return;

        AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(VodCategoryActivity.this, R.style.alerta_tema));
        builder.setTitle(R.string.app_name);
        // The message is the two legend string resources joined by a decoded separator.
        builder.setMessage(this.getResources().getString(R.string.leyenda_general_1) + StringVault.decryptSafe("129142") + this.getResources().getString(R.string.leyenda_general_2));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }
    public final void visibilidadDialogo(Boolean visible) {
        if (visible) {
            // The loading dialog is created only if none exists, so repeated show requests reuse
            // it. Hiding it dismisses it and clears the field, so the next show builds a new one.
            if (dialog == null) {
                dialog = LoadingDialog.show(this, getString(R.string.obtener_informacion), getString(R.string.por_favor_espere), true);
            }
            dialog.show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
    public final void ejecutarTareas() {
        visibilidadDialogo(true);
        // The task receives a new CategoryTask as its callback, the current category, and the
        // current cookie from CookieStore.
        new VodListTask(new CategoryTask(), categoria, CookieStore.getCurrentGalleta()).start();
    }

    /**
     * Result handler for VodListTask that reads the stored return object and branches on its type.
     */
    public class CategoryTask extends ResultHolder implements Runnable {
        @Override
        public void run() {
            Object objetoRetorno = getObjetoRetorno();
            if (objetoRetorno != null) {
                if (objetoRetorno instanceof String) {
                    // A string equal to the decoded marker closes the session through
                    // SessionManager, and any other string shows the general dialog.
                    if (objetoRetorno.toString().equals(StringVault.decryptSafe("129138"))) {
                        SessionManager.getInstance().closeSession(VodCategoryActivity.this);
                    } else {
                        mostrarDialogoGeneral();
                    }
                } else if (objetoRetorno instanceof VodSearchResult) {
                    VodSearchResult vodResult = (VodSearchResult) getObjetoRetorno();
                    // A result with a list fills the grid through a new VodGridAdapter keyed by
                    // categoria. A result without a list replaces any open notification dialog
                    // with an error one.
                    if (vodResult.getArrayVods() != null) {
                        BindingListAdapter<VodCatalogItem> adapter = new VodGridAdapter(VodCategoryActivity.this);
                        adapter.swapList(categoria, vodResult.getArrayVods());
                        grid_view_categoria.setAdapter(adapter);
                    } else {
                        if (dialogo_notifi != null) {
                            dialogo_notifi.dismiss();
                            dialogo_notifi = null;
                        }
                        dialogo_notifi = new NotificationDialog(VodCategoryActivity.this, VodCategoryActivity.this.getString(R.string.msj_error_1));
                        dialogo_notifi.show();
                    }
                }
            } else {
                // A null return object is handled like an unknown string and shows the general
                // dialog. A return of any other type shows nothing but still hides the loader.
                mostrarDialogoGeneral();
            }
            visibilidadDialogo(false);
        }
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
