package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.session.CookieStore;
import app.task.UsuarioTask;
import app.task.ValueHolder;

import mx.com.lanlevo.video.totalplay.model.ProfileUsuario;
import mx.com.lanlevo.video.totalplay.widget.UsuarioViewNewEdit;

/**
 * The account's user profiles screen: loads the profiles (UsuarioTask code 619) into the shared
 * list that UsuarioViewNewEdit looks its profile up in, lists them by alias and classification, opens
 * a tapped profile for editing ("proId|isRoot") and a new one from the add button.
 */
public class ListCallbacks {

    /** The profiles of the last load; UsuarioViewNewEdit.findCurrentProfile searches it by id. */
    public static List<ProfileUsuario> profiles = new ArrayList<>();

    private final Activity activity;
    private ArrayAdapter<String> adapter;
    private TextView messageView;

    public ListCallbacks(Activity activity) {
        this.activity = activity;
    }

    public View createView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        messageView = new TextView(activity);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProfileUsuario profile = profiles.get(position);
                UsuarioViewNewEdit.launchEditUser(activity, profile.getProId() + "|" + profile.getIsRoot());
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button add = new Button(activity);
        add.setText("+");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsuarioViewNewEdit.launchNewUser(activity);
            }
        });
        root.addView(add);

        loadProfiles();
        return root;
    }

    public void loadProfiles() {
        new UsuarioTask(new ProfilesCallback(), 619, CookieStore.getSessionCookie()).start();
    }

    /**
     * Runs on the main thread with the task's result: a profile list, or an error message (String).
     */
    public class ProfilesCallback extends ValueHolder implements Runnable {
        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            Object result = getValue();
            if (result instanceof List) {
                profiles = (List<ProfileUsuario>) result;
                adapter.clear();
                for (ProfileUsuario profile : profiles) {
                    adapter.add(profile.getAlias() + " (" + profile.getClasification() + ")");
                }
                adapter.notifyDataSetChanged();
                messageView.setVisibility(View.GONE);
            } else if (result instanceof String) {
                messageView.setText((String) result);
                messageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
