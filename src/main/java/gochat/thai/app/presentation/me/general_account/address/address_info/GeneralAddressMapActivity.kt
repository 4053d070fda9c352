/*
 * Lets the user place an address on a Google map and confirm it. onCreate binds the layout and
 * asks the map fragment for the map; onMapReady then centres the camera on the stored coordinates
 * or on the device's position. requestLocation takes the cached fix if there is one, otherwise
 * starts high-accuracy updates with a timeout runnable, and asks for location permissions when
 * they are missing. confirmAddress writes the camera's centre into the address and opens the note
 * screen. An EmptyEvent on the EventBus closes the screen, and onDestroy releases the
 * subscription, the timer and the location updates.
 */
package gochat.thai.app.presentation.me.general_account.address.address_info

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.snocko.goochat.R
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.disposables.Disposable
import app.ui.ViewHelper
import app.ui.MainHandler
import app.ui.LocationStopRunnable
import app.ui.LocationResultHandler
import app.event.EventBus
import app.event.EmptyEvent
import app.storage.UiText2
import app.address.MapPermissionAction
import app.callback.ImageUtils
import app.ui.click.ProfileActionClickListener
import app.callback.MultiPermissionDialogListener
import app.databinding.ToolbarCoordinatorBinding
import navigation.NavigationType
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.base.ProgressActivity

/**
 * Places an address on the map: the toolbar back button closes the screen; the main button
 * confirms the place and goes on to the note screen.
 */
class GeneralAddressMapActivity : ProgressActivity<ToolbarCoordinatorBinding>(), OnMapReadyCallback {

    /**
     * Set only in onMapReady, and any read before that throws, which is why the locate button
     * checks isInitialized first.
     */
    lateinit var mMap: GoogleMap
    @JvmField
    var address: GeneralAddress? = null
    /**
     * Kept so onDestroy can dispose the close-on-event subscription made in setupViews.
     */
    var subscription: Disposable? = null
    /**
     * Holds the timeout runnable of the latest live location request so onDestroy can take it off
     * the main handler.
     */
    private var locationTimer: LocationStopRunnable? = null

    override fun onViewBound() {
        intent?.extras?.run {
            // Any failure reading or parsing the JSON is caught and treated like an absent extra.
            val addressValue = try {
                val json = this.getString("extra_address")
                if (!json.isNullOrEmpty()) {
                    ImageUtils.gson.fromJson(json, GeneralAddress::class.java)
                } else null
            } catch (e: Exception) {
                null
            }

            address = addressValue ?: GeneralAddress()
        }
    }

    override fun setupViews() {
        ViewHelper.attachHideKeyboardListener(this, binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The confirm: the place under the map's centre goes with the address to the note screen.
        binding.button.setOnClickListener {
            ProfileActionClickListener(3, this).onClick(it)
        }

        binding.imageView.setOnClickListener {
            // Before the map is ready there is no camera to move; onMapReady moves it once it is.
            if (!::mMap.isInitialized) return@setOnClickListener
            requestLocation()
        }

        // Close this screen when the address flow is finished elsewhere
        subscription = EventBus.observe(EmptyEvent::class.java)
            .subscribe { finish() }
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    override fun observeData() {
        binding.toolbar.title = stringProvider.getString(R.string.tag_general_address_004, R.string.def_general_address_004)
        // Chooses between two labels depending on whether the address already has an id; a null or
        // empty id gives the first.
        binding.button.text = if (address?.addressId.isNullOrEmpty()) {
            UiText2.getInstance().getString(R.string.tag_general_address_009, R.string.def_general_address_009)
        } else {
            UiText2.getInstance().getString(R.string.tag_general_address_012, R.string.def_general_address_012)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.mMap = map

        // A stored latitude opens the map on the saved place; otherwise the device's position is
        // tried. The progress shown here is hidden again by moveCamera.
        if (address?.lat != null) {
            showProgress(this)
            moveToAddress()

        } else requestLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_general_address_map)

        // The cast throws if the layout's map fragment is missing or of another type. getMapAsync
        // later calls onMapReady on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases everything this screen started: the event subscription, the pending timeout
        // runnable and any running location updates.
        subscription?.dispose()
        locationTimer?.let { MainHandler.mainHandler.removeCallbacks(it) }
        SmartLocation.with(this).location().stop()
    }

    fun moveCamera(lat: Double, lng: Double) {
        val location = LatLng(lat, lng)

        // Jumps straight to the point without animation, then hides the progress indicator.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(location))

        hideProgress(this)
    }

    fun requestLocation() {

        // Shared by the cached-fix, live-update and timeout paths. A fix centres the map on it,
        // and null falls back to the stored address.
        val callback: (Location?) -> Unit = { location ->
            if (location != null) {
                moveCamera(location.latitude, location.longitude)

            } else moveToAddress()
        }

        // Reading a position needs both fine and coarse permission; if either is missing, the
        // branch below asks for them.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // A cached fix is used at once, and no live request is made.
            val location = SmartLocation.with(this)
                .location()
                .lastLocation

            if (location != null) {
                callback(location)

            } else {
                // Falls back to the stored address if no fix arrives in time
                val timerTask = LocationStopRunnable(this, 0, callback)
                locationTimer = timerTask

                // Interval 0 and distance 0 ask for updates as soon as they come, at high
                // accuracy. LocationResultHandler gets the same timeout runnable and callback.
                val request = LocationParams.Builder()
                    .setInterval(0L)
                    .setDistance(0f)
                    .setAccuracy(LocationAccuracy.HIGH)
                    .build()

                SmartLocation.with(this)
                    .location()
                    .config(request)
                    .start(
                        LocationResultHandler(
                            this,
                            timerTask, callback
                        )
                    )

                // Scheduled on the main thread; onDestroy removes it if the screen closes first.
                MainHandler.mainHandler.postDelayed(timerTask, MainHandler.TIMEOUT_MILLIS)
            }

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // On this path the camera is not moved here; the dialog's outcome goes to
            // MultiPermissionDialogListener with MapPermissionAction.
            showProgress(this)

            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(MultiPermissionDialogListener(
                    this, supportFragmentManager, MapPermissionAction(this)
                ))
                .check()
        }
    }

    @SuppressLint("SetTextI18n")
    fun moveToAddress() {
        // Float coordinates widen to Double. A missing lat or lng becomes 0.0, so an address
        // without coordinates centres the map at 0.0, 0.0.
        val lat = address?.lat?.toDouble() ?: 0.0
        val lng = address?.lng?.toDouble() ?: 0.0

        moveCamera(lat, lng)
    }

    /**
     * The map's confirm: the point under the camera's centre becomes the address's coordinates
     * and the address goes on, as JSON under "extra_address", to the note screen (as the map's
     * confirm in ProfileActionClickListener does). Without an address a blank one is sent.
     */
    fun confirmAddress() {
        val target = mMap.cameraPosition.target
        // The coordinates are narrowed to Float and keep about seven significant digits, so a
        // latitude of 13.7563309 is stored as roughly 13.75633.
        address?.lat = target.latitude.toFloat()
        address?.lng = target.longitude.toFloat()
        val intent = Intent(this, GeneralAddressNoteActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, "extra_address", address ?: GeneralAddress())
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
