/*
 * Forwards each grid tap's position to BaghBondi.startGame, keeping the activity reference it
 * needs for that call.
 */
package i_it.game.bb;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	
	final BaghBondi activity;
	
	GridItemClickListener( BaghBondi activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick( AdapterView<?> parent, View v, int position, long id ) {
		activity.startGame(position);
	}
}
