package org.obnolor.ecalman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.obnolor.ecalman.R;

/** Deep link entry activity that starts {@link MainMasterDetailActivity} and finishes itself. */
public final class DeepLinkingActivity extends BaseActivity implements HasAndroidInjector {
//region Properties
  @Inject
  public DispatchingAndroidInjector<Object> androidInjector;

//endregion
//region Methods

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate so it is in place before any view is inflated.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deeplinking);
    Window win = getWindow();
    // Fullscreen is applied to the window so it does not briefly show system bars before
    // finishing.
    win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);

    Intent intent = new Intent(this, MainMasterDetailActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets the master-detail activity start in its own task when the deep
    // link arrives from outside the app.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    // Finishing right after the start keeps this activity off the back stack.
    finish();
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  /**
   * Calls through, then stores the launch extras under the key FragmentContentActivity reads.
   *
   * @param outState A new {@link Bundle} in which to place your saved state.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle(".saveInstanceState", getIntent().getExtras());
  }

//endregion
}
