/*
 * Hosts one Ad view and drives its cycle: loadAd saves the request values and asks the
 * AdController, results come back through the controller's handler, and refresh repeats the
 * request with the saved values behind a fade-out. Banner messages reach onBannerMessage on the
 * main thread, and the state observers are fed from a receiver registered only while the view is
 * attached. The listeners for each new item are set on the banner before it is shown.
 */
package app.ads.view;

import java.util.Map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.ad.protocol.AdController;
import app.ad.protocol.AdErrorCode;
import app.ad.protocol.AdItem;
import app.ad.protocol.AdLog;
import app.ad.protocol.state.StateObserver;
import app.ad.protocol.view.Ad;

/**
 * 배너 광고 뷰. Stand-in for the ad network's banner: the creative is not drawn, the ad's
 * description is shown as plain text in an Ad view. It registers the banner's listeners, takes
 * their messages (145 click, 148 post) on its handler and feeds the state listeners from the
 * battery and screen broadcasts and its window's visibility.
 */
public class AdView extends FrameLayout {

	/** Battery percentage below which the battery counts as low. */
	static final int LOW_BATTERY_PERCENT = 15;

	Ad bannerView;

	/**
	 * Starts false, so refresh() does nothing until something sets it true.
	 */
	boolean adInForeground;

	boolean clickBlockedOnTouch;

	/**
	 * Bound to the main looper, so onBannerMessage runs on the UI thread whatever thread sends;
	 * the callback returns true, so no further handling follows.
	 */
	final Handler handler = new Handler(Looper.getMainLooper(), this::onBannerMessage);

	final AdController controller;

	/**
	 * path, parameters and userAgent are saved by loadAd and reused by every refresh; path stays
	 * null until then.
	 */
	private String path;

	private Map<String, Object> parameters;

	private String userAgent;

	/**
	 * Fade in and fade out, 300 ms each, sharing the one end listener set in the constructor.
	 */
	private final Animation animationShow = new AlphaAnimation(0f, 1f);

	private final Animation animationHide = new AlphaAnimation(1f, 0f);

	private final StateObserver batteryState = new BatteryStateListener(this);

	private final StateObserver screenState = new ScreenStateListener(this);

	private final StateObserver foregroundState = new ForegroundStateListener(this);

	private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
				// A missing level reads as 0 and a missing scale as 100, which counts as low.
				int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
				int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
				// True means not low: level 14 of scale 100 gives 1400 >= 1500, false, while level
				// 15 gives 1500 >= 1500, true. Multiplying instead of dividing avoids integer
				// rounding.
				batteryState.onStateChanged(level * 100 >= LOW_BATTERY_PERCENT * scale);
			} else {
				// The filter admits only screen on and off besides the battery, so this passes
				// true for on and false for off.
				screenState.onStateChanged(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
			}
		}
	};

	public AdView(Context context) {
		super(context);
		bannerView = new Ad(context);
		bannerView.setAdLoadedListener(new AdLoadListener(this));
		bannerView.setAdDrawListener(new DrawErrorListener(this));
		bannerView.setTouchRequestListener(new TouchListener(this));
		addView(bannerView);
		Animation.AnimationListener animationListener = new AnimationEndListener(this);
		animationShow.setDuration(300);
		animationShow.setAnimationListener(animationListener);
		animationHide.setDuration(300);
		animationHide.setAnimationListener(animationListener);
		// Built last, once the banner and the animations are ready.
		controller = new AdController(this, new MraidBannerListener(this));
	}

	private boolean onBannerMessage(Message msg) {
		// 145 carries the clicked AdItem: the click is logged first, then its URL is opened if it
		// has one.
		if (msg.what == 145) {
			AdItem item = (AdItem) msg.obj;
			onAdClicked(this, item);
			if (item.getClickUrl() != null && item.getClickUrl().length() > 0) {
				bannerView.openClickUrl(item.getClickUrl());
			}
		} else if (msg.what == 148) {
			startAnimation(animationShow);
		}
		return true;
	}

	/**
	 * Loads an ad from the server path and turns refresh on; each refresh asks for the next ad
	 * with the same values.
	 */
	public void loadAd(String path, Map<String, Object> parameters, String userAgent) {
		this.path = path;
		this.parameters = parameters;
		this.userAgent = userAgent;
		// Turned on before the request, so refresh() acts once a refresh comes due after the first
		// answer.
		bannerView.setRefreshEnabled(true);
		controller.requestAd(path, parameters, userAgent);
	}

	/**
	 * An error from the ad download: reported, and the next refresh tries again.
	 */
	public void onError(AdErrorCode code, String message) {
		reportError(code, message);
		// An error does not end the cycle: the refresh task is restarted so another request
		// follows.
		scheduleRefresh();
	}

	void reportError(AdErrorCode code, String message) {
		AdLog.e("AdView", code + " : " + message);
	}

	void scheduleRefresh() {
		controller.scheduleRefresh();
	}

	/**
	 * Run by the refresh task: while refresh is on and the ad is in foreground, the banner hides
	 * and, still holding an ad, shows again, and the next ad is requested once loadAd has run.
	 */
	public void refresh() {
		// All three must hold; with refresh off or the ad out of foreground a due refresh is
		// dropped, not postponed.
		if (bannerView != null && bannerView.isRefreshEnabled() && adInForeground) {
			// The fade-out starts before the request, whether or not a new ad arrives.
			startAnimation(animationHide);
			if (path != null) {
				controller.requestAd(path, parameters, userAgent);
			}
		}
	}

	Animation getAnimationShow() {
		return animationShow;
	}

	Animation getAnimationHide() {
		return animationHide;
	}

	boolean shouldShowAfterHide() {
		// length() is the banner's text length: 0 before the first show, so an empty banner is not
		// shown again after hiding.
		return bannerView != null && bannerView.length() > 0;
	}

	/**
	 * Only logs; the URL is opened by onBannerMessage.
	 */
	static void onAdClicked(AdView view, AdItem item) {
		AdLog.info("Ad clicked : " + item.getClickUrl());
	}

	/**
	 * An ad with no description has nothing to show.
	 */
	static boolean isInvalidMraidBanner(AdView view, AdItem item) {
		// Also true when the banner is missing; the description is what Ad.show puts on screen.
		return view.bannerView == null || item.getDescription() == null || item.getDescription().length() == 0;
	}

	static void showMraidBanner(AdView view, AdItem item) {
		Ad banner = view.bannerView;
		// New listeners bound to this item replace the last ad's before show, so the loaded and
		// post calls inside show already see this item.
		banner.setTouchFilter(new ClickTouchListener(view, banner, item));
		banner.setAdClickListener(new ClickMessageSender(view, item));
		banner.setAdPostListener(new PostMessageSender(view, item));
		banner.show(item);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state at
		// once.
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		getContext().registerReceiver(stateReceiver, filter);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pairs with the register in onAttachedToWindow; unregistering a receiver that is not
		// registered throws.
		getContext().unregisterReceiver(stateReceiver);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// INVISIBLE and GONE both count as not in foreground.
		foregroundState.onStateChanged(visibility == VISIBLE);
	}
}
