package app.ui.player;

import android.os.Handler;
import android.view.WindowManager;

import org.obnolor.ecalman.ui.components.player.AudioService;

/**
 * Slides the service's floating view horizontally one step per run until it reaches an edge.
 */
public final class SnapToEdgeRunnable implements Runnable {

    public final AudioService service;
    public final float step;
    public final int targetX;
    public final int direction;
    public final Handler handler;


    public SnapToEdgeRunnable(AudioService service, float step, int targetX, int direction, Handler handler) {
        this.service = service;
        this.step = step;
        this.targetX = targetX;
        this.direction = direction;
        this.handler = handler;
    }


    @Override
    public void run() {
        // Nothing to do once the view rests on either edge
        boolean atEdge = (service.layoutParams.x == 0) || (service.layoutParams.x == service.rightEdgeX);
        if (!atEdge) {
            // Within one step of either edge the view jumps straight to targetX and stops reposting.
            boolean nearEdge = (service.layoutParams.x < step) || (service.layoutParams.x > ((service.rightEdgeX - step)));
            if (nearEdge) {
                service.layoutParams.x = targetX;
                service.windowManager.updateViewLayout(AudioService.getRootView(this.service), service.layoutParams);
            } else {
                // Otherwise moves by step * direction, with the cast truncating toward zero (step
                // 10.5, direction -1 gives -10), then repeats after slideSpeed milliseconds.
                service.layoutParams.x = service.layoutParams.x + (int) (step * direction);
                service.windowManager.updateViewLayout(AudioService.getRootView(this.service), service.layoutParams);
                handler.postDelayed(this, service.slideSpeed);
            }
        }
    }
}
