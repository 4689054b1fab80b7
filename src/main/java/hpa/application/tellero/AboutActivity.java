/*
 * Shows the about screen with the installed package's version name, and closes when the action-bar
 * Up button is pressed. Back presses go to an ActionRunner callback registered with this activity.
 */
package hpa.application.tellero;

import app.ui.ActionRunner;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.android_itemm_menu);

        TextView version =
                findViewById(R.id.version_content);

        PackageInfo packageInfo;

        // If the lookup of this app's own package fails, the activity stops with a
        // RuntimeException instead of showing no version.
        try {
            packageInfo =
                    getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        // A versionName of 2.1 shows as "Version 2.1"; a null versionName shows as "Version null".
        version.setText("Version " + packageInfo.versionName);

        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 9));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Up finishes the activity; any other item returns false.
        if (item.getItemId() == android.R.id.home) {

            finish();

            return true;
        }

        return false;
    }
}
