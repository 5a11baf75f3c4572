/*
 * Hosts the portrait certificate editor: a StickerView canvas plus two strips that can be shown or
 * hidden, one of sticker images and one of background frames, each backed by an adapter given the
 * canvas. The canvas is kept in a static field so TextActivity, TextActivity2 and the adapters
 * reach the live instance. onCreate records Vertical in FileUtil so the text screens send their
 * stickers here. Clicking a text sticker opens TextActivity2 to edit it, and saving writes the
 * canvas to a new file, keeps its path in _url and opens ShareActivity.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.certificate_maker.all_certificates_solutions.Adapters.BackgroundsAdapter;
import com.seldemex.certificate_maker.all_certificates_solutions.Adapters.StickersAdapter;
import com.seldemex.certificate_maker.all_certificates_solutions.Models.BackgroundsModel;
import com.seldemex.certificate_maker.all_certificates_solutions.Models.StickersModel;
import com.seldemex.certificate_maker.all_certificates_solutions.R;
import com.seldemex.certificate_maker.all_certificates_solutions.util.BaseApp;
import com.seldemex.certificate_maker.all_certificates_solutions.util.FileUtil;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;

public class Vertical_Cartificate extends AppCompatActivity {
    /**
     * Reassigned in initviews each time this screen is created; other screens write into whichever
     * instance was assigned last.
     */
    public static StickerView stickerView;
    /**
     * Panel holding the sticker-image strip. After any of the four clicks bottombar handles, at
     * most one of the two panels is visible.
     */
    public static RelativeLayout logosreyclerview;
    public RelativeLayout backgroundsrecyclerview;
    RecyclerView logorecycle, backrecycle;
    StickersModel[] stickersModels;
    StickersAdapter stickersAdapter;
    BackgroundsModel[] backgroundsModels;
    BackgroundsAdapter backgroundsAdapter;
    /**
     * Path of the most recent saved image, stored as a string on each successful save.
     */
    public static String _url;
    BaseApp app;
    PhotoEditorApplication photoEditorApplication;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vertical__cartificate);
        // The cast requires the app's application class to be BaseApp; any other class throws
        // ClassCastException here.
        app = (BaseApp) getApplication();
        photoEditorApplication = new PhotoEditorApplication();
        // The type is set before the views exist, so any text screen opened from here targets this
        // editor. initviews must run before the two strip builders, because they pass stickerView
        // and use the RecyclerViews that initviews looks up.
        FileUtil.setType("Vertical");
        initviews();
        LogosRecycle();
        BackgroundsRecycle();


    }

    /**
     * Handles top-bar clicks by view id: back behaves like the system back action, and save
     * renders the canvas to a file.
     */
    public void mainclick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.save) {
            File file = FileUtil.getNewFile(this, getString(R.string.app_name));
            // getNewFile can return null; in that case nothing is written and the failure toast is
            // shown.
            if (file != null) {
                // The canvas image is written to the file first, and its path is stored in _url
                // before ShareActivity starts.
                stickerView.save(file);
                _url = String.valueOf(file);
                Intent intent = new Intent(this, ShareActivity.class);
                // Text screens read this type to choose which editor receives a sticker. This
                // editor sets it in onCreate and again on save.
                FileUtil.setType("Vertical");
                startActivity(intent);
                Toast.makeText(this, "Logo Saved In Gallery Successfully.. ",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Logo Not Saved", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles bottom-bar clicks by view id; ids not listed here leave both panels unchanged.
     */
    public void bottombar(View view) {
        Intent intent;

        int id = view.getId();
        // Both panels are hidden before TextActivity opens, so the canvas is clear when the user
        // comes back.
        if (id == R.id.textart) {
            logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);
            startActivity(new Intent(this, TextActivity.class));
        } else if (id == R.id.stickers) {

            // Toggle: a press while the strip is hidden shows it, and the next press hides it. The
            // backgrounds panel is hidden either way, so the two never show together.
            if (logosreyclerview.getVisibility() == View.GONE) {
                logosreyclerview.setVisibility(View.VISIBLE);
            } else {
                logosreyclerview.setVisibility(View.GONE);
            }

            backgroundsrecyclerview.setVisibility(View.GONE);

        } else if (id == R.id.backgrounds) {
            // Same toggle as the sticker strip, with the panels' roles swapped.
            if (backgroundsrecyclerview.getVisibility() == View.GONE) {
                backgroundsrecyclerview.setVisibility(View.VISIBLE);
            } else {
                backgroundsrecyclerview.setVisibility(View.GONE);
            }

            logosreyclerview.setVisibility(View.GONE);

        } else if (id == R.id.signatre) {
            logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);
            intent = new Intent(this, Signature.class);
            // Labels the request with this editor's orientation under the orientation extra.
            intent.putExtra("orientation", "Vertical");
            startActivity(intent);
        }
    }


    public void initviews() {
        stickerView = findViewById(R.id.sticker_view_vertical);
        logosreyclerview = findViewById(R.id.logosrecyclerview);
        backgroundsrecyclerview = findViewById(R.id.backgroundsrecyclerview);
        logorecycle = findViewById(R.id.logosrecycle);
        backrecycle = findViewById(R.id.backrecycle);

        stickerView.setFitsSystemWindows(true);
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(Sticker sticker) {
                // Only text stickers react to a click; image stickers are ignored. The clicked
                // text goes to TextActivity2, which replaces this sticker when the user confirms.
                if(sticker instanceof  TextSticker){
                    String text = ((TextSticker) sticker).getText();
                    Intent intent = new Intent(getApplicationContext(), TextActivity2.class);
                    intent.putExtra("text", text);
                    startActivity(intent);
                }
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }
        });

    }

    public void LogosRecycle() {
        // 34 sticker drawables, shown in a single horizontal row.
        stickersModels = new StickersModel[]{
                new StickersModel(R.drawable.certificate),
                new StickersModel(R.drawable.certi_1),
                new StickersModel(R.drawable.certi_2),
                new StickersModel(R.drawable.certi_3),
                new StickersModel(R.drawable.certi_4),
                new StickersModel(R.drawable.certi_5),
                new StickersModel(R.drawable.certi_6),
                new StickersModel(R.drawable.certi_7),
                new StickersModel(R.drawable.certi_8),
                new StickersModel(R.drawable.certi_9),
                new StickersModel(R.drawable.certi_10),
                new StickersModel(R.drawable.certi_11),
                new StickersModel(R.drawable.certi_12),
                new StickersModel(R.drawable.certi_13),
                new StickersModel(R.drawable.certi_14),
                new StickersModel(R.drawable.certi_15),
                new StickersModel(R.drawable.certi_16),
                new StickersModel(R.drawable.certi_17),
                new StickersModel(R.drawable.certi_18),
                new StickersModel(R.drawable.certi_20),
                new StickersModel(R.drawable.certi_21),
                new StickersModel(R.drawable.certi_22),
                new StickersModel(R.drawable.certi_23),
                new StickersModel(R.drawable.certi_24),
                new StickersModel(R.drawable.certi_25),
                new StickersModel(R.drawable.certi_26),
                new StickersModel(R.drawable.certi_27),
                new StickersModel(R.drawable.certi_28),
                new StickersModel(R.drawable.certi_29),
                new StickersModel(R.drawable.certi_30),
                new StickersModel(R.drawable.certi_31),
                new StickersModel(R.drawable.certi_32),
                new StickersModel(R.drawable.certi_33),
                new StickersModel(R.drawable.certi_34),

        };
        // The adapter receives the static canvas, so this builder must run after initviews has
        // assigned it.
        stickersAdapter = new StickersAdapter(this,
                stickersModels, Vertical_Cartificate.stickerView);
        logorecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        logorecycle.setHasFixedSize(true);
        logorecycle.setAdapter(null);
        logorecycle.setNestedScrollingEnabled(false);
        logorecycle.setAdapter(stickersAdapter);
        stickersAdapter.notifyDataSetChanged();
    }

    public void BackgroundsRecycle() {


        // 17 portrait frame drawables for the backgrounds strip, handed to BackgroundsAdapter
        // along with the same canvas.
        backgroundsModels = new BackgroundsModel[]{
                new BackgroundsModel(R.drawable.potrait_frame1),
                new BackgroundsModel(R.drawable.potrait_frame2),
                new BackgroundsModel(R.drawable.potrait_frame3),
                new BackgroundsModel(R.drawable.potrait_frame4),
                new BackgroundsModel(R.drawable.potrait_frame5),
                new BackgroundsModel(R.drawable.potrait_frame6),
                new BackgroundsModel(R.drawable.potrait_frame7),
                new BackgroundsModel(R.drawable.potrait_frame8),
                new BackgroundsModel(R.drawable.potrait_frame9),
                new BackgroundsModel(R.drawable.potrait_frame10),
                new BackgroundsModel(R.drawable.potrait_frame11),
                new BackgroundsModel(R.drawable.potrait_frame12),
                new BackgroundsModel(R.drawable.potrait_frame13),
                new BackgroundsModel(R.drawable.potrait_frame14),
                new BackgroundsModel(R.drawable.potrait_frame15),
                new BackgroundsModel(R.drawable.potrait_frame16),
                new BackgroundsModel(R.drawable.potrait_frame17)

        };
        backgroundsAdapter = new BackgroundsAdapter(this,
                backgroundsModels, Vertical_Cartificate.stickerView);
        backrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backrecycle.setNestedScrollingEnabled(false);
        backrecycle.setHasFixedSize(true);
        backrecycle.setAdapter(null);
        backrecycle.setAdapter(backgroundsAdapter);
        backgroundsAdapter.notifyDataSetChanged();
    }

    /**
     * This override and the two below only call the superclass and add no behavior.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }
}
