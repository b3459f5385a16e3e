/*
 * Entry screen that sends the user on to LauncherActivity, either at once or after the privacy
 * dialog is answered, and finishes itself on every path.
 */
package minebex.comic.boards.activity;

import android.content.Intent;

import minebex.comic.boards.R;
import minebex.comic.boards.base.BaseActivity;
import minebex.comic.boards.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        // A true return means the dialog is on screen and the listener decides what happens;
        // declining closes this screen without opening LauncherActivity.
        if(!PrivacyDialog.showPrivacy(this , new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onYesClick() {
                startActivity(new Intent(mContext, LauncherActivity.class));
                StartActivity.this.finish();
            }

            @Override
            public void onNoClick() {
                StartActivity.this.finish();
            }
        })) {
            // A false return means no dialog was shown, so the launcher opens directly.
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            StartActivity.this.finish();
        }
    }

}
