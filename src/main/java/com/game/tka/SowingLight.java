/*
 * Animates a sprite that, once started with setFlag(true), shifts its tint one hue step per
 * update, spins in 40-degree jumps every tenth update and moves 8 units per update toward a
 * target. On coming within 10 units of the target it swaps targets, so it shuttles between its
 * start point and a point 5 units right of its first target. The x and y fields hold its own
 * position rather than reading it back from the sprite.
 */
package com.game.tka;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class SowingLight extends Sprite {

	boolean startFlage = false;

	public SowingLight(float pX, float pY, float tX, float tY, int color,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.setPosition(pX, pY);
		x = pX;
		y = pY;
		tarX = tX;
		tarY = tY;
		temptTarX = tX;
		temptTarY = tY;
		tempX = pX;
		tempY = pY;
		// The color argument is the hue counter's starting value, so lights built with different
		// values start at different hues.
		colorStatusCount = color;
	}

	public void colorChange() {

		float r = 0, g = 0, b = 0;

		// Each band of 60 steps moves one channel linearly between 0 and 1.
		if (colorStatusCount <= 60) {

			r = 255;
			// Integer arithmetic here: at count 30, g is 127, giving a green of about 0.498.
			g = (colorStatusCount * 255) / 60;
			b = 0;
			this.setColor(r / 255, g / 255, b / 255);

		} else if (colorStatusCount > 60 && colorStatusCount <= 120) {

			// At count 90, r is (2 - 1.5) * 255 = 127.5, so red has fallen halfway.
			r = (2 - (colorStatusCount / 60f)) * 255;
			g = 255;
			b = 0;
			this.setColor(r / 255, g / 255, b / 255);

		} else if (colorStatusCount > 120 && colorStatusCount <= 180) {

			r = 0;
			g = 255;
			b = ((colorStatusCount / 60f) - 2) * 255;
			this.setColor(r / 255, g / 255, b / 255);
		}

		else if (colorStatusCount > 180 && colorStatusCount <= 240) {

			r = 0;
			g = (4 - (colorStatusCount / 60f)) * 255;
			b = 255;
			this.setColor(r / 255, g / 255, b / 255);

		} else if (colorStatusCount > 240 && colorStatusCount <= 300) {

			r = ((colorStatusCount / 60f) - 4) * 255;
			g = 0;
			b = 255;
			this.setColor(r / 255, g / 255, b / 255);

		} else {
			r = 255;
			g = 0;
			b = (6 - (colorStatusCount / 60f)) * 255;

			this.setColor(r / 255, g / 255, b / 255);
		}

		// The counter runs 0..359 before wrapping; values from 301 up fall into the final branch.
		if (colorStatusCount < 359)
			colorStatusCount++;
		else
			colorStatusCount = 0;

	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {

		if (startFlage) {
			colorChange();

			count++;

			if (count % 10 == 0) {
				// Rotations of 40, 80 and so on up to 360 are applied, then the value resets to 0
				// so the next jump is to 40 again.
				rotatValue += 40;
				this.setRotation(rotatValue);
				if (rotatValue > 320)
					rotatValue = 0;
			}

			dx = tarX - this.getX();
			dy = tarY - this.getY();

			distance = (float) Math.sqrt(dx * dx + dy * dy);

			// Scaling the offset by 8 / distance makes each step 8 units long, whatever the
			// distance.
			float velocity = 8.0f / distance;

			x += dx * velocity;
			y += dy * velocity;

			this.setPosition(x, y);

			if (distance < 10) {

				if (flage == 1) {
					flage = 0;

					// temptTarX is never changed, so the outbound target is always the same point.
					tarX = temptTarX + 5;
					tarY = temptTarY;

				} else {
					flage = 1;
					tarX = tempX;
					tarY = tempY;

				}
			}

		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	float tarX;
	float tarY;
	float dx;
	float dy;
	float distance;
	float x;
	float y;
	int rotatValue = 0;
	int count = 0;
	int flage = 0;
	int flageStart = 0;
	int colorStatusCount = 0;
	float temptTarX;
	float temptTarY;
	float tempX;
	float tempY;

	/**
	 * @param startFlage
	 *            the startFlage to set
	 */
	public void setFlag(boolean startFlage) {
		this.startFlage = startFlage;
	}
}
