package org.obnolor.ecalman.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.databinding.FrameBaseBinding;
import i.a.a.a.home.ActionMainHomeFragmentToQuizzFragment;
import app.home.ui.QuizzNavAction;
import app.receiver.FinishTaskReceiver;
import app.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.main.MainHomeFragment;

import app.utils.AppUtils;

/** Master-detail activity for two-pane tablet displays that uses a navigation controller. */
public final class MainMasterDetailActivity extends BaseActivity implements HasAndroidInjector {
  public FrameBaseBinding binding;
  public BroadcastReceiver localeChangeReceiver;

  /** Whether or not the activity is in two-pane mode, i.e., running on a tablet device. */
  public boolean isTwoPane;
  /** Whether HomeFragment shows the authorization card instead of its logo and menu button. */
  public boolean authRequired;
  /**
   * Name under which the two-pane master fragment is added to the back stack.
   */
  public final String backStackTag = "BACKSTACK";

  /** Reference to the [NavController] assigned to the container fragment of this [Activity]. */
  public NavController navController;
//region Properties
  @Inject
  public DispatchingAndroidInjector<Object> androidInjector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }
//endregion

//region Methods

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_master_detail);
    // The binding class follows the tag of whichever activity_master_detail variant was inflated
    // (case 3 of the mapper). The cast below needs that class to be a FrameBaseBinding.
    ViewDataBinding db = DataBindingUtil.bind(
      ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
    binding = (FrameBaseBinding)db;

    // Two-pane mode is on when the loaded layout variant contains item_master_container.
    isTwoPane = binding.itemMasterContainer != null;
    // The master pane holds the main home, so the home's menu button gives way to the card.
    authRequired = isTwoPane;

    // Assign the [navController] using the ID of the container fragment in the activity's layout.
    navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_fragment);

    // Perform the following in two-pane mode.
    if (isTwoPane) {
      // In two-pane mode, MainHomeFragment is placed in item_master_container through a
      // transaction on the support fragment manager and recorded under backStackTag.
      MainHomeFragment main = new MainHomeFragment();
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      FragmentTransaction t = supportFragmentManager.beginTransaction();
      t.replace(R.id.item_master_container, main);
      t.addToBackStack(backStackTag);
      t.commit();

      // Tablets may rotate freely; otherwise the device is locked to portrait below.
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    }
    else{
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // The null check keeps this instance from registering the locale receiver more than once. The
    // receiver is built with this activity and listens only for ACTION_LOCALE_CHANGED.
    if (localeChangeReceiver == null) {
      localeChangeReceiver = new FinishTaskReceiver(this);
      IntentFilter intentLangFilter  = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
      registerReceiver(localeChangeReceiver, intentLangFilter);
    }
  }

  @Override
  public void onDestroy() {
    unregisterReceiver(localeChangeReceiver);
    super.onDestroy();
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up is handled like Back and always reports that it was handled.
    onBackPressed();
    return true;
  }
  // Navigates back in the graph; on the home destination the task is sent to the back instead.
  @Override
  public void onBackPressed() {
    // A null current destination is treated like the home destination, so the task goes to the
    // background instead of navigating.
    if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() == R.id.homeFragment) {
      // moveTaskToBack returns false when the task cannot be moved; the launcher's home screen is
      // then started instead.
      if(!moveTaskToBack(true)) {
        Intent launcherIntent = new Intent();
        launcherIntent.setAction(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(launcherIntent);
      }
    }
    else {
      navController.navigateUp();
    }
  }

  /**
   * Opens itemId with QuizzNavAction in two-pane mode and with
   * ActionMainHomeFragmentToQuizzFragment otherwise.
   */
  public final void navigateToItem(long itemId){
    NavDirections direction;
    if (isTwoPane) {
      // Pops back to homeFragment while keeping it (inclusive is false), so repeated selections in
      // two-pane mode do not stack detail destinations.
      navController.popBackStack(R.id.homeFragment, false);
      direction = new QuizzNavAction(itemId);
      AppUtils.navigate(navController, direction);
    }else{
      direction = new ActionMainHomeFragmentToQuizzFragment(itemId);
      AppUtils.navigate(navController, direction);
    }
  }

//endregion
}
