/*
 * Lets the user type text, choose one of 18 asset fonts from a four-column grid and pick a color,
 * then places the text on the open certificate as a new centered sticker and closes. The font
 * index comes from a PhotoEditorApplication instance created here and handed to TextAdapter1
 * together with the edit field. The color is kept in textcolor, which the picker dialog updates.
 * FileUtil's type string chooses which editor's static StickerView receives the sticker.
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

public class TextActivity extends AppCompatActivity {
    /**
     * Asset file names indexed by the value getPosition returns; there are 18 entries, so a valid
     * index runs from 0 to 17.
     */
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
     * Text color used when the user never picks one; any wheel selection overwrites it.
     */
    int textcolor = Color.parseColor("#F55E53");
    Typeface face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        // When the screen is shown as a dialog-style window, a touch outside it closes the screen
        // without adding anything.
        setFinishOnTouchOutside(true);

        editText = findViewById(R.id.edit);
        addText = findViewById(R.id.done);
        colordialog = findViewById(R.id.colordialog);
        textrecycle = findViewById(R.id.textrecycle);

        photoEditorApplication = new PhotoEditorApplication();

        textAdapter1 = new TextAdapter1(this, style, photoEditorApplication
                , editText);
        // Four columns, so the 18 fonts fill four full rows plus two cells of a fifth row.
        textrecycle.setLayoutManager(new GridLayoutManager(this, 4));
        textrecycle.setHasFixedSize(true);
        textrecycle.setNestedScrollingEnabled(false);
        textrecycle.setAdapter(null);
        textrecycle.setAdapter(textAdapter1);
        addText.setOnClickListener(v -> {
            String text = editText.getText().toString();
            // Empty text only closes the screen; the font is loaded and a sticker is created only
            // for non-empty text.
            if (!TextUtils.isEmpty(text)){
                face = Typeface.createFromAsset(getAssets(),
                        style[photoEditorApplication.getPosition()]);
                editText.setTypeface(face);
                // create the TextSticker
                AddText(text, textcolor , face);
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
                        // Runs on every wheel selection, before ok is pressed, and cancel does
                        // nothing, so the last color selected on the wheel stays in effect.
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
     * Builds a centered TextSticker, sizes it to its text and adds it to Horizontal_Cartificate's
     * view when the type is exactly Horizontal; any other type sends it to Vertical_Cartificate's
     * view. It then unlocks that view so the sticker can be handled.
     */
    public void AddText(String text, int color,Typeface textfont){

        TextSticker sticker = new TextSticker(TextActivity.this);
        sticker.setText(text);
        sticker.setTextColor(color);
        sticker.setTypeface(textfont);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();
        if (FileUtil.getType().equals("Horizontal")) {
            Horizontal_Cartificate.stickerView.addSticker(sticker);
            Horizontal_Cartificate.stickerView.setLocked(false);
        }else {
            Vertical_Cartificate.stickerView.addSticker(sticker);
            Vertical_Cartificate.stickerView.setLocked(false);
        }

    }

}
