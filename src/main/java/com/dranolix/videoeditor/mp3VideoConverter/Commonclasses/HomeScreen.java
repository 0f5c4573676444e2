/*
 * Drives the app's home menu. onCreate sizes each menu tile, icon and label from the screen's
 * pixel size against a 720×1280 reference and wires taps to onClick. It then updates the launch
 * counter, the stored day, the daily alarm, the interstitial, the storage permission request and
 * the notification tray. onClick compares the tapped view by identity with the tile fields, so
 * those fields must be assigned before any tap arrives. The preferences and editor fields set in
 * onCreate are used by the rating dialog's listener, so buildRateDialog depends on onCreate having
 * run, and the static Preferencemanager accessors read here need their preferences opened first.
 */
package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.a.d;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranolix.videoeditor.mp3VideoConverter.FileChooserActivity;
import com.dranolix.videoeditor.mp3VideoConverter.MyWork;
import com.dranolix.videoeditor.mp3VideoConverter.R;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.h;

import java.util.Calendar;
import java.util.Random;

public class HomeScreen extends d implements OnClickListener {

	private static int firstOption = 1;
	private static int secondOption = 2;
	private e bannerAd;
	FrameLayout shareLayout, cameraLayout,
			extraLayout, myWorkLayout, settingLayout,
			rateUsLayout, moreAppLayout;
	int screenWidth, screenHeight;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	private String permissionTag = "Marshmallow Permission";
	Random random = new Random();
	int randomResult = 0;
	public h interstitialAd;
	/**
	 * Reuses the process-wide SharedAppState.instance, creating and storing one first when it is
	 * still null, so later HomeScreen instances get the same object.
	 */
	SharedAppState sharedState = (SharedAppState.instance == null) ? (SharedAppState.instance = new SharedAppState())
			: SharedAppState.instance;
	/**
	 * Read from preferences in onCreate; onResume checks it again to limit the pending rating
	 * prompt to the first 20 counted launches.
	 */
	long timesAppOpened = 0;
	boolean isRated = false;
	/**
	 * Public and static, holding the connectivity result from the most recent onCreate.
	 */
	public static boolean isOnline;
	AppSettings settings = AppSettings.getInstance();

	/**
	 * Returns true when PackageManager resolves the package name; an unknown package throws
	 * NameNotFoundException, which becomes false.
	 */
	private boolean isPackageInstalled(String packagename) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Scales a size given for a 720-pixel-wide reference screen to the real width, with integer
	 * division truncating; for example 44 on a 1080-pixel screen gives 1080 * 44 / 720 = 66.
	 */
	private int scaleWidth(int fontSize) {
		return screenWidth * fontSize / 720;
	}

	/**
	 * With no active network getActiveNetworkInfo returns null, which counts as offline just like
	 * a network that exists but is not connected.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			return true;
		} else
			return false;
	}

	/**
	 * Replaces interstitialAd with a new h on every call, passes it the interstitial_ad string and
	 * a request built with c_2.a_2, and attaches a listener whose a() callback calls a() on the
	 * field, so it reaches whichever instance was created last.
	 */
	private void loadInterstitialAd() {
		interstitialAd = new h(this);
		interstitialAd.a(getString(R.string.interstitial_ad));
		c_2 adRequest = new c_2.a_2().a();
		interstitialAd.a(adRequest);
		interstitialAd.a(new com.google.android.gms.ads.a_2() {
			@Override
			public void a() {
				interstitialAd.a();
			}
		});
	}

	/**
	 * Builds, without showing, a centred, untitled dialog with a transparent background from
	 * popup_rate, stretched to full width; callers call show. Exceptions during window setup are
	 * only printed, and the rating bar and button wiring below still runs.
	 */
	private Dialog buildRateDialog() {
		Dialog dialog = null;

		try {
			dialog = new Dialog(HomeScreen.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.gravity = Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL;
			dialog.getWindow().setAttributes(lp);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().setGravity(
					Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			dialog.setCanceledOnTouchOutside(true);
			try {
				dialog.setContentView(R.layout.popup_rate);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.setCancelable(true);
			dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		RatingBar rbRate = (RatingBar) dialog.findViewById(R.id.ratingBar);
		// Layers 1 and 2 of the rating bar's progress drawable are tinted blue and layer 0 grey,
		// with SRC_ATOP keeping each layer's star shape.
		LayerDrawable stars = (LayerDrawable) rbRate.getProgressDrawable();
		stars.getDrawable(2).setColorFilter(
				getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
		stars.getDrawable(1).setColorFilter(
				getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
		stars.getDrawable(0).setColorFilter(
				getResources().getColor(R.color.notselected), // Empty star outline
				PorterDuff.Mode.SRC_ATOP);
		final FlatButton rateButton = (FlatButton) dialog
				.findViewById(R.id.button);
		// Any rating change, whether from the user or not, reveals and relabels the button and
		// commits is_rated = true right away, so the flag is stored even if the button is never
		// tapped.
		rbRate.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rateVal,
					boolean fromUser) {
				rateButton.setVisibility(View.VISIBLE);
				editor.putBoolean("is_rated", true);
				editor.commit();
				rateButton.setText("Show your love on Playstore");
			}
		});

		// The local dialog is reassigned inside the try, so it is not effectively final; this
		// final copy is what the anonymous click listener can capture.
		final Dialog dialogRef = dialog;

		// Opens the store page through rateUs before dismissing the dialog.
		rateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rateUs();
				dialogRef.dismiss();
			}
		});
		return dialog;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_screen);

		// All sizes below are pixels scaled from a 720×1280 design: widths use screenWidth / 720
		// and vertical margins screenHeight / 1280. On a 1080×1920 screen this top margin is 150 *
		// 1920 / 1280 = 225.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		LinearLayout viewframe = (LinearLayout) findViewById(R.id.viewframe);
		RelativeLayout.LayoutParams viewframeParam = (RelativeLayout.LayoutParams) viewframe
				.getLayoutParams();
		viewframeParam.topMargin = 150 * screenHeight / 1280;

		shareLayout = (FrameLayout) findViewById(R.id.frmShareWithFriends);
		shareLayout.setOnClickListener(this);
		moreAppLayout = (FrameLayout) findViewById(R.id.frmmoreapp);
		moreAppLayout.setOnClickListener(this);

		cameraLayout = (FrameLayout) findViewById(R.id.frmOpenCamera);
		cameraLayout.setOnClickListener(this);
		myWorkLayout = (FrameLayout) findViewById(R.id.frmmywork);
		myWorkLayout.setOnClickListener(this);

		settingLayout = (FrameLayout) findViewById(R.id.frmsetting);
		settingLayout.setOnClickListener(this);
		rateUsLayout = (FrameLayout) findViewById(R.id.frmRateUs);
		rateUsLayout.setOnClickListener(this);

		// The camera tile keeps a 5:1 ratio; on a 1080-pixel screen it is 750 wide and 100 * 750 /
		// 500 = 150 high.
		int cameraWidth = (500 * screenWidth / 720);
		int cameraHeight = (100 * cameraWidth / 500);

		LinearLayout.LayoutParams cameraLayoutParam = (LinearLayout.LayoutParams) cameraLayout
				.getLayoutParams();
		cameraLayoutParam.width = cameraWidth;
		cameraLayoutParam.height = cameraHeight;

		// Icons are 60 reference pixels square with a left margin of half their size; at 1080 wide
		// that is 90 pixels with a 45-pixel margin, and each label starts at 120 * 1080 / 720 =
		// 180.
		int iconSize = 60 * screenWidth / 720;
		FrameLayout.LayoutParams cameraImageParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivCamera).getLayoutParams();
		cameraImageParams.height = iconSize;
		cameraImageParams.width = iconSize;
		cameraImageParams.leftMargin = 30 * iconSize / 60;

		TextView tvOpenCamera = (TextView) findViewById(R.id.tvCamera);

		tvOpenCamera.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(44));

		FrameLayout.LayoutParams cameraFrameLayoutParams = (FrameLayout.LayoutParams) tvOpenCamera
				.getLayoutParams();
		cameraFrameLayoutParams.leftMargin = 120 * screenWidth / 720;

		// Same layout as the camera tile but 550 reference pixels wide, giving 825 × 150 at 1080
		// wide.
		int myWorkWidth = (550 * screenWidth / 720);
		int myWorkHeight = (100 * myWorkWidth / 550);

		LinearLayout.LayoutParams myWorkLayoutParam = (LinearLayout.LayoutParams) myWorkLayout
				.getLayoutParams();
		myWorkLayoutParam.width = myWorkWidth;
		myWorkLayoutParam.height = myWorkHeight;

		int myWorkIconSize = 60 * screenWidth / 720;
		FrameLayout.LayoutParams myWorkImageParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmywork).getLayoutParams();
		myWorkImageParams.height = myWorkIconSize;
		myWorkImageParams.width = myWorkIconSize;
		myWorkImageParams.leftMargin = 30 * myWorkIconSize / 60;

		TextView myWorkTextView = (TextView) findViewById(R.id.tvmywork);
		myWorkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(44));
		FrameLayout.LayoutParams myWorkFrameLayoutParams = (FrameLayout.LayoutParams) myWorkTextView
				.getLayoutParams();
		myWorkFrameLayoutParams.leftMargin = 120 * screenWidth / 720;

		// The settings, rate and share tiles compute a 520-wide box at 5.2:1 but use only 60% of
		// its width; at 1080×1920 that is 780 * 0.6 = 468 by 150, with a top margin of 20 * 1920 /
		// 1280 = 30.
		int settingWidth = 520 * screenWidth / 720;
		int settingHeight = settingWidth * 100 / 520;

		LinearLayout.LayoutParams settingLayoutParam = (LinearLayout.LayoutParams) settingLayout
				.getLayoutParams();
		settingLayoutParam.width = (int) (settingWidth * 0.6);
		settingLayoutParam.height = settingHeight;
		settingLayoutParam.topMargin = 20 * screenHeight / 1280;

		int settingIconSize = 60 * screenWidth / 720;
		FrameLayout.LayoutParams settingImageParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivsetting).getLayoutParams();
		settingImageParams.height = settingIconSize;
		settingImageParams.width = settingIconSize;
		settingImageParams.leftMargin = 30 * settingIconSize / 60;

		TextView settingTextView = (TextView) findViewById(R.id.tvsetting);
		// Secondary labels use 35 reference pixels instead of 44, so 35 * 1080 / 720 = 52 pixels
		// at 1080 wide.
		settingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(35));
		FrameLayout.LayoutParams settingFrameLayoutParams = (FrameLayout.LayoutParams) settingTextView
				.getLayoutParams();
		settingFrameLayoutParams.leftMargin = 120 * screenWidth / 720;

		int rateUsWidth = 520 * screenWidth / 720;
		int rateUsHeight = rateUsWidth * 100 / 520;

		LinearLayout.LayoutParams rateUsLayoutParam = (LinearLayout.LayoutParams) rateUsLayout
				.getLayoutParams();
		rateUsLayoutParam.width = (int) (rateUsWidth * 0.6);
		rateUsLayoutParam.height = rateUsHeight;
		rateUsLayoutParam.topMargin = 20 * screenHeight / 1280;

		int rateUsIconSize = 60 * screenWidth / 720;
		FrameLayout.LayoutParams rateUsImageParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivRateUs).getLayoutParams();
		rateUsImageParams.height = rateUsIconSize;
		rateUsImageParams.width = rateUsIconSize;
		rateUsImageParams.leftMargin = 30 * rateUsIconSize / 60;

		TextView rateUsTextView = (TextView) findViewById(R.id.tvRateUs);
		rateUsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(35));
		FrameLayout.LayoutParams rateusFrameLayoutParams = (FrameLayout.LayoutParams) rateUsTextView
				.getLayoutParams();
		rateusFrameLayoutParams.leftMargin = 120 * screenWidth / 720;

		int shareappWidth = 520 * screenWidth / 720;
		int shareappHeight = shareappWidth * 100 / 520;

		LinearLayout.LayoutParams shareLayoutParam = (LinearLayout.LayoutParams) shareLayout
				.getLayoutParams();
		shareLayoutParam.width = (int) (shareappWidth * 0.6);
		shareLayoutParam.height = shareappHeight;
		shareLayoutParam.topMargin = 20 * screenHeight / 1280;

		int shareIconSize = 60 * screenWidth / 720;
		FrameLayout.LayoutParams shareImageParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivShare).getLayoutParams();
		shareImageParams.height = shareIconSize;
		shareImageParams.width = shareIconSize;
		shareImageParams.leftMargin = 30 * shareIconSize / 60;

		TextView shareTextView = (TextView) findViewById(R.id.tvShare);
		shareTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(35));
		FrameLayout.LayoutParams shareappFrameLayoutParams = (FrameLayout.LayoutParams) shareTextView
				.getLayoutParams();
		shareappFrameLayoutParams.leftMargin = 120 * screenWidth / 720;

		// Unlike the three tiles above, the more-apps tile uses its full width: 400 reference
		// pixels in a 4:1 box, so 600 × 150 at 1080 wide.
		int moreappWidth = 400 * screenWidth / 720;
		int moreappHeight = moreappWidth * 100 / 400;

		LinearLayout.LayoutParams moreappLayoutParam = (LinearLayout.LayoutParams) moreAppLayout
				.getLayoutParams();
		moreappLayoutParam.width = moreappWidth;
		moreappLayoutParam.height = moreappHeight;
		moreappLayoutParam.topMargin = 20 * screenHeight / 1280;

		int moreAppIconSize = 60 * screenWidth / 720;
		FrameLayout.LayoutParams moreAppImageParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmoreapp).getLayoutParams();
		moreAppImageParams.height = moreAppIconSize;
		moreAppImageParams.width = moreAppIconSize;
		moreAppImageParams.leftMargin = 30 * moreAppIconSize / 60;

		TextView moreAppTextView = (TextView) findViewById(R.id.tvmoreapp);
		moreAppTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(35));
		FrameLayout.LayoutParams moreappFrameLayoutParams = (FrameLayout.LayoutParams) moreAppTextView
				.getLayoutParams();
		moreappFrameLayoutParams.leftMargin = 120 * screenWidth / 720;

		// The promotion frame is hidden when this package is already installed; its three buttons
		// share the same handler, which opens the package's store page.
		final String mypackage = "com.universaldream.musiceditor.mp3editor.songcutter";
		if (isPackageInstalled(mypackage)) {
			findViewById(R.id.myappadframe).setVisibility(View.GONE);
		}
		findViewById(R.id.button3).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The market: URI is tried first; if no installed app handles it,
				// ActivityNotFoundException falls back to the web store URL for the same package.
				Uri marketUri = Uri.parse("market://details?id=" + mypackage);
				Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
				// NO_HISTORY keeps the opened activity off the back stack once the user leaves it,
				// and NEW_DOCUMENT with MULTIPLE_TASK starts it in a task of its own.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ mypackage)));
				}
			}
		});

		// Same store-page handler as button3.
		findViewById(R.id.button1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri marketUri = Uri.parse("market://details?id=" + mypackage);
				Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ mypackage)));
				}
			}
		});

		findViewById(R.id.button2).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri marketUri = Uri.parse("market://details?id=" + mypackage);
				Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ mypackage)));
				}
			}
		});
		// Copies the saved output location into AppSettings and clears showAdFlag, so the onResume
		// that follows this onCreate skips the random ad load unless the flag is set to 1 in
		// between.
		AppSettings.defaultLocation = Preferencemanager.getDefaultLocation();
		AppSettings.showAdFlag = 0;

		isOnline = isNetworkConnected();

		// The editor created here is the one the rating dialog's listener writes is_rated through.
		preferences = getSharedPreferences("MyPreferences",
				Context.MODE_PRIVATE);
		editor = preferences.edit();

		// The count only grows on online launches; an offline launch stores it unchanged.
		timesAppOpened = preferences.getLong("num_of_times_app_opened", 0);
		if (isOnline) {
			timesAppOpened++;
		}
		isRated = preferences.getBoolean("is_rated", false);
		// commit writes synchronously, so the new count is stored before the rating check below.
		editor.putLong("num_of_times_app_opened", timesAppOpened);
		editor.commit();
		isOnline = isNetworkConnected();
		// The rating dialog appears on counted launches 2 through 7: a stored count of 1 becomes 2
		// on an online launch and shows it, while 7 becomes 8 and no longer does.
		if (isOnline && timesAppOpened >= 2 && timesAppOpened <= 7) {
			Dialog rateDialog = buildRateDialog();
			rateDialog.show();
		}

		// Stores the day of the month (1–31) only when it differs from the saved one; the default
		// of 0 always differs.
		int currentDate = Calendar.getInstance().get(Calendar.DATE);
		int savedDate = Preferencemanager.getToday();
		if (savedDate != currentDate) {
			Preferencemanager.setToday(currentDate);
		}
		// Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every launch,
		// so setRepeating replaces the earlier alarm instead of adding another.
		Intent alarmIntent = new Intent(HomeScreen.this, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeScreen.this, 0,
				alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Trigger time is today at 21:00:00 in the device's time zone, repeating every
		// INTERVAL_DAY and waking the device because of RTC_WAKEUP.
		Calendar startTime = Calendar.getInstance();
		startTime.set(Calendar.HOUR_OF_DAY, 21);
		startTime.set(Calendar.MINUTE, 0);
		startTime.set(Calendar.SECOND, 0);

		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				startTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
				pendingIntent);

		loadInterstitialAd();
		// Request code 101 is the one onRequestPermissionsResult matches.
		requestPermissions(new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 101);
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Clears every notification this app has posted.
		mNotificationManager.cancelAll();
	}

	@Override
	public void onBackPressed() {
		// Exit confirmation: Yes finishes the activity and then kills the whole process, ending
		// any other activities and state in it; No just closes the dialog.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeScreen.this);
		alertDialog.setCancelable(true);
		alertDialog.setTitle("Exit...");
		alertDialog.setMessage("Do you want to Exit?");
		alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.create().show();
	}

	@Override
	public void onClick(View v) {
		// Taps are routed by comparing the view with the tile fields by reference; a view matching
		// none of them does nothing.
		if (v == shareLayout) {
			// The share text ends with the web store link built from this app's own package name.
			String shareBody = "Hey,I'm using this "
					+ getResources().getString(R.string.app_name)
					+ " app and it is awesome.Just Install this app from PlayStore : https://play.google.com/store/apps/details?id="
					+ getPackageName();
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via..."));
		} else if (v == cameraLayout) {
			Intent videoChooserIntent = new Intent(HomeScreen.this, FileChooserActivity.class);
			startActivity(videoChooserIntent);
		} else if (v == extraLayout) {
			// This entry has no action.
		} else if (v == myWorkLayout) {
			Intent myWorkIntent = new Intent(HomeScreen.this, MyWork.class);
			startActivity(myWorkIntent);
		} else if (v == rateUsLayout) {
			rateUs();
		} else if (v == moreAppLayout) {
			// nextInt(2) returns 0 or 1, so about half of the taps call loadInterstitialAd before
			// the developer page opens.
			randomResult = random.nextInt(2);
			if (randomResult == 1) {
				loadInterstitialAd();
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The developer page URL is built from the developerName string resource.
			intent.setData(Uri
					.parse("https://play.google.com/store/apps/developer?id="
							+ getResources().getString(
									R.string.developerName)));
			startActivity(intent);
		} else if (v == settingLayout) {
			Intent intent = new Intent(HomeScreen.this, Setting.class);
			startActivity(intent);
		}

	}

	@Override
	protected void onDestroy() {
		// onPause, onResume and onDestroy each forward to bannerAd only when it is non-null.
		if (bannerAd != null) {
			bannerAd.c();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (bannerAd != null) {
			bannerAd.b();
		}
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Only request code 101, sent from onCreate, is handled here; other codes go to the
		// superclass.
		switch (requestCode) {
		case 101: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			}
			return;
		}
		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			break;
		}
	}



	@Override
	protected void onResume() {
		if (bannerAd != null) {
			bannerAd.a();
		}
		super.onResume();
		// A pending rating prompt, flagged by AppSettings.rateVariable == 1, is shown while the
		// counted launches are at most 20; resetting the flag to 0 first keeps the next onResume
		// from showing it again.
		if (timesAppOpened <= 20) {
			if (AppSettings.rateVariable == 1) {
				AppSettings.rateVariable = 0;
				Dialog rateDialog = buildRateDialog();
				rateDialog.show();
			}
		}

		// When showAdFlag is 1, nextInt(3) yields 0, 1 or 2 and only 1 loads an interstitial,
		// about one resume in three.
		if (AppSettings.showAdFlag == 1) {
			randomResult = random.nextInt(3);
			if (randomResult == 1) {
				loadInterstitialAd();
			}
		}

	}

	/**
	 * Tries the market: URI for this app's package and falls back to the https store page when no
	 * app can handle it; also called from the rating dialog's button.
	 */
	protected void rateUs() {
		String rateUsPackage = getPackageName();
		try {
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ rateUsPackage));
			startActivity(rateIntent);
		} catch (ActivityNotFoundException e) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
					+ rateUsPackage));
			startActivity(browserIntent);
		}
	}
}
