// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.opengl.font;

import java.util.HashSet;

/** Keeps the fonts that are loaded. */
public class FontManager {

	private final HashSet<Font> mFonts = new HashSet<Font>();

	public void loadFont(Font pFont) {
		mFonts.add(pFont);
	}
}
