package branevex.freebabygames.com.branevex.ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.MyConstant;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyAdView {

	AdView adView;
	private AppCompatActivity activity;

	public MyAdView(AppCompatActivity activity) {
		this.activity = activity;
	}

	private AdSize getAdSize() {
		// Determine the screen width in dp to use for the ad width.
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);
	}

	public void SetAD(LinearLayout adviewLayout) {

		adView = new AdView(activity);
		adView.setAdUnitId(MyConstant.bannerAd);
		adviewLayout.removeAllViews();
		adviewLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();


		// Set the adaptive ad size on the ad view.
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);


	}
}
