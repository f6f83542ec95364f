/*
 * Fills a RecyclerView with OtSummary tickets, using one of two row layouts chosen by the type
 * given to the constructor. Binding writes the folio, status, schedule text, icon and technician
 * to each row. Each row's summary goes into the tags of both click areas, so the one shared
 * listener can tell which ticket was tapped. getItemCount shows no rows unless the first summary
 * has a date.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import static app.strings.StringVault.decryptSafe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mx.talrolor.onboarding.AppConstants;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtSummary;
import mx.vellarel.le27fa135.widget.FrescoImageView;

import org.apache.commons.lang3.StringUtils;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.TicketViewHolder> {
	/**
	 * Static, so every adapter shares them: SERVICE_DATE parses the service's date strings and
	 * HUMAN_DATE formats them with AppConstants.LOCALE_MX.
	 */
	public static final SimpleDateFormat
			HUMAN_DATE = new SimpleDateFormat(decryptSafe("97200"), AppConstants.LOCALE_MX),
			SERVICE_DATE = new SimpleDateFormat(decryptSafe("97201"));
	public final List<OtSummary> aliveOts;
	/**
	 * 0 picks the open-ticket layout and any other value picks the unrated one; it is also copied
	 * onto each summary when bound.
	 */
	public final int mType;
	public final View.OnClickListener mOnclickListener;

	public static class TicketViewHolder extends RecyclerView.ViewHolder {
		public TextView
				mSeguimientoFolio,
				mSeguimientoStatus,
				mSeguimientoHorario,
				mSeguimientoTechnician;
		public FrescoImageView mSeguimientoAvatar;
		public View otLayout, technicianLayout;

		public ImageView iconView;

		/**
		 * Both layouts must contain the folio, status, schedule, technician, avatar and the two
		 * click areas; iconView may be null, and the binder checks for that before using it.
		 */
		public final void assignViews() {
			mSeguimientoFolio = (TextView) findViewById(R.id.seguimiento__folio);
			mSeguimientoStatus = (TextView) findViewById(R.id.seguimiento__status);
			mSeguimientoHorario = (TextView) findViewById(R.id.seguimiento__horario);
			mSeguimientoTechnician = (TextView) findViewById(R.id.seguimiento__technician);
			mSeguimientoAvatar = (FrescoImageView) findViewById(R.id.technician__image);

			technicianLayout = findViewById(R.id.seguimiento__technician_ll);
			otLayout = findViewById(R.id.seguimiento__ot_ll);

			try {
				iconView = (ImageView) findViewById(R.id.seguimiento__icon);
			} catch (Exception e) {

			}
		}

		public final View findViewById(int id) {
			return itemView.findViewById(id);
		}

		public TicketViewHolder(@NonNull View itemView, View.OnClickListener listener) {
			super(itemView);
			// Views are found first, because the listener is set on technicianLayout and otLayout
			// right after.
			assignViews();
			technicianLayout.setOnClickListener(listener);
			otLayout.setOnClickListener(listener);
		}
	}

	public TicketListAdapter(int type, View.OnClickListener listener, List<OtSummary> ots) {
		// A null list becomes an empty one; otherwise the caller's list is used as given, not
		// copied.
		aliveOts = ots == null ? new ArrayList<OtSummary>() : ots;
		mOnclickListener = listener;
		mType = type;
	}

	@NonNull
	@Override
	public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v =
				LayoutInflater
						.from(parent.getContext())
						.inflate(
								mType == 0 ? R.layout.seguimiento__item_inbox_open :
										R.layout.seguimiento__item_inbox_unrated,
								parent, false
						);
		return new TicketViewHolder(v, mOnclickListener);
	}

	@Override
	public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
		OtSummary summary = aliveOts.get(position);
		// Writes the list type onto the caller's summary, so a listener reading the tag also knows
		// which list it came from.
		summary.otType = mType;
		holder.otLayout.setTag(summary);
		holder.technicianLayout.setTag(summary);

		// Folio is a prefix plus os, with replaceAll treating its first argument as a regular
		// expression.
		holder.mSeguimientoFolio.setText(
				decryptSafe("97202") + summary.os.replaceAll(
						decryptSafe("97203"), decryptSafe("97204")
				)
		);

		holder.mSeguimientoStatus.setText(summary.estado);
		// The status defaults to estado and is replaced when its lowercase form starts with a set
		// prefix.
		try {
			if (summary.estado != null) {
				if (summary.estado.toLowerCase().startsWith(decryptSafe("97205"))) {
					holder.mSeguimientoStatus.setText(decryptSafe("97206"));
				}
			}

			// fecha comes before fechaEnd: with fecha, the text is the date plus a separator plus
			// the lowercase shift, or a fallback when the shift is null. With only fechaEnd,
			// tipoOt picks the status and icon: 55 gives the case icon, 65 the TV icon, and any
			// other value the tool icon plus a rewritten folio prefix. A ParseException skips the
			// rest of this block.
			if (summary.fecha != null) {
				holder.mSeguimientoHorario.setText(
						StringUtils.capitalize(
								HUMAN_DATE.format(SERVICE_DATE.parse(summary.fecha)) + decryptSafe("97207") + (
										summary.turno != null ? summary.turno.toLowerCase() : decryptSafe("97208")
								)
						)
				);
			} else if (summary.fechaEnd != null) {
				holder.mSeguimientoHorario.setText(
						StringUtils.capitalize(
								HUMAN_DATE.format(SERVICE_DATE.parse(summary.fechaEnd))
						)
				);
				if (summary.tipoOt == 55) {
					holder.mSeguimientoStatus.setText(decryptSafe("97209"));
					if (holder.iconView != null)
						holder.iconView.setImageResource(R.drawable.seguimiento__case);
				} else if (summary.tipoOt == 65) {
					holder.mSeguimientoStatus.setText(decryptSafe("97210"));
					if (holder.iconView != null)
						holder.iconView.setImageResource(R.drawable.seguimiento__tv);
				} else {
					holder.mSeguimientoStatus.setText(decryptSafe("97211"));
					holder.mSeguimientoFolio.setText(decryptSafe("97212") + summary.os.replaceAll(
							decryptSafe("97203"), decryptSafe("97204")
					));
					if (holder.iconView != null)
						holder.iconView.setImageResource(R.drawable.seguimiento__tool);
				}
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Names of three characters or fewer count as missing. A gray placeholder is shown and the
		// avatar is cleared.
		if (summary.nombreTecnico != null && summary.nombreTecnico.length() > 3) {
			holder.mSeguimientoTechnician.setText(summary.nombreTecnico);
			holder.mSeguimientoTechnician
					.setTextColor(
							holder.mSeguimientoTechnician.getResources()
									.getColor(R.color.water_blue)
					);
			holder.mSeguimientoAvatar.setImageURI(summary.fotoTecnico);
		} else {
			holder.mSeguimientoTechnician.setText(decryptSafe("97213"));
			holder.mSeguimientoTechnician
					.setTextColor(
							holder.mSeguimientoTechnician.getResources().getColor(R.color.dark_gray)
					);
			holder.mSeguimientoAvatar.setImageDrawable(null);
		}
	}

	@Override
	public int getItemCount() {
		// Only the first summary is checked: with a date there, every item is counted; without
		// one, the list shows as empty, however many items it holds.
		return (aliveOts.size() > 0 && (
				aliveOts.get(0).fecha != null || aliveOts.get(0).fechaEnd != null
		)) ? aliveOts.size() : 0;
	}
}
