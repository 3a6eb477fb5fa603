/*
 * Replaces Robolectric's SurfaceView shadow in tests that list it in @Config. getHolder returns a
 * DrawingHolder whose lockCanvas makes a new canvas over a bitmap the size of the view and keeps
 * it as lastCanvas. createSurface calls surfaceCreated on every registered callback, as the host
 * does when the surface appears.
 */
package i_it.game.bb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/**
 * The host's part of a SurfaceView that Robolectric leaves out: a holder that hands out a canvas
 * over a bitmap of the view's size, and a surface that the test creates.
 */
@Implements(SurfaceView.class)
public class ShadowDrawingSurfaceView extends ShadowSurfaceView {

	@RealObject
	SurfaceView surfaceView;
	final DrawingHolder holder = new DrawingHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public void createSurface() {
		// The callbacks are copied first, so a callback that adds or removes callbacks inside
		// surfaceCreated cannot upset the loop.
		for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
	}

	public class DrawingHolder extends FakeSurfaceHolder {
		public Canvas lastCanvas;

		@Override
		public Canvas lockCanvas(Rect dirty) {
			lastCanvas = new Canvas(Bitmap.createBitmap(surfaceView.getWidth(),
					surfaceView.getHeight(), Bitmap.Config.ARGB_8888));
			return lastCanvas;
		}
	}
}
