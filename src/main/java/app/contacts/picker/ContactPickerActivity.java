package app.contacts.picker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.phone.ContactCursorMapper;
import app.phone.ContactItem;
import contacts.ContactType;

/**
 * The contact picker that ContactPicker.Builder opens: reads the phone book (phone numbers,
 * emails, or both, as limitToColumn says) off the main thread, lists the contacts with a search
 * box, and returns the picked ones as a list of Contact under ContactPicker.EXTRA_RESULT_SELECTION.
 * Single-choice mode returns on the first tap; multiple-choice mode on the done button. The
 * caller asks for the contacts permission first; without it the picker closes cancelled.
 */
public class ContactPickerActivity extends AppCompatActivity implements ContactAdapter.ContactSelectListener {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ContactAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView selectedCountText;
    private int choiceMode;
    private int[] animations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(ContactPicker.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        choiceMode = intent.getIntExtra(ContactPicker.EXTRA_CHOICE_MODE, ContactPicker.CHOICE_MODE_MULTIPLE);
        animations = intent.getIntArrayExtra(ContactPicker.EXTRA_ANIMATIONS);
        String title = intent.getStringExtra(ContactPicker.EXTRA_TITLE_TEXT);
        if (title != null) {
            setTitle(title);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        EditText search = new EditText(this);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        if (intent.hasExtra(ContactPicker.EXTRA_SEARCH_ICON_COLOR)) {
            TextViewCompat.setCompoundDrawableTintList(search,
                    ColorStateList.valueOf(intent.getIntExtra(ContactPicker.EXTRA_SEARCH_ICON_COLOR, 0)));
        }
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(this);
        progressBar.setVisibility(intent.getIntExtra(ContactPicker.EXTRA_LOADING_TYPE, 0) == 0 ? View.VISIBLE : View.GONE);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVerticalScrollBarEnabled(!intent.getBooleanExtra(ContactPicker.EXTRA_HIDE_SCROLLBAR, false));
        recyclerView.setScrollbarFadingEnabled(!intent.getBooleanExtra(ContactPicker.EXTRA_SHOW_TRACK, false));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        if (choiceMode != ContactPicker.CHOICE_MODE_SINGLE) {
            LinearLayout bar = new LinearLayout(this);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            selectedCountText = new TextView(this);
            if (intent.hasExtra(ContactPicker.EXTRA_BUBBLE_TEXT_COLOR)) {
                selectedCountText.setTextColor(intent.getIntExtra(ContactPicker.EXTRA_BUBBLE_TEXT_COLOR, 0));
            }
            bar.addView(selectedCountText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Button done = new Button(this);
            done.setText(android.R.string.ok);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
            bar.addView(done);
            root.addView(bar);
        }
        setContentView(root);

        final ContactType column = (ContactType) intent.getSerializableExtra(ContactPicker.EXTRA_COLUMN_LIMIT);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<ContactItem> contacts;
                try {
                    contacts = loadContacts(column == null ? ContactType.NONE : column);
                } catch (SecurityException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                        }
                    });
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showContacts(contacts);
                    }
                });
            }
        });
    }

    private void showContacts(List<ContactItem> contacts) {
        progressBar.setVisibility(View.GONE);
        adapter = new ContactAdapter(contacts, choiceMode == ContactPicker.CHOICE_MODE_SINGLE, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the phone book: PHONE gives one entry per phone number, EMAIL one per contact with its
     * emails, NONE both. Numbers that ContactCursorMapper can't read as a number are left out.
     */
    private List<ContactItem> loadContacts(ContactType column) {
        Map<Long, ContactItem> byId = new LinkedHashMap<>();
        if (column != ContactType.EMAIL) {
            Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.STARRED,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                            ContactsContract.CommonDataKinds.Phone.IN_VISIBLE_GROUP,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.LABEL},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        ContactItem contact = new ContactItem(cursor.getLong(0));
                        ContactCursorMapper.readDisplayName(cursor, contact, 1);
                        ContactCursorMapper.readStarred(cursor, contact, 2);
                        ContactCursorMapper.readPhoto(cursor, contact, 3);
                        ContactCursorMapper.readThumbnail(cursor, contact, 4);
                        ContactCursorMapper.readInVisibleGroup(cursor, contact, 5);
                        try {
                            contact = ContactCursorMapper.readPhoneNumber(this, cursor, contact, 6, 7, 8);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        if (!contact.getPhoneNumbers().isEmpty() && !byId.containsKey(contact.getId())) {
                            byId.put(contact.getId(), contact);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (column != ContactType.PHONE) {
            Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Email.ADDRESS},
                    null, null, ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                try {
                    Map<Long, ContactItem> emailContacts = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        ContactItem contact = emailContacts.get(id);
                        if (contact == null) {
                            contact = new ContactItem(id);
                            ContactCursorMapper.readDisplayName(cursor, contact, 1);
                            emailContacts.put(id, contact);
                        }
                        ContactCursorMapper.readEmail(cursor, contact, 2);
                    }
                    for (ContactItem contact : emailContacts.values()) {
                        if (!contact.getEmails().isEmpty()) {
                            // Negative keys keep email entries apart from the number-keyed ones.
                            byId.put(-contact.getId() - 1, new ContactItem(-contact.getId() - 1, contact));
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return new ArrayList<>(byId.values());
    }

    @Override
    public void onContactSelected(ContactItem contact, int selectedCount) {
        if (choiceMode == ContactPicker.CHOICE_MODE_SINGLE) {
            finishWithResult();
        } else if (selectedCountText != null) {
            selectedCountText.setText(String.valueOf(selectedCount));
        }
    }

    private void finishWithResult() {
        ArrayList<Contact> result = new ArrayList<>();
        if (adapter != null) {
            for (ContactItem item : adapter.getSelectedContacts()) {
                result.add(new Contact(item));
            }
        }
        Intent data = new Intent();
        data.putExtra(ContactPicker.EXTRA_RESULT_SELECTION, result);
        setResult(result.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (animations != null) {
            overridePendingTransition(animations[2], animations[3]);
        }
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
