/*
 * Checks HomeScreen through Robolectric: tile sizes, the intents each tile and promo button
 * starts, the rate popup and its launch count, the storage permission request and the exit dialog.
 * launch() runs a full HomeScreen start. click() taps a view and returns the intent the tap
 * started, so each test reads the outcome of a tap from one call. Shared preferences persist
 * across the launches within one test, and the launch-count tests rely on that.
 */
package com.dranolix.videoeditor.mp3VideoConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.AppSettings;
import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.HomeScreen;
import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * Package id of the promoted app. The three promo buttons open its store page, and installing
	 * it hides their frame.
	 */
	static final String PROMO = "com.universaldream.musiceditor.mp3editor.songcutter";

	static ActivityController<HomeScreen> launch() {
		return Robolectric.buildActivity(HomeScreen.class).setup();
	}

	static Intent click(HomeScreen home, int id) {
		home.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so consecutive clicks each read
		// their own intent.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void tilesScaleTo1080x1920() {
		HomeScreen home = launch().get();
		int[][] sizes = { { R.id.frmOpenCamera, 750 }, { R.id.frmmywork, 825 }, { R.id.frmsetting, 468 },
				{ R.id.frmRateUs, 468 }, { R.id.frmShareWithFriends, 468 }, { R.id.frmmoreapp, 600 } };
		for (int[] size : sizes) {
			View tile = home.findViewById(size[0]);
			assertEquals(size[1], tile.getWidth());
			assertEquals(150, tile.getHeight());
		}
	}

	@Test
	public void tilesAndPromoButtonsStartTheirIntents() {
		HomeScreen home = launch().get();
		assertEquals(FileChooserActivity.class.getName(), click(home, R.id.frmOpenCamera).getComponent().getClassName());
		assertEquals(MyWork.class.getName(), click(home, R.id.frmmywork).getComponent().getClassName());
		assertEquals(Setting.class.getName(), click(home, R.id.frmsetting).getComponent().getClassName());
		assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.frmRateUs).getDataString());
		Intent share = click(home, R.id.frmShareWithFriends);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("details?id=" + home.getPackageName()));
		assertEquals("https://play.google.com/store/apps/developer?id=Dranolix",
				click(home, R.id.frmmoreapp).getDataString());
		for (int button : new int[] { R.id.button1, R.id.button2, R.id.button3 }) {
			assertEquals("market://details?id=" + PROMO, click(home, button).getDataString());
		}
		// The promo frame shows because no package with the PROMO id is installed in this test.
		assertTrue(home.findViewById(R.id.myappadframe).isShown());
	}

	@Test
	public void rateUsFallsBackToTheWebWithoutAStore() {
		HomeScreen home = launch().get();
		// With checkActivities on, starting an intent that no activity resolves throws. Only the
		// registered web intent can start, so the market link is expected to fall back to it.
		shadowOf(home.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id="
				+ home.getPackageName()));
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
		assertEquals(web.getDataString(), click(home, R.id.frmRateUs).getDataString());
	}

	@Test
	public void promoFrameHidesWhenThePromotedAppIsInstalled() {
		PackageInfo promo = new PackageInfo();
		promo.packageName = PROMO;
		// The package is installed before the launch that checks for it.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(promo);
		assertEquals(View.GONE, launch().get().findViewById(R.id.myappadframe).getVisibility());
	}

	@Test
	public void ratePopupOnSecondOnlineLaunch() {
		// The first launch shows no popup. The second, with the count kept in preferences, shows
		// it.
		launch();
		assertEquals(null, ShadowDialog.getLatestDialog());
		HomeScreen home = launch().get();
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		View button = popup.findViewById(R.id.button);
		assertEquals(View.GONE, button.getVisibility());
		((RatingBar) popup.findViewById(R.id.ratingBar)).setRating(4);
		// A rating of 4 is expected to store is_rated and reveal the button that was hidden until
		// then.
		assertTrue(home.getSharedPreferences("MyPreferences", 0).getBoolean("is_rated", false));
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		// The button opens the store page and dismisses the popup.
		assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
		assertFalse(popup.isShowing());
	}

	@Test
	public void offlineLaunchKeepsTheLaunchCount() {
		launch();
		launch();
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		// A null active network makes the third launch offline.
		shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		launch();
		// The count stays at 2, so an offline launch does not add to it. The default of -1 would
		// mean the key was never written.
		assertEquals(2, app.getSharedPreferences("MyPreferences", 0).getLong("num_of_times_app_opened", -1));
	}

	@Test
	public void ratePopupOnResumeWhenAsked() {
		ActivityController<HomeScreen> home = launch();
		AppSettings.rateVariable = 1;
		// The pause and resume rerun onResume, which is expected to show the popup and reset
		// rateVariable to 0.
		home.pause().resume();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, AppSettings.rateVariable);
	}

	@Test
	public void asksForStorageWithCode101() {
		ShadowActivity.PermissionsRequest request = shadowOf(launch().get()).getLastRequestedPermission();
		assertEquals(101, request.requestCode);
		assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
	}

	@Test
	public void backAsksBeforeExitAndNoStays() {
		HomeScreen home = launch().get();
		home.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit...", shadowOf(exit).getTitle().toString());
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Button clicks on an AlertDialog are dispatched through the main looper, so the looper is
		// idled before the dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());
	}
}
