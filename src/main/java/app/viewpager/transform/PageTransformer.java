/*
 * A one-method interface that hands implementations an Android View and a float position.
 */
package app.viewpager.transform;

import android.view.View;

public interface PageTransformer {

	 void transformItem(View view, float position);

}
