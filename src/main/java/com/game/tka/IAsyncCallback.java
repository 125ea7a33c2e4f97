/*
 * Pairs a unit of work, workToDo, with a follow-up step, onComplete, that an implementer supplies
 * together.
 */
package com.game.tka;

public interface IAsyncCallback
{
   public void workToDo();
   public void onComplete();
}
