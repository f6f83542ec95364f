/*
 * Walks a user through a staged sign-up: account number, then the email the server returns for it,
 * then a strong enough password, then a final register request. The field estado holds the stage.
 * All three next buttons and the Enter key in any of the three fields call onEnterCode, which acts
 * on the current stage and advances it only on success. calcStr rescores the password on each
 * edit, which colours the strength bar and gates the password stage. The register button sends
 * account, email and password through ServiceRequestTask and, on success, passes the same three
 * values to WelcomeRegistrationActivity.
 */
package mx.dortavo.core.tv.core;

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

import app.provider.ActivityTracker;
import app.strings.StringVault;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.tv.app.mobile.app.db.ServiceRequestTask;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.tv.app.client.app.common.UrlBuilder;

public class SoftphoneRegistroActivity extends Activity {

	/**
	 * Holds whichever request was built last, the account lookup or the registration; each press
	 * builds a fresh task here.
	 */
	public ServiceRequestTask oRegistrar;
	public EditText txtNumeroCuenta, txtImeiConfirmacion, txtContrasena;
	public ProgressDialog progressDialog;
	public TextView txtImeiUsuario, txtTerminosYCondiciones, txtMsgCuenta, txtMsgCorreo;
	public Button btnRegistrar;
	public String emailUsuario;
	/**
	 * Score from the last calcStr call. onEnterCode lets the password stage pass only when it is
	 * above 3.
	 */
	public int dificultad = 0;
	public int estado = 0; //0->inicia a ingresar cuenta, 1->cuenta ingresada y esperando email, 2->email ingresado, esperando pw, 3->pw ingresado
	public ImageView imgNumeroCuenta,imgImei, imgContrasena;
	/**
	 * The email, password and register sections are shown one at a time as each earlier stage
	 * passes.
	 */
	public LinearLayout lytImei, lytContrasena, lytRegistro, imgColorContrasena;
	
	/**
	 * Each next button is hidden while its stage is checked and shown again when the check fails,
	 * so the step can be retried.
	 */
	public View accountNextBtn, emailNextBtn, pwNextBtn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		ActivityTracker.notifyCreate(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_registro_softphone);
		
		findViewById(R.id.btncancelarFondo).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		
		txtNumeroCuenta = (EditText) this.findViewById(R.id.txtNumeroCuenta);

		accountNextBtn = findViewById(R.id.account_next_btn);
		accountNextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEnterCode();
			}
		});

		emailNextBtn = findViewById(R.id.email_next_btn);
		emailNextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEnterCode();
			}
		});

		pwNextBtn = findViewById(R.id.pas_next_btn);
		pwNextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEnterCode();
			}
		});

		txtImeiConfirmacion = (EditText) this.findViewById(R.id.txtImeiConfirmacion);
		txtContrasena = (EditText) this.findViewById(R.id.txtContrasena);
		txtImeiUsuario = (TextView) this.findViewById(R.id.txtImeiUsuario);
		txtTerminosYCondiciones = (TextView) this.findViewById(R.id.txtTerminosYcondiciones);
		btnRegistrar = (Button) this.findViewById(R.id.btnRegistrarme);
		imgContrasena = (ImageView) this.findViewById(R.id.imgContrasena);
		imgColorContrasena = (LinearLayout) this.findViewById(R.id.imgcolorContrasena);
		imgImei = (ImageView) this.findViewById(R.id.imgEmail);
		imgNumeroCuenta = (ImageView) this.findViewById(R.id.imgNumeroCuenta);
		lytImei = (LinearLayout) this.findViewById(R.id.lytEmail);
		lytContrasena = (LinearLayout) this.findViewById(R.id.lytContrasena);
		lytRegistro = (LinearLayout) this.findViewById(R.id.lytRegistro);
		
		txtMsgCuenta = (TextView) this.findViewById(R.id.txtMsgCuenta);
		txtMsgCorreo = (TextView) this.findViewById(R.id.txtMsgCorreo);
		
		// One shared listener, so Enter in any field runs the step for the current estado, not for
		// the field that had focus.
		KeyEnterListener keyListener = new KeyEnterListener();
		txtNumeroCuenta.setOnKeyListener(keyListener);
		txtImeiConfirmacion.setOnKeyListener(keyListener);
		txtContrasena.setOnKeyListener(keyListener);
		
		txtContrasena.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
						// Runs on every edit. Rescoring the whole text each time keeps the bar
						// right after deletions as well as insertions.
						String passwordTemp = s.toString();
						isValidPassword(passwordTemp);
						// If scoring throws, dificultad keeps its previous score and the bar is
						// drawn from that.
						try {
							dificultad = calcStr(passwordTemp);
						} catch(Exception ignored) {}
						
						// Three bands: 3 or less is red, 4 to 6 yellow, 7 and above green. points
						// holds the value calcStr just returned. The highest possible score is 9,
						// so the green test holds for every score above 6.
						if (dificultad <= 3){
							
							imgColorContrasena.setVisibility(View.VISIBLE);
							imgColorContrasena.setBackgroundResource(R.drawable.rojo_contrasena);
							imgContrasena.setImageResource(R.drawable.ic_check_rojo);
							imgContrasena.setVisibility(View.VISIBLE);
						}else{
							if (points <= 6) {
								imgColorContrasena.setVisibility(View.VISIBLE);
								imgColorContrasena.setBackgroundResource(R.drawable.amarillo_contrasena);
								imgContrasena.setImageResource(R.drawable.ic_check_amar);
								imgContrasena.setVisibility(View.VISIBLE);
							} else {
								if (points <= 9) {
									imgColorContrasena.setVisibility(View.VISIBLE);
									imgColorContrasena.setBackgroundResource(R.drawable.verde_contrasena);
									imgContrasena.setImageResource(R.drawable.ic_check_verde);
									imgContrasena.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				}
				@Override
				public void afterTextChanged(Editable s) {
				}
			});		

	//Cuando hace click en el texto de terminos y condiciones, se lanza un cuadro de dialogo
		txtTerminosYCondiciones.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cargarArchivo(StringCodec.decode(StringVault.getString("129776")));
				
			}
		});

		//Cuando se hace click en el boton registrar, se envia la solicitud de registro
		btnRegistrar.setOnClickListener(new View.OnClickListener() {
			// Builds the register URL from the three field values as they are now; earlier stages
			// have already disabled those fields.
			@Override
			public void onClick(View v) {
				UrlBuilder urlBuilder = new UrlBuilder();
				oRegistrar = new ServiceRequestTask(urlBuilder.UrlRegistro(txtNumeroCuenta.getText().toString(), 
						txtImeiConfirmacion.getText().toString(), 
						txtContrasena.getText().toString()), SoftphoneRegistroActivity.this);
				
				oRegistrar.setOnCompleteListener(new TaskCallback() {
					@Override
					public void onTaskStart() {
						progressDialog = new ProgressDialog(SoftphoneRegistroActivity.this);
						progressDialog.setMessage(StringVault.getString("129123"));
						progressDialog.show();
					};

					@Override
					public void onTaskComplete(HashMap<String, Object> retorno) {
						final String successKey = StringVault.getString("129117");
						// Any exception in here ends in the same failure toast as a null response.
						// One case is a missing success key, where get returns null before
						// toString.
						try {
							
							boolean bandera;
							progressDialog.dismiss();
							
							if (retorno == null) {
								Toast.makeText(getApplicationContext(), StringVault.getString("129118"), Toast.LENGTH_LONG).show();
							} else {
								
								// Boolean.parseBoolean is true only for the text true in any
								// letter case; anything else counts as failure.
								bandera = Boolean.parseBoolean(retorno.get(successKey).toString());
								
								String resultKey = StringVault.getString("129119");
								String passwordExtraKey = StringVault.getString("129120");
								String accountExtraKey = StringVault.getString("129121");
								String emailExtraKey = StringVault.getString("129122");
								
								// Exceptions from building or starting the welcome screen are
								// swallowed here, so no toast appears for them.
								try{
									// Both branches below do the same work, so a true success flag
									// opens the welcome screen whether or not the result key is
									// present.
									if(bandera && (retorno.get(resultKey) != null)){
										Intent welcomeIntent = new Intent(getApplicationContext(), WelcomeRegistrationActivity.class);
										// REORDER_TO_FRONT brings an already running welcome
										// screen forward instead of stacking a new one.
										welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										welcomeIntent.putExtra(emailExtraKey, txtImeiConfirmacion.getText().toString());
										welcomeIntent.putExtra(accountExtraKey, txtNumeroCuenta.getText().toString());
										welcomeIntent.putExtra(passwordExtraKey, txtContrasena.getText().toString());
										startActivity(welcomeIntent);
										SoftphoneRegistroActivity.this.finish();
										// Passing 0,0 right after startActivity and finish turns
										// off the switch animation.
										overridePendingTransition(0,0);
									}else if(Boolean.parseBoolean(retorno.get(successKey).toString()) && (retorno.get(resultKey) == null)){
										Intent welcomeIntent = new Intent(getApplicationContext(), WelcomeRegistrationActivity.class);
										welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										welcomeIntent.putExtra(emailExtraKey, txtImeiConfirmacion.getText().toString());
										welcomeIntent.putExtra(accountExtraKey, txtNumeroCuenta.getText().toString());
										welcomeIntent.putExtra(passwordExtraKey, txtContrasena.getText().toString());
										startActivity(welcomeIntent);
										SoftphoneRegistroActivity.this.finish();
										overridePendingTransition(0,0);
									}else{
										Toast.makeText(getApplicationContext(), StringVault.getString("129118"), Toast.LENGTH_LONG).show();
									}
								
								}catch(Exception e){};
								
								for (int i = 0; i < 2; i++) {
								}
							}
						} catch (Exception e) {
							Toast.makeText(getApplicationContext(), StringVault.getString("129118"), Toast.LENGTH_LONG).show();
						}
					};
					
					@Override
					public void onTaskCancelled(HashMap<String, Object> parametros) {
						// Cancellation only closes the progress dialog; the form stays as it was.
						progressDialog.dismiss();
					};
				});
				
				// Starts the request; the callbacks above then run at its start, on completion or
				// on cancel.
				oRegistrar.execute();
				
			}
		});
	}
	
		/**
		 * Compiles the pattern from StringVault on each call. matches requires the whole password
		 * to fit, not just a part of it.
		 */
		public boolean isValidPassword(final String password) {
			Pattern pattern;
			Matcher matcher;

			String PASSWORD_PATTERN = StringVault.getString("129136");

			pattern = Pattern.compile(PASSWORD_PATTERN);
			matcher = pattern.matcher(password);
			
			return matcher.matches();
		}

		/**
		 * Working state for calcStr. up, low, no, spl and xtra are 0/1 flags, so each character
		 * class adds its points once. len is the text length and c the current character. All are
		 * reset at the start of each call.
		 */
		public int up = 0;
		public int low = 0;
		public int no = 0;
		public int spl = 0;
		public int xtra = 0;
		public int len = 0;
		public int points = 0;
		public int max = 8;
		public char c;

	/**
	 * Score = length band (1 for up to 5 chars, 2 for 6 to 10, 3 above 10), plus 1 each for a
	 * lower-case letter, an upper-case letter and a digit, 1 for '_' or '@', and 2 for any other
	 * character. Each class counts once. Example: Abc123_x has 8 chars for 2, then a, A, 1 and _
	 * add 4, giving 6, which is yellow. The maximum is 3+1+1+1+1+2 = 9, and an empty string scores
	 * 1.
	 */
	public final int calcStr(String mm) {
		points = 0;
		len = 0;
		up = 0;
		low = 0;
		no = 0;
		xtra = 0;
		spl = 0;
		len = mm.length();
		if (len <= 4) {
			points = 0;
		}
		if (len <= 5) {
			points++;
		} else if (len <= 10) {
			points = points + 2;
		} else {
			points = points + 3;
		}
		for (int i = 0; i < len; i++) {
			c = mm.charAt(i);

			// Only ASCII letters and digits match these ranges. An accented letter or any other
			// symbol falls into the last branch and earns 2.
			if (c >= 'a' && c <= 'z') {
				if (low == 0) {
					points++;
				}
				low = 1;
			} else if (c >= 'A' && c <= 'Z') {
				if (up == 0) {
					points++;
				}
				up = 1;
			} else if (c >= '0' && c <= '9') {
				if (no == 0) {
					points++;
				}
				no = 1;
			} else if (c == '_' || c == '@') {
				if (spl == 0) {
					points++;
				}
				spl = 1;
			} else {
				if (xtra == 0) {
					points += 2;
				}
				xtra = 1;
			}
		}
		return points;
	}

	/**
	 * Shows the dialogo_mensajes layout as a centred 600 by 800 dialog with no title bar.
	 */
	public void cargarArchivo(String entrada) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringVault.getString("129135"));
		View customView = inflater.inflate(R.layout.dialogo_mensajes, null);
		Dialog customDialog = new Dialog(this);
		// requestFeature must come before setContentView, or the window throws.
		customDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(customView, new LinearLayout.LayoutParams(600, 800));
		customDialog.getWindow().setGravity(Gravity.CENTER);
		customDialog.show();
		

	}
	
	/**
	 * With estado 0 it asks the server for the account's email, with 1 it compares the typed email
	 * to it, and with 2 it checks the password score. With estado 3 nothing happens.
	 */
	public final void onEnterCode(){
		
		UrlBuilder urlBuilder = new UrlBuilder();
		
		// This stage is asynchronous: estado becomes 1 only inside onTaskComplete, after a
		// successful lookup.
		if(estado == 0){
			accountNextBtn.setVisibility(View.GONE);
			oRegistrar = new ServiceRequestTask(urlBuilder.UrlBusquedaCorreoCuenta(txtNumeroCuenta.getText().toString()), SoftphoneRegistroActivity.this);
			
			oRegistrar.setOnCompleteListener(new TaskCallback() {
				@Override
				public void onTaskStart() {
					progressDialog = new ProgressDialog(SoftphoneRegistroActivity.this);
					progressDialog.setMessage(StringVault.getString("129133"));
					progressDialog.show();
				};

				@Override
				public void onTaskComplete(HashMap<String, Object> retorno) {
					String emailSeparator = StringVault.getString("129126");
					String accountFoundKey = StringVault.getString("129127");
					String resultKey = StringVault.getString("129129");
					String errorMessageKey = StringVault.getString("129132");
					String emailKey = StringVault.getString("129130");
					try {

						progressDialog.dismiss();

						if (retorno == null) {
							Toast.makeText(getApplicationContext(), StringVault.getString("129128"), Toast.LENGTH_LONG).show();
						} else {
								// Success needs the found flag to read true and the result key to
								// be present. Both other outcomes show the server's error message
								// under the account field and bring back the next button.
								if (Boolean.parseBoolean(retorno.get(accountFoundKey).toString()) && retorno.get(resultKey) != null) {
									emailUsuario = retorno.get(emailKey).toString();
									// split treats the separator as a regular expression. The mask
									// keeps the last three characters before the separator plus
									// the piece after it. If that first piece has fewer than three
									// characters, or there is no second piece, substring or
									// indexing throws and the default below is shown.
									String[] partsEmail =  emailUsuario.split(emailSeparator);
									// Correo enmascarado; si no se puede armar se muestra el valor por defecto
									String email = "*********@correo.com";
									try {
										email = StringVault.getString("129131") + 
												partsEmail[0].substring(partsEmail[0].length() - 3) + 
												emailSeparator + partsEmail[1];
									} catch (Exception ignored) {}
									txtImeiUsuario.setText(email);
									imgNumeroCuenta.setImageResource(R.drawable.ic_check_verde);
									lytImei.setVisibility(View.VISIBLE);
									imgNumeroCuenta.setVisibility(View.VISIBLE);
									txtImeiUsuario.setVisibility(View.VISIBLE);
									txtMsgCuenta.setVisibility(View.INVISIBLE);
									// Moves focus to the email field and locks the account number
									// so the looked-up email stays tied to it.
									txtImeiConfirmacion.requestFocus();
									txtNumeroCuenta.setEnabled(false);
									estado = 1;
									
								} else if (Boolean.parseBoolean(retorno.get(accountFoundKey).toString()) && retorno.get(resultKey) == null) {
									imgNumeroCuenta.setImageResource(R.drawable.ic_alerta);
									imgNumeroCuenta.setVisibility(View.VISIBLE);
									txtMsgCuenta.setVisibility(View.VISIBLE);
									txtMsgCuenta.setText(retorno.get(errorMessageKey).toString());
									accountNextBtn.setVisibility(View.VISIBLE);
								} else {
									imgNumeroCuenta.setImageResource(R.drawable.ic_alerta);
									imgNumeroCuenta.setVisibility(View.VISIBLE);
									txtMsgCuenta.setVisibility(View.VISIBLE);
									txtMsgCuenta.setText(retorno.get(errorMessageKey).toString());
									accountNextBtn.setVisibility(View.VISIBLE);
								}
						}	
					} catch (Exception e) {
						// Reached when, for example, a key is missing from the response: the next
						// button comes back, but no message is shown.
						accountNextBtn.setVisibility(View.VISIBLE);
					
					}
				};

				@Override
				public void onTaskCancelled(HashMap<String, Object> parametros) {
					progressDialog.dismiss();
					accountNextBtn.setVisibility(View.VISIBLE);
				};
			});
			oRegistrar.execute();
			
		} else if (estado == 1){
			emailNextBtn.setVisibility(View.GONE);
			// Exact, case-sensitive match against the full unmasked email from the lookup. Nothing
			// is trimmed, so a stray space fails.
			if(txtImeiConfirmacion.getText().toString().equals(emailUsuario)){
				
				imgImei.setImageResource(R.drawable.ic_check_verde);
				lytContrasena.setVisibility(View.VISIBLE);
				imgImei.setVisibility(View.VISIBLE);
				txtImeiUsuario.setVisibility(View.GONE);
				txtContrasena.requestFocus();
				txtImeiConfirmacion.setEnabled(false);
				txtMsgCorreo.setVisibility(View.GONE);
				estado = 2;
			}else{
				imgImei.setImageResource(R.drawable.ic_alerta);
				imgImei.setVisibility(View.VISIBLE);
				txtMsgCorreo.setVisibility(View.VISIBLE);
				txtMsgCorreo.setText(StringVault.getString("129137"));
				emailNextBtn.setVisibility(View.VISIBLE);
			}
		}else if (estado == 2){
			pwNextBtn.setVisibility(View.GONE);
			// Same threshold as the red band: a score of 3 or less keeps the user on this stage.
			if(dificultad > 3){
				lytRegistro.setVisibility(View.VISIBLE);
				imgContrasena.setVisibility(View.VISIBLE);
				btnRegistrar.requestFocus();
				txtContrasena.setEnabled(false);
				// From stage 3 on, Enter and the next buttons do nothing; only the register button
				// acts.
				estado = 3;
			}else{
				imgContrasena.setImageResource(R.drawable.ic_check_rojo);
				imgContrasena.setVisibility(View.VISIBLE);
				pwNextBtn.setVisibility(View.VISIBLE);
			}
		}
		
	}
	
	/**
	 * Consumes only the key-down of Enter, so each press runs one step. The key-up and all other
	 * keys return false and are left to the field.
	 */
	public class KeyEnterListener implements View.OnKeyListener {

		@Override
		public boolean onKey(View view, int keyCode, KeyEvent event) {
			if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
				onEnterCode();
				return true;
			}
			return false;
		}
	}

	@Override
	public void onPause()
	{
		// The tracker is told about each lifecycle event before the superclass handles it, as in
		// onCreate.
		ActivityTracker.notifyPause(this);
		super.onPause();
	}

	@Override
	public void onResume()
	{
		ActivityTracker.notifyResume(this);
		super.onResume();
	}
}
