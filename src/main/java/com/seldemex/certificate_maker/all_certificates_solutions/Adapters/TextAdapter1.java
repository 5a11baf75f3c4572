/*
 * Fills a font picker strip: each entry of style is an asset path loaded as a Typeface and drawn
 * in its own sample cell. A tap writes the cell's index into the shared PhotoEditorApplication
 * holder and sets that typeface on the caller's EditText, so the field previews the font while the
 * holder keeps the choice for whoever reads it later.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.PhotoEditorApplication;
import com.seldemex.certificate_maker.all_certificates_solutions.R;

/**
 * One sample per asset font; tapping one records its position and shows the font in the text
 * field.
 */
public class TextAdapter1 extends RecyclerView.Adapter<TextAdapter1.ViewHolder> {

    Context context;
    String[] style;
    /**
     * Shared with the screen that built this adapter; the last tap wins, and it reads 0 until a
     * cell is tapped.
     */
    PhotoEditorApplication photoEditorApplication;
    EditText editText;

    public TextAdapter1(Context context, String[] style, PhotoEditorApplication photoEditorApplication, EditText editText) {
        this.context = context;
        this.style = style;
        this.photoEditorApplication = photoEditorApplication;
        this.editText = editText;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new Typeface is loaded from assets on every bind, including rebinds after scrolling; a
        // path that is not in assets makes createFromAsset throw here.
        Typeface face = Typeface.createFromAsset(context.getAssets(), style[position]);
        holder.font.setTypeface(face);
        holder.font.setOnClickListener(v -> {
            // The bound position is captured, so the recorded index is the cell's place in style.
            photoEditorApplication.setPosition(position);
            editText.setTypeface(face);
        });
    }

    @Override
    public int getItemCount() {
        return style.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView font;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            font = itemView.findViewById(R.id.font);
        }
    }
}
