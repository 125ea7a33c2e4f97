/*
 * A broadcast receiver holding a MenuPLay reference. For screen-off and screen-on intents it only
 * writes a verbose log line, and a user-present intent is matched but does nothing.
 */
package com.game.tka;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenReceiver extends BroadcastReceiver {

    
    MenuPLay _engine;
	ScreenReceiver(MenuPLay engine) {
         _engine = engine;  // store engine
         
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is read three times and compared by equals, so the intent must carry a
        // non-null action.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Log.v("$$$$$$", "In Method:  ACTION_SCREEN_OFF");
          
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            Log.v("$$$$$$", "In Method:  ACTION_SCREEN_ON");
           
        } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            
        }

    }

}
