/*
 * Runs a staged registration form: account number, then email confirmation, then password, then a
 * register button. The field step decides what onNextClicked does, and the three next buttons and
 * the Enter key all call it, so a stage only advances when its check passes. Stage 0 asks the
 * server about the account and saves the returned email in correo. Stage 1 compares the typed
 * email with correo. Stage 2 needs the strength score, which is recomputed on every keystroke, to
 * be above 3. The register button sends all three fields and, when the response is valid, opens
 * the welcome screen with them as extras.
 */
package mx.com.lanlevo.video.totalplay;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ApiTask;

import app.api2.ApiUrls;

import app.callbacks.ChannelsListener;

import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;

import app.session.HexReverseCodec;

public class Registro_softphone_activity extends Activity {
    public EditText txtimeiconfirmacion;
    public EditText txtimeipassword;
    public EditText txtimeiudmesidos;
    public ImageView img_password;
    public ImageView img_correo;
    public ImageView img_cotrato;
    public LinearLayout img_colorcontrasena;
    public LinearLayout lyt_correo;
    public LinearLayout lyt_contrasena;
    public LinearLayout lyt_registro;
    public Button btn_registro;
    public TextView txt_correo;
    public TextView txt_terminos;
    public TextView txt_msjCuenta;
    public TextView txt_msjCorreo;

    public View cuentaNextBtn;
    public View correoNextBtn;
    public View passwordNextBtn;
    public String correo;
    public ProgressDialog pg;
    public ApiTask t;

    /**
     * Written by the password TextWatcher and read by onNextClicked at step 2, so the gate uses
     * the score of the last text typed.
     */
    public int passwordStrength = 0; // puntaje de la contraseña
    /**
     * Only moves forward, from 0 to 3. Each increment happens only in the success branch of its
     * stage.
     */
    public int step = 0; //simula accion de enter, siguiente campo cada que se presiona enter
    public int up = 0;
    public int lw = 0;
    public int dgt = 0;
    public int spe = 0;
    public int unSpe = 0;
    public int lgPassword = 0;
    public char actChar;
    public int score = 0;
    public int minLength = 8;
    /**
     * Scores the password with at most 9 points. Length gives 1 point for up to 5 characters, 2
     * points for 6 to 10 and 3 points above 10. Then the first lowercase, uppercase, digit, or '_'
     * or '@' each add 1 point. The first character of any other kind adds 2. Each class counts
     * once, through its 0/1 flag. For example, "abcD12" gives 2 + 1 + 1 + 1 = 5, and "abcD12!x"
     * gives 2 + 1 + 1 + 1 + 2 = 7.
     */
    public final int calc(String passW){
        // The counters are instance fields and keep their values between calls, so every call must
        // clear them first, or a class seen earlier would never score again.
        score = 0;
        lgPassword = 0;
        up = 0;
        lw = 0;
        dgt = 0;
        unSpe = 0;
        spe = 0;

        lgPassword = passW.length();
        if(lgPassword <= 4)
            score = 0;
        if(lgPassword <=5)
            score++;
        else if(lgPassword <= 10) // 6 a 10 caracteres
            score += 2;
        else //mayor a 10 caracteres
            score += 3;

        for(int i = 0; i<lgPassword; i++){
            actChar = passW.charAt(i);
            if(actChar >='a' && actChar <= 'z'){
                if(lw == 0)
                    score++;
                lw = 1;
            }
            else if(actChar >= 'A' && actChar <= 'Z'){
                if(up == 0)
                    score++;
                up = 1;
            }
            else if(actChar >= '0' && actChar <= '9'){
                if(dgt == 0)
                    score++;
                dgt = 1;
            }
            else{
                // Character codes 95 and 64 are '_' and '@'. These two earn 1 point, while every
                // other symbol, space included, earns 2.
                if(actChar != 95 && actChar !=64){
                    if(unSpe == 0){
                        score = score+2;
                    }
                    unSpe = 1;
                }
                else{
                    if(spe == 0)
                        score++;
                    spe = 1;
                }
            }


        }

        return score;
    }

    /**
     * requestFeature must run before setContentView, or Android rejects the window feature. The
     * content is the inflated layout at a fixed 600 by 800 layout size, centered on screen.
     */
    public void showMessageDialog(String message){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(LayoutRes2.dialogo_mensajes, null);
        final Dialog dialog2 = new Dialog(this);
        dialog2.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(popupView, new LinearLayout.LayoutParams(600, 800));
        dialog2.getWindow().setGravity(Gravity.CENTER);
        dialog2.show();
    }


    public boolean isValidPassword(String password) {
        /***** PATRON  PARA VALIDAR CONTRASEÑA ****
         * OBLIGATORIO:
         * - UNA LETRA MAYUSCULA
         * - UNA LETRA MINUSCULA
         * - UN NUMERO
         * - UN CARACTER ESPECIAL
         * - SIN ESPACIOS
         * - AL MENOS 4 CARACTERES
         * *********************************************************/
        String patter = ("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$");
        // Because matches() must cover the whole string, one whitespace character anywhere fails
        // the check. The allowed special characters differ from those calc rewards: "Ab1@"
        // matches, but "Ab1_" does not, since '_' is not in the set.
        Pattern pattern = Pattern.compile(patter);

        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    // Avanza al siguiente paso al presionar enter
    public class EnterKeyListener implements View.OnKeyListener{
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down event of Enter is handled, so one press advances one stage and the
            // key-up does not repeat it. Returning true consumes the key so the field does not
            // also act on it. Other keys return false so normal typing still works.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)){
                onNextClicked();
                return true;
            }
            return false;
        }
    }

    /**
     * The stage that runs depends only on step, not on which field or button fired. Stage 0 is
     * asynchronous and advances in its callback, while stages 1 and 2 decide at once.
     */
    public final void onNextClicked(){
        ApiUrls urls = new ApiUrls();
        if(step==0){
            String cuenta = txtimeiudmesidos.getText().toString();
            // Hides the button while the lookup is in flight so it cannot be resent. onComplete or
            // the error paths show it again.
            cuentaNextBtn.setVisibility(View.GONE);
            t = new ApiTask(urls.contractUrl( cuenta ), this );
            t.setListener(new ChannelsListener() {
                @Override
                public void onStart() {
                    // pg is created here and dismissed by onResult and onComplete, so onStart must
                    // run before either of them.
                    pg = new ProgressDialog(Registro_softphone_activity.this);
                    pg.setMessage("Consultando");
                    pg.show();
                }
                @Override
                public void onResult(HashMap<String, Object> Data) {
                    try {
                        pg.dismiss();
                        if(Data == null){
                            Toast.makeText(getApplicationContext(), "Fallo inesperado intentar nuevamente", Toast.LENGTH_LONG).show();
                        }else{
                            // A valid response with a non-null Result means the account was found.
                            // Only this branch sets step to 1.
                            if(Boolean.parseBoolean(Data.get("IsValid").toString()) && Data.get("Result") != null){
                                correo = Data.get("Email").toString();
                                String[] parts = correo.split("@");
                                String shortCorreo = "*********@correo.com";
                                try {
                                    shortCorreo = "*******" + parts[0].substring(parts[0].length() - 3) + "@" + parts[1];
                                } catch (Exception e) {}
                                txt_correo.setText(shortCorreo);
                                img_cotrato.setImageResource(DrawableIds.ic_check_verde);
                                lyt_correo.setVisibility(View.VISIBLE);
                                img_cotrato.setVisibility(View.VISIBLE);
                                txt_correo.setVisibility(View.VISIBLE);
                                txt_msjCuenta.setVisibility(View.INVISIBLE);
                                txtimeiconfirmacion.requestFocus();
                                // Locks the account field so the stored correo stays tied to the
                                // account that was checked.
                                txtimeiudmesidos.setEnabled(false);
                                step = 1;
                            }else if(Boolean.parseBoolean(Data.get("IsValid").toString()) && Data.get("Result") == null){
                                img_cotrato.setImageResource(DrawableIds.ic_alerta);
                                img_cotrato.setVisibility(View.VISIBLE);
                                txt_msjCuenta.setVisibility(View.VISIBLE);
                                txt_msjCuenta.setText(Data.get("Mensaje").toString());
                                cuentaNextBtn.setVisibility(View.VISIBLE);
                            }else{
                                img_cotrato.setImageResource(DrawableIds.ic_alerta);
                                img_cotrato.setVisibility(View.VISIBLE);
                                txt_msjCuenta.setVisibility(View.VISIBLE);
                                txt_msjCuenta.setText(Data.get("Mensaje").toString());
                                cuentaNextBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        cuentaNextBtn.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onComplete(HashMap<String, Object> Data) {
                    pg.dismiss();
                    cuentaNextBtn.setVisibility(View.VISIBLE);
                }
            });
            t.execute();
        }
        else if(step==1){
            correoNextBtn.setVisibility(View.GONE);
            String mail = txtimeiconfirmacion.getText().toString();
            // Compares exactly and with case, against the email returned in stage 0.
            if(mail.equals(correo)){
                img_correo.setImageResource(DrawableIds.ic_check_verde);
                lyt_contrasena.setVisibility(View.VISIBLE);
                img_correo.setVisibility(View.VISIBLE);
                txt_correo.setVisibility(View.GONE);
                txtimeipassword.requestFocus();
                txtimeiconfirmacion.setEnabled(false);
                txt_msjCorreo.setVisibility(View.GONE);
                step = 2;
            }else{
                img_correo.setImageResource(DrawableIds.ic_alerta);
                img_correo.setVisibility(View.VISIBLE);
                txt_msjCorreo.setVisibility(View.VISIBLE);
                txt_msjCorreo.setText("Los correos no coinciden");
                correoNextBtn.setVisibility(View.VISIBLE);
            }
        }
        else if(step==2){
            passwordNextBtn.setVisibility(View.GONE);
            // The threshold of 3 matches the red band of the live strength bar, so the form only
            // moves on once the bar is amber or green.
            if(passwordStrength > 3) {
                lyt_registro.setVisibility(View.VISIBLE);
                img_password.setVisibility(View.VISIBLE);
                btn_registro.requestFocus();
                txtimeipassword.setEnabled(false);
                step = 3;
            }else{
                img_password.setImageResource(DrawableIds.ic_check_rojo);
                img_password.setVisibility(View.VISIBLE);
                passwordNextBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes2.activity_registro_softphone);
        findViewById(ResourceIds2.btncancelarFondo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtimeiudmesidos = (EditText) findViewById(ResourceIds2.txtNumeroCuenta); // NUMERO DE CUENTA
        cuentaNextBtn = findViewById(ResourceIds2.account_next_btn);
        cuentaNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
        correoNextBtn = findViewById(ResourceIds2.email_next_btn);
        correoNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
        passwordNextBtn = findViewById(ResourceIds2.pas_next_btn);
        passwordNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });

        txtimeiconfirmacion = (EditText) findViewById(ResourceIds2.txtImeiConfirmacion); // CORREO
        txtimeipassword = (EditText) findViewById(ResourceIds2.txtContrasena); // PASSWORD
        txt_correo = (TextView) findViewById(ResourceIds2.txtImeiUsuario); // MAILS
        txt_terminos = (TextView) findViewById(ResourceIds2.txtTerminosYcondiciones); // TERMINOS Y CONDICIONES
        btn_registro = (Button) findViewById(ResourceIds2.btnRegistrarme); // BTN REGISTRAR
        img_password  = (ImageView) findViewById(ResourceIds2.imgContrasena);
        img_colorcontrasena = (LinearLayout) findViewById(ResourceIds2.imgcolorContrasena);
        img_correo = (ImageView) findViewById(ResourceIds2.imgEmail);
        img_cotrato = (ImageView) findViewById(ResourceIds2.imgNumeroCuenta);
        lyt_correo  = (LinearLayout) findViewById(ResourceIds2.lytEmail);
        lyt_contrasena = (LinearLayout) findViewById(ResourceIds2.lytContrasena);
        lyt_registro = (LinearLayout) findViewById(ResourceIds2.lytRegistro);
        txt_msjCuenta = (TextView) findViewById(ResourceIds2.txtMsgCuenta);
        txt_msjCorreo = (TextView) findViewById(ResourceIds2.txtMsgCorreo);


        // One listener serves all three fields. Enter in any of them runs the current stage, not
        // one tied to that field.
        EnterKeyListener l = new EnterKeyListener();
        txtimeiudmesidos.setOnKeyListener(l);
        txtimeiconfirmacion.setOnKeyListener(l);
        txtimeipassword.setOnKeyListener(l);

        // Consulta el estado conforme se escribe la contraseña
        txtimeipassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String password = s.toString();
                boolean re = isValidPassword(password);

                try{
                    // If calc throws, passwordStrength keeps its previous value.
                    passwordStrength = calc(password);
                }catch (Exception ex){

                }



                // Red covers scores up to 3, amber 4 to 6 and green 7 to 9. The later branches
                // read score, which calc has just set to the same value. Since calc never exceeds
                // 9, one branch always applies.
                if(passwordStrength <= 3){
                    img_colorcontrasena .setVisibility(View.VISIBLE);
                    img_colorcontrasena.setBackgroundResource( DrawableIds.rojo_contrasena ); // rojo
                    img_password.setImageResource( DrawableIds.ic_check_rojo );// ICONO
                    img_password.setVisibility(View.VISIBLE); // 'visible'
                }
                else if(score <= 6 ){
                    img_colorcontrasena .setVisibility(View.VISIBLE);
                    img_colorcontrasena.setBackgroundResource( DrawableIds.amarillo_contrasena ); // amarillo
                    img_password.setImageResource( DrawableIds.ic_check_amar ); // ICONO
                    img_password.setVisibility(View.VISIBLE); // 'visible'
                }
                else if(score <= 9){
                    img_colorcontrasena .setVisibility(View.VISIBLE);
                    img_colorcontrasena.setBackgroundResource( DrawableIds.verde_contrasena ); // 'verde'
                    img_password.setImageResource( DrawableIds.ic_check_verde ); // 'ICONO'
                    img_password.setVisibility(View.VISIBLE); // 'visible'
                }
            }
        });

        txt_terminos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decodes a stored hex string with HexReverseCodec and passes it to the message
                // dialog.
                String txt = HexReverseCodec.decode("29b8791d68e939fa39e9b809bac80979c9a9d8a9bb0d8afaba0dbcbcbc5c78291d2909c91d68e939f839e9b809b81d098939e9b809b80d0d5cc8f8b8b879");
                showMessageDialog(txt);
            }
        });

        btn_registro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls urls = new ApiUrls();
                // Reads the three fields at click time. Because they were disabled after each
                // stage, the values are the ones that were checked.
                t = new ApiTask(urls.registerUrl( txtimeiudmesidos.getText().toString(),
                        txtimeiconfirmacion.getText().toString(), txtimeipassword.getText().toString() ), Registro_softphone_activity.this );
                t.setListener(new ChannelsListener() {
                    @Override
                    public void onStart() {
                        pg = new ProgressDialog(Registro_softphone_activity.this);
                        pg.setMessage("Registrando");
                        pg.show();
                    }
                    @Override
                    public void onResult(HashMap<String, Object> Data) {
                        try {
                            pg.dismiss();
                            if(Data == null){
                                Toast.makeText(getApplicationContext(), "Fallo inesperado intentar nuevamente", Toast.LENGTH_LONG).show();
                            }else{
                                // Both IsValid branches act the same way. They open the welcome
                                // screen, reordering it to the front if it already exists, pass
                                // the email, account and password, and close this screen.
                                // overridePendingTransition(0,0) suppresses the switch animation.
                                if(Boolean.parseBoolean(Data.get("IsValid").toString()) && Data.get("Result") != null){
                                    Intent reg_iud = new Intent(getApplicationContext(), Registro_bienvenida_activity.class);
                                    reg_iud.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    reg_iud.putExtra("Correo", txtimeiconfirmacion.getText().toString());
                                    reg_iud.putExtra("cuenta", txtimeiudmesidos.getText().toString());
                                    reg_iud.putExtra("extra_pw", txtimeipassword.getText().toString());
                                    startActivity(reg_iud);
                                    finish();
                                    overridePendingTransition(0,0);
                                }else if(Boolean.parseBoolean(Data.get("IsValid").toString()) && Data.get("Result") == null){
                                    Intent reg_iud = new Intent(getApplicationContext(), Registro_bienvenida_activity.class);
                                    reg_iud.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    reg_iud.putExtra("Correo", txtimeiconfirmacion.getText().toString());
                                    reg_iud.putExtra("cuenta", txtimeiudmesidos.getText().toString());
                                    reg_iud.putExtra("extra_pw", txtimeipassword.getText().toString());
                                    startActivity(reg_iud);
                                    finish();
                                    overridePendingTransition(0,0);
                                }else{
                                    Toast.makeText(getApplicationContext(), Data.get("Mensaje").toString(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Fallo inesperado intentar nuevamente", Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onComplete(HashMap<String, Object> Data) {
                        pg.dismiss();
                    }
                });
                t.execute();
            }

        });
    }
}
