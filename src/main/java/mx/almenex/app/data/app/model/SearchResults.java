/*
 * Groups four lists of ChannelProgram search results under the names apps, ctv, live and vod. Each
 * list is stored and returned as given, with no merging or filtering.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class SearchResults {

	/**
	 * All four lists are null until their setters run, so callers must handle a missing group as
	 * null rather than empty.
	 */
	private ArrayList<ChannelProgram> resultadosApps, resultadosCtv, resultadosLive,
			resultadosVod;

	public ArrayList<ChannelProgram> getResultadosApps() {
		return resultadosApps;
	}

	public void setResultadosApps(ArrayList<ChannelProgram> resultadosApps) {
		this.resultadosApps = resultadosApps;
	}

	public ArrayList<ChannelProgram> getResultadosCtv() {
		return resultadosCtv;
	}

	public void setResultadosCtv(ArrayList<ChannelProgram> resultadosCtv) {
		this.resultadosCtv = resultadosCtv;
	}

	public ArrayList<ChannelProgram> getResultadosLive() {
		return resultadosLive;
	}

	public void setResultadosLive(ArrayList<ChannelProgram> resultadosLive) {
		this.resultadosLive = resultadosLive;
	}

	public ArrayList<ChannelProgram> getResultadosVod() {
		return resultadosVod;
	}

	public void setResultadosVod(ArrayList<ChannelProgram> resultadosVod) {
		this.resultadosVod = resultadosVod;
	}

}
