/*
 * Shows the about screen and fills a banner slot with an ad. onCreate sets the layout, initializes
 * the ads library and then calls facebookBannerAd. That method starts a shimmer placeholder,
 * attaches a new banner view to the container and requests an ad. Its listener swaps the
 * placeholder for the container once the ad loads, and onDestroy releases the banner.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldemex.certificate_maker.all_certificates_solutions.R;

public class Aboutus extends AppCompatActivity {
    private AdView adView;
    ShimmerFrameLayout containerShimmer;

    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // This runs before facebookBannerAd, so the ad request is made only after the SDK has been
        // initialized.
        AudienceNetworkAds.initialize(this);
        facebookBannerAd();
    }
    void facebookBannerAd() {
        containerShimmer = findViewById(R.id.shimmer_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        containerShimmer.startShimmer();


        // Instantiate an AdView object.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = findViewById(R.id.banner_container);

        // Only onAdLoaded acts. If loading fails, onError does nothing, so the shimmer keeps
        // running and the container keeps whatever visibility the layout gave it.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                adContainer.setVisibility(View.VISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The banner is attached before loadAd, so it is already inside the container when the
        // listener makes the container visible.
        adContainer.addView(adView);
        // Request an ad

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

    }

    @Override
    protected void onDestroy() {
        // adView was assigned during onCreate. destroy releases the banner before the activity
        // itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
