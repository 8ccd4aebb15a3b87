/*
 * Runs fingerprint authentication through FingerprintManager on Android M and later, with the
 * request bound to an AES key in the Android keystore that can only be used after the user
 * authenticates. Callers use the single instance from getInstance. checkFingerPrint stores the
 * caller's callback, then generates the key, initialises a cipher with it and starts listening, in
 * that order, since the cipher needs the key and authenticate needs the cipher. Results reach the
 * FingerPrintAuthCallback as success, a retry prompt for a rejected finger, or the system error
 * text. stopListener cancels the pending request and sets a flag, so the error the system then
 * reports is not passed on.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 指纹认证工具类
 */

public class FingerPrintUtils {

    private KeyStore keyStore;

    private Cipher cipher;

    public static final String DEFAULT_KEY_NAME = "gyms";

    private FingerprintManager fingerprintManager;

    private CancellationSignal cancellationSignal;

    private FingerPrintAuthCallback fingerPrintAuthCallback;

    public static final String TAG = "finger";

    /**
     * Set by stopListener and cleared by startListener; while it is true, onAuthenticationError
     * does not reach the callback.
     */
    private boolean isUserCancel;

    public static FingerPrintUtils getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void checkFingerPrint(final FingerPrintAuthCallback fingerPrintAuthCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        this.fingerPrintAuthCallback = fingerPrintAuthCallback;
        fingerprintManager = com.blankj.utilcode.util.Utils.getApp().getSystemService(FingerprintManager.class);
        keyStoreInit();
        cipherInit();
        startListener();
    }

    public void keyStoreInit() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore takes no input stream, so loading with null only initialises it.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            // The key is AES/CBC with PKCS7 padding, which matches the transformation in
            // cipherInit; each call generates a key again under the same alias, and
            // setUserAuthenticationRequired means the key can be used only after a successful
            // authentication.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyGenerator.init(builder.build());

            keyGenerator.generateKey();
        } catch (Exception e) {
            // Errors are only logged, so checkFingerPrint goes on to cipherInit and startListener
            // either way.
            LogUtils.d(e.getMessage());
        }
    }

    private void cipherInit() {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // The cipher is bound to the key here, and the fingerprint match that authenticate
            // reports for its CryptoObject is what allows the cipher to be used.
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    public void startListener() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Clearing the flag first means errors from this new request are reported even if an
        // earlier one was cancelled.
        isUserCancel = false;
        cancellationSignal = new CancellationSignal();
        // cancellationSignal is kept so stopListener can abort this request; flags are 0, and the
        // null handler leaves the choice of callback thread to the framework.
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (isUserCancel) { //用户手动点击取消之后 onAuthenticationError也会进行回调 所以这里增加一个标识用于过滤此次回调

                } else {
                    if (fingerPrintAuthCallback != null) {
                        fingerPrintAuthCallback.authFail(errString.toString());
                    }
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (fingerPrintAuthCallback != null) {
                    fingerPrintAuthCallback.authSuccess();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // onAuthenticationFailed means a finger was read but not matched while the session
                // stays open, so the caller gets a retry message and not a final error.
                if (fingerPrintAuthCallback != null) {
                    fingerPrintAuthCallback.authFail("指纹验证失败，请再试一次");
                }
            }
        }, null);
    }

    /**
     * Gets the system service itself and does not use the stored manager, so it can be called
     * before checkFingerPrint; below M it always returns false.
     */
    public boolean hasEnrolledFingerprints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = com.blankj.utilcode.util.Utils.getApp().getSystemService(FingerprintManager.class);
            return manager.hasEnrolledFingerprints();
        }
        return false;
    }

    public void stopListener() {
        // Acts only while a request is pending, and then nulls the signal, so repeated calls do
        // nothing and do not set the flag again.
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
            this.isUserCancel = true;
        }
    }

    /**
     * Reads the matched finger's id by reflection on hidden framework members: above Android P
     * through getBiometricId on Fingerprint's superclass, on M to P through getFingerId. Any
     * reflection failure is logged and -1 is returned.
     */
    public static int getFingerId(FingerprintManager.AuthenticationResult result) {
        int fingerId = -1;
        try {
            Field field = result.getClass().getDeclaredField("mFingerprint");
            field.setAccessible(true);
            Object fingerPrint = field.get(result);
            Class<?> clzz = Class.forName("android.hardware.fingerprint.Fingerprint");

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Log.i(FingerPrintUtils.TAG, "-------ANDROID Q-------");
                Class<?> supClass = clzz.getSuperclass();
                Method getBiometricId = supClass.getDeclaredMethod("getBiometricId");
                fingerId = (int) getBiometricId.invoke(fingerPrint);
            } else {
                Log.i(FingerPrintUtils.TAG, "------- ANDROID M-P-------");
                Method getFingerId = clzz.getDeclaredMethod("getFingerId");
                fingerId = (int) getFingerId.invoke(fingerPrint);
            }
            Log.d(FingerPrintUtils.TAG, "fingerId=" + fingerId);
        } catch (Exception e) {
            Log.e(FingerPrintUtils.TAG, "", e);
        }
        return fingerId;
    }


    /**
     * authFail receives the system error messages, such as lockout, and the retry message.
     */
    public interface FingerPrintAuthCallback {

        void authSuccess();

        void authFail(String msg);
    }

    /**
     * Holder-class idiom: INSTANCE is created the first time getInstance touches this class, and
     * JVM class initialisation runs that creation only once across threads.
     */
    private static class SingletonInstance {
        private static final FingerPrintUtils INSTANCE = new FingerPrintUtils();
    }
}
