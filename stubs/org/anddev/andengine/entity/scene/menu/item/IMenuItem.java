// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.scene.menu.item;

/** An item of a menu scene, told apart by its id. */
public interface IMenuItem {

	int getID();
}
