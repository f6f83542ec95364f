/*
 * Runs a profile editing screen. The constructor inflates the layout, starts an asynchronous
 * profile load, then finds views and attaches key and click handlers that start update requests.
 * Each update starts a QuadFetchTask whose first argument is an action code, usually also stored
 * in pendingAction; when the reply arrives, ProfileUpdateTask reads that shared field to choose
 * between fetching the wallpaper URL through BackgroundUrlTask and reloading the profile through
 * ProfileLoadTask, which stores the result in profile, copies fields into the session profile and
 * calls bindProfile. showLoading shows and dismisses one shared dialog around these requests, and
 * a "407" string reply opens the session-close alert.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;

import app.session.CookieStore;
import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.SessionManager;
import app.task.NonNullFetchTask;
import app.task.QuadFetchTask;
import app.task.StringFetchTask;
import app.task.ValueHolder;
import app.ui2.DatePickerFragment;
import app.ui2.LoadingDialog;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.model.InfoPerfil;
import mx.com.lanlevo.video.totalplay.model.ResultVo;
import mx.com.lanlevo.video.totalplay.widget.Elegir_avatar_activity;
import mx.com.lanlevo.video.totalplay.widget.Elegir_fondo_activity;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class ProfileEditor extends BaseGuideView implements DatePickerFragment.DateSelectListener{
    /**
     * Dismisses the picker if it is showing and clears the field, because showBirthdayPicker only
     * opens a picker while the field is null; onDateSelected also calls this after a date is
     * chosen.
     */
    @Override
    public void onCancel() {
        if(birthdayPicker != null){
            if (birthdayPicker.isVisible()){
                birthdayPicker.dismiss();
            }
        }
        birthdayPicker = null;
    }

    /**
     * Set by the constructor, so it refers to the most recently constructed editor.
     */
    public static ProfileEditor instance;
    public InfoPerfil profile;
    /**
     * Code of the update in flight, -1 when none: 0 avatar, 1 alias, 2 PIN, 5 email, 7 wallpaper.
     * The birthday request sends "4" without setting this field. The reply tasks read and reset
     * it.
     */
    public int pendingAction = -1;
    public DatePickerFragment birthdayPicker = null;
    public TextView titleView = null;
    public EditText aliasInput = null;
    public EditText emailInput = null;
    public TextView avatarLabel = null;
    public TextView wallpaperLabel = null;
    public TextView birthdayView = null;
    public TotalBaseDrawee avatarImage = null;
    public TotalBaseDrawee wallpaperImage = null;
    public ImageView topLeftImage = null;
    public ImageView faceImage = null;
    public Button birthdayButton = null;
    public Button wallpaperButton = null;
    public Button avatarButton = null;
    public Button passwordButton = null;
    public Button closeButton = null;
    /**
     * Holds only the birthday request; onDateSelected starts a new one only while this is null,
     * and ProfileUpdateTask clears it after any reply.
     */
    public QuadFetchTask runningRequest = null;
    /**
     * Email from the last bound profile, used to restore the email input when an invalid address
     * is typed.
     */
    public String email = null;
    public RelativeLayout generalLayout = null;


    /**
     * A null profile shows a generic error instead of binding; the loading dialog is dismissed on
     * both paths.
     */
    public final void bindProfile(InfoPerfil profile){
        if(profile == null){
            (new MessageDialog(activity, ""+activity.getApplicationContext().getString(StringRes2.msj_error_0))).show();
        }else{
            titleView.setText(profile.getRootName());
            aliasInput.setText(profile.getAlias());
            // An email equal to the text "null", in any case, counts as absent, so the field shows
            // a hint and keeps no text.
            if(profile.getMail().equalsIgnoreCase("null")){
                emailInput.setHint(activity.getString(StringRes2.introduce_correo));
            }else{
                emailInput.setText(profile.getMail());
            }
            avatarLabel.setText(profile.getAvatarAlias());
            wallpaperLabel.setText("");
            birthdayView.setText(profile.getBirthday());
            // The wallpaper image comes from the session profile's template URL, not from the
            // profile passed in; BackgroundUrlTask refreshes that URL before reloading.
            String urlwallpaper = "";
            urlwallpaper = SessionManager.getInstance().getProfileVO().getUrlTemplateF();
            // Image failures are logged and skipped so one unparsable URL does not stop the rest
            // of the binding.
            try {
                avatarImage.setImageURI(Uri.parse(profile.getAvatarUrl()));
            }catch (Exception e){
                Log.w("ProfileEditor", "Avatar image not set", e);
            }
            try {
                wallpaperImage.setImageURI(Uri.parse(urlwallpaper));
            }catch (Exception e){
                Log.w("ProfileEditor", "Wallpaper image not set", e);
            }

            email = profile.getMail();
        }

        showLoading(false);
    }

    /**
     * Returns early while the activity is finishing, so no dialog is opened on a closing window;
     * otherwise it drops the loading dialog first so the alert is not hidden behind it.
     */
    public final void showGeneralError(){
        if(activity.isFinishing())
            return;
        showLoading(false);

        AlertDialog2.Builder alertDialogBuilder = new AlertDialog2.Builder(new ContextThemeWrapper(activity, ResStyle.alerta_tema));
        alertDialogBuilder.setMessage(StringRes2.app_name);
        // The title joins the two general legend strings with a single space.
        alertDialogBuilder.setTitle2(activity.getResources().getString(StringRes2.leyenda_general_1) + " " + activity.getResources().getString(StringRes2.leyenda_general_2));
        alertDialogBuilder.setNegativeButton(StringRes2.aceptar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog2 alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Does nothing until a profile has loaded, since the request needs the profile id. The code 0
     * is sent as the string "0" with the chosen avatar id.
     */
    public void submitAvatar(String id){
        if(profile == null) return;
        showLoading(true);
        pendingAction = 0;
        (new QuadFetchTask(new ProfileUpdateTask(), "" + pendingAction, id, profile.getId(), CookieStore.getSessionCookie())).start();
    }

    /**
     * Code 7 makes ProfileUpdateTask fetch the new background URL on success instead of reloading
     * the profile directly.
     */
    public void submitWallpaper(String id){
        if(profile == null) return;
        showLoading(true);
        pendingAction = 7;
        (new QuadFetchTask(new ProfileUpdateTask(), "" + pendingAction, id, profile.getId(), CookieStore.getSessionCookie())).start();
    }

    /**
     * Opens at most one picker at a time; a second tap while the field is set is ignored until
     * onCancel clears it.
     */
    public final void showBirthdayPicker(){
        if(birthdayPicker == null){
            birthdayPicker = new DatePickerFragment();
            birthdayPicker.setListener(this);
            birthdayPicker.show(activity.getSupportFragmentManager(), "Seleccionador de fechas");
        }
    }

    /**
     * Sizes and margins are base values multiplied by SessionManager.scale and truncated to int;
     * with scale 1.5 the top-left image becomes 252 by 55 (37 times 1.5 is 55.5) with 36 pixel
     * margins. It reads views found by setupLayout, so it must run after that.
     */
    public final void scaleLayouts(){
        RelativeLayout.LayoutParams params;
        params = (RelativeLayout.LayoutParams)topLeftImage.getLayoutParams();
        params.width = (int)(168.f * SessionManager.scale);
        params.height = (int)(37.f * SessionManager.scale);
        params.setMargins((int)(24.f * SessionManager.scale), (int)(24.f * SessionManager.scale), 0, 0);
        topLeftImage.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams)faceImage.getLayoutParams();
        params.width = (int)(241.f * SessionManager.scale);
        params.height = (int)(234.f * SessionManager.scale);
        params.setMargins((int)(0.f * SessionManager.scale), (int)(200.f * SessionManager.scale), 0, 0);
        faceImage.setLayoutParams(params);
    }

    public final void setupInputs(){
        titleView = (TextView) view.findViewById(ResourceIds.texto_titular);
        aliasInput = (EditText) view.findViewById(ResourceIds.texto_alias);
        emailInput = (EditText) view.findViewById(ResourceIds.texto_email);
        avatarLabel = (TextView) view.findViewById(ResourceIds.texto_avatar);
        wallpaperLabel = (TextView) view.findViewById(ResourceIds.texto_wallpaper);
        birthdayView = (TextView) view.findViewById(ResourceIds.texto_nacimiento);
        avatarImage = (TotalBaseDrawee) view.findViewById(ResourceIds.imagen_avatar);
        wallpaperImage = (TotalBaseDrawee) view.findViewById(ResourceIds.imagen_wallpaper);

        // The handler below reacts to the Enter key code on key down, so the key-up event does not
        // send the request a second time.
        emailInput.setImeActionLabel("Cambiar Email", KeyEvent.KEYCODE_ENTER);
        emailInput.setOnKeyListener(new View.OnKeyListener(){

            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER)) {
                    String email = emailInput.getText().toString();
                    // Input of zero or one character is consumed without a request or a message.
                    if(email.length() > 1){
                        if(!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")){
                            emailInput.setText(ProfileEditor.this.email == null || ProfileEditor.this.email.equalsIgnoreCase("null") ? "" : ProfileEditor.this.email);
                            (new MessageDialog(activity, activity.getResources().getString(StringRes2.wrong_email))).show();
                        }else{
                            if(profile == null) return true;
                            showLoading(true);
                            // The code in pendingAction and the literal "5" sent as the request's
                            // first argument must stay the same value.
                            pendingAction = 5;
                            (new QuadFetchTask(new ProfileUpdateTask(), "5", email, profile.getId(), CookieStore.getSessionCookie())).start();
                        }
                    }
                     return true;
                }
                return false;
            }
        });

        aliasInput.setImeActionLabel("Cambiar Alias", KeyEvent.KEYCODE_ENTER);
        aliasInput.setOnKeyListener(new View.OnKeyListener(){

            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER)) {
                    String alias = aliasInput.getText().toString();
                    // Two or more characters are needed; a shorter alias shows the too-short
                    // message and sends nothing.
                    if(alias.length() > 1){
                        // For example "my.alias" passes, while an alias containing a space fails
                        // and the input is reset to the alias stored in the session profile.
                        if(alias.matches("^[0-9a-zA-Z-_.]+$")){
                            if(profile == null) return true;
                            showLoading(true);
                            pendingAction = 1;
                            (new QuadFetchTask(new ProfileUpdateTask(), "1", alias, profile.getId(), CookieStore.getSessionCookie())).start();
                        }else{
                            aliasInput.setText(SessionManager.getInstance().getProfileVO().getAlias());
                            (new MessageDialog(activity, activity.getResources().getString(StringRes2.alias_no_valido))).show();
                        }
                    }else{
                        (new MessageDialog(activity, activity.getResources().getString(StringRes2.alias_corto))).show();
                    }
                    return true;
                }
                return false;
            }
        });

        birthdayButton = (Button) view.findViewById(ResourceIds.btn_cambiar_nacimiento);
        birthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthdayPicker();
            }
        });

        wallpaperButton = (Button) view.findViewById(ResourceIds.btn_cambiar_wallpaper);
        wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen wallpaper comes back through the activity's onActivityResult with
                // request code 1, not through this listener.
                Intent intent = new Intent(activity, Elegir_fondo_activity.class);
                activity.startActivityForResult(intent, 1);
            }
        });

        avatarButton = (Button) view.findViewById(ResourceIds.btn_cambiar_avatar);
        avatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Elegir_avatar_activity.class);
                // The current avatar label is passed so the chooser can start from the avatar in
                // use.
                intent.putExtra("id_avatar", avatarLabel.getText().toString());
                activity.startActivityForResult(intent, 1);

            }
        });

        passwordButton = (Button) view.findViewById(ResourceIds.btn_cambiar_pwd);
        passwordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored PIN, go straight to entering a new one
                if(profile == null) return;
                // A stored PIN that is null, empty or contains "null" is treated as unset;
                // otherwise the current PIN must be confirmed before a new one can be entered.
                if(profile.getPasswd() != null){
                    if(profile.getPasswd().indexOf("null") != -1 || profile.getPasswd().length() == 0){
                        showPinEntryDialog();
                    }else{
                        showPinDialog(profile.getPasswd(), false);
                    }
                }else{
                    showPinEntryDialog();
                }
            }
        });
    }

    public void setupLayout(){
        generalLayout = (RelativeLayout)view.findViewById(ResourceIds.vista_general_lay);
        topLeftImage = (ImageView)view.findViewById(ResourceIds.img_sup_izquierda);
        faceImage = (ImageView)view.findViewById(ResourceIds.img_carita);
        closeButton = (Button)view.findViewById(ResourceIds.btn_cerrar_general);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the general layout; the editor and its view stay in place.
                generalLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Passing true creates the dialog once and reuses it; false dismisses it and drops the
     * reference, so the next true builds a new dialog. Both are skipped while the activity is
     * finishing.
     */
    public final void showLoading(Boolean b){
        if(activity.isFinishing())
            return;

        if(b){
            if(dialog == null){
                dialog = LoadingDialog.showBasic(activity, activity.getString(StringRes2.obtener_informacion), activity.getString(StringRes2.por_favor_espere), true);
            } else {
                dialog.show();
            }
        } else {
            if(dialog != null)
                dialog.dismiss();
            dialog = null;
        }
    }

    public ProfileEditor(FragmentActivity activity, int[] progressBarIds){
        super(activity);
        instance = this;
        // The view must exist before setupLayout and setupInputs look up children in it.
        view = (RelativeLayout)LayoutInflater.from(activity).inflate(ResLayout.view_mi_perfil, null);
        // The load starts before views are looked up; bindProfile writes into the views found by
        // setupInputs, so the reply must be delivered after this constructor returns.
        loadProfile();
        setupLayout();
        scaleLayouts();
        setupInputs();
    }

    @Override
    public void onDateSelected(String date){
        if(profile == null) return;
        showLoading(true);
        if(runningRequest== null){
            // The date string is sent with code "4"; pendingAction is left untouched, so on
            // success ProfileUpdateTask reloads the profile unless a wallpaper code is still
            // pending.
            runningRequest = new QuadFetchTask(new ProfileUpdateTask(), "4", date, profile.getId(), CookieStore.getSessionCookie());
            runningRequest.start();
        }
        // Runs even when a request was already in flight, closing the picker so a new date can be
        // picked later.
        onCancel();
    }

    public void loadProfile(){
        showLoading(true);
        // The reply is delivered to ProfileLoadTask, which binds the result or shows an error.
        NonNullFetchTask task = new NonNullFetchTask(new ProfileLoadTask(), CookieStore.getSessionCookie());
        task.start();
    }

    /**
     * Checks the current PIN against nip, the stored one; w selects the wrong-PIN title used when
     * the dialog reopens after a mismatch.
     */
    public final void showPinDialog(String nip, boolean w){
        if(activity.isFinishing()){
            return;
        }

        AlertDialog2.Builder alertDialogBuilder = new AlertDialog2.Builder(new ContextThemeWrapper(activity, ResStyle.alerta_tema));
        alertDialogBuilder.setMessage(activity.getString(StringRes2.cambio_nip));
        if (w) {
            alertDialogBuilder.setTitle2(activity.getString(StringRes2.error_nip_inco_actual));
        } else {
            alertDialogBuilder.setTitle2(activity.getString(StringRes2.ingrese_nip_actual));
        }

        View pinView = activity.getLayoutInflater().inflate(ResLayout.layout__pin, null);
        final PinView firstPinView = pinView.findViewById(ResourceIds.firstPinView);
        // Hides the keyboard once four characters are typed, since the PIN is four digits.
        firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(firstPinView.getWindowToken(), 0);
                }
            }
        });

        alertDialogBuilder.setView(pinView);
        // Accept is attached as the negative button and Cancel as the positive one; the Cancel
        // handler is empty, so it only closes the dialog.
        alertDialogBuilder.setNegativeButton(activity.getString(StringRes2.aceptar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String pin = firstPinView.getText().toString();
                if (pin.length() == 4) {
                    // The comparison ignores case; a mismatch reopens this dialog with the error
                    // title, repeating until the PIN matches or the user cancels. Input that is
                    // not four characters shows a length message and does not reopen.
                    if (pin.compareToIgnoreCase(nip) == 0) {
                        showPinEntryDialog();
                    } else {
                        showPinDialog(nip, true);
                    }

                } else {
                    (new MessageDialog(activity, activity.getResources().getString(StringRes2.nip_longitud))).show();
                }
            }
        });

        alertDialogBuilder.setPositiveButton(activity.getString(StringRes2.cancelar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Confirmation step: nip is the new PIN entered in showPinEntryDialog, and the second entry
     * must equal it.
     */
    public final void showNewPinDialog(String nip, boolean w){
        if(activity.isFinishing()){
            return;
        }

        AlertDialog2.Builder alertDialogBuilder = new AlertDialog2.Builder(new ContextThemeWrapper(activity, ResStyle.alerta_tema));
        alertDialogBuilder.setMessage(activity.getString(StringRes2.cambio_nip));
        if (w) {
            alertDialogBuilder.setTitle2(activity.getString(StringRes2.error_nip));
        } else {
            alertDialogBuilder.setTitle2(activity.getString(StringRes2.confirmar_nip));
        }

        View pinView = activity.getLayoutInflater().inflate(ResLayout.layout__pin, null);
        final PinView firstPinView = pinView.findViewById(ResourceIds.firstPinView);
        firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(firstPinView.getWindowToken(), 0);
                }
            }
        });

        alertDialogBuilder.setView(pinView);
        alertDialogBuilder.setNegativeButton(activity.getString(StringRes2.aceptar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String pin2 = firstPinView.getText().toString();
                if (pin2.length() == 4) {
                    // On a match the new PIN is sent with code 2; on a mismatch this dialog
                    // reopens with the error title and keeps the first entry.
                    if (pin2.compareToIgnoreCase(nip) == 0) {
                        showLoading(true);
                        pendingAction = 2;
                        (new QuadFetchTask(new ProfileUpdateTask(), "2", pin2, profile.getId(), CookieStore.getSessionCookie())).start();
                    } else {
                        showNewPinDialog(nip, true);
                    }
                } else {
                    (new MessageDialog(activity, activity.getResources().getString(StringRes2.nip_longitud))).show();
                }
            }
        });

        alertDialogBuilder.setPositiveButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * First entry of the new PIN; a four-character value is handed to showNewPinDialog for
     * confirmation.
     */
    public final void showPinEntryDialog(){
        if(activity.isFinishing()){
            return;
        }

        AlertDialog2.Builder alertDialogBuilder = new AlertDialog2.Builder(new ContextThemeWrapper(activity, ResStyle.alerta_tema));
        alertDialogBuilder.setMessage(activity.getString(StringRes2.cambio_nip));
        alertDialogBuilder.setTitle2(activity.getString(StringRes2.ingrese_nip));

        View pinView = activity.getLayoutInflater().inflate(ResLayout.layout__pin, null);
        final PinView firstPinView = pinView.findViewById(ResourceIds.firstPinView);
        firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(firstPinView.getWindowToken(), 0);
                }
            }
        });

        alertDialogBuilder.setView(pinView);
        alertDialogBuilder.setNegativeButton(activity.getString(StringRes2.aceptar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String pin = firstPinView.getText().toString();
                if (pin.length() == 4) {
                    showNewPinDialog(pin, false);
                } else {
                    (new MessageDialog(activity, activity.getResources().getString(StringRes2.nip_longitud))).show();
                }
            }
        });

        alertDialogBuilder.setPositiveButton(activity.getString(StringRes2.cancelar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.show();
    }


    /**
     * Receives the profile fetch reply through the inherited value: a String is an error code,
     * "407" opening the session-close alert, an InfoPerfil is the loaded profile, and null is a
     * general error.
     */
    public class ProfileLoadTask extends ValueHolder implements Runnable{
        @Override
        public void run() {
            Object value = getValue();

            if(value != null){
                if(value instanceof String){
                    String error = value.toString();

                    if(error.equals("407")){
                        AuthManager.getInstance().showCloseSessionAlert(activity);
                    }else{
                        showGeneralError();
                    }

                }else if(value instanceof InfoPerfil){
                    profile = (InfoPerfil)getValue();
                    // The session alias is updated on every successful load so other screens see
                    // the edited alias.
                    SessionManager.getInstance().getProfileVO().setAlias(profile.getAlias());
                    // After an avatar (0) or alias (1) update the session avatar URL is refreshed
                    // from the reloaded profile; any other pending code is only cleared.
                    if(pendingAction != -1){
                        switch(pendingAction){
                            case 0:
                                SessionManager.getInstance().getProfileVO().setUrlAvatar(profile.getAvatarUrl());
                                break;
                            case 1:
                                SessionManager.getInstance().getProfileVO().setUrlAvatar(profile.getAvatarUrl());
                                break;
                            default:
                                break;
                        }
                        pendingAction = -1;
                    }
                    bindProfile(profile);
                }
            }else{
                showGeneralError();
            }
        }
    }

    public class ProfileUpdateTask extends ValueHolder implements Runnable{
        @Override
        public void run() {
            // Dismisses the loading dialog before inspecting the reply; the success paths show it
            // again for their follow-up request.
            showLoading(false);
            Object value = getValue();

            if(value != null){
                if(value instanceof String){
                    String error = value.toString();
                    if(error.equals("407")){
                        AuthManager.getInstance().showCloseSessionAlert(activity);
                    }else{
                        showGeneralError();
                    }
                }else if(value instanceof ResultVo){
                    // A status of "0" means the update was accepted; any other status shows the
                    // intermittence message and leaves pendingAction as it was.
                    if(((ResultVo)getValue()).getStatus().equals("0")){
                        if(pendingAction == 7){ //WALLPAPER
                            showLoading(true);
                            BackgroundUrlTask task = new BackgroundUrlTask();
                            new StringFetchTask(task, CookieStore.getSessionCookie()).start();
                        }else{
                            loadProfile();
                        }
                    }else{
                        (new MessageDialog(activity, activity.getString(StringRes2.intermitencia))).show();
                    }
                }
            }else{
                // Only a null reply resets pendingAction here; successful replies leave it for
                // ProfileLoadTask to clear.
                pendingAction = -1;
                showGeneralError();
            }
            // Cleared for every reply so the next birthday selection can start a request.
            runningRequest = null;
        }
    }

    /**
     * Handles the background URL fetch after a wallpaper change: the new URL is saved in the
     * session profile and the profile reloaded, so bindProfile reads the updated URL.
     * pendingAction stays 7 until that load clears it.
     */
    public class BackgroundUrlTask extends ValueHolder implements Runnable{
        @Override
        public void run() {
            showLoading(false);
            Object value = getValue();

            if(value != null){
                if(value instanceof String){
                    String error = value.toString();
                    if(error.equals("407")){
                        AuthManager.getInstance().showCloseSessionAlert(activity);
                    }else{
                        showGeneralError();
                    }
                }else if(value instanceof InfoPerfil){
                    InfoPerfil currentProfile = (InfoPerfil)getValue();
                    SessionManager.getInstance().getProfileVO().setUrlTemplateF(currentProfile.getBgUrlF());
                    loadProfile();
                }
            }else{
                showGeneralError();
            }
        }
    }

}
