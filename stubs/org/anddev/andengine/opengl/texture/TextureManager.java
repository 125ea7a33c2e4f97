// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

/** Keeps the textures that are loaded. */
public class TextureManager {

	private final HashSet<Texture> mTextures = new HashSet<Texture>();

	public boolean loadTexture(Texture pTexture) {
		// Only records the texture; nothing is uploaded to GL.
		return mTextures.add(pTexture);
	}

	public boolean unloadTexture(Texture pTexture) {
		return mTextures.remove(pTexture);
	}
}
