/*
 * Feeds a RecyclerView strip with one image per model, each inflated from item_image, and routes a
 * tap to pick with that model's drawable id. pick is a package-private hook: here it replaces the
 * canvas background, and a subclass can override it to act differently on the same strip and
 * binding.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.certificate_maker.all_certificates_solutions.Models.BackgroundsModel;
import com.seldemex.certificate_maker.all_certificates_solutions.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Shows one image per model; tapping one sets that frame as the sticker view's background.
 */
public class BackgroundsAdapter extends RecyclerView.Adapter<BackgroundsAdapter.ViewHolder> {

    Context context;
    BackgroundsModel[] backgroundsModels;
    /**
     * Every tap in the strip acts on this one canvas.
     */
    StickerView stickerView;

    public BackgroundsAdapter(Context context, BackgroundsModel[] backgroundsModels, StickerView stickerView) {
        this.context = context;
        this.backgroundsModels = backgroundsModels;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The drawable id is read at bind time and captured in the listener, so a recycled holder
        // always acts on the model it was last bound to.
        int image = backgroundsModels[position].getImage1();
        holder.image.setImageResource(image);
        holder.image.setOnClickListener(v -> pick(image));
    }

    /**
     * Puts the tapped image on the canvas.
     */
    void pick(int image) {
        // Replaces the whole background, so only the latest pick shows, stretched to the view's
        // bounds as any background drawable is.
        stickerView.setBackgroundResource(image);
    }

    @Override
    public int getItemCount() {
        // Strip length equals the array length; an empty array gives an empty strip.
        return backgroundsModels.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
