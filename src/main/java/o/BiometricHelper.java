package o;

import common.UiUtils;
import common.BiometricListener;
import common.BiometricLayoutBinding;
import common.EmptyPasswordErrorListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.fragments.BiometricFragment;
import com.dunkinbrands.otgo.R;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class BiometricHelper {
    private static BiometricHelper sInstance;

    public enum AuthMode { BIOMETRIC, LOGIN, REGISTRATION }

    public final int modeEncrypt = 0;
    public final int modeDecrypt = 1;

    public final String prefsName = "credentials";
    private final String charsetName = "UTF-8";
    private final String keyAlias = "dd_auth_key";

    public final String biometricTitleKey = "biometricTitle";
    public final String biometricDescriptionKey = "biometricDescription";
    public final String biometricNegativeButtonKey = "biometricNegativeButton";
    public final String typeKey = "type";
    public final String titleKey = "title";
    public final String messageKey = "message";
    public final String topButtonTextKey = "topButtonText";
    public final String bottomButtonTextKey = "bottomButtonText";
    public final String inputHintKey = "inputHint";
    public final String inputTypeKey = "inputInputType";

    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private BiometricPrompt.CryptoObject cryptoObject;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final java.util.concurrent.ExecutorService promptExecutor = Executors.newSingleThreadExecutor();

    private BiometricFragment biometricFragment;
    private BiometricPrompt currentPrompt;
    private java.lang.ref.WeakReference<androidx.fragment.app.Fragment> attachedFragment;
    private EmptyPasswordErrorListener passwordErrorListener;


    public static class Credentials {
        private final String email;
        private final String password;

        public Credentials(String email, String password) {
            this.email = TextUtils.isEmpty(email) ? "" : email;
            this.password = TextUtils.isEmpty(password) ? "" : password;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }
    }

    /** A value to encrypt and, once encrypted, its cipher text. */
    public static class EncryptionData {
        private final String plain;
        private final String cipher;

        public EncryptionData(String plain, String cipher) {
            this.plain = plain;
            this.cipher = cipher;
        }

        public String getPlain() {
            return plain;
        }

        public String getCipher() {
            return cipher;
        }
    }

    private BiometricHelper() {}

    public static BiometricHelper getInstance() {
        if (sInstance == null) {
            sInstance = new BiometricHelper();
        }
        return sInstance;
    }

    public BiometricPrompt createPrompt(
            Activity hostActivity,
            Bundle bundle,
            AuthMode authMode,
            BiometricListener biometricListener,
            int mode, BiometricLayoutBinding authViews) {

        BiometricPrompt prompt = new BiometricPrompt((FragmentActivity) hostActivity, promptExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // The negative button and user cancellation count as a cancel, not as an error.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    if (biometricListener != null && hostActivity != null) {
                        hostActivity.runOnUiThread(biometricListener::onCancelBiometric);
                    }
                } else if (biometricListener != null && hostActivity != null && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    hostActivity.runOnUiThread(() -> notifyError(biometricListener, errString));
                }
            }

            private static void notifyError(BiometricListener listener, CharSequence errString) {
                listener.onBiometricError(errString.toString(), false);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                if (mode == modeEncrypt) {
                    if (biometricListener != null) {
                        Credentials credentials = biometricListener.onRetrieveEncryptionData();
                        if (credentials == null) {
                            // Nothing to save: biometric sign-in stays off.
                            if (hostActivity != null)
                                hostActivity.runOnUiThread(() -> notifyDisabled(biometricListener, hostActivity));
                            return;
                        }

                        char[] passwordChararay = TextUtils.isEmpty(credentials.password) && authViews != null ? authViews.inputField.getText().toString().toCharArray() : credentials.password.toCharArray();

                        if (saveCredentials(hostActivity, result.getCryptoObject(), credentials.email, String.valueOf(passwordChararay))) {
                            BiometricSettings.setBiometricEnabled(true);
                            if (hostActivity != null) {
                                hostActivity.runOnUiThread(() -> notifyFinished(biometricListener));
                            }
                        } else if (hostActivity != null && biometricListener != null) {
                            hostActivity.runOnUiThread(() -> notifyDisabled(biometricListener, hostActivity));
                        }

                        Arrays.fill(passwordChararay, '\u0000');
                    }
                } else if (mode == modeDecrypt) {
                    if (biometricListener != null) {
                        Credentials credentials = loadCredentials(hostActivity, result.getCryptoObject());
                        if (credentials != null) {
                            if (hostActivity != null) {
                                hostActivity.runOnUiThread(() -> notifyDecrypted(biometricListener, credentials));
                            }
                        } else {
                            clearCredentials(hostActivity);
                            BiometricSettings.setBiometricEnabled(false);
                            if (hostActivity != null) {
                                hostActivity.runOnUiThread(() -> notifyDisabledFallback(biometricListener, hostActivity));
                            }
                        }
                    }
                }
            }

            private static void notifyFinished(BiometricListener listener) {
                listener.onBiometricFinished(true);
            }

            private static void notifyDisabled(BiometricListener listener, Activity activity) {
                listener.onBiometricError(activity.getString(R.string.fingerprintAuthDisabled), true);
            }

            private static void notifyDecrypted(BiometricListener listener, Credentials credentials) {
                listener.onDecryptUserData(credentials);
            }

            private static void notifyDisabledFallback(BiometricListener listener, Activity activity) {
                listener.onBiometricError(activity.getString(R.string.fingerprintAuthDisabled), true);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        boolean initSuccess = initCryptoObject(hostActivity, mode);

        switch (authMode) {
            case REGISTRATION:
            case LOGIN:
                startConfirmation(hostActivity, biometricListener, mode, prompt, initSuccess);
                break;
            case BIOMETRIC:
                setupPrompt(hostActivity, bundle, biometricListener, mode, prompt, authViews);
                break;
        }

        currentPrompt = prompt;
        return prompt;
    }

    private boolean initCryptoObject(Activity activity, int mode) {
        try {
            initKeyStore(activity);

            Cipher cipher = createCipher(activity, mode);

            if (cipher != null) {
                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                return true;
            }
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
        return false;
    }

    private void startConfirmation(Activity activity, BiometricListener biometricListener, int mode, final BiometricPrompt prompt, boolean initSuccess) {
        if (!initSuccess) {
            if (biometricListener != null) {
                biometricListener.onCancelBiometric();
            }
            BiometricSettings.setBiometricEnabled(false);
            return;
        }
        if (mode == modeEncrypt || mode == modeDecrypt) {
            if (cryptoObject != null) {
                final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.confirm_fingerprint))
                .setDescription(activity.getString(R.string.confirm_fingerprint_to_continue))
                .setNegativeButtonText(activity.getString(R.string.cancelCaps))
                .build();

                mainHandler.post(() -> authenticate(prompt, promptInfo));
            }
        }
    }

    private void authenticate(BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo) {
        prompt.authenticate(promptInfo, cryptoObject);
    }

    private void setupPrompt(@NonNull Activity activity, Bundle bundle, BiometricListener biometricListener, int mode, final BiometricPrompt prompt, BiometricLayoutBinding authViews) {

        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
            .setTitle(bundle.getString(biometricTitleKey,
                activity.getString(R.string.confirm_fingerprint)))
            .setDescription(bundle.getString(biometricDescriptionKey,
                activity.getString(R.string.confirm_fingerprint_to_continue)))
            .setNegativeButtonText(bundle.getString(biometricNegativeButtonKey,
                activity.getString(R.string.cancelCaps)))
            .build();

        if (mode == modeEncrypt) {
            if (authViews.bottomButton.getText() != null && !authViews.bottomButton.getText().toString().isEmpty()) {
                authViews.topButton.setOnClickListener(v -> onCancelClicked(biometricListener, v));

                authViews.bottomButton.setOnClickListener(v -> onPasswordClick(bundle, authViews, prompt, promptInfo, biometricListener, v));
            } else {
                authViews.inputContainer.setVisibility(View.GONE);
                mainHandler.post(() -> authenticateOrCancelSimple(prompt, promptInfo, biometricListener));
            }
        } else {
            authViews.inputContainer.setVisibility(View.GONE);
            mainHandler.post(() -> authenticateOrCancelFallback(prompt, promptInfo, biometricListener));
        }
    }

    private static void onCancelClicked(BiometricListener biometricListener, View v) {
        if (biometricListener != null) {
            biometricListener.onCancelBiometric();
        }
    }

    private void onPasswordClick(Bundle bundle, BiometricLayoutBinding authViews, BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo, BiometricListener biometricListener, View v) {
        if (bundle.containsKey(inputHintKey) && TextUtils.isEmpty(authViews.inputField.getText()) && passwordErrorListener != null) {
            passwordErrorListener.onEmptyPasswordError();
        } else {
            mainHandler.post(() -> authenticateOrCancel(prompt, promptInfo, biometricListener));
        }
    }

    private void authenticateOrCancel(BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo, BiometricListener biometricListener) {
        if (cryptoObject != null) {
            prompt.authenticate(promptInfo, cryptoObject);
        } else if (biometricListener != null) {
            biometricListener.onCancelBiometric();
        }
    }

    private void authenticateOrCancelSimple(BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo, BiometricListener biometricListener) {
        if (cryptoObject != null) {
            prompt.authenticate(promptInfo, cryptoObject);
        } else if (biometricListener != null) {
            biometricListener.onCancelBiometric();
        }
    }

    private void authenticateOrCancelFallback(BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo, BiometricListener biometricListener) {
        if (cryptoObject != null) {
            prompt.authenticate(promptInfo, cryptoObject);
        } else if (biometricListener != null) {
            biometricListener.onCancelBiometric();
        }
    }

    public boolean clearCredentials(Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (preferences != null) {
                preferences.edit().clear().apply();
                return true;
            }
        }

        return false;
    }

    public boolean logout(Context context) {
        BiometricSettings.setBiometricEnabled(false);
        return clearCredentials(context);
    }

    private Credentials loadCredentials(Activity activity, BiometricPrompt.CryptoObject cryptoObject) {
        try {
            if (activity != null && cryptoObject != null && cryptoObject.getCipher() != null) {
                SharedPreferences preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

                String savedPassword = preferences.getString("password", null);
                if (savedPassword != null) {
                    String savedEmail = preferences.getString("email", null);

                    char[] passwordChararay = savedPassword.toCharArray();
                    byte[] encryptedData = Base64.decode(String.valueOf(passwordChararay), Base64.DEFAULT);

                    Arrays.fill(passwordChararay, '\u0000');

                    byte[] passwordByte = null;

                    try {
                        passwordByte = cryptoObject.getCipher().doFinal(encryptedData);
                        return new Credentials(savedEmail, new String(passwordByte, charsetName));
                    } catch (Exception e) {
                        UiUtils.reportException(e);
                    }
                }
            }
        } catch (Exception e) {
            UiUtils.reportException(e);
        }

        return null;
    }

    private void storeCredentials(Activity activity, Cipher cipher, String email, String encryptedPassword) {
        byte[] encryptionIv = cipher.getIV();

        if (activity != null) {
            SharedPreferences pref = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("email", email);
            editor.putString("password", encryptedPassword);
            // The IV is needed to build the decrypting cipher later.
            editor.putString("encryptionIv", Base64.encodeToString(encryptionIv, Base64.DEFAULT));

            editor.apply();
        }
    }

    private boolean saveCredentials(Activity activity, BiometricPrompt.CryptoObject cryptoObject, String email, String password) {
        if (cryptoObject == null || cryptoObject.getCipher() == null) {
            return false;
        }

        try {
            byte[] encryptedData = cryptoObject.getCipher().doFinal(password.getBytes(charsetName));

            String encryptedPassword = Base64.encodeToString(encryptedData, Base64.DEFAULT);

            storeCredentials(activity, cryptoObject.getCipher(), email, encryptedPassword);

            return true;
        } catch (Exception e) {
            CrashLogger.logException(e);
        }

        return false;
    }

    private void initKeyStore(Activity activity) {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // An existing key is reused only while an encrypted password is still stored.
            if (keyStore.containsAlias(keyAlias) && hasStoredPassword(activity)) {
                return;
            }
        } catch (Exception e) {
            UiUtils.reportException(e);
        }

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (Exception e) {
            CrashLogger.logException(e);
        }

        try {
            keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());

            keyGenerator.generateKey();
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
    }

    private boolean hasStoredPassword(Activity activity) {
        if (activity != null) {
            SharedPreferences preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (preferences != null) {
                return preferences.contains("password");
            }
        }

        return false;
    }

    private Cipher createCipher(Activity activity, int mode) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            CrashLogger.logException(e);
        }

        if (cipher != null) {
            try {
                keyStore.load(null);
                SecretKey key = getSecretKey();

                if (mode == modeEncrypt) {
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                } else if (activity != null) {
                    SharedPreferences savedSession = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

                    String encryptionIv = savedSession.getString("encryptionIv", null);
                    byte[] iv = Base64.decode(encryptionIv, Base64.DEFAULT);
                    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                }

                return cipher;
            } catch (Exception e) {
                CrashLogger.logException(e);
            }
        }

        return null;
    }

    private SecretKey getSecretKey() throws Exception {
        return (SecretKey) keyStore.getKey(keyAlias, null);
    }

    public void disableBiometric(Context context, String title, BiometricListener listener) {
        if (getInstance().clearCredentials(context)) {
            BiometricSettings.setBiometricEnabled(false);

            mainHandler.post(() -> showDisableDialog(context, title, listener));
        }
    }

    private void showDisableDialog(Context context, String title, BiometricListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(false)
            .setTitle(title)
            .setMessage(context.getString(R.string.fingerprintAuthDisabledGotoSettings))
            .setPositiveButton(context.getString(R.string.continueCaps), (dialog, which) -> onDisableDialogConfirm(listener, dialog, which));

        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    private static void notifyDismissed(BiometricListener listener) {
        listener.onBiometricFinished(false);
    }

    private void onDisableDialogConfirm(BiometricListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            mainHandler.post(() -> notifyDismissed(listener));
        }
    }

    public boolean isBiometricAvailable(Context context) {
        return context != null && BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public String getSavedEmail(Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(getInstance().prefsName, Context.MODE_PRIVATE);
            if (preferences != null) {
                return preferences.getString("email", null);
            }
        }

        return null;
    }

    public void saveEmail(Context context, String email) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getInstance().prefsName,
            Context.MODE_PRIVATE).edit();
        editor.putString("email", email);
        editor.apply();
    }

    public void removeBiometricFragment(FragmentManager fragmentManager, FrameLayout biometricContainer) {
        if (fragmentManager != null && biometricFragment != null && isBiometricFragmentAdded(fragmentManager)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(biometricFragment).commitAllowingStateLoss();
            biometricContainer.setVisibility(View.GONE);
        }
    }

    public boolean isBiometricFragmentAdded(FragmentManager fragmentManager) {
        return biometricFragment != null && biometricFragment.isAdded() && fragmentManager.findFragmentByTag("CFBiometricFragment") != null;
    }

    public void addBiometricFragment(FragmentManager fragmentManager, FrameLayout biometricContainer,
                                     Bundle bundle, BiometricListener listener) {
        if (fragmentManager != null) {
            biometricFragment = BiometricFragment.makeInstance();
            biometricFragment.setArguments(bundle);
            biometricFragment.setBiometricListener(listener);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_bottom, 0);
            transaction.replace(R.id.biometricContainer, biometricFragment, "CFBiometricFragment");
            transaction.commitAllowingStateLoss();
            biometricContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setPasswordErrorListener(EmptyPasswordErrorListener passwordErrorListener) {
        this.passwordErrorListener = passwordErrorListener;
    }

    public boolean canAuthenticate(Context context) {
        return isBiometricAvailable(context);
    }

    /** The device can use biometrics and the guest has not turned biometric login on yet. */
    public boolean shouldPromptEnrollment(Context context) {
        return isBiometricAvailable(context) && !BiometricSettings.isBiometricEnabled();
    }

    /** Forgets the stored credentials and turns biometric login off. */
    public void disableBiometrics(Context context) {
        clearCredentials(context);
        BiometricSettings.setBiometricEnabled(false);
    }

    /** The fragment that hosts the prompt; kept weakly. */
    public void attachFragment(androidx.fragment.app.Fragment fragment) {
        attachedFragment = fragment == null ? null : new java.lang.ref.WeakReference<>(fragment);
    }

    /** Cancels the prompt shown last, if any. */
    public void dismissPrompt(Activity activity) {
        if (currentPrompt != null) {
            currentPrompt.cancelAuthentication();
            currentPrompt = null;
        }
    }

    /** Asks for the biometric to decrypt the stored password; the listener gets the result. */
    public void loadCredentials(Activity activity, String title, BiometricListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString(biometricTitleKey, title);
        createPrompt(activity, bundle, AuthMode.LOGIN, listener, modeDecrypt, null);
    }

    /** Tells the guest biometric login is off; the listener hears when the dialog is confirmed. */
    public void showDialog(Context context, String title, BiometricListener listener) {
        mainHandler.post(() -> showDisableDialog(context, title, listener));
    }

    public void showErrorDialog(Context context, String title, BiometricListener listener) {
        showDialog(context, title, listener);
    }

    public void showBiometricError(Context context, String title, BiometricListener listener) {
        showDialog(context, title, listener);
    }
}
