// Stand-in for the customer-chat SDK's chat screen (not served; a chat service is not rebuilt): it
// opens no chat session and says so; the back button closes it.
package com.zenrolix.widgets.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("El chat no está disponible.");
        setContentView(text);
    }
}
