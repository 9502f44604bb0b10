/*
 * Runs a floating audio player as an overlay bubble owned by a started service. onCreate checks
 * the overlay permission, adds the bubble window through WindowManager and installs a touch
 * handler. A tap toggles the MediaControllerView panel. A drag moves the window and shows a delete
 * target; releasing over the target stops the service, and any other release snaps the bubble to
 * the left or right edge through SnapToEdgeRunnable. onStartCommand reads the static audioUrl and
 * asynchronously prepares the shared AudioPlayer.instance, and onDestroy removes the bubble and
 * stops playback. windowManager, layoutParams and rightEdgeX are public fields so that code
 * outside this class can move the window.
 */
package org.obnolor.ecalman.ui.components.player

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import app.ui.player.AudioPlayer
import app.ui.player.MediaControllerView
import app.ui.player.SnapToEdgeRunnable
import java.io.IOException
import org.obnolor.ecalman.R
import app.utils.AppUtils.dpToPx

class AudioService : Service(), View.OnClickListener {

    companion object {

        /**
         * Read by onStartCommand, so it has to be set before the service is started; if it is
         * null, the service shows an error toast and stops.
         */
        var audioUrl : String? = null

        /**
         * Tests whether the raw touch point lies in a square with a half-size of 45dp centred at
         * (centerX, 90% of screenHeight). For example, with screenHeight 2000, centerX 540 and
         * 45dp = 135 px, the square is x 405..675 and y 1665..1935. buttonTop holds the larger y
         * bound and buttonDown the smaller one.
         */
        private fun isInDeleteZone(service: AudioService, motionEvent: MotionEvent) : Boolean {
            val sizeView = dpToPx(45f, service).toInt()
            val deleteIconX = service.centerX
            val deleteIconY = service.screenHeight * 90 / 100
            val buttonRight = deleteIconX + sizeView
            val buttonLeft = deleteIconX - sizeView
            val buttonTop = deleteIconY + sizeView
            val buttonDown = deleteIconY - sizeView
            return (motionEvent.rawX <= buttonRight && motionEvent.rawX >= buttonLeft
                    && motionEvent.rawY <= buttonTop && motionEvent.rawY >= buttonDown)
        }

        private fun animateToEdge(service: AudioService, touchXPosition : Float) {

            // Snaps to x = 0 when the release is left of centre, and to rightEdgeX otherwise; for
            // example, with centerX 540, a release at rawX 300 goes to 0.
            val finalXPosition : Int = when { touchXPosition < service.centerX -> 0
                else -> service.rightEdgeX
            }

            val xDiff = Math.abs(finalXPosition - service.layoutParams!!.x)
            val duration = service.slideDuration.toFloat()
            // With slideDuration 100 and slideSpeed 10 this works out to xDiff / 10, with a floor
            // of 1. For example, moving from x 500 to 0 gives 50, and from 895 to 900 gives 1.
            val steps = Math.max(1f, xDiff.toFloat() / duration * service.slideSpeed)
            // The sign tells the runnable which way to move: +1 toward the right edge and -1
            // toward the left.
            val dx = if (finalXPosition == service.rightEdgeX) 1 else -1

            // Handler() binds to the looper of the calling thread, which is the UI thread here
            // because this is called from the touch listener.
            val handler = Handler()
            val runnable = SnapToEdgeRunnable(service, steps, finalXPosition, dx, handler)
            handler.post(runnable)
        }

        /**
         * Lets other classes reach the private rootView.
         */
        @JvmStatic fun getRootView(service: AudioService): View = service.rootView
    }

    /**
     * Used only in the step count in animateToEdge.
     */
    private val slideDuration = 100
    @JvmField val slideSpeed = 10

    @JvmField var windowManager: WindowManager? = null
    /**
     * The bubble's window position. Because the gravity is TOP|START, x and y are offsets from the
     * top-left corner, in the same space as MotionEvent rawX and rawY.
     */
    @JvmField var layoutParams: WindowManager.LayoutParams? = null
    private lateinit var rootView: View
    /**
     * screenHeight and centerX are set in onCreate from the display metrics and stay 0 until then.
     */
    private var screenHeight = 0
    private var centerX = 0

    private var deleteLayoutParams: WindowManager.LayoutParams? = null
    private var deleteIcon: ImageView? = null
    /**
     * Tracks whether deleteIcon is currently in the window, so it is added once per drag and
     * removed once on release.
     */
    private var deleteIconAdded = false
    /**
     * Keeps the hover drawable from being set again on every move inside the zone.
     */
    private var deleteIconHovered = false
    @JvmField var rightEdgeX = 0
    private val displayMetrics = DisplayMetrics()
    private var bubble: MediaControllerView? = null

    private var currentUrl: String? = null

    /**
     * Toggles the control panel, then calls updateViewLayout so the WRAP_CONTENT window resizes to
     * the new content.
     */
    override fun onClick(view: View) {
        bubble!!.layout.apply {
            visibility = if (this.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        windowManager!!.updateViewLayout(rootView, layoutParams)
    }

    override fun onCreate() {
        super.onCreate()

        // Returns before anything is added, which leaves windowManager null.
        if (!Settings.canDrawOverlays(applicationContext)) {
            stopSelf()
            return
        }
        try {
            //Inflate the bubble layout
            rootView = LayoutInflater.from(this).inflate(R.layout.audio_player_bubble, null)

            val LAYOUT_FLAG: Int
            // Before Android O, overlays use TYPE_PHONE; from O on, apps have to use
            // TYPE_APPLICATION_OVERLAY.
            LAYOUT_FLAG = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_PHONE
            } else {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }

            //Layout parameters of the bubble.
            layoutParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )

            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager!!.defaultDisplay.getMetrics(displayMetrics)

            //Initially view will be added on top-right corner
            rightEdgeX = (displayMetrics.widthPixels - dpToPx(60F, this)).toInt()
            // For example, at width 1080 and a density of 3, 60dp is 180 px, so rightEdgeX is 900
            // and centerX is 540.
            centerX = displayMetrics.widthPixels / 2
            layoutParams!!.gravity = Gravity.TOP or Gravity.START
            layoutParams!!.x = rightEdgeX
            layoutParams!!.y = 200

            //Add the view to the window
            windowManager!!.addView(rootView, layoutParams)

            // Only isInDeleteZone reads this.
            screenHeight =  displayMetrics.heightPixels

            bubble = MediaControllerView(rootView,this)

            val bubbleIcon = rootView.findViewById<View>(R.id.bubbleIcon) as ImageView

            deleteIcon = ImageView(this)

            deleteIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_delete, null))
            deleteIcon!!.background  = resources.getDrawable(R.drawable.round_semitransparent_background, null)
            val flag: Int
            flag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_PHONE
            } else {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }

            deleteLayoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                flag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )

            // With BOTTOM gravity, a vertical margin of 0.1 lifts the icon by 10% of the screen
            // height, near the 90% centre that isInDeleteZone tests.
            deleteLayoutParams!!.verticalMargin = 0.1f
            deleteLayoutParams!!.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            // performClick on ACTION_UP reaches this listener.
            rootView.setOnClickListener(this)

            rootView.setOnTouchListener(object : View.OnTouchListener {
                private var initialTouchX: Float = 0.0f
                private var initialTouchY: Float = 0.0f
                private var initialLayoutX: Int = 0
                private var initialLayoutY: Int = 0

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {

                        MotionEvent.ACTION_DOWN -> {
                            // When the bubble sits at rightEdgeX with the panel open, the drag
                            // starts from rightEdgeX minus the panel width; for example, 900 − 300
                            // gives 600.
                            initialLayoutX = if (layoutParams!!.x == rightEdgeX && bubble!!.layout.visibility == View.VISIBLE) {
                                (layoutParams!!.x - bubble!!.layout.width)
                            } else {
                                layoutParams!!.x
                            }
                            initialLayoutY = layoutParams!!.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY

                            // Consuming ACTION_DOWN is what makes the later MOVE and UP events
                            // arrive here.
                            return true
                        }

                        MotionEvent.ACTION_UP -> {

                            // The delete target is removed on every release, before the drop
                            // position is checked.
                            if (deleteIconAdded) {
                                windowManager!!.removeView(deleteIcon)
                                deleteIconAdded = false
                            }

                            // Stopping leads to onDestroy, which removes the bubble and stops
                            // playback.
                            if (isInDeleteZone(this@AudioService, event)) {
                                stopSelf()
                                return true
                            }

                            val xDiff = Math.abs((event.rawX - initialTouchX).toInt())
                            val yDiff = Math.abs((event.rawY - initialTouchY).toInt())

                            //The check for xDiff < 10 && yDiff < 10 because sometime elements moves a little while clicking.
                            //So that is click event.
                            if (xDiff < 10 && yDiff < 10) {
                                v.performClick()
                            }

                            // Snapping also runs after a tap, so a tapped bubble is pulled back to
                            // its nearer edge.
                            try {
                                animateToEdge(this@AudioService, event.rawX)
                            } catch (ex: IllegalArgumentException) {
                                //Snapping failures are ignored.
                            }
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            //Distance moved since the touch began.
                            val xDiff = Math.abs((event.rawX - initialTouchX).toInt())
                            val yDiff = Math.abs((event.rawY - initialTouchY).toInt())

                            //Small movements are not treated as a drag.
                            if (xDiff <= 10 && yDiff <= 10) {
                                return true
                            }

                            // If audio controls are opened then close them
                            bubble!!.layout.apply {
                                // The panel closes as soon as real dragging starts.
                                if (visibility == View.VISIBLE) visibility = View.GONE
                            }

                            //Set the new x and y values of the layout.
                            layoutParams!!.x = initialLayoutX + (event.rawX - initialTouchX).toInt()
                            layoutParams!!.y = initialLayoutY + (event.rawY - initialTouchY).toInt()

                            if (!deleteIconAdded) {
                                //The user moves the bubble.
                                //So add the delete icon at the bottom of the screen
                                windowManager!!.addView(deleteIcon, deleteLayoutParams)
                                deleteIconAdded = true
                            } else {
                                if (isInDeleteZone(this@AudioService, event)) {
                                    if (!deleteIconHovered) {
                                        //If the delete icon is on hovering position
                                        //it will set the hover image on the deleteIcon
                                        deleteIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_delete_on_hover, null))
                                        deleteIconHovered = true
                                    }
                                } else {
                                    // The normal drawable is set again on every move outside the
                                    // zone.
                                    deleteIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_delete, null))
                                    deleteIconHovered = false
                                }
                            }

                            //Update the layout with new X & Y coordinate
                            windowManager!!.updateViewLayout(getRootView(this@AudioService), layoutParams)
                            return true
                        }
                    }
                    // Other actions, such as ACTION_CANCEL, are not consumed.
                    return false
                }
            })
        } catch (e: Exception) {
            // Any failure during setup stops the service.
            e.printStackTrace()
            stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing was added to the window when overlays are not allowed
        windowManager?.removeView(getRootView(this))
        // A player is created if none exists, so the pause, showPaused and stop sequence below
        // always runs, even when onStartCommand never started playback.
        if (AudioPlayer.instance == null)
            AudioPlayer.instance = AudioPlayer()
        AudioPlayer.instance?.apply {
            mediaPlayer.pause()
            listener?.showPaused()
            mediaPlayer.stop()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The static URL is copied at each start, so a later start plays whatever audioUrl holds
        // at that time.
        currentUrl = audioUrl
        if (currentUrl != null) {

            try {
                /* Create player */
                if( AudioPlayer.instance == null )
                    AudioPlayer.instance = AudioPlayer()
                // Set player parameters
                AudioPlayer.instance?.apply {
                    mediaPlayer.apply {
                        try {
                            // reset clears any earlier source, so a new URL can be given to the
                            // same player; setDataSource then prepareAsync is the order
                            // MediaPlayer requires.
                            reset()
                            setDataSource(currentUrl)
                            // Returns before preparation completes. An IOException here is logged
                            // and the bubble shows its error.
                            prepareAsync()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            listener?.showError()
                        }
                    }
                }
            } catch (ex: Exception) {
                // Failures other than IOException only show a toast, and the service keeps
                // running.
                Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, R.string.audio_reading_error, Toast.LENGTH_SHORT).show()
            stopSelf()
        }

        // Returns the default restart mode of Service.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent): IBinder? = null
}
