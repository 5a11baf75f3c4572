/*
 * Shows a palette of solid colours as a list of cards and applies the tapped one as the editing
 * canvas background. Each array entry is a colour resource id: binding tints a card with it, and a
 * tap records the position on the shared application object and sets that same id as the
 * StickerView background. The adapter keeps the context, array, view and application object it was
 * given.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.PhotoEditorApplication;
import com.seldemex.certificate_maker.all_certificates_solutions.R;
import com.xiaopo.flying.sticker.StickerView;

public class SolidsAdapter extends RecyclerView.Adapter<SolidsAdapter.ViewHolder> {

    Context context;
    int[] solidsModels;
    StickerView stickerView;
    PhotoEditorApplication photoEditorApplication;
    public SolidsAdapter(Context context, int[] solidsModels, StickerView stickerView, PhotoEditorApplication photoEditorApplication) {
        this.context = context;
        this.solidsModels=solidsModels;
        this.stickerView=stickerView;
        this.photoEditorApplication=photoEditorApplication;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_solids, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // getColor needs each array entry to be a colour resource id; any other kind of id fails
        // when the card is bound.
        holder.solids.setCardBackgroundColor(context.getResources().getColor(solidsModels[position]));
        holder.solids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the card was bound, so a tap reports that
                // index.
                photoEditorApplication.setPosition(position);
                stickerView.setBackgroundResource(solidsModels[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return solidsModels.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView solids;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            solids = itemView.findViewById(R.id.solids);
        }
    }
}
