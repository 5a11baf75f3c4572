/*
 * Edits an existing text sticker: the screen opens with the clicked sticker's text prefilled from
 * the text extra, lets the user change the font and color, and then swaps a newly built sticker in
 * for the old one. As in TextActivity, the font index is read from the PhotoEditorApplication
 * instance shared with TextAdapter1, and the color is held in textcolor. FileUtil's type string
 * decides whether Horizontal_Cartificate's or Vertical_Cartificate's static StickerView receives
 * the change.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.seldemex.certificate_maker.all_certificates_solutions.Adapters.TextAdapter1;
import com.seldemex.certificate_maker.all_certificates_solutions.R;
import com.seldemex.certificate_maker.all_certificates_solutions.util.FileUtil;
import com.xiaopo.flying.sticker.TextSticker;

public class TextActivity2 extends AppCompatActivity {
    public String[] style ={"font1.ttf","font2.ttf","font3.ttf","font4.ttf","font5.ttf","font6.ttf"
            ,"font7.ttf","font8.ttf","font9.ttf","font10.ttf","font11.ttf","font12.ttf","font13.ttf"
            ,"font14.ttf","font15.ttf","font16.ttf","font17.ttf","font18.ttf"
    };
   PhotoEditorApplication photoEditorApplication ;
    EditText editText;
    Button addText, colordialog;
    RecyclerView textrecycle;
    TextAdapter1 textAdapter1;
    /**
     * Starts at the default color, not the edited sticker's color, because only the text is passed
     * in. Without a new pick, the replacement sticker uses this default.
     */
    int textcolor = Color.parseColor("#F55E53");
    Typeface face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text2);

        setFinishOnTouchOutside(true);

        editText = findViewById(R.id.edit);
        // Vertical_Cartificate puts this extra when a text sticker is clicked. If the extra is
        // missing, getStringExtra returns null and the field starts empty.
        String text = getIntent().getStringExtra("text");
        editText.setText(text);
        addText = findViewById(R.id.done);
        colordialog = findViewById(R.id.colordialog);
        textrecycle = findViewById(R.id.textrecycle);

        photoEditorApplication = new PhotoEditorApplication();

        textAdapter1 = new TextAdapter1(this, style, photoEditorApplication
                , editText);
        textrecycle.setLayoutManager(new GridLayoutManager(this, 4));
        textrecycle.setHasFixedSize(true);
        textrecycle.setNestedScrollingEnabled(false);
        textrecycle.setAdapter(null);
        textrecycle.setAdapter(textAdapter1);
        addText.setOnClickListener(v -> {
            String text1 = editText.getText().toString();
            // Clearing all the text closes the screen and leaves the original sticker as it was.
            if (!TextUtils.isEmpty(text1)){
                face = Typeface.createFromAsset(getAssets(),
                        style[photoEditorApplication.getPosition()]);
                editText.setTypeface(face);
                // create the TextSticker
                AddText(text1, textcolor , face);
                // Here the unlock happens after AddText has done the replace, rather than inside
                // AddText. It targets the same editor that the type string chose.
                if (FileUtil.getType().equals("Horizontal")) {
                    Horizontal_Cartificate.stickerView.setLocked(false);
                }else {
                    Vertical_Cartificate.stickerView.setLocked(false);
                }
                finish();
            }else {
                finish();
            }

        });

        colordialog.setOnClickListener(view -> {
            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(selectedColor -> {
                        textcolor = selectedColor;
                        editText.setTextColor(textcolor);
                    })
                    .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                        textcolor = selectedColor;
                        editText.setTextColor(textcolor);
                    })
                    .setNegativeButton("cancel", (dialog, which) -> {
                    })
                    .build()
                    .show();
        });


    }

    /**
     * Builds the new sticker the same way TextActivity does, but calls replace instead of
     * addSticker. The view therefore swaps out the sticker it currently holds as selected, which
     * is the one whose click opened this screen, instead of gaining a second sticker.
     */
    public void AddText(String text, int color,Typeface textfont){

        TextSticker sticker = new TextSticker(TextActivity2.this);
        sticker.setText(text);
        sticker.setTextColor(color);
        sticker.setTypeface(textfont);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();
        if (FileUtil.getType().equals("Horizontal")) {
            Horizontal_Cartificate.stickerView.replace(sticker);
        }else {
            Vertical_Cartificate.stickerView.replace(sticker);
        }

    }

}
