/*
 * Landscape certificate editor built around a StickerView canvas. onCreate looks up the views and
 * installs a listener that sends tapped text stickers to TextActivity2. It then fills two
 * horizontal strips, 34 sticker images and 20 frame backgrounds, and both adapters hold the same
 * stickerView. bottombar toggles the two strip panels or launches the text and signature screens.
 * mainclick either goes back or saves the canvas to a new file, stores its path in _url and opens
 * ShareActivity. Several fields are static, so their values are shared by every instance of the
 * class.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class Horizontal_Cartificate extends AppCompatActivity {


    /**
     * Being static, the canvas is reachable through the class name from other classes, and each
     * new onCreate replaces it with that instance's view.
     */
    public static StickerView stickerView;
    /**
     * Static like stickerView, whereas the background panel is an instance field.
     */
    public static RelativeLayout logosreyclerview;
    public RelativeLayout backgroundsrecyclerview;
    RecyclerView logorecycle;
    /**
     * Holds the path of the last saved image as a string. mainclick sets it just before starting
     * ShareActivity, and being static it outlives this activity instance.
     */
    public static String _url;
    StickersModel[] stickersModels;
    StickersAdapter stickersAdapter;
    BackgroundsModel [] backgroundsModels;
    BackgroundsAdapter backgroundsAdapter;
    BaseApp app;
    RecyclerView backrecycle;
    public TextSticker sticker;

    PhotoEditorApplication photoEditorApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_certificate);
        // The cast requires the application class to be BaseApp; any other application class
        // throws ClassCastException here.
        app = ((BaseApp) getApplication());
        photoEditorApplication = new PhotoEditorApplication();
        FileUtil.setType("Horizontal");

        // initviews must run first, because LogosRecycle and BackgroundsRecycle use logorecycle,
        // backrecycle and stickerView, which stay null until initviews assigns them.
        initviews();
        LogosRecycle();
        BackgroundsRecycle();
    }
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

    /**
     * Dispatches on the clicked view's id. Any id other than back and save is ignored.
     */
    public void mainclick(View v)
    {
        int id = v.getId();
        if (id == R.id.back)
        {
            onBackPressed();
        }
        else if (id == R.id.save)
        {

            // getNewFile may return null, which the else branch reports as a failed save.
            File file = FileUtil.getNewFile(Horizontal_Cartificate.this, getString(R.string.app_name));

            if (file != null) {
                // The canvas is written to the file first, then its path goes into _url, and only
                // then is ShareActivity requested, so _url already holds the new path when the
                // start request is made.
                stickerView.save(file);
                _url = String.valueOf(file);
                startActivity(new Intent(Horizontal_Cartificate.this, ShareActivity.class));
                FileUtil.setType("Horizontal");
                Toast.makeText(this, "Logo Saved In Gallery Successfully.. ", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "Logo Not Saved", Toast.LENGTH_SHORT).show();
            }

        }
    }
    /**
     * The sticker and background buttons each toggle their own panel and always hide the other
     * one, so after any click at most one panel is visible. For example, tapping stickers while
     * backgrounds is open shows the sticker panel (it was GONE) and hides backgrounds; tapping
     * stickers again hides it. Text and signature close both panels before launching their
     * screens.
     */
    public void bottombar(View v)
    {
        int id=v.getId();
        if (id==R.id.textart)
        {
            logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);
            startActivity(new Intent(this, TextActivity.class));
        }
        else if (id==R.id.stickers)
        {
            // Any state other than GONE, including INVISIBLE, counts as shown and is switched to
            // GONE.
            if (logosreyclerview.getVisibility()==View.GONE)
            {
                logosreyclerview.setVisibility(View.VISIBLE);
            }
            else logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);

        }
        else if (id==R.id.backgrounds)
        {
            if (backgroundsrecyclerview.getVisibility()==View.GONE)
            {
                backgroundsrecyclerview.setVisibility(View.VISIBLE);
            }
            else backgroundsrecyclerview.setVisibility(View.GONE);

            logosreyclerview.setVisibility(View.GONE);
        }

        else if (id == R.id.signatre)
        {

            logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);
            Intent intent=new Intent(Horizontal_Cartificate.this,Signature.class);
            // Signature receives the orientation as the "orientation" extra with the value
            // "Horizontal".
            intent.putExtra("orientation","Horizontal");
            startActivity(intent);
        }
    }


    public void initviews()
    {
        stickerView=findViewById(R.id.sticker_view_horizontal);
        logosreyclerview=findViewById(R.id.logosrecyclerview);
        backgroundsrecyclerview=findViewById(R.id.backgroundsrecyclerview);
        logorecycle=findViewById(R.id.logosrecycle);
        backrecycle=findViewById(R.id.backrecycle);
        stickerView.setFitsSystemWindows(true);


        // Only onStickerClicked acts. Deletes, drag ends, zoom ends and flips are ignored.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // Clicks on stickers that are not TextSticker do nothing. For a text sticker, its
                // current text is passed to TextActivity2 as the "text" extra.
                if(sticker instanceof TextSticker){
                    String text =((TextSticker) sticker).getText();
                    Intent intent=new Intent(getApplicationContext() ,TextActivity2.class);
                    intent.putExtra("text",text);
                    startActivity(intent);
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {


            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }
        });
    }

    /**
     * Builds 34 sticker entries: certificate, then certi_1 to certi_18, then certi_20 to certi_34.
     */
    public void LogosRecycle()
    {
        stickersModels=new StickersModel[]{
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
        // The adapter receives the shared stickerView along with the models.
        stickersAdapter =new StickersAdapter(Horizontal_Cartificate.this,stickersModels,stickerView);
        // A horizontal, non-reversed layout makes the strip scroll sideways from the first entry.
        logorecycle.setLayoutManager(new LinearLayoutManager(Horizontal_Cartificate.this, LinearLayoutManager.HORIZONTAL,false));
        // setHasFixedSize tells RecyclerView that changes to the adapter's items do not change the
        // list's own size, so it can skip relayout for them.
        logorecycle.setHasFixedSize(true);
        // Clearing the adapter before setting the new one detaches any adapter a previous call
        // left on this RecyclerView.
        logorecycle.setAdapter(null);
        logorecycle.setNestedScrollingEnabled(false);
        logorecycle.setAdapter(stickersAdapter);
        stickersAdapter.notifyDataSetChanged();
    }
    /**
     * Same setup as LogosRecycle, but for 20 frame drawables (land_frame1 to land_frame20), again
     * sharing the one stickerView.
     */
    public void BackgroundsRecycle()
    {
        backgroundsModels=new BackgroundsModel[]{
                new BackgroundsModel(R.drawable.land_frame1),
                new BackgroundsModel(R.drawable.land_frame2),
                new BackgroundsModel(R.drawable.land_frame3),
                new BackgroundsModel(R.drawable.land_frame4),
                new BackgroundsModel(R.drawable.land_frame5),
                new BackgroundsModel(R.drawable.land_frame6),
                new BackgroundsModel(R.drawable.land_frame7),
                new BackgroundsModel(R.drawable.land_frame8),
                new BackgroundsModel(R.drawable.land_frame9),
                new BackgroundsModel(R.drawable.land_frame10),
                new BackgroundsModel(R.drawable.land_frame11),
                new BackgroundsModel(R.drawable.land_frame12),
                new BackgroundsModel(R.drawable.land_frame13),
                new BackgroundsModel(R.drawable.land_frame14),
                new BackgroundsModel(R.drawable.land_frame15),
                new BackgroundsModel(R.drawable.land_frame16),
                new BackgroundsModel(R.drawable.land_frame17),
                new BackgroundsModel(R.drawable.land_frame18),
                new BackgroundsModel(R.drawable.land_frame19),
                new BackgroundsModel(R.drawable.land_frame20),
        };

        backgroundsAdapter=new BackgroundsAdapter(Horizontal_Cartificate.this,backgroundsModels,stickerView);
        backrecycle.setLayoutManager(new LinearLayoutManager(Horizontal_Cartificate.this, LinearLayoutManager.HORIZONTAL,false));
        // Disabling nested scrolling keeps this strip's scrolls from being passed to a
        // nested-scrolling parent.
        backrecycle.setNestedScrollingEnabled(false);
        backrecycle.setHasFixedSize(true);
        backrecycle.setAdapter(null);
        backrecycle.setAdapter(backgroundsAdapter);
        backgroundsAdapter.notifyDataSetChanged();
    }

}
