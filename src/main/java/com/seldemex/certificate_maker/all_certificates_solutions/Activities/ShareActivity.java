/*
 * Displays the last saved certificate image and offers to send it through the system share
 * chooser. The file path comes from a static field on whichever editor FileUtil.getType() names,
 * so an editor must have saved before this screen opens.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.seldemex.certificate_maker.all_certificates_solutions.R;
import com.seldemex.certificate_maker.all_certificates_solutions.util.FileUtil;

import java.io.File;

/**
 * Shows the certificate that the editor named by FileUtil.getType() saved last, and shares it as
 * an image.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Any type other than exactly "Horizontal" falls to the portrait editor's path.
        File file = new File(FileUtil.getType().equals("Horizontal")
                ? Horizontal_Cartificate._url : Vertical_Cartificate._url);
        ImageView image = findViewById(R.id.image);
        image.setImageURI(Uri.fromFile(file));
        findViewById(R.id.share).setOnClickListener(v -> {
            // The file is wrapped in a content URI from the app's FileProvider, whose authority is
            // the package name plus ".fileprovider", and the read-grant flag lets the receiving
            // app open that URI.
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("image/jpeg")
                    .putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share certificate"));
        });
    }
}
