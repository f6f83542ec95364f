/*
 * Shows a horizontal channel guide over the live-program detail screen and reacts to the adapter's
 * listener callbacks. The constructor inflates and binds the views, shows the loading layout, and
 * posts refreshRunnable for two seconds later; that runs loadChannelInfo, which fixes selectedTime
 * and starts GuideLoadTask, whose result builds the channel adapter. Tapping a channel starts a
 * background task with code 102 for that channel and selectedTime, and ProgramCallback fills the
 * details panel. A locked channel first asks for a NIP; a four-character entry starts a task with
 * code 212, and ProgramDetailCallback switches the player through applyChannelSelection when the
 * status is "0". Every callback treats the string "407" as the end of the session and any other
 * string as a general error.
 */
package app.resources4;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.api.TotalPlayApi;
import app.listeners.BaseGuideView;
import app.listeners.ChannelGuideAdapter;
import app.listeners.MessageDialog;
import app.session.SessionManager;
import app.session.AppSession;
import app.session.CookieStore;
import app.task.CodedLongTask;
import app.task.ValueHolder;
import decoration.SpaceItemDecoration;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.ProgramaDetalleActivity;
import mx.com.lanlevo.video.totalplay.model.CanalesPorCategoria;
import mx.com.lanlevo.video.totalplay.model.ChanVO;
import mx.com.lanlevo.video.totalplay.model.InfoProgramVO;
import mx.com.lanlevo.video.totalplay.model.ResultVo;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.EditTextNumeric;

public class GuideOverlay extends BaseGuideView implements ChannelGuideAdapter.ChannelGuideListener {
	public final ProgramaDetalleActivity detailActivity;
	public RelativeLayout detailsPanel = null;
	/**
	 * Static, so one value covers every overlay; any value above -1, zero included, replaces the
	 * clock as the guide time, and -1 means the current time.
	 */
	public static long fixedTime = -1L;
	public Handler handler = new Handler();
	public RelativeLayout generalLayout = null;
	public Button closeButton = null;
	public RecyclerView guideList = null;
	public ChannelGuideAdapter channelAdapter = null;
	public ArrayList<ChanVO> channelList = null;
	public CanalesPorCategoria channelCategory = null;
	/**
	 * Static profile handed to each new ChannelGuideAdapter.
	 */
	public static String channelProfile;
	public String channelFilter = null;
	public int selectedChannelIndex = -1;
	/**
	 * Read from AppSession.getBitrates(); only element 0 is used, as the width class that chooses
	 * the size table.
	 */
	public int[] screenSizes;
	public boolean autoPlay = true;
	public boolean haveCtv = true;
	public int screenWidth;
	/**
	 * Six sizes from computeSizes; only sizes[5] is read, as the text size of the time range.
	 */
	public int[] sizes = null;
	public TextView titleView = null;
	public TextView infoView = null;
	public TextView contentView = null;
	public String nip = "";
	/**
	 * Time of the latest guide load; the program-info and NIP tasks reuse it so they query the
	 * same moment the guide shows.
	 */
	public long selectedTime = 0L;
	/**
	 * Set by onPasswordRequired before its dialog opens and read by applyChannelSelection once the
	 * NIP is accepted.
	 */
	public ChanVO targetChannel = null;
	/**
	 * Set to 1 by GuideOverlay.GuideLoadTask after a successful load and consumed by
	 * onRefreshTick.
	 */
	public int skipCount = 0;

	/**
	 * Reloads the guide with the loading layout shown.
	 */
	public Runnable refreshRunnable = new Runnable() {
		public void run() {
			GuideOverlay.this.loadChannelInfo(true);
		}
	};

	public GuideOverlay(ProgramaDetalleActivity activity) {
		super(activity);

		this.detailActivity = activity;
		this.rootView = (RelativeLayout) LayoutInflater.from(this.detailActivity).inflate(LayoutRes2.guideforlive, null);

		this.screenSizes = AppSession.getBitrates();
		// Must be set before computeSizes, whose switch reads it.
		this.screenWidth = this.screenSizes[0];
		this.sizes = this.computeSizes();
		this.selectedChannelIndex = 0;

		this.bindViews();
		this.setLoading(true);
		// The first guide load is deferred two seconds; the loading layout stays up until
		// GuideLoadTask finishes.
		this.handler.postDelayed(this.refreshRunnable, 2000L);
	}

	/**
	 * Chooses one of four six-value tables by screenWidth. The 320, 720 and 1080 tables scale
	 * constants by SessionManager.density, truncating toward zero; for example at width 720 and
	 * density 2.0, values[0] is 133 × 2 = 266 and values[5] is 16.
	 */
	public final int[] computeSizes() {
		int[] values = new int[6];
		switch(this.screenWidth) {
			case 320:
				float density = SessionManager.density;

				values[0] = (int)(190.0F * density);
				values[1] = (int)(420.0F * density);
				values[2] = (int)(285.0F * density);
				values[3] = (int)(64.0F * density);
				values[4] = (int)(22.0F * density);
				values[5] = (int)(26.0F * density);
				break;
			case 720:
				float density1 = SessionManager.density;

				values[0] = (int)(133.0F * density1);
				values[1] = (int)(300.0F * density1);
				values[2] = (int)(200.0F * density1);
				values[3] = (int)(16.0F * density1);
				values[4] = (int)(6.0F * density1);
				values[5] = (int)(8.0F * density1);
				break;
			case 1080:
				float density2 = SessionManager.density;

				values[0] = (int)(80.0F * density2);
				values[1] = (int)(180.0F * density2);
				values[2] = (int)(120.0F * density2);
				values[3] = (int)(7.0F * density2);
				values[4] = (int)(3.0F * density2);
				// The double literal widens the product to double before the cast; at density 2.0
				// this gives 7.
				values[5] = (int)(3.5D * density2);
				break;
			// Any other width gets fixed values that are not scaled by density.
			default:
				values[0] = 90;
				values[1] = 200;
				values[2] = 135;
				values[3] = 11;
				values[4] = 4;
				values[5] = 4;
		}

		return values;
	}

	public void bindViews() {
		this.generalLayout = (RelativeLayout) this.rootView.findViewById(ResourceIds2.vista_general_lay);
		this.guideList = (RecyclerView) this.rootView.findViewById(ResourceIds2.list);

		// Horizontal and not reversed, so channels run left to right.
		LinearLayoutManager lm = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
		this.guideList.setLayoutManager(lm);

		this.detailsPanel = (RelativeLayout) this.rootView.findViewById(ResourceIds2.test1);
		this.titleView = (TextView) this.rootView.findViewById(ResourceIds2.textTitle);
		this.infoView = (TextView) this.rootView.findViewById(ResourceIds2.textInfo);
		this.contentView = (TextView) this.rootView.findViewById(ResourceIds2.textContent);
		this.closeButton = (Button) this.rootView.findViewById(ResourceIds2.btn_cerrar_general);

		this.closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Hides only the general layout; the guide list and its adapter are left as they
				// are.
				GuideOverlay.this.generalLayout.setVisibility(View.GONE);
			}
		});

		this.detailsPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clearing the texts and hiding the panel lets the next ProgramCallback result
				// show, since that callback fills the panel only while it is gone.
				if (GuideOverlay.this.detailsPanel.getVisibility() == View.VISIBLE) {
					GuideOverlay.this.titleView.setText("");
					GuideOverlay.this.infoView.setText("");
					GuideOverlay.this.contentView.setText("");
					GuideOverlay.this.detailsPanel.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * The time goes to GuideLoadTask as a decimal string and is parsed back to long there.
	 * GuideLoadTask.onPreExecute shows the loading layout in either case, so showLoading only
	 * shows it earlier.
	 */
	public final void loadChannelInfo(boolean showLoading) {
		if (showLoading) {
			setLoading(true);
		}
		long time;
		if (fixedTime > -1L) {
			this.selectedTime = fixedTime;
			time = this.selectedTime;
		}
		else{
			this.selectedTime = System.currentTimeMillis();
			time = this.selectedTime;
		}

		String token = CookieStore.getSessionCookie();
		new GuideLoadTask().execute(new String[] { token, String.valueOf(time) });
	}

	@Override
	public void onChannelSelected(ChanVO chan) {
		this.setLoading(true);

		String number = chan.getNumber();

		// The result is delivered to ProgramCallback.run, which hides the loading layout again.
		new CodedLongTask(new ProgramCallback(), 102, this.selectedTime, number).start();
		System.gc();
	}

	/**
	 * Does nothing once the activity is finishing; the dialog's single button has an empty
	 * handler.
	 */
	public final void showErrorDialog() {
		if(this.activity.isFinishing()){
			return;
		}

		AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this.activity, StyleRes.alerta_tema));
		builder.setMessage(StringIds.app_name);
		builder.setTitle2(this.activity.getResources().getString(StringIds.leyenda_general_1) + " " +
				this.activity.getResources().getString(StringIds.leyenda_general_2));
		builder.setNegativeButton(StringIds.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {}
		});

		AlertDialog2 dialog = builder.create();
		dialog.show();
	}

	/**
	 * Requires targetChannel to be set, as onPasswordRequired does before asking for the NIP. The
	 * loading layout is hidden 500 ms after the player is set up.
	 */
	public final void applyChannelSelection() {
		setLoading(true);

		this.autoPlay = true;
		this.detailActivity.setupPlayer(this.targetChannel.getNumber(), this.autoPlay, this.haveCtv, this.targetChannel.getActId(), this.targetChannel.getActIsCtv(), this.targetChannel.getActIsCtv());
		this.detailActivity.resetChannelGuide();

		handler.postDelayed(new Runnable() {
			public void run() {
				GuideOverlay.this.setLoading(false);
			}
		}, 500L);
	}

	@Override
	public void onZapChannel(ChanVO chan) {
		// Same switch as applyChannelSelection but for the tapped channel, with no NIP and no
		// change to the loading layout.
		this.autoPlay = true;
		this.detailActivity.setupPlayer(chan.getNumber(), this.autoPlay, this.haveCtv, chan.getActId(), chan.getActIsCtv(), chan.getActIsCtv());
		this.detailActivity.resetChannelGuide();
	}

	@Override
	public void onPasswordRequired(String chanName, ChanVO chan) {
		if(this.activity.isFinishing()){
			return;
		}

		AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this.activity, StyleRes.alerta_tema));
		builder.setMessage(this.activity.getResources().getString(StringIds.autorizacion));
		builder.setTitle2(chanName);
		final EditTextNumeric input = new EditTextNumeric(this.activity);
		input.setMaxLength(2, 1);
		input.setTransformationMethod(PasswordTransformationMethod.getInstance());
		input.setGravity(Gravity.CENTER);
		builder.setView(input);
		// Stored before the dialog shows, so the task started from the confirm button applies this
		// channel.
		this.targetChannel = chan;

		// The negative button carries the confirm label. Only an entry of exactly four characters
		// starts the check; "123" shows the length message instead.
		builder.setNegativeButton(StringIds.confirmar, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				GuideOverlay.this.nip = input.getText().toString();
				if (GuideOverlay.this.nip.length() == 4) {
					new CodedLongTask(new GuideOverlay.ProgramDetailCallback(), 212, GuideOverlay.this.selectedTime, GuideOverlay.this.nip).start();
				}
				else {
					new MessageDialog(GuideOverlay.this.activity, GuideOverlay.this.activity.getResources().getString(StringIds.nip_longitud)).show();
				}
			}
		});
		// The positive button carries the exit label and only dismisses the dialog.
		builder.setPositiveButton(StringIds.salir, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				d.dismiss();
			}
		});

		builder.show();
	}

	// Skips the first refresh right after the guide has been loaded
	public void onRefreshTick() {
		// A tick right after a load sees 1 and only resets it to 0; the following tick reloads
		// without showing the loading layout first.
		if (this.skipCount == 1) {
			this.skipCount = 0;
		}
		else {
			this.loadChannelInfo(false);
		}
	}

	/**
	 * Any exception from the activity is shown as a long toast instead of being thrown to the
	 * caller.
	 */
	public final void setLoading(boolean loading) {
		try {
			this.detailActivity.setLoadingLayoutVisible(loading);
		} catch (Exception e) {
			Toast.makeText(this.activity, e.toString(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Handles program info for a tapped channel. A null value shows the no-content message unless
	 * the activity is finishing, "407" closes the session, and any other string or unexpected type
	 * shows the error dialog. The loading layout is hidden in every branch.
	 */
	public class ProgramCallback extends ValueHolder implements Runnable {
		public void run() {
			Object callback = this.getValue();
            
            if (callback != null) {
	            if (callback instanceof String) {
	                String errorCode = callback.toString();
	                 
	                if (errorCode.equals("407")) {
	                	AuthManager.getInstance().closeSession(GuideOverlay.this.activity);
	                }
	                else {
	                	GuideOverlay.this.showErrorDialog();
	                }
	            }
	            else if (callback instanceof InfoProgramVO) {
	                InfoProgramVO vo = (InfoProgramVO) this.getValue();
					
					// A result that arrives while the panel is visible is dropped.
					if (GuideOverlay.this.detailsPanel.getVisibility() == View.GONE) {
						// sizes[5] is converted from dp to pixels. For example, 16 at display
						// density 2.0 yields 32.
						int bold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GuideOverlay.this.sizes[5], GuideOverlay.this.activity.getResources().getDisplayMetrics());
						
						GuideOverlay.this.titleView.setText(vo.getNameProgram());
						
						// Widths of 320 and below get a one-line title cut at the end; the setting
						// stays on the TextView for later results.
						if (GuideOverlay.this.screenWidth <= 320) {
							GuideOverlay.this.titleView.setSingleLine(true);
							GuideOverlay.this.titleView.setEllipsize(TextUtils.TruncateAt.END);
						}

						GuideOverlay.this.infoView.setText(vo.getStartTime() + " - " + vo.getEndTime());
						GuideOverlay.this.infoView.setTextSize((float)bold);
						GuideOverlay.this.contentView.setText(vo.getDescription());
						GuideOverlay.this.detailsPanel.setVisibility(View.VISIBLE);
					}
	            } 
	            else {
	            	GuideOverlay.this.showErrorDialog();
	            }
	        }
            else {
            	if (!GuideOverlay.this.activity.isFinishing()) {
                	new MessageDialog(GuideOverlay.this.activity, GuideOverlay.this.activity.getResources().getString(StringIds.sin_contenido)).show();
            	}
            }

            GuideOverlay.this.setLoading(false);
		}
	}
	
	/**
	 * Loads the channel list for a token and time off the main thread, then rebuilds the guide on
	 * the main thread.
	 */
	public class GuideLoadTask extends AsyncTask<String, Void, Object> {
		@Override
		public void onPreExecute() {
			GuideOverlay.this.setLoading(true);
		}

		@Override
		public Object doInBackground(String... params) {
			TotalPlayApi api = new TotalPlayApi();
			String token = params[0];
			String rawTime = params[1];
			// loadChannelInfo always passes String.valueOf of a long, so this parse succeeds for
			// its calls.
			long time = Long.parseLong(rawTime);
			return api.getChannelsByCategory(token, time);
		}
		
		@Override
		public void onPostExecute(Object result) {
			// A null result shows the error dialog, "407" closes the session, and other strings
			// show the error dialog; a result of any other type leaves the guide as it was. The
			// loading layout is hidden in every case.
			if (result != null) {
				if (result instanceof String) {
					String errorCode = result.toString();
	            		
					if (errorCode.equals("407")) {
						AuthManager.getInstance().closeSession(GuideOverlay.this.activity);
					}
					else {
						GuideOverlay.this.showErrorDialog();
					}
				}
			    else if (result instanceof CanalesPorCategoria) {
			    	CanalesPorCategoria categories = (CanalesPorCategoria)result;
			    		
			        GuideOverlay.this.channelCategory = categories;
			        GuideOverlay.this.haveCtv = categories.getHaveCtvService();
			        // Makes the next refresh tick skip its reload.
			        GuideOverlay.this.skipCount = 1;

			        // A new adapter replaces the previous one on each load.
			        GuideOverlay.this.channelAdapter = new ChannelGuideAdapter(channelProfile, categories.getArrayChannels(), GuideOverlay.this);
					// Added only once, so repeated loads do not stack spacing between items.
					if (GuideOverlay.this.guideList.getItemDecorationCount() == 0) {
						GuideOverlay.this.guideList.addItemDecoration(new SpaceItemDecoration(20,0));
					}

					GuideOverlay.this.guideList.setAdapter(channelAdapter);
					GuideOverlay.this.guideList.scrollToPosition(channelAdapter.selectedPosition);
			    }
			}
			else {
				GuideOverlay.this.showErrorDialog();
			}
	            
			GuideOverlay.this.setLoading(false);
		}
	}
	
	/**
	 * Handles the NIP check. A status of "0" applies targetChannel, any other status shows the
	 * incorrect-NIP message, and a null value or an unexpected type does nothing.
	 */
	public class ProgramDetailCallback extends ValueHolder implements Runnable {
		public void run() {
			Object callback = this.getValue();
            
            if (callback != null) {
	            if (callback instanceof String) {
	                String errorCode = callback.toString();
	                
	                if (errorCode.equals("407")) {
	                	AuthManager.getInstance().closeSession(GuideOverlay.this.activity);
	                }
	                else {
	                	GuideOverlay.this.showErrorDialog();
	                }
	            }
	            else if (callback instanceof ResultVo) {
	                ResultVo result = (ResultVo) this.getValue();
	                String status = result.getStatus();
	                
	                if (status.equals("0")) {
	                	GuideOverlay.this.applyChannelSelection();
	                }
	                else {
	                	new MessageDialog(GuideOverlay.this.activity, "NIP Incorrecto").show();
	                }
	            }
	        }
		}
	}
	
	/**
	 * Same handling as ProgramDetailCallback, but it reaches the overlay through owner, which must
	 * be assigned before run for every non-null result.
	 */
	public class ProgramListCallback extends ValueHolder implements Runnable {
		public GuideOverlay owner;
		
		public void run() {
			Object callback = this.getValue();
            
            if (callback != null) {
	            if (callback instanceof String) {
	                String errorCode = callback.toString();
	                
	                if (errorCode.equals("407")) {
	                	AuthManager.getInstance().closeSession(this.owner.activity);
	                }
	                else {
	                	this.owner.showErrorDialog();
	                }
	            }
	            else if (callback instanceof ResultVo) {
	                ResultVo result = (ResultVo)this.getValue();
	                String status = result.getStatus();

					if (status.equals("0")) {
						this.owner.applyChannelSelection();
					}
					else {
						new MessageDialog(this.owner.activity, "NIP Incorrecto").show();
					}
	            }
	        }
		}
	}
}
