/*
 * Confirms a phone number by SMS code, using the number and token passed in the launch intent.
 * submitSms sends the typed code with ConfirmSmsTask, and reSendSms requests a new SMS with
 * SendSmsTask. Both tasks report back through a CallbacksManager that is initialised from saved
 * state, saved with it and released on destroy. A confirmation with a non-null status marks the
 * user as verified in the "Verify" preferences and closes the screen. A null status shows an error
 * dialog.
 */
package com.peltadex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.peltadex.R;
import com.peltadex.activity.analytics.TrackActionBarActivity;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.ConfirmSmsTask;
import com.peltadex.task.SendSmsTask;

public class ConfirmPhoneActivity extends TrackActionBarActivity {

    EditText phone_edittext;

    Groundy groundyTask;
    TaskHandler mTaskHandler;
    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

    /**
     * Filled from the intent in onCreate; either stays null if its extra is absent.
     */
    String numberOnly = "";
    String token = "";

    private CallbacksManager mCallbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_phone);
        // Created before any task starts, since both task builders attach it.
        mCallbackManager = CallbacksManager.init(savedInstanceState);
        numberOnly = getIntent().getStringExtra("phone_number");
        token = getIntent().getStringExtra("token");

        phone_edittext = (EditText) findViewById(R.id.phone_edittext);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCallbackManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCallbackManager.onDestroy();
    }

    public void submitSms(View v) {
        groundyTask = Groundy.create(ConfirmSmsTask.class);
        // An empty field raises an inline error and starts no task.
        if (phone_edittext.length() > 0) {
            // RESULT starts empty and STATUS as "false"; confirmSms treats any non-null returned
            // status as success.
            mTaskHandler = groundyTask
                    .arg("com.peltadex.param.CODE", phone_edittext.getText().toString())
                    .arg("com.peltadex.param.TOKEN", token)
                    .arg("com.peltadex.param.RESULT", "")
                    .arg("com.peltadex.param.STATUS", "false")
                    .callbackManager(mCallbackManager).callback(this).executeUsing(this);
        } else {
            phone_edittext.setError("Please enter the code");
        }
    }

    public void reSendSms(View v) {
        groundyTask = Groundy.create(SendSmsTask.class);
        mTaskHandler = groundyTask
                .arg("com.peltadex.param.PHONE_NUMBER", numberOnly)
                .arg("com.peltadex.param.TOKEN", token)
                .arg("com.peltadex.param.RESULT", "")
                .arg("com.peltadex.param.STATUS", "false")
                .callbackManager(mCallbackManager).callback(this).executeUsing(this);
    }

    @OnSuccess(ConfirmSmsTask.class)
    public void confirmSms(@Param("com.peltadex.param.STATUS") String status, @Param("com.peltadex.param.RESULT") String result) {
        // The verified flag is stored in preferences obtained through MainActivity.mainActivity,
        // so that static field must be set when this callback arrives.
        if(status != null){
            SharedPreferences verification = MainActivity.mainActivity.getSharedPreferences("Verify",0);
            SharedPreferences.Editor verifyEditor = verification.edit();
            verifyEditor.putBoolean("isVerified", true);
            // commit writes synchronously, so the flag is stored before the activity finishes.
            verifyEditor.commit();
            ConfirmPhoneActivity.this.finish();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Unable to confirm code").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            builder.create().show();
        }


    }

    @OnSuccess(SendSmsTask.class)
    public void sendSms(@Param("com.peltadex.param.STATUS") String status, @Param("com.peltadex.param.RESULT") String result) {
        // Only a null status is reported; a successful resend gives no feedback.
        if(status == null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Unable to send SMS").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            builder.create().show();
        }
    }
}
