/*
 * Lists saved images in a grid and opens any of them full screen, with a banner ad at the top.
 * onCreate clears the static path list, fills it by scanning one folder, then gives it to the
 * grid. A tap stores the index in the static pos, which openimagedialog reads to choose the path
 * to show. Because the list and pos are static, they are shared by all instances and outlive the
 * screen until the next onCreate clears the list.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.MyCreations;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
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

import java.io.File;
import java.util.ArrayList;

public class My_Creations extends AppCompatActivity {
    private GridView lv_my_creation;
    LinearLayout adContainer;
    private AdView adView;
    ShimmerFrameLayout containerShimmer;
    private ImageView Iv_back_creation;
    public static ArrayList<String> IMAGEALLARY = new ArrayList<>();
    My_Creations_Adapter gallaryAdapter;
    public static int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creations);
        AudienceNetworkAds.initialize(this);
        facebookBannerAd();
        lv_my_creation = findViewById(R.id.lv_my_creation);

        gallaryAdapter = new My_Creations_Adapter(this,IMAGEALLARY);
        IMAGEALLARY.clear();
        // The scanned folder is the app name inside the external cache directory, the same layout
        // FileUtil.getFolderName builds for that folder name.
        listAllImages(new File(getExternalCacheDir().getAbsolutePath(), getString(R.string.app_name)));
        lv_my_creation.setAdapter(gallaryAdapter);

        lv_my_creation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gallaryAdapter.getItemId(position);
                // pos has to be set before openimagedialog runs, because the dialog reads the path
                // from this field rather than from an argument.
                pos = position;
                openimagedialog();

            }
        });
        Iv_back_creation = findViewById(R.id.Iv_back_creation);
        Iv_back_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the inherited back handling, not to the onBackPressed override
                // below.
                My_Creations.super.onBackPressed();
            }
        });

    }

    public void openimagedialog(){
        final Dialog dialog = new Dialog(this,R.style.Theme_AppCompat_Dialog);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.activity_full_screen_view);
        // Sizes the dialog to the full display.
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        dialog.setCanceledOnTouchOutside(true);
        ImageView iv_image = dialog.findViewById(R.id.iv_image);
        // Entries are plain file paths, so the parsed Uri has no scheme and setImageURI loads it
        // as a path on disk.
        iv_image.setImageURI(Uri.parse(IMAGEALLARY.get(pos)));
        dialog.show();
    }


    /**
     * Shows a shimmer placeholder in the banner slot, puts the ad view in its container and starts
     * loading; only a successful load stops the shimmer and shows the container.
     */
    void facebookBannerAd() {
        containerShimmer = findViewById(R.id.shimmer_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        containerShimmer.startShimmer();


        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
         adContainer = findViewById(R.id.banner_container);


        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.setVisibility(View.VISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };



        adContainer.addView(adView);

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }



    /**
     * Adds every file directly in dir, not in subfolders, that is over 1024 bytes and whose path
     * contains .jpg, .png or .jpeg; a missing or unreadable dir gives a null array and adds
     * nothing.
     */
    private void listAllImages(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {

            // Walks from the last entry to the first, so the list is in reverse listFiles order,
            // which the platform does not guarantee to be sorted.
            for (int i = files.length - 1; i >= 0; i--) {
                String item = files[i].toString();
                File file = files[i];
                Log.d(file.length() + "", file.length() + "");
                // Files of 1 KB or less are treated as broken images and skipped
                if (file.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else {

                    // Matching is by substring, so a path ending in .jpg.tmp is accepted, while
                    // .JPG in upper case is not.
                    if (file.toString().contains(".jpg")
                            || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        IMAGEALLARY.add(item);
                    }
                }
                System.out.println(item);
            }
        }
    }

    @Override
    public void onBackPressed() {
         finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
