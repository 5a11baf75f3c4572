/*
 * Home screen that sends each of its four buttons to a screen by comparing the clicked view's id.
 * No listener is registered in this class, so homeclick is reached only through the layout's click
 * wiring.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldemex.certificate_maker.all_certificates_solutions.MyCreations.My_Creations;
import com.seldemex.certificate_maker.all_certificates_solutions.R;

/**
 * Home screen: opens the two certificate editors, My Creations and About us.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Any id other than the four listed starts nothing; a match starts exactly one activity and
     * leaves this screen running beneath it.
     */
    public void homeclick(View v) {
        int id = v.getId();
        if (id == R.id.landscape) {
            startActivity(new Intent(this, Horizontal_Cartificate.class));
        } else if (id == R.id.portrait) {
            startActivity(new Intent(this, Vertical_Cartificate.class));
        } else if (id == R.id.mycreations) {
            startActivity(new Intent(this, My_Creations.class));
        } else if (id == R.id.aboutus) {
            startActivity(new Intent(this, Aboutus.class));
        }
    }
}
