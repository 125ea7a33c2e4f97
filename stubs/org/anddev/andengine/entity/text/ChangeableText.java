// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

/** Text that can be changed, up to the given number of characters. */
public class ChangeableText extends Text {

	private final int mMaximumLength;

	public ChangeableText(float pX, float pY, Font pFont, String pText, int pMaximumLength) {
		super(pX, pY, pFont, pText);
		mMaximumLength = pMaximumLength;
	}

	public void setText(String pText) {
		mText = pText;
	}
}
