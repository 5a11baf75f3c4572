/*
 * Backs a grid of saved creations: each path string in images becomes one image cell, and getItem
 * returns that path unchanged so a click handler can reuse it.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.MyCreations;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.seldemex.certificate_maker.all_certificates_solutions.R;

import java.util.ArrayList;

/**
 * One image cell per saved file path.
 */
public class My_Creations_Adapter extends BaseAdapter {
    Context context;
    ArrayList<String> images;

    public My_Creations_Adapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id follows a position, not a file.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when the grid has none to recycle; a recycled cell just gets its
        // image replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.image)).setImageURI(Uri.parse(images.get(position)));
        return convertView;
    }
}
