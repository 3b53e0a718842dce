/*
 * Keeps one static interstitial ad for the app and reloads it after each close; while
 * MyConstant.isBuy is set, all three methods do nothing. createAd must be called first: it records
 * the caller's listener, creates the ad with the interstitial unit id and starts the first load.
 * showInterstitial then displays the ad only once it has finished loading.
 */
package branevex.freebabygames.com.branevex.ads;

import android.app.Activity;
import android.content.Context;

import branevex.freebabygames.com.branevex.MyConstant;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyAdmob {
	private static InterstitialAd mInterstitialAd, mInterstitialAd_controlled;
	/**
	 * Only the latest listener is kept, because each createAd call replaces it.
	 */
	private static AdListener listener;

	/**
	 * Told when the interstitial loads, fails to load or is closed. Callers may pass null.
	 */
	public interface AdListener {
		void OnLoad();

		void OnFailed();

		void OnClose();
	}


	public static void createAd(Context context, AdListener adListener) {

		listener = adListener;
		if (!MyConstant.isBuy) {
			mInterstitialAd = new InterstitialAd(context);
			mInterstitialAd.setAdUnitId(MyConstant.interstitialAd);
			mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

				@Override
				public void onAdLoaded() {
					if (listener != null) listener.OnLoad();
				}

				@Override
				public void onAdClosed() {
					if (listener != null) listener.OnClose();
					// Loading the next ad right after a close keeps one ready for the following
					// show.
					requestNewInterstitial();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// The message is built, but the listener is told only that loading failed, not
					// why.
					String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
					if (listener != null) listener.OnFailed();
				}
			});
			requestNewInterstitial();
		}
	}

	public static void requestNewInterstitial() {
		if (!MyConstant.isBuy) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
			// Needs createAd to have run first; otherwise mInterstitialAd is null and this throws.
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public static void showInterstitial(Activity activity) {
		// Any exception, including a null ad before createAd, is swallowed, so a failed show is
		// silent.
		try {
			if (!MyConstant.isBuy) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}

			}
		} catch (Exception e){}
	}
	 private static String getErrorReason(int errorCode) {
		    // Codes not listed below map to the empty string.
		    String errorReason = "";
		    switch (errorCode) {
		      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
		        errorReason = "Internal error";
		        break;
		      case AdRequest.ERROR_CODE_INVALID_REQUEST:
		        errorReason = "Invalid request";
		        break;
		      case AdRequest.ERROR_CODE_NETWORK_ERROR:
		        errorReason = "Network Error";
		        break;
		      case AdRequest.ERROR_CODE_NO_FILL:
		        errorReason = "No fill";
		        break;
		    }
		    return errorReason;
		  }


}
