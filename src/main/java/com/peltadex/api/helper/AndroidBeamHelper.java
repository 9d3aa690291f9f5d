/*
 * Sets up Android Beam for one activity: from() returns a helper only on ICS or later devices that
 * report NFC, and the constructor registers one InternalImp as both the NDEF message creator and
 * the push-complete listener. When a push starts, the message holds one record: a URI from a
 * UriBeamCallback if it supplies one, otherwise an application record naming this package. When
 * the push completes, the current BeamCallback is told. setTempBeamUri lets callers pass a URI to
 * any object implementing TempBeamUriCallback.
 */
package com.peltadex.api.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

import com.peltadex.utils.AppUtils;
import com.peltadex.utils.L;

public class AndroidBeamHelper {

    private static final String FEATURE_NFC = "android.hardware.nfc";

    private Context mContext;
    private BeamCallback mCallback;
    private NfcAdapter mNfcAdapter;

    public static AndroidBeamHelper from(Activity activity) {
        // Returns null when Beam is not possible, so callers must null-check the result.
        return (isAndroidBeamPossible(activity) ? new AndroidBeamHelper(activity) : null);
    }

    private AndroidBeamHelper(Activity activity) {
        mContext = activity.getApplicationContext();
        // getDefaultAdapter can still return null. In that case no callbacks are registered and
        // isAdapterPresent reports false.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (isAdapterPresent()) {
            final InternalImp internalImp = new InternalImp();
            mNfcAdapter.setNdefPushMessageCallback(internalImp, activity);
            mNfcAdapter.setOnNdefPushCompleteCallback(internalImp, activity);
        }
    }

    private NdefMessage internalCreateNdefMessage(NfcEvent event) {
        NdefRecord record = null;
        if (mCallback != null) {
            record = resolveRecordFromCallback(mCallback);
        }
        if (record == null) {
            record = createDefaultRecord();
        }
        // Wraps the single chosen record; the event argument is not used.
        return new NdefMessage(new NdefRecord[]{record});
    }

    private NdefRecord createDefaultRecord() {
        // The record carries only this app's package name.
        return NdefRecord.createApplicationRecord(mContext.getPackageName());
    }

    private void internalOnNdefPushComplete(NfcEvent event) {
        // Read once so the null check and the call see the same callback, even if setBeamCallback
        // runs in between.
        final BeamCallback callback = mCallback;
        if (callback != null) {
            callback.onPushComplete();
        }
    }

    private boolean hasValidCallback() {
        return (mCallback != null);
    }

    //------------------------

    public boolean isAdapterPresent() {
        return (mNfcAdapter != null);
    }

    public void setBeamCallback(BeamCallback callback) {
        mCallback = callback;
    }

    //------------------------

    public static boolean isAndroidBeamPossible(Context context) {
        return (AppUtils.isIcsPlus() && hasNfc(context));
    }

    private static boolean hasNfc(Context context) {
        return context.getPackageManager().hasSystemFeature(FEATURE_NFC);
    }

    //------------------------

    private static NdefRecord resolveRecordFromCallback(BeamCallback callbackObject) {
        NdefRecord record = null;
        // A plain BeamCallback, or a UriBeamCallback returning a null URI, yields null.
        // internalCreateNdefMessage then falls back to the package record.
        if (callbackObject instanceof AndroidBeamHelper.UriBeamCallback) {
            final UriBeamCallback uriBeamCallback = (UriBeamCallback) callbackObject;
            final Uri recordUri = uriBeamCallback.getUri();
            if (recordUri != null) {
                record = NdefRecord.createUri(recordUri);
            }
        }
        return record;
    }

    public static void setTempBeamUri(Object callbackObject, Uri beamUri) {
        // Objects that don't implement TempBeamUriCallback, including null, are ignored.
        if (callbackObject instanceof TempBeamUriCallback) {
            final TempBeamUriCallback tempBeamCallback = (TempBeamUriCallback) callbackObject;
            tempBeamCallback.setTempBeamUri(beamUri);
        }
    }

    //------------------------

    private class InternalImp implements NfcAdapter.CreateNdefMessageCallback,
        NfcAdapter.OnNdefPushCompleteCallback {

        @Override
        public NdefMessage createNdefMessage(NfcEvent event) {
            return internalCreateNdefMessage(event);
        }

        @Override
        public void onNdefPushComplete(NfcEvent event) {
            internalOnNdefPushComplete(event);
        }
    }

    //--------------------
    // Call Backs
    //--------------------

    public interface BeamCallback {
        void onPushComplete();
    }

    public interface UriBeamCallback extends BeamCallback {
        Uri getUri();
    }

    public static class BasicUriBeamCallback implements UriBeamCallback {

        private Uri mUri;

        public BasicUriBeamCallback(Uri uri) {
            mUri = uri;
        }

        @Override
        public Uri getUri() {
            return mUri;
        }

        @Override
        public void onPushComplete() {
            L.d("telly:PA-UBC", "Push completed");
        }

        /**
         * Takes effect on the next push, because the message is rebuilt from getUri each time.
         */
        public void setUri(Uri uri) {
            mUri = uri;
        }
    }

    //----------------------

    public interface TempBeamUriCallback {
        void setTempBeamUri(Uri uri);
    }

}
