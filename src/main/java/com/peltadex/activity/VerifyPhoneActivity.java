/*
 * Collects a phone number for SMS verification: the screen builds a sorted country picker from the
 * device's locales, preselects the SIM's country and reformats the typed number for whichever
 * country is chosen. The request button runs sendSms, which prefixes the chosen country's calling
 * code, strips non-digits and passes the number and the URL-encoded session token to a background
 * SendSmsTask through Groundy. The task's success callback either opens ConfirmPhoneActivity with
 * the same number and token or shows an error dialog. The callback manager is carried across
 * recreation by the save and destroy hooks.
 */
package com.peltadex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.peltadex.PhoneNumberFormattingTextWatcher;
import com.peltadex.R;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.SendSmsTask;
import com.solrinex.api.RawSolrinexApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VerifyPhoneActivity extends BaseActivity{

    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    /**
     * Maps each spinner label, the display country followed by its calling code in parentheses, to
     * the two-letter region code; for region FR in an English locale the entry is "France(33)" to
     * "FR".
     */
    HashMap<String, String> countries = new HashMap<String, String>();
    Spinner country_spinner;
    EditText phone_edittext;
    Button request_button;
    PhoneNumberFormattingTextWatcher textWatcher;
    /**
     * Region code of the current spinner selection, read by sendSms for the calling code; it stays
     * null until a selection event has fired.
     */
    String countryToWatch;
    /**
     * Starts empty and keeps that value if URL encoding fails, so the task then receives an empty
     * token.
     */
    String token = "";

    //Declare groundy tasks
    Groundy groundyTask;
    TaskHandler mTaskHandler;
    private CallbacksManager mCallbackManager;

    String phoneNumber;
    String numberOnly;
    private String unformattedPhoneNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        setTitle("Phone verification");
        country_spinner = (Spinner) findViewById(R.id.country_spinner);
        phone_edittext = (EditText) findViewById(R.id.phone_edittext);
        request_button = (Button) findViewById(R.id.request_button);
        // Built from the saved state so task callbacks registered before a recreation can reach
        // this new instance.
        mCallbackManager = CallbacksManager.init(savedInstanceState);

        // Get users county code
        String operatorCountryISO = "";
        TelephonyManager tMgr =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country may be null; it is uppercased to match the uppercase codes returned by
        // Locale.getCountry.
        if(tMgr.getSimCountryIso() != null){
            operatorCountryISO = tMgr.getSimCountryIso().toUpperCase();
        }

        Locale[] locales = Locale.getAvailableLocales();
        String cuurentCountry = "";
        String countryCode = "";
        for (int i = 0 ; i < locales.length ; i++) {
            Locale locale = locales[i];
            String country = locale.getDisplayCountry();
            if (country.length() > 0 && ! country.equals("SP") && ! country.equals("ZG") && country.trim().length()>0 && !countries.containsValue(country)) {
                countries.put(country+"("+ phoneUtil.getCountryCodeForRegion(locale.getCountry())+")", locale.getCountry());
                // A locale whose region matches the SIM country supplies the preselected label and
                // the initial formatting region; if none matches, both stay empty.
                if(locale.getCountry().equals(operatorCountryISO)){
                    cuurentCountry = country+"("+phoneUtil.getCountryCodeForRegion(locale.getCountry())+")";
                    countryCode = locale.getCountry();
                }
            }
        }
        // HashMap keys have no order, so the labels are sorted alphabetically before filling the
        // spinner.
        List<String> items = new ArrayList<String>(countries.keySet());
        Collections.sort(items);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        country_spinner.setAdapter(adapter);
        // Preselects only when a SIM match was found; otherwise the spinner keeps its first item.
        if(cuurentCountry.length()>0){
            country_spinner.setSelection(adapter.getPosition(cuurentCountry));
        }

        // add formatting to phone number
        textWatcher = new PhoneNumberFormattingTextWatcher(countryCode);

        country_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(textWatcher!=null){
                    countryToWatch = countries.get(country_spinner.getSelectedItem());
                    if(countryToWatch!=null){
                        // The old formatter is removed before the new one is added, so only one
                        // watcher reformats the text at a time.
                        phone_edittext.removeTextChangedListener(textWatcher);
                        textWatcher = new PhoneNumberFormattingTextWatcher(countryToWatch);
                        phone_edittext.addTextChangedListener(textWatcher);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Attached after the listener so the field formats from the start; the first selection
        // callback then swaps it for the selected country's watcher.
        phone_edittext.addTextChangedListener(textWatcher);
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
    public void sendSms(View v){
        if(phone_edittext.length()>0){
            // With region FR and input "6 12 34 56 78" this gives "336 12 34 56 78", and the next
            // line reduces it to "33612345678".
            phoneNumber = phoneUtil.getCountryCodeForRegion(countryToWatch)+phone_edittext.getText().toString();
            numberOnly = phoneNumber.replaceAll("[^0-9]", "");
            try {
                token = URLEncoder.encode(RawSolrinexApi.values.getSession().getToken(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            groundyTask = Groundy.create(SendSmsTask.class);
            // The callback manager and callback target route the task's success back to
            // onInfoFetched; RESULT and CODE start empty and STATUS as "false" for the task to
            // fill.
            mTaskHandler = groundyTask.arg("com.peltadex.param.PHONE_NUMBER",numberOnly)
                    .arg("com.peltadex.param.TOKEN",token)
                    .arg("com.peltadex.param.RESULT", "")
                    .arg("com.peltadex.param.CODE", "")
                    .arg("com.peltadex.param.STATUS", "false")
                    .callbackManager(mCallbackManager)
                    .callback(VerifyPhoneActivity.this)
                    .executeUsing(this);

        }else{
            phone_edittext.setError("Please enter your phone");
        }

    }
    @OnSuccess(SendSmsTask.class)
    public void onInfoFetched(@Param("com.peltadex.param.STATUS") String status, @Param("com.peltadex.param.RESULT") String result) {
        // Any non-null status counts as success: the number and token go to ConfirmPhoneActivity,
        // started through MainActivity.mainActivity, and this screen closes.
        if(status!=null){
            Intent myIntent = new Intent(this, ConfirmPhoneActivity.class);
            myIntent.putExtra("phone_number",numberOnly);
            myIntent.putExtra("token",token);
            MainActivity.mainActivity.startActivity(myIntent);
            finish();
        }else{
            // A null status shows a dismiss-only dialog and leaves the screen open so the user can
            // retry.
            AlertDialog.Builder builder = new AlertDialog.Builder(VerifyPhoneActivity.this);
            builder.setMessage("Unable to send SMS")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        }

    }
}
