// Stand-in for Firebase Auth (a sign-in service; not served): no sign-in is ever granted.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

/** Plain stand-in: every sign-in fails and no user is signed in. */
public class FirebaseAuth {
    private static final FirebaseAuth DEFAULT = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return DEFAULT;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return DEFAULT;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new FirebaseException("Sign-in is not available in this build"));
    }

    /** Nobody can sign in, so there is no current user. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
