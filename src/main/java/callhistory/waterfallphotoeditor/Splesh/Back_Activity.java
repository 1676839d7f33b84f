/*
 * Shows a three-column grid built from MainActivity's three static app lists, plus two buttons.
 * Exit finishes this activity and those below it in the task with the same affinity. No goes
 * through onBackPressed, so the button and the system Back key both start MainActivity and finish
 * this screen.
 */
package callhistory.waterfallphotoeditor.Splesh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import callhistory.waterfallphotoeditor.MainActivity;
import callhistory.waterfallphotoeditor.R;
import unnamed.AppsAdapter;

/** The exit screen: the more-apps grid, Exit to close the app and No to go back home. */
public class Back_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        RecyclerView grid = (RecyclerView) findViewById(R.id.back_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // AppsAdapter reads the three lists at the same position for one app, so they must keep
        // the same order; its item count follows appNames.
        grid.setAdapter(new AppsAdapter(this, MainActivity.appLinks, MainActivity.iconUrls, MainActivity.appNames));
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the current
                // task with the same affinity.
                finishAffinity();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Back and No both return home. */
    @Override
    public void onBackPressed() {
        // A new MainActivity is started rather than returning to whatever lay below this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
