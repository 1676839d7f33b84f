/*
 * Shows the images saved in the app folder on external storage as a grid and opens a tapped one
 * full screen. onCreate fills the static imagePaths list through loadImages and hands it to an
 * AlbumAdapter; a tap stores the position in selectedIndex and shows that path in a screen-sized
 * dialog. Back, from the button or the system key, returns to MainActivity as the root of a new
 * task.
 */
package callhistory.waterfallphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AlbumAdapter;
import unnamed.AppConfig;

public class myalbum extends AppCompatActivity {

    /**
     * Static, so the list outlives this activity; onCreate clears it before each refill.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    private GridView gridView;
    private ImageView previewImage, backButton;
    AlbumAdapter adapter;
    boolean isLoaded = false;
    public static int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myalbum);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // set grid view item
        gridView = (GridView) findViewById(R.id.lv_my_creation);
        previewImage = (ImageView) findViewById(R.id.iv_image);
        adapter = new AlbumAdapter(myalbum.this, imagePaths);
        // Cleared after the adapter is built but before loading, so a second visit does not list
        // the same files twice.
        imagePaths.clear();

        // Load saved images from the app folder
        loadImages(
                new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + AppConfig.folderName + "/"));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                adapter.getItemId(position);
                // Kept in a static field; the dialog reads the path back through it.
                selectedIndex =position;
                final Dialog full_screen_dialog = new Dialog(myalbum.this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screen_height = displayMetrics.heightPixels;
                int screen_width = displayMetrics.widthPixels;
                full_screen_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                full_screen_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                full_screen_dialog.setContentView(R.layout.activity_full_screen_view1);
                full_screen_dialog.getWindow().setLayout(screen_width, screen_height);
                full_screen_dialog.setCanceledOnTouchOutside(true);
                ImageView iv_view = (ImageView) full_screen_dialog.findViewById(R.id.iv_image);
                // Entries are plain file paths, so the parsed URI has no scheme and the ImageView
                // opens it as a file path.
                iv_view.setImageURI(Uri.parse(imagePaths.get(selectedIndex)));
                full_screen_dialog.show();
            }
        });
        backButton = (ImageView) findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TASK with NEW_TASK removes the existing activities, so MainActivity starts
                // alone in a fresh task.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }

        });

    }//END OF ONCREATE

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }


    // collect the image files of the given folder
    private void loadImages(final File parentDir) {
        // listFiles gives null when the folder is missing or unreadable; then nothing is added and
        // the grid stays empty.
        File[] files = parentDir.listFiles();
        if (files != null) {
            // Walks the listing backwards, so the grid shows files in reverse of listFiles order,
            // which the platform does not sort.
            for (int i = files.length - 1; i >= 0; i--) {
                final String fileName = files[i].toString();
                File file = new File(fileName);
                // Files of 1024 bytes or less are skipped below and only logged.
                Log.d(file.length() + "", file.length() + "");
//                Check Whether Valid Image or Not
                if (file.length() > 1024) {
                    // The extension test uses contains on the whole path and is case-sensitive:
                    // a.JPG is skipped while a.jpg.tmp is kept.
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        imagePaths.add(fileName);
                    }
                } else {
                    Log.e("Invalid Image", "Delete Image");
                }
                System.out.println(fileName);
            }
        } else {
            System.out.println("Empty Folder");

        }

    }


}
