/*
 * Shows quiz entities as pins on a Google map inside a child SupportMapFragment. onCreateView
 * inflates the layout and obtains QuizListViewModel from viewModelFactory. onViewCreated requests
 * the map and observes the view model's items. onMapReady stores the map and calls updateMarkers,
 * which redraws every pin from quizzItems and moves the camera to fit them. googleMap, quizzItems
 * and selectedMarkerId are shared by these callbacks and the marker listeners. onResume asks for
 * fine location so the map can show the device position.
 */
package app.map.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.common.ui.BindingHost;
import app.data.strategy.RequestResult;
import app.databinding.LceeBaseBinding;
import app.db.quizz.QuizzEntity;
import app.livedata.ReloadableLiveData;
import app.utils.AppUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import permission.settings.callback.SettingsCallback;
import util.permission.request.PermissionRequest;

public final class MapFragment extends Fragment implements OnMapReadyCallback, BindingHost {
    /**
     * Measured in density-independent pixels; updateMarkers multiplies it by screen density, so at
     * density 2.0 the bounds padding is 200 px.
     */
    public final float mapPadding = 100.0f;
    public LceeBaseBinding binding;
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;
    /**
     * Holds the markers added by the last updateMarkers call; it is emptied at the start of each
     * call along with the map.
     */
    public ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Replaced by a new instance on every onMapReady and updateMarkers call.
     */
    public MarkerInfoWindowAdapter markerRenderer;
    /**
     * While null, updateMarkers returns at once and onMapReady hands nothing to the info window
     * adapter.
     */
    public List<QuizzEntity> quizzItems;
    /**
     * Set from the tag of the last tapped marker and kept across updateMarkers calls; while it is
     * non-null, updateMarkers reopens that marker's info window instead of moving the camera.
     */
    public Long selectedMarkerId;
    public QuizListViewModel viewModel;
    /**
     * Must be assigned before onCreateView, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set to true in onPermissionsRefused; once true, onResume no longer requests location.
     */
    public boolean locationPermissionGranted;

    /**
     * Rebuilds all pins from quizzItems and then either frames the markers or reopens the selected
     * marker's info window. Before that it clears the map and re-registers the tap listeners. It
     * adds one marker per entity with both coordinates, widening a latitude range and a longitude
     * range, and installs a new info window adapter.
     */
    public final void updateMarkers() {
        if (this.quizzItems == null) {
            return;
        }
        GoogleMap map = this.googleMap;
        if (map != null) {
            // Markers from the previous call are removed first, so repeated calls do not stack
            // duplicate pins.
            map.clear();
        }
        this.markers.clear();
        GoogleMap map2 = this.googleMap;
        if (map2 != null) {
            // Setting a listener replaces the previous one, so re-registering on each call leaves
            // one of each.
            GoogleMap.OnInfoWindowClickListener infoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public final void onInfoWindowClick(Marker marker) {
                    FragmentActivity activity = MapFragment.this.getActivity();
                    MainMasterDetailActivity mainMasterDetailActivity = activity instanceof MainMasterDetailActivity
                            ? (MainMasterDetailActivity) activity : null;
                    if (mainMasterDetailActivity != null) {
                        // The id is recovered by printing marker.getTag() and parsing the text. Text
                        // that is not a decimal long, such as "null", throws
                        // NumberFormatException. Hosts other than MainMasterDetailActivity ignore
                        // the tap.
                        mainMasterDetailActivity.navigateToItem(Long.parseLong(String.valueOf(marker.getTag())));
                    }
                }
            };
            map2.setOnInfoWindowClickListener(infoWindowClickListener);
        }
        GoogleMap map3 = this.googleMap;
        if (map3 != null) {
            GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
                @Override
                public final boolean onMarkerClick(Marker marker) {
                    Intrinsics.checkNotNullExpressionValue(marker, "it");
                    MapFragment.this.selectedMarkerId = Long.parseLong(String.valueOf(marker.getTag()));
                    // Returning false lets the map run its default tap handling, centring the
                    // marker and opening its info window.
                    return false;
                }
            };
            map3.setOnMarkerClickListener(markerClickListener);
        }
        List<QuizzEntity> list = this.quizzItems;
        Intrinsics.checkNotNull(list);
        // The infinities make the first point become both latitude bounds; NaN marks that no
        // longitude has been taken yet.
        double minLatitude = Double.POSITIVE_INFINITY;
        double maxLatitude = Double.NEGATIVE_INFINITY;
        double westLongitude = Double.NaN;
        double eastLongitude = Double.NaN;
        boolean noMarkers = true;
        for (QuizzEntity quizzEntity : list) {
            // Entities missing either coordinate get no marker and do not count toward the bounds.
            if (!(quizzEntity.latitude == null || quizzEntity.longitude == null)) {
                // Active or finished quizzes get the normal pin, all others the disabled one.
                int pinResId = (quizzEntity.active || quizzEntity.finished) ? R.drawable.ic_pin : R.drawable.ic_pin_disabled;
                // Without an attached activity the entity is skipped entirely: it gets no marker,
                // has no effect on the bounds, and noMarkers stays unchanged.
                if (getActivity() != null) {
                    double latitude = quizzEntity.latitude.doubleValue();
                    double longitude = quizzEntity.longitude.doubleValue();
                    LatLng latLng = new LatLng(latitude, longitude);
                    minLatitude = Math.min(minLatitude, latLng.latitude);
                    maxLatitude = Math.max(maxLatitude, latLng.latitude);
                    double pointLongitude = latLng.longitude;
                    if (Double.isNaN(westLongitude)) {
                        westLongitude = pointLongitude;
                        eastLongitude = pointLongitude;
                    } else {
                        // widen the longitude range towards the nearer side unless the point is already inside
                        if (!(westLongitude <= eastLongitude
                                ? westLongitude <= pointLongitude && pointLongitude <= eastLongitude
                                : westLongitude <= pointLongitude || pointLongitude <= eastLongitude)) {
                            // Worked example: west 10, east 20, point 5 gives 5 toward the west
                            // and 345 toward the east, so west becomes 5. West 170, east 170,
                            // point -170 gives 340 against 20, so east becomes -170 and the range
                            // crosses the antimeridian, 20 degrees wide.
                            if (!((westLongitude - pointLongitude + 360.0d) % 360.0d < (pointLongitude - eastLongitude + 360.0d) % 360.0d)) {
                                eastLongitude = pointLongitude;
                            } else {
                                westLongitude = pointLongitude;
                            }
                        }
                    }
                    Marker marker;
                    GoogleMap map4 = this.googleMap;
                    if (map4 != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title(quizzEntity.title);
                        Context activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        Intrinsics.checkNotNullParameter(activity, "context");
                        // The drawable is drawn at its intrinsic size into an ARGB_8888 bitmap
                        // because BitmapDescriptorFactory takes a bitmap here, not a drawable.
                        Drawable drawable = activity.getDrawable(pinResId);
                        BitmapDescriptor bitmapDescriptor;
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            drawable.draw(new Canvas(bitmap));
                            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                        } else {
                            bitmapDescriptor = null;
                        }
                        markerOptions.icon(bitmapDescriptor);
                        marker = map4.addMarker(markerOptions);
                    } else {
                        marker = null;
                    }
                    if (marker != null) {
                        Long quizzId = quizzEntity.quizzId;
                        // Both tap listeners and the selection loop turn this quizzId tag back
                        // into a long through String.valueOf and Long.parseLong.
                        marker.setTag(quizzId);
                    }
                    if (marker != null) {
                        this.markers.add(marker);
                    }
                    // Cleared even when googleMap is null and no marker was added, since the
                    // bounds were still widened.
                    noMarkers = false;
                }
            }
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "this.requireContext()");
        // A new adapter is installed on every call and given a weak reference to the same list, so
        // that reference alone does not keep the list reachable.
        MarkerInfoWindowAdapter markerInfoWindowAdapter = new MarkerInfoWindowAdapter(requireContext);
        this.markerRenderer = markerInfoWindowAdapter;
        GoogleMap map5 = this.googleMap;
        if (map5 != null) {
            map5.setInfoWindowAdapter(markerInfoWindowAdapter);
        }
        MarkerInfoWindowAdapter markerInfoWindowAdapter2 = this.markerRenderer;
        if (markerInfoWindowAdapter2 != null) {
            markerInfoWindowAdapter2.setMarkerListRef(new WeakReference<>(list));
        }
        if (this.selectedMarkerId == null) {
            Intrinsics.checkNotNullParameter(list, "list");
            // The single-item case looks at the list size, not the markers placed. One entity
            // zooms to level 15 on it, and one entity without coordinates moves nothing. Two or
            // more entities use the bounds below.
            if (list.size() == 1) {
                QuizzEntity quizzEntity2 = (QuizzEntity) list.get(0);
                Double latitude = quizzEntity2.latitude;
                if (!(latitude == null || quizzEntity2.longitude == null)) {
                    GoogleMap map6 = this.googleMap;
                    if (map6 != null) {
                        double doubleValue3 = latitude.doubleValue();
                        double doubleValue4 = quizzEntity2.longitude.doubleValue();
                        LatLng latLng2 = new LatLng(doubleValue3, doubleValue4);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng2, 15.0f);
                        map6.moveCamera(cameraUpdate);
                    }
                }
            } else if (!noMarkers) {
                GoogleMap map7 = this.googleMap;
                if (map7 != null) {
                    // noMarkers being false means the loop set westLongitude, so the bounds hold a point
                    // whenever it is reached.
                    LatLng southWest = new LatLng(minLatitude, westLongitude);
                    LatLng northEast = new LatLng(maxLatitude, eastLongitude);
                    LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
                    Context context = getContext();
                    float padding = this.mapPadding;
                    float paddingPx;
                    if (context == null) {
                        paddingPx = 0.0f;
                    } else {
                        Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                        // Example: 100 dp at density 2.625 gives 262.5, which the int cast below
                        // truncates to 262 px; without a context the padding is 0.
                        paddingPx = resources.getDisplayMetrics().density * padding;
                    }
                    int paddingPxInt = (int) paddingPx;
                    // moveCamera jumps without animation, and the padding is left on every side of
                    // the bounds.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, paddingPxInt);
                    map7.moveCamera(cameraUpdate);
                }
            }
        } else {
            // With a selection, showInfoWindow() is called on each marker whose id matches. Every marker's id
            // is parsed, so one unparsable id throws here too.
            for (Marker marker : this.markers) {
                Long selectedId = this.selectedMarkerId;
                Intrinsics.checkNotNullExpressionValue(marker, "marker");
                long markerId = Long.parseLong(String.valueOf(marker.getTag()));
                if (selectedId == null || selectedId.longValue() != markerId) {
                    continue;
                }
                marker.showInfoWindow();
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "googleMap");
        // Stored first because updateMarkers and the permission callback read this field.
        this.googleMap = map;
        UiSettings uiSettings = map.getUiSettings();
        if (uiSettings != null) {
            // Hides the map toolbar that marker taps would otherwise show.
            uiSettings.setMapToolbarEnabled(false);
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The MissingPermission suppression relies on this check: my location is enabled only after
        // AppUtils.hasLocationPermission passes.
        if (AppUtils.hasLocationPermission(requireContext)) {
            GoogleMap map2 = this.googleMap;
            if (map2 != null) {
                map2.setMyLocationEnabled(true);
            }
        }
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "this.requireContext()");
        // Installed even when quizzItems is null, since updateMarkers then returns before
        // installing its own.
        MarkerInfoWindowAdapter markerInfoWindowAdapter = new MarkerInfoWindowAdapter(requireContext2);
        this.markerRenderer = markerInfoWindowAdapter;
        GoogleMap map3 = this.googleMap;
        if (map3 != null) {
            map3.setInfoWindowAdapter(markerInfoWindowAdapter);
        }
        List<QuizzEntity> list = this.quizzItems;
        if (list != null) {
            MarkerInfoWindowAdapter markerInfoWindowAdapter2 = this.markerRenderer;
            if (markerInfoWindowAdapter2 != null) {
                markerInfoWindowAdapter2.setMarkerListRef(new WeakReference<>(list));
            }
        }
        // Draws whatever quizzItems already holds; when it is null, nothing is drawn yet.
        updateMarkers();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LceeBaseBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_map_home, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentMapHomeBinding.i\u2026flater, container, false)");
        this.binding = inflated;
        // Without a context the view model is not created, so viewModel stays unset and
        // onViewCreated throws when it reads it.
        if (getContext() != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = QuizListViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the default key of ViewModelProvider.get(Class), so this resolves
            // the same instance such a call would. The store is this fragment's, so the view model
            // lives as long as the fragment, not the activity.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, QuizListViewModel.class);
            Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            this.viewModel = (QuizListViewModel) storedViewModel;
            LceeBaseBinding lceeBaseBinding = this.binding;
            if (lceeBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return lceeBaseBinding.getRoot();
        }
        LceeBaseBinding lceeBaseBinding2 = this.binding;
        if (lceeBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return lceeBaseBinding2.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only delegates; map, markers and listeners stay in their fields.
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks on each resume until the permission is held or has once been refused.
        if (!this.locationPermissionGranted) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            if (!AppUtils.hasLocationPermission(requireContext)) {
                // Only ACCESS_FINE_LOCATION is requested. onEnabled repeats the setMyLocationEnabled call from
                // onMapReady if the map exists; a refusal only sets locationPermissionGranted.
                PermissionRequest permissionBuilder = PermissionRequest.builder(getContext());
                permissionBuilder.callback = new SettingsCallback() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onEnabled() {
                        GoogleMap map = MapFragment.this.googleMap;
                        if (map != null) {
                            map.setMyLocationEnabled(true);
                        }
                    }

                    @Override
                    public void onPermissionsRefused(List<String> list) {
                        MapFragment.this.locationPermissionGranted = true;
                    }
                };
                permissionBuilder.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                permissionBuilder.request();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getMapAsync makes the map call onMapReady on this fragment once it is ready. If the
        // child map fragment is missing, the map is never requested and the content layout keeps
        // its visibility.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        this.mapFragment = supportMapFragment;
        if (supportMapFragment != null) {
            Intrinsics.checkNotNull(supportMapFragment);
            supportMapFragment.getMapAsync(this);
            LceeBaseBinding lceeBaseBinding = this.binding;
            if (lceeBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout relativeLayout = lceeBaseBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mapNative");
            relativeLayout.setVisibility(View.VISIBLE);
        }
        LceeBaseBinding lceeBaseBinding2 = this.binding;
        if (lceeBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The retry button on the state view runs MapRetryAction, which calls switchSource on the
        // view model's items.
        lceeBaseBinding2.lceeView.setOnRetryClickListener(new MapRetryAction(this));
        LceeBaseBinding lceeBaseBinding3 = this.binding;
        if (lceeBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QuizListViewModel quizListViewModel = this.viewModel;
        if (quizListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ReloadableLiveData<RequestResult<List<QuizzEntity>>> reloadableLiveData = quizListViewModel.items;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view gets one observer, not two.
        reloadableLiveData.observe(viewLifecycleOwner, new MapObserver<>(this, lceeBaseBinding3));
    }
}
