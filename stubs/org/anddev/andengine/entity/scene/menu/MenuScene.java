// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.scene.menu;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * A scene of menu items. A tap (down, then up on the same item) tells the listener once; where
 * items overlap, the one added last takes it.
 */
public class MenuScene extends Scene {

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private boolean mBackgroundEnabled = true;
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mPressedItem;

	public MenuScene(Camera pCamera) {
		super(0);
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		attachChild((Entity) pMenuItem);
	}

	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
		mBackgroundEnabled = pBackgroundEnabled;
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		IMenuItem item = null;
		for (int i = getChildCount() - 1; i >= 0 && item == null; i--) {
			if (getChild(i) instanceof IMenuItem && getChild(i).contains(x, y)) {
				item = (IMenuItem) getChild(i);
			}
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			mPressedItem = item;
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			IMenuItem pressed = mPressedItem;
			mPressedItem = null;
			if (item != null && item == pressed && mOnMenuItemClickListener != null) {
				Entity entity = (Entity) item;
				return mOnMenuItemClickListener.onMenuItemClicked(this, item, x - entity.getX(), y - entity.getY());
			}
		}
		return item != null;
	}
}
