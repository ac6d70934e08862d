/*
 * Admin sign-in screen that MainActivity's Admin item opens. It signs in through FirebaseAuth with
 * an e-mail and a password, and opens AccessFirebase, the admin form, once the sign-in succeeds.
 */
package io.dalmetia.daily_soccer_odds;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Its e-mail and password fields are looked up in onCreate, so signIn relies on onCreate having
 * run first.
 */
public class Login extends AppCompatActivity {

    private EditText email, password;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mAuth = FirebaseAuth.getInstance();

        email = findViewById(R.id.emailTxt);
        password = findViewById(R.id.passwordTxt);
    }

    /**
     * The single View parameter is the signature a layout onClick handler needs; the view itself
     * is unused.
     */
    public void signIn(View view) {

        String mail = email.getText().toString();
        String pass = password.getText().toString();

        // The e-mail is checked before the password and each failure returns at once, so one tap
        // marks at most one field; with both empty only the e-mail shows Enter Email.
        if (TextUtils.isEmpty(mail)) {
            email.setError("Enter Email");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            password.setError("Enter Password");
            return;
        }

        // The result arrives through the listener: on success AccessFirebase starts without this
        // screen finishing, so Back returns to the sign-in form, and on failure only a short toast
        // is shown.
        mAuth.signInWithEmailAndPassword(mail, pass).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    startActivity(new Intent(Login.this, AccessFirebase.class));
                } else {
                    Toast.makeText(Login.this, "Authentication Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
