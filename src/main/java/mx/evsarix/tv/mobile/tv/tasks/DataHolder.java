/*
 * Holds a getData accessor that always returns null, never a DaoMarker.
 */
package mx.evsarix.tv.mobile.tv.tasks;

import mx.tv.app.mobile.app.db.DaoMarker;

public class DataHolder {

	public DaoMarker getData() {
		return null;
	}

}
