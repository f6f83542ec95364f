/*
 * Shows the subscriber's avatars in a RecyclerView and submits the one the user taps. onCreate
 * reads the current avatar id from the intent, binds the views, shows a progress dialog and starts
 * an AvatarTask with the session cookie and an AvatarLoadTask callback. The callback inspects the
 * task's value. A list fills the grid through AvatarAdapter, a "407" string opens the
 * session-close alert, and other strings or null show an error dialog. Progress is then hidden.
 * Tapping a cell passes that avatar's id to ProfileEditor.instance and closes the activity; the
 * cancel button and Back close it without submitting.
 */
package mx.com.lanlevo.video.totalplay.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import app.session.CookieStore;

import app.task.AvatarTask;
import app.task.ValueHolder;

import java.util.ArrayList;

import app.listeners.ProfileEditor;

import app.ui2.LoadingDialog;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.model.AvatarVO;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.SquareImageView;

/**
 * Activity que muestra los avatares disponibles para el suscriptor y permite al usuario
 * seleccionar alguno
 */
public class Elegir_avatar_activity extends AppCompatActivity {

    /**
     * Id of the current avatar, taken from the "id_avatar" extra. Cells whose alias equals it get
     * the check icon. It stays empty without extras and becomes null if the extras lack the key,
     * in which case no cell is marked.
     */
    public String id_avatar = "";
    public AvatarAdapter adapter = null;
    public ImageView img_sup_izquierda = null, img_carita = null;
    public Button btn_cerrar_general = null;
    public RelativeLayout vista_general_lay = null, barra_titulo = null;
    public Button btncancelarAvatar = null;
    public TextView textView1 = null, textView2 = null;
    public RecyclerView grid_avatares = null;

    /**
     * Inicializa la vista
     */
    public final void bindViews() {
        // Needs setContentView to have run first, since every lookup is against the activity
        // layout. grid_avatares must be set here before showAvatars uses it.
        barra_titulo = (RelativeLayout) findViewById(ResourceIds.barra_titulo);
        btncancelarAvatar = (Button) findViewById(ResourceIds.btncancelarAvatar);
        textView1 = (TextView) findViewById(ResourceIds.textView1);
        textView2 = (TextView) findViewById(ResourceIds.textView2);
        grid_avatares = (RecyclerView) findViewById(ResourceIds.grid_avatares);
        vista_general_lay = (RelativeLayout) findViewById(ResourceIds.vista_general_lay);
        img_sup_izquierda = (ImageView) findViewById(ResourceIds.img_sup_izquierda);
        img_carita = (ImageView) findViewById(ResourceIds.img_carita);
        btn_cerrar_general = (Button) findViewById(ResourceIds.btn_cerrar_general);
        btn_cerrar_general.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole general panel; the activity stays open.
                getGeneralLayout(Elegir_avatar_activity.this).setVisibility(View.GONE);
            }
        });

        btncancelarAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without submitting any avatar.
                finish();
            }
        });
    }

    /**
     * Static accessor used by the close-button listener above.
     */
    public static RelativeLayout getGeneralLayout(Elegir_avatar_activity activity) {
        return activity.vista_general_lay;
    }


    /**
     * Llena el grid con los avatares obtenidos
     */
    public final void showAvatars(ArrayList<AvatarVO> avatares) {
        // A null or empty list leaves the grid without an adapter and shows no error dialog.
        if (avatares != null && avatares.size() > 0) {
            adapter = new AvatarAdapter(this, avatares);
            grid_avatares.setAdapter(adapter);
        }
    }

    /**
     * Muestra un mensaje de error para avisar al suscriptor que no se pudieron obtener los
     * avatares.
     */
    public final void showErrorDialog() {

        // Skipped once the activity is finishing, because showing a dialog on a finishing activity
        // can fail.
        if (isFinishing()) {
            return;
        }

        AlertDialog2.Builder b = new AlertDialog2.Builder(new ContextThemeWrapper(this, ResStyle.alerta_tema));
        b.setMessage(StringRes2.app_name);
        String lbl = getResources().getString(StringRes2.leyenda_general_1);
        String lbl2 = getResources().getString(StringRes2.leyenda_general_2);
        // The title joins two legend strings with a space, and the message is the app name
        // resource.
        b.setTitle2(lbl + " " + lbl2);

        // The listener does nothing of its own.
        b.setNegativeButton(StringRes2.aceptar, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog2 dialog = b.create();
        dialog.show();
    }

    /**
     * Adaptador para llenar el grid con el contenido
     */
    public class AvatarAdapter extends RecyclerView.Adapter<AvatarViewHolder> {
        /**
         * Created once from the adapter's context and reused for every cell.
         */
        public final LayoutInflater inflater;
        public Context context;
        public ArrayList<AvatarVO> avatares;

        public AvatarAdapter(Context ctx, ArrayList<AvatarVO> avatares) {
            this.avatares = avatares;
            context = ctx;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item root's layout_ attributes are not resolved
            // against the RecyclerView and it assigns its own layout params.
            return new AvatarViewHolder(inflater.inflate(ResLayout.item_avatar, null));
        }

        @Override public void onBindViewHolder(AvatarViewHolder holder, int position) {
            AvatarVO avatarVO = avatares.get(position);

            holder.photoView.setImageURI(avatarVO.getUrl());
            // The avatar id is stored as the view tag so the click listener can read it back. It
            // must be non-null or toString() in the listener throws.
            holder.itemView.setTag(avatarVO.getIdAvatar());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submits the tagged id and finishes as soon as the call returns.
                    ProfileEditor.instance.submitAvatar(view.getTag().toString());
                    finish();
                }
            });
            // Guarded because the item layout may have no img_select view. Both branches set
            // visibility, so a recycled holder never keeps a stale check mark.
            if(holder.selectIcon != null) {
                // Compares the avatar's alias with id_avatar. For example, with extra "5" only a
                // cell whose alias is "5" shows the icon.
                if (avatarVO.getAlias().equals(getAvatarId(Elegir_avatar_activity.this))) {
                    holder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.selectIcon.setVisibility(View.GONE);
                }
            }
        }

        @Override public long getItemId(int i) {
            return 0;
        }

        /**
         * Throws if the list is null; showAvatars only builds the adapter for a non-empty list.
         */
        @Override public int getItemCount() {
            return avatares.size();
        }
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        /**
         * Either can be null if the inflated item lacks the id, but only selectIcon is checked
         * before use.
         */
        public ImageView selectIcon;
        public SquareImageView photoView;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            selectIcon = (ImageView) itemView.findViewById(ResourceIds.img_select);
            photoView = (SquareImageView) itemView.findViewById(ResourceIds.img_principal);
        }
    }

    public static String getAvatarId(Elegir_avatar_activity activity) {
        return activity.id_avatar;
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
        setContentView(ResLayout.activity_elegir_avatar);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id_avatar = b.getString("id_avatar");
        }

        bindViews();
        // Progress goes up before the task starts, so it stays visible until AvatarLoadTask hides
        // it.
        showProgress(Boolean.TRUE);
        // The task gets the callback and the current session cookie. The callback later reads the
        // outcome through its ValueHolder value.
        AvatarTask task = new AvatarTask(new AvatarLoadTask(), CookieStore.getSessionCookie());
        task.start();
    }

    /**
     * Static bridges used by AvatarLoadTask. The raw ArrayList is handed unchecked to showAvatars.
     */
    public static void onAvatarsLoaded(Elegir_avatar_activity activity, ArrayList avatars) {
        activity.showAvatars(avatars);
    }

    public static void setProgress(Elegir_avatar_activity activity, Boolean visible) {
        activity.showProgress(visible);
    }

    public static void showError(Elegir_avatar_activity activity) {
        activity.showErrorDialog();
    }

    public class AvatarLoadTask extends ValueHolder implements Runnable {
        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // Outcome left for the callback: either a String code or an Object[] whose first
            // element is the avatar list.
            Object result = getValue();
            // A non-null value that is neither a String nor an Object[] does nothing beyond hiding
            // progress.
            if (result != null) {

                if (result instanceof String) {
                    // The "407" code opens the session-close alert instead of the generic error
                    // dialog.
                    if (result.toString().equals("407")) {

                        AuthManager.getInstance().showCloseSessionAlert(Elegir_avatar_activity.this);
                    } else {
                        showError(Elegir_avatar_activity.this);
                    }
                } else if (result instanceof Object[]) {
                    // getValue() is read again here. Element 0 must be an ArrayList. Its elements
                    // are only cast to AvatarVO when the adapter binds them.
                    ArrayList avatars = (ArrayList) ((Object[]) getValue())[0];
                    onAvatarsLoaded(Elegir_avatar_activity.this, avatars);
                }
            } else {
                showError(Elegir_avatar_activity.this);
            }
            // Runs on every path, so the progress dialog is dismissed once any outcome arrives.
            setProgress(Elegir_avatar_activity.this, Boolean.FALSE);
        }
    }

    @Override
    public void onBackPressed() {
        // Behaves like the cancel button: finishes without submitting.
        finish();
    }
}
