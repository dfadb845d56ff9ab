/*
 * Looks up the calling application's license through a content provider and reports license-state
 * changes to registered observers. getLicense first asks the provider to install the SPX, then
 * requests the license for the caller's package and maps the returned JSON into a License; when
 * the provider gives no JSON and code 3, it builds a License from a license.xml asset named by the
 * package's meta-data. AbstractLicenseStateObserver receives config-changed broadcasts, keeps only
 * those whose schema id equals this package's hashed id, re-reads the license and passes its state
 * to onStateChanged. register must be called before any event can arrive, and unregister with the
 * same context to stop them.
 */
package com.sec.android.ngen.common.lib.ssp.licensemanager;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.utils.EventUtil;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.licensemanager.License.LicenseState;
import com.sec.android.ngen.common.lib.ssp.licensemanager.License.LicenseType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.converters.parcels.ParcelableWrapper;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.appmgtext.configs.config.ExtConfigChangedEv;
import net.obsalio.ws.v1.eventmgt.Event;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class LicenseManagerService {
    // Log tag
    private static final String TAG = "Licenselet";

    /**
     * Matched case-insensitively against the files of the asset folder.
     */
    private static final String LICENSE_XML = "license.xml"; //$NON-NLS-1$

    /**
     * Created eagerly; the public entry points shown are static, so this instance carries no
     * state.
     */
    private static final LicenseManagerService INSTANCE = new LicenseManagerService();

    /**
     * Base class for sub-classing the class to listen for license state changes.
     */
    public abstract static class AbstractLicenseStateObserver extends BroadcastReceiver {

        /**
         * Base runnable object that overrides default run method
         * to process license state change to the listener.
         */
        private final class LicenseStateRunnable implements Runnable {

            /**
             * Captured when the broadcast is handled, so the posted callback reports that license
             * even if a later event arrives first.
             */
            private final License mLicense;

            public LicenseStateRunnable(final License license) {
                mLicense = license;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void run() {
                // Runs on the thread of the Handler given to the observer.
                onRecv(mLicense);
            }

        }

        /**
         * Handler used for callback.
         */
        private final Handler mHandler;

        /**
         * Default constructor.
         * @param handler
         *            Handler the license state changes are posted to. Can be
         *            null, in which case the listener is called directly.
         */
        public AbstractLicenseStateObserver(final Handler handler) {
            // Kept for the observer's lifetime; configChangedEv chooses between posting and
            // calling directly based on it.
            mHandler = handler;
        }

        /**
         * Event handler for {@link ExtConfigChangedEv}.
         * @param context Context to licence manager
         * @param appId App Id.
         */
        private void configChangedEv(final Context context, final String appId) {
            // Recomputes the same id getHashedId gives the license.xml path, so only events for
            // this package pass; an empty package name yields null and the equals test fails.
            String hashId = getHashedId(context.getPackageName());
            XLog.d(LicenseManagerService.TAG, "hash for package " + context.getPackageName() + " = " + hashId);
            // check app id to know If config is for this app.
            if (appId.equals(hashId)) {
                final Result result = new Result();
                // A fresh Result is used so that its code reflects only this lookup.
                License license = getLicense(context, result);
                // A code of -1 means neither the provider nor the mapping reported an error.
                if (result.mCode == -1 && license != null) {
                    XLog.d(LicenseManagerService.TAG, "got license " + license.appInfo.appId);
                    if (mHandler == null) {
                        onRecv(license);
                    } else {
                        mHandler.post(new LicenseStateRunnable(license));
                    }
                } else {
                    XLog.d(LicenseManagerService.TAG, "Error while getting license from config: " + result);
                }
            }

        }

        /**
         * Method to call license state changed method of listener
         * @param license
         *          licence object.
         */
        private void onRecv(final License license) {
            // Only the state is passed on; the rest of the License is dropped here.
            onStateChanged(license.getState());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // Events arrive either as JSON text in the first clip item or as a parcelable extra;
            // the clip data is checked first.
            XLog.d(LicenseManagerService.TAG, "Received intent for ", intent.getAction());
            EventBase eventBase = null;
            ClipData.Item eventItem = null;
            if (intent.getClipData() != null) {
                eventItem = intent.getClipData().getItemAt(0);
            }

            // A clip item with empty text is treated as no JSON, so the parcelable extra is read
            // instead.
            if (eventItem != null && !TextUtils.isEmpty(eventItem.getText())) {

                // JSON message...
                final List<String> errorList = new ArrayList<String>();
                Event event;
                try {
                    // Conversion problems collected in errorList are not inspected; only an
                    // IOException stops the JSON path, leaving eventBase null.
                    event = JsonSupport
                            .createFromJsonString(Event.class,
                                    (String) eventItem.getText(), errorList,
                                    null);
                    eventBase = event.eventContent;
                } catch (IOException e) {
                    XLog.e(LicenseManagerService.TAG, "Exception during creating event from json: ", e);
                }
            } else {
                // Parcelable message...
                final ParcelableWrapper<EventBase> eventWrapper = intent
                        .getParcelableExtra("eventParcelable");
                // Used when no JSON text is present; the extra key must match what the sender puts
                // under "eventParcelable".
                eventBase = eventWrapper.value;
            }

            if (eventBase != null) {
                XLog.d(LicenseManagerService.TAG, ">>>>>>>>>>>>>>>>XUPJobEvent>>>>>>>>>>>>>>>>");
                XLog.d(LicenseManagerService.TAG, "eventBase: ", eventBase);

                // Any other event type is logged and otherwise ignored.
                if (eventBase instanceof ExtConfigChangedEv) {
                    ExtConfigChangedEv extConfigEv = (ExtConfigChangedEv) eventBase;
                    String configSchemaId = extConfigEv.configSchemaId;
                    if (configSchemaId != null) {
                        // A cheap prefix test on the same prefix getHashedId adds; configChangedEv
                        // then compares the full id.
                        if (configSchemaId.matches("^10394_.*")) {
                            this.configChangedEv(context, configSchemaId);
                        }
                    }
                }

                XLog.d(LicenseManagerService.TAG, "<<<<<<<<<<<<<<<<XUPJobEvent<<<<<<<<<<<<<<<<");
            } else {
                XLog.w(LicenseManagerService.TAG, "Unrecognized event!");
            }
        }

        /**
         * Abstract method of status change.
         *
         * @param status The new status of the license
         */
        public abstract void onStateChanged(final LicenseState status);

        /**
         * Register this listener to receive license change events.
         *
         * @param context The application context
         */
        public void register(final Context context) {
            Preconditions.checkNotNull(context, "Context must be provided"); //$NON-NLS-1$
            String changeAction;
            XLog.d(LicenseManagerService.TAG, "Registering for config changed event");
            // The action is derived from the event topic, so the filter needs both this action and
            // the default category for the broadcast to match.
            changeAction = EventUtil.getIntentActionFromEventTopic("ws.v1.appmgtext.configs.config.ExtConfigChangedEv");
            IntentFilter intentFilter = new IntentFilter();
            XLog.d(LicenseManagerService.TAG, "[JPIS]changeAction: ", changeAction);
            intentFilter.addAction(changeAction);
            XLog.d(LicenseManagerService.TAG, "[JPIS]category: ", Intent.CATEGORY_DEFAULT);
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            // The receiver is registered on this exact context; unregister must receive the same
            // one.
            context.registerReceiver(this, intentFilter);
        }

        /**
         * Un-register this listener from receiving license change events.
         *
         * @param context The application context
         */
        public void unregister(final Context context) {
            Preconditions.checkNotNull(context, "Context must be provided"); //$NON-NLS-1$
            XLog.d(LicenseManagerService.TAG, "Unregistering for config changed event");
            // Android throws if this receiver is not currently registered with the context.
            context.unregisterReceiver(this);
        }

    }

    /**
     * Builds the id that ties a package to its config schema: SHA-1 of the UTF-8 package name,
     * encoded URL-safe Base64 and prefixed. The 20-byte digest encodes to 28 characters ending in
     * one '=' pad; trim removes the newline the encoder appends without NO_WRAP. Returns null for
     * a null or empty name or if hashing fails.
     */
    private static String getHashedId(String pkgName) {

        String hashedId = null;
        if (pkgName != null && !pkgName.isEmpty()) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                byte[] output = md.digest(pkgName.getBytes("UTF-8"));
                String encodeBytes = Base64.encodeToString(output, Base64.URL_SAFE).trim();
                hashedId = "10394_" + encodeBytes;
                XLog.v(TAG, "Hash :", hashedId, "D");
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                XLog.e(TAG, "Error while getting hashed Id:", e.getMessage());
            }
        }
        return hashedId;
    }

    /**
     * Method that returns the LicenseManagerService reference
     */
    public static LicenseManagerService getInstance() {
        // Always the same eagerly created instance.
        return INSTANCE;
    }

    /**
     * Get the license for the application calling this.
     *
     * @param context The application context
     * @param result
     *            Variable which will contain result information about request.
     *            May be null.
     * @return The application license or null. The code and cause of the
     *          error are stored in the result.
     */
    public static synchronized License getLicense(final Context context, final Result result) {
        // Being static synchronized, concurrent lookups from observers and callers run one at a
        // time.
        Preconditions.checkNotNull(context, "Context must be provided"); //$NON-NLS-1$
        Bundle args = new Bundle();
        String pkgName = context.getPackageName();
        args.putString(Licenselet.Param.PACKAGE_NAME, pkgName); // $NON-NLS-1$

        // Sent with no arguments; its bundle only matters when it reports code 3, and a null
        // bundle is ignored.
        Bundle r = context.getContentResolver().call(Licenselet.CONTENT_URI, Licenselet.Method.INSTALL_SPX,
                null, null);

        if (r != null) {
            // A missing code defaults to -1, so the lookup goes on.
            int resultCode = r.getInt("resultCode", -1);
            // 3: SPX is not installed
            if (resultCode == 3) {
                XLog.d(TAG, "SPX is not installed");
                if (result != null) {
                    result.mCode = resultCode;
                }

                return null;
            }
        }

        // The package name in args tells the provider whose license to return.
        Bundle b = context.getContentResolver().call(Licenselet.CONTENT_URI, Licenselet.Method.GET_LICENSE, null,
                args);
        // Starts from "no error" so that leftovers in a reused Result are not reported; the
        // provider's own code and cause then overwrite these.
        if (result != null) {
            result.mCode = -1;
            result.mCause = null;
        }
        // No reply from the provider is reported as code 0 with cause "Return empty".
        if (b == null) {
            if (result != null) {
                result.mCode = 0;
                result.mCause = "Return empty"; //$NON-NLS-1$
            }
            return null;
        }
        if (result != null) {
            if (b.containsKey("resultCode")) {
                result.mCode = b.getInt("resultCode");
            }
            if (b.containsKey("resultCause")) {
                result.mCause = b.getString("resultCause");
            }
        }

        License license;

        if (b.containsKey("result")) {
            String json = b.getString("result");
            try {
                XLog.d(TAG, "License ", json); //$NON-NLS-1$
                final JSONObject licenseJson = new JSONObject(json);

                license = new License();
                JSONObject child;
                // appInfo is optional; when present, missing keys map to "" and a missing id to 0.
                child = licenseJson.optJSONObject("appInfo");
                if (child != null) {
                    license.getAppInfo().appId = child.optString("appId");
                    license.getAppInfo().appName = child.optString("appName");
                    license.getAppInfo().appVersion = child.optString("appVersion");
                    license.getAppInfo().id = child.optInt("id");
                }

                // Dates come as objects holding epoch milliseconds under "instant"; {"instant":0}
                // gives the epoch, while a missing object or a value of -1 leaves the field null.
                child = licenseJson.optJSONObject("expirationDate"); //$NON-NLS-1$
                if (child != null) {
                    long instant = child.optLong("instant", -1);
                    if (instant != -1) {
                        license.expirationDate = new Date(instant);
                    }
                }

                child = licenseJson.optJSONObject("activationDate"); //$NON-NLS-1$
                if (child != null) {
                    long instant = child.optLong("instant", -1);
                    if (instant != -1) {
                        license.activationDate = new Date(instant);
                    }
                }

                // Any value other than the two known strings, including a missing key (read as
                // ""), leaves state null.
                String state = licenseJson.optString("state"); //$NON-NLS-1$
                if ("lsActivated".equals(state)) {
                    license.state = LicenseState.ACTIVATED;
                } else if ("lsDeactivated".equals(state)) {
                    license.state = LicenseState.DEACTIVATED;
                }

                String type = licenseJson.optString("type"); //$NON-NLS-1$
                // An empty or unrecognised type leaves type null.
                if (type != null && type.length() > 0) {
                    switch (type) {
                    case "ltCharged":
                        license.type = LicenseType.CHARGED;
                        break;
                    case "ltDemo":
                        license.type = LicenseType.DEMO;
                        break;
                    case "ltNonCommercial":
                        license.type = LicenseType.NON_COMMERCIAL;
                        break;
                    case "ltPermEnabled":
                        license.type = LicenseType.PERM_ENABLED;
                        break;
                    case "ltTrial":
                        license.type = LicenseType.TRIAL;
                        break;
                    case "ltPermDisabled":
                        license.type = LicenseType.PERM_DISABLED;
                        break;
                    default:
                        break;
                    }
                }

                // A missing builtIn key reads as false, so this path never leaves it null.
                license.builtIn = licenseJson.optBoolean("builtIn"); //$NON-NLS-1$
                // opt distinguishes an absent key (null) from a present one; e.g. "numDevices":5
                // gives 5, no key gives null, and a JSON null gives 0 because optInt falls back to
                // 0. The provider's "weekPeriod" is stored as weekCount.
                license.numDevices = licenseJson.opt("numDevices") != null ? licenseJson.optInt("numDevices") : null;
                license.numUsers = licenseJson.opt("numUsers") != null ? licenseJson.optInt("numUsers") : null;
                license.weekCount = licenseJson.opt("weekPeriod") != null ? licenseJson.optInt("weekPeriod") : null;
            } catch (JSONException e) {
                // Thrown only when the string is not a JSON object; the mapping failure below then
                // replaces any code the provider reported.
                license = null;
                XLog.w(TAG, "Mapping failure", e);
            }
            if (license == null && result != null) {
                result.mCode = 0;
                result.mCause = "Mapping failure";
            }

            return license;
        } else {

            // A bundle without a result key and without resultCode reads as 0 here and ends in the
            // default branch, returning null.
            int resultCode = b.getInt("resultCode");

            switch (resultCode) {
            // Code 3 falls back to a license shipped in the application's own assets; result keeps
            // the provider's code 3 and cause.
            case 3:
                //
                // execute license information stored in license.xml(SPX).
                //
                try {
                    // The asset folder name comes from this package's manifest meta-data under
                    // FOLDER_KEY; without it null is returned.
                    ApplicationInfo ai = context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                    Bundle bundle = ai.metaData;

                    if (bundle != null && bundle.containsKey(Licenselet.FOLDER_KEY)) {
                        String value = bundle.getString(Licenselet.FOLDER_KEY);
                        Resources otherResources = context.getPackageManager().getResourcesForApplication(pkgName);
                        AssetManager assetManager = otherResources.getAssets();
                        // The first entry that matches license.xml ignoring case is used, with the
                        // actual file name kept for opening.
                        String[] fileList = assetManager.list(value);
                        boolean foundLicenseFile = false;
                        String fileName = null;
                        for (String file : fileList) {
                            if (LICENSE_XML.equalsIgnoreCase(file)) {
                                XLog.v(TAG, "Found license.xml");
                                fileName = file;
                                foundLicenseFile = true;
                                break;
                            } else {
                                XLog.v(TAG, "Another file: " + file);
                            }
                        }
                        if (foundLicenseFile) {
                            InputStream inputStream = assetManager.open(value + File.separatorChar + fileName);
                            Map<String, String> parsedXmlslist = parseXml(inputStream);
                            license = new License();
                            // The same hashed id the observer compares, so a config event for this
                            // package refers to this license.
                            license.getAppInfo().appId = getHashedId(pkgName);
                            // The label plus a space and the suffix; e.g. a label "Scan" gives
                            // "Scan (License)".
                            license.getAppInfo().appName = context.getResources().getString(
                                    context.getApplicationInfo().labelRes)
                                    + " " + Licenselet.APP_NAME_LICENSE_SUFFIX; //$NON-NLS-1$
                            license.getAppInfo().appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

                            // Keys are dotted element paths below the document root, so this reads
                            // <License><BuiltIn>…</BuiltIn></License> inside the root element.
                            String builtIn = parsedXmlslist.get("License.BuiltIn");

                            // Enable gives an active permanent license, BuiltinTrial an inactive
                            // trial, Disable an inactive disabled one; any other or missing value
                            // is also inactive and disabled but leaves builtIn null.
                            if ("Enable".equals(builtIn)) {
                                license.state = LicenseState.ACTIVATED;
                                license.type = LicenseType.PERM_ENABLED;
                                license.builtIn = true;
                            } else if ("BuiltinTrial".equals(builtIn)) {
                                license.state = LicenseState.DEACTIVATED;
                                license.type = LicenseType.TRIAL;
                                license.builtIn = true;
                            } else if ("Disable".equals(builtIn)) {
                                license.state = LicenseState.DEACTIVATED;
                                license.type = LicenseType.PERM_DISABLED;
                                license.builtIn = true;
                            } else {
                                license.state = LicenseState.DEACTIVATED;
                                license.type = LicenseType.PERM_DISABLED;
                            }
                            // license.xml carries no device or user counts.
                            license.numDevices = null;
                            license.numUsers = null;

                            String weekPeriod = parsedXmlslist.get("License.WeekPeriod");
                            try {
                                // A numeric text such as "4" gives 4; a missing or non-numeric
                                // value such as "four" gives null.
                                license.weekCount = (weekPeriod != null ? Integer.valueOf(weekPeriod) : null);
                            } catch (NumberFormatException nfe) {
                                license.weekCount = null;
                            }

                            return license;
                        }
                    }
                } catch (IOException | PackageManager.NameNotFoundException e) {
                    // Any failure here falls through to return null with the provider's result
                    // left in place.
                    XLog.e(TAG, e.getClass().getSimpleName() + ": " + e.getMessage());
                }
                break;
            default:
                break;
            }
            // Also reached when the meta-data key or the license file is absent.
            return null;
        }
    }

    /**
     * Call this method before calling f.e. getLicense, to check if license manager supported.
     *
     * @param context The caller context
     * @return Flag indicating if supported or not.
     */
    public static boolean isSupported(final Context context) {
        Preconditions.checkNotNull(context, "Context must be provided"); //$NON-NLS-1$
        // False on anything but a printer device; otherwise reflects whether the printer
        // connection is currently up.
        return Ssp.Platform.IS_PRINTER_DEVICE ? Ssp.Printer.isConnected(context.getContentResolver()) : false;
    }
    /**
     * Flattens elements into dotted-path keys: an element whose first child is an element is
     * descended into, otherwise its first child's value is stored under the path. Non-element
     * nodes are skipped, and a repeated path overwrites the earlier value, so the last one wins.
     */
    private static void parseNode(NodeList list, String parentName, Map<String, String> container) {
        for (int i = 0; i < list.getLength(); i++) {
             Node node = list.item(i);
             String name = (parentName != null ? parentName + "." : "") + node.getNodeName();
             if (node instanceof Element) {
                //we only accept Element
                if (node.getChildNodes() != null) {
                    if (node.getFirstChild() instanceof Element) {
                        parseNode(node.getChildNodes(), name, container);
                    } else {
                        container.put(name, node.getFirstChild().getNodeValue());
                        XLog.d(TAG, "XML value " + name + " : " + container.get(name));
                    }
                }
           }
        }
     }

     /**
      * Never returns null: a parse failure is logged and returns whatever was collected, possibly
      * an empty map.
      */
     private static Map<String, String> parseXml(InputStream inputStream) {
           DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
           try {
                // keep external entities out of the parsed document
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
           } catch (ParserConfigurationException e) {
                XLog.w(TAG, "External entities could not be disabled", e);
           }

           DocumentBuilder dBuilder;
           Map<String, String> xmlsList = new HashMap<String, String>();

           try {
                dBuilder = dbFactory.newDocumentBuilder();
                Document doc = dBuilder.parse(inputStream);
                // Starting below the root keeps the root element's name out of every key.
                Element element = doc.getDocumentElement();
                NodeList nodelist = element.getChildNodes();

                // A null parent name means top-level keys carry no leading dot.
                parseNode(nodelist, null, xmlsList);
           } catch (Exception e) {
                XLog.e("Error while parsing XML file", e);
           }
           return xmlsList;
    }

    /**
     * Instantiates new object of this class.
     */
    private LicenseManagerService() {
    }
}
