// Stand-in for the virtual-app engine's stub activity that runs the messaging app inside the
// virtual space (the engine and the app itself can't run here): it shows which package and
// which of the space's users it stands for.
package com.zenvivel.virtual.client.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class WxPreviewActivity extends Activity {

    public static final String EXTRA_PACKAGE = "package";

    public static final String EXTRA_USER_ID = "user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_PACKAGE) + " (user " + getIntent().getIntExtra(EXTRA_USER_ID, 0) + ")");
        setContentView(text);
    }
}
