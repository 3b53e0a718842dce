package branevex.freebabygames.com.branevex;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyAdmob {
	private static InterstitialAd mInterstitialAd, mInterstitialAd_controlled;


	public static void createAd(Context context) {

		if (!MyConstant.isBuy) {
			mInterstitialAd = new InterstitialAd(context);
			mInterstitialAd.setAdUnitId(MyConstant.interstitialAd);
			mInterstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdClosed() {
					requestNewInterstitial();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
				}
			});
			requestNewInterstitial();
		}
	}

	public static void requestNewInterstitial() {
		if (!MyConstant.isBuy) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public static void showInterstitial() {
		try {
			if (!MyConstant.isBuy) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}

			}
		} catch (Exception e){}
	}
	 private static String getErrorReason(int errorCode) {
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
