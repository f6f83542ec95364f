/*
 * Keeps a list of LiveChannelVO together with a map from channel number to channel, so lookups by
 * number avoid scanning the list. The map is rebuilt from the list each time setArrayChannels
 * runs, and the two getters by number read only the map.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;
import java.util.HashMap;

public class CanalesPorPerfil{
	private ArrayList<LiveChannelVO> arrayChannels;
	/**
     * La tabla hash de canales.
     */
    private final HashMap<String, LiveChannelVO> canales = new HashMap<String, LiveChannelVO>();

	public CanalesPorPerfil() {
		super();
	}

	/**
	 * @return the arrayChannels
	 */
	public ArrayList<LiveChannelVO> getArrayChannels() {
		return arrayChannels;
	}


	/**
	 * @param arrayChannels
	 *            the arrayChannels to set
	 */
	public void setArrayChannels(ArrayList<LiveChannelVO> arrayChannels) {
		this.arrayChannels = arrayChannels;
		// Rebuilds the lookup map; without this step getChannel would still answer from the
		// previous list.
		llenarHashTable(arrayChannels);
	}
	
	public LiveChannelVO getChannel(final String number) {
		return this.canales.get(number);
	}
	
	/**
	 * Throws NullPointerException when no channel has that number, because the map lookup returns
	 * null; getChannel returns null instead.
	 */
	public String getChannelUrl(final String number) {
		return this.canales.get(number).getUrl();
	}
	
	private void llenarHashTable(ArrayList<LiveChannelVO> listaDeCanales){
		// Cleared first so that a null or shorter list leaves no stale entries from an earlier
		// call.
		this.canales.clear();
		if (listaDeCanales!=null) {
			for (int i = 0; i < listaDeCanales.size(); i++) {
				// Keyed by getNumber; if two channels share a number the later one in the list
				// wins, for example two entries with number 5 leave only the second in the map.
				this.canales.put(listaDeCanales.get(i).getNumber(),listaDeCanales.get(i));
			}
		}
		
	}
}
