/*
 * Broadcast receiver that finishes the held activity and removes its task from the recent-tasks
 * list for any broadcast it receives, ignoring the intent's action and extras.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.obnolor.ecalman.activity.MainMasterDetailActivity;

public final class FinishTaskReceiver extends BroadcastReceiver {
    public final MainMasterDetailActivity activity;

    public FinishTaskReceiver(MainMasterDetailActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        activity.finishAndRemoveTask();
    }
}
