// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** A line of text in a font. */
public class Text extends Entity {

	protected final Font mFont;
	protected String mText;

	public Text(float pX, float pY, Font pFont, String pText) {
		// Width and height stay 0 here, unlike the engine, which measures the text in its font.
		super(pX, pY);
		mFont = pFont;
		mText = pText;
	}

	public String getText() {
		return mText;
	}
}
