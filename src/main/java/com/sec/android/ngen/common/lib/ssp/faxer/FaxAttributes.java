/*
 * Holds the settings for one fax job and turns them into a web-service job request. A caller fills
 * a Builder with destinations and setting enums, then calls build with a FaxAttributesCaps.
 * ParamsPreparer checks each setting against the caps, validates destination numbers, merges any
 * expansion JSON and writes the results into a FaxJobFactoryCreateJobPostWSParams, which the new
 * FaxAttributes keeps beside the raw settings. Each setting enum pairs a constant with the
 * converter's JSON string for the matching web-service value; fromString matches that string and
 * the preparer parses it back. The object is Parcelable and writes and reads its fields in one
 * fixed order.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.utils.MergeSupport;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.FaxNumberDestination;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.MediaSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.fax.faxjobfactory.CreateFaxJobParams;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactoryCreateJobPostWSParams;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

import org.json.JSONException;
import org.json.JSONObject;

public class FaxAttributes implements Parcelable {
    /**
     * Required by Parcelable so that a FaxAttributes written by writeToParcel can be rebuilt on
     * the receiving side through the private Parcel constructor.
     */
    public static final Parcelable.Creator<FaxAttributes> CREATOR = new Parcelable.Creator<FaxAttributes>() {

        @Override
        public FaxAttributes createFromParcel(Parcel in) {
            return new FaxAttributes(in);
        }

        @Override
        public FaxAttributes[] newArray(int size) {
            return new FaxAttributes[size];
        }

    };
    /**
     * Log tag used by every XLog call in this class and its nested preparer.
     */
    private static final String TAG = "Faxlet";

    /**
     * Stored string of each enum's DEFAULT constant; a DEFAULT choice is never parsed and instead
     * leaves the matching job field null.
     */
    private static final String DEFAULT_STR = "DEFAULT";

    /**
     * Characters accepted in a fax number: digits, star, hash and hyphen. Any other character,
     * including a space or a plus sign, fails validateFaxDestination.
     */
    static final String VALID_FAX_DIGITS = "0123456789*#-";

    final ColorMode mColorMode;

    final FaxQuality mFaxQuality;

    final Duplex mDuplex;

    final OriginalType mOriginalType;

    final ScanSize mScanSize;

    final SingleScan mSingleScan;

    /**
     * Raw expansion settings, never null here: the builder starts with an empty object, the setter
     * refuses null, and the parcel reader substitutes an empty object for unparsable text.
     */
    final JSONObject mExpansionJson;

    /**
     * The same list object the builder was given, with no copy taken, so later edits by the caller
     * to that list show here.
     */
    final List<String> mFaxDestinations;

    /**
     * Format number written first to the parcel; the builder path sets it to 3 and the parcel path
     * keeps whatever was written.
     */
    final int mVersion;

    /**
     * Job request assembled by build; on the parcel path it is null if the JSON text could not be
     * converted back.
     */
    final FaxJobFactoryCreateJobPostWSParams mParams;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Enums come back through valueOf
     * on the constant name, so the parcel form does not depend on the JSON strings the enums
     * carry. Changing the order, or adding a field in only one of the two methods, breaks
     * unmarshalling.
     */
    private FaxAttributes(Parcel in) {
        mVersion = in.readInt();
        mColorMode = ColorMode.valueOf(in.readString());
        mFaxQuality = FaxQuality.valueOf(in.readString());
        mScanSize = ScanSize.valueOf(in.readString());
        mOriginalType = OriginalType.valueOf(in.readString());
        mExpansionJson = readJsonExpansionParamFromParcel(in);
        mFaxDestinations = new ArrayList<String>();
        in.readStringList(mFaxDestinations);
        mDuplex = Duplex.valueOf(in.readString());
        FaxJobFactoryCreateJobPostWSParams params = null;
        // An IOException from the converter is logged and leaves mParams null rather than failing
        // the whole read.
        try {
            params = JsonSupport.createFromJsonString(FaxJobFactoryCreateJobPostWSParams.class,
                    in.readString(), new ArrayList(), null);
        } catch (IOException e) {
            XLog.e(TAG, "IOException while creating params object ", e);
        }
        mParams = params;
        mSingleScan = SingleScan.valueOf(in.readString());
    }

    /**
     * Copies the builder's state after populateJobParams has filled mParams, so instances come
     * only from Builder.build or a parcel.
     */
    private FaxAttributes(Builder builder) {
        mVersion = 3;
        mScanSize = builder.mScanSize;
        mColorMode = builder.mColorMode;
        mFaxQuality = builder.mFaxQuality;
        mOriginalType = builder.mOriginalType;
        mExpansionJson = builder.mExpansionJson;
        mFaxDestinations = builder.mFaxDestinations;
        mDuplex = builder.mDuplex;
        mParams = builder.mParams;
        mSingleScan = builder.mSingleScan;
    }

    /**
     * read the expansion params json form to a string in parcel
     * 
     * @param in Parcel
     * @return JSONObject
     */
    private JSONObject readJsonExpansionParamFromParcel(Parcel in) {
        // Invalid JSON text is logged as a warning and yields an empty object, so callers always
        // get a usable JSONObject.
        JSONObject tmpExpJson = null;
        try {
            tmpExpJson = new JSONObject(in.readString());
        } catch (JSONException e) {
            XLog.w(TAG, e.getMessage());
        }
        if (tmpExpJson == null) {
            tmpExpJson = new JSONObject();
        }
        return tmpExpJson;
    }

    /**
     * This static method is used for validating fax destination list provided by the client
     * 
     * @throws IllegalArgumentException
     */
    public static void validateDestinationsList(List<String> pDestinationsList)
            throws IllegalArgumentException {
        // Runs the same list check that build applies, so callers can reject a list before
        // building. It throws for a null or empty list, more than 10 entries, or any bad number.
        ParamsPreparer.validateFaxDestinationList(pDestinationsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Enums print through their overridden toString, so settings show as their stored JSON
        // strings or DEFAULT rather than as constant names.
        return "FaxAttributes [version=" + mVersion
                + ", ColorMode=" + mColorMode
                + ", FaxQualityType=" + mFaxQuality
                + ", ScanSize=" + mScanSize
                + ", OriginalType=" + mOriginalType
                + ", ExpansionJson=" + mExpansionJson
                + ", FaxDestinations=" + mFaxDestinations
                + ", ScanPlex=" + mDuplex
                + ", Params=" + mParams
                + ", SingleScan=" + mSingleScan
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor. Enums are written by name(), the expansion
        // as JSON text, and mParams as the converter's JSON string.
        dest.writeInt(mVersion);
        dest.writeString(mColorMode.name());
        dest.writeString(mFaxQuality.name());
        dest.writeString(mScanSize.name());
        dest.writeString(mOriginalType.name());
        dest.writeString(mExpansionJson.toString());
        dest.writeStringList(mFaxDestinations);
        dest.writeString(mDuplex.name());
        dest.writeString(JsonSupport.convertToJsonString(mParams));
        dest.writeString(mSingleScan.name());
    }

    /**
     * Fax resolution choices; STANDARD maps to the web service's coarse value.
     */
    public static enum FaxQuality {
        DEFAULT(DEFAULT_STR),
        STANDARD(JsonSupport.convertToJsonString(net.obsalio.ws.v1.FaxQuality.FQ_COARSE)),
        FINE(JsonSupport.convertToJsonString(net.obsalio.ws.v1.FaxQuality.FQ_FINE)),
        SUPER_FINE(JsonSupport.convertToJsonString(net.obsalio.ws.v1.FaxQuality.FQ_SUPER_FINE)),
        ULTRA_FINE(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.FaxQuality.FQ_ULTRA_FINE));

        private final String mName;

        FaxQuality(String pName) {
            mName = pName;
        }

        /**
         * Linear search comparing text with each constant's stored string, not its constant name.
         * Matching uses equals, so it is exact and case-sensitive, and null or unmatched text
         * returns DEFAULT rather than throwing.
         */
        public static FaxQuality fromString(String text) {
            if (text != null) {
                FaxQuality[] values = values();
                for (FaxQuality type : values) {
                    if (text.equals(type.mName)) {
                        return type;
                    }
                }
            }
            return DEFAULT;
        }

        @Override
        public String toString() {
            // Returns the stored string, which populateFaxQualityParam parses back into the
            // web-service FaxQuality.
            return mName;
        }
    }

    /**
     * Color choices; MONO maps to the web service's black value and COLOR to full color.
     */
    public static enum ColorMode {
        DEFAULT(DEFAULT_STR),
        MONO(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_BLACK)),
        COLOR(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_FULL_COLOR));

        private final String mName;

        ColorMode(String pName) {
            mName = pName;
        }

        /**
         * Same lookup rule as FaxQuality.fromString: an exact match on the stored string, else
         * DEFAULT.
         */
        public static ColorMode fromString(String text) {
            if (text != null) {
                ColorMode[] values = values();
                for (ColorMode type : values) {
                    if (text.equals(type.mName)) {
                        return type;
                    }
                }
            }
            return DEFAULT;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * TEXT_PHOTO stores a literal combined string instead of a converter result.
     * populateOriginalTypeParam maps constants by switch and never parses these strings.
     */
    public static enum OriginalType {
        DEFAULT(DEFAULT_STR),
        TEXT(JsonSupport.convertToJsonString(
                net.obsalio.ws.v1.ImageContentType.ICT_TEXT)),
        TEXT_PHOTO("ictText/ictPrintedPhoto"),
        PHOTO(JsonSupport.convertToJsonString(
                net.obsalio.ws.v1.ImageContentType.ICT_PRINTED_PHOTO));

        private final String mName;

        OriginalType(String pName) {
            mName = pName;
        }

        public static OriginalType fromString(String text) {
            if (text != null) {
                OriginalType[] values = values();
                for (OriginalType type : values) {
                    if (text.equals(type.mName)) {
                        return type;
                    }
                }
            }
            return DEFAULT;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * Scan sizes, each stored as the converter string of one MediaSizeType constant, which
     * populateScanSizeParam parses back.
     */
    public static enum ScanSize {
        DEFAULT(DEFAULT_STR),

        LETTER_PORTRAIT(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_LETTER_LEF)),
        LETTER_LANDSCAPE(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_LETTER_SEF)),
        LEGAL_PORTRAIT(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_LEGAL_SEF)),
        LEDGER_PORTRAIT(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_LEDGER_SEF)),

        A3_PORTRAIT(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_A3_SEF)),

        A4_LANDSCAPE(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_A4_SEF)),
        A4_PORTRAIT(
                JsonSupport.convertToJsonString(net.obsalio.ws.v1.MediaSizeType.MST_A4_LEF));

        private final String mName;

        ScanSize(String pName) {
            mName = pName;
        }

        /**
         * Same lookup rule as the other enums: exact match on the stored string, with null or
         * unknown text giving DEFAULT.
         */
        public static ScanSize fromString(String string) {
            if (string != null) {
                for (ScanSize type : ScanSize.values()) {
                    if (string.equals(type.mName)) {
                        return type;
                    }
                }
            }
            return DEFAULT;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * Scan plex choices: NONE maps to P_SIMPLEX, SHORT_EDGE to P_DUPLEX_SEB and LONG_EDGE to
     * P_DUPLEX_LEB.
     */
    public static enum Duplex {
        DEFAULT(DEFAULT_STR),

        NONE(JsonSupport.convertToJsonString(Plex.P_SIMPLEX)),
        SHORT_EDGE(JsonSupport.convertToJsonString(Plex.P_DUPLEX_SEB)),
        LONG_EDGE(JsonSupport.convertToJsonString(Plex.P_DUPLEX_LEB));

        private final String mName;

        Duplex(String pValue) {
            mName = pValue;
        }

        public static Duplex fromString(String string) {
            if (string != null) {
                for (Duplex type : Duplex.values()) {
                    if (string.equals(type.mName)) {
                        return type;
                    }
                }
            }
            return DEFAULT;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * Unlike the other enums, it carries no string and has no fromString. In this class the value
     * is stored, parcelled and printed but not written into mParams.
     */
    public enum SingleScan {
        DEFAULT,
        TRUE,
        FALSE
    };

    /**
     * Static helpers that validate builder input and fill the builder's mParams. build reaches
     * them through populateJobParams, and validateDestinationsList calls the list check directly.
     */
    private static final class ParamsPreparer {

        private static FaxNumberDestination getFaxNumberDestination() {
            return new FaxNumberDestination();
        }

        private static final String ENTER_VALID_FAX_CHARACTERS =
                "Enter valid Fax destination, allowed characters: 0 to 9, *, #, -";
        private static final String MSG_DESTINATION_UNAVAILABLE =
                "Fax destination(s) unavailable";
        private static final int DESTINATION_END_INDEX = 41;
        /**
         * validateFaxDestination accepts numbers up to this length: a 40-character number passes
         * and a 41-character one fails.
         */
        private static final int MAX_FAX_DESTINATION_LENGTH = 40;
        private static final String FAX_DESTINATION_EXCEEDS_40_CHARACTERS =
                "Fax destination exceeds 40 characters";
        private static final String MAXIMUM_FAX_DESTINATION_S_ALLOWED_10 =
                "Maximum Fax destination(s) allowed: 10";
        private static final String SUPPLIED_COLOR_MODE_IS_NOT_SUPPORTED =
                "Supplied Color mode is not supported";
        private static final String SUPPLIED_FAX_QUALITY_TYPE_IS_NOT_SUPPORTED =
                "Supplied Fax Quality Type is not supported";
        private static final String SUPPLIED_PLEX_TYPE_IS_NOT_SUPPORTED =
                "Supplied Plex Type is not supported";
        private static final String SUPPLIED_ORIGINAL_SIZE_IS_NOT_SUPPORTED =
                "Supplied scan size is not supported";
        private static final String SUPPLIED_ORIGINAL_TYPE_IS_NOT_SUPPORTED =
                "Supplied Original Type is not supported";

        /**
         * populate job ticket parameters
         * 
         * @param mainBuilder builder whose params are filled in
         * @param caps capabilities the attributes are checked against
         * @throws IllegalArgumentException
         * @throws CapabilitiesExceededException
         */
        private static void populateJobParams(Builder mainBuilder, FaxAttributesCaps caps)
                throws IllegalArgumentException, CapabilitiesExceededException {
            XLog.d(TAG, "populateJobParams() of MeBuilder");
            // A fresh params object is made on each call, so a second build on the same builder
            // does not inherit fields from the first.
            mainBuilder.mParams = new FaxJobFactoryCreateJobPostWSParams();

            // populate expansion params
            if (mainBuilder.mExpansionJson != null && mainBuilder.mExpansionJson.length() > 0) {
                try {
                    FaxJobFactoryCreateJobPostWSParams expParams =
                            JsonSupport.createFromJsonString(
                                    FaxJobFactoryCreateJobPostWSParams.class,
                                    mainBuilder.mExpansionJson.toString(),
                                    new ArrayList(),
                                    null);
                    MergeSupport.deepMerge(expParams, mainBuilder.mParams);
                    XLog.d(TAG, "Expanded params = ", mainBuilder.mParams);
                } catch (Exception e) {
                    XLog.e(TAG, "Exception ", e.getMessage());
                }
            }
            /*
             * If any primary param and its expansion param is set, primary takes the precedence.
             */
            if (mainBuilder.mFaxDestinations != null
                    && !mainBuilder.mFaxDestinations.isEmpty()) {
                // Invalid destinations throw IllegalArgumentException out of build. A null or
                // empty builder list skips both validation and this step, leaving whatever
                // destinations the expansion supplied.
                setFaxDestinationToParam(
                        mainBuilder.mParams,
                        mainBuilder.mFaxDestinations);
            }

            // Each step first checks its value against caps, so the first unsupported setting in
            // this order is the one reported, and fields set by earlier steps stay on the
            // builder's mParams. A DEFAULT value sets scanPlex, faxQuality, colorMode or
            // originalSize to null, replacing any expansion value; a DEFAULT original type leaves
            // imageContent as the expansion set it.
            populateScanSizeParam(mainBuilder, caps);
            populateColorModeParam(mainBuilder, caps);
            populateFaxQualityParam(mainBuilder, caps);
            populatePlexParam(mainBuilder, caps);
            populateOriginalTypeParam(mainBuilder, caps);

        }

        /**
         * Sets the image content of the job from the original type.
         */
        private static void populateOriginalTypeParam(Builder mainBuilder,
                FaxAttributesCaps caps)
                throws CapabilitiesExceededException {

            // BEGIN ORIGINAL TYPE
            if (caps.getOriginalTypeList() == null
                    || !caps.getOriginalTypeList().contains(mainBuilder.mOriginalType)) {
                // A null caps list, or one without the chosen value, rejects the setting. DEFAULT
                // must itself be in the list for a builder left at defaults to pass.
                throw new CapabilitiesExceededException(
                        SUPPLIED_ORIGINAL_TYPE_IS_NOT_SUPPORTED);
            }
            // DEFAULT falls to the default branch and leaves imageContent untouched.
            if (mainBuilder.mOriginalType != null) {
                List<ImageContentType> imageContentType = new ArrayList<ImageContentType>();
                switch (mainBuilder.mOriginalType) {
                    case PHOTO:
                        imageContentType.add(ImageContentType.ICT_PRINTED_PHOTO);
                        mainBuilder.mParams.imageContent = imageContentType;
                        break;
                    case TEXT_PHOTO:
                        // TEXT_PHOTO gives a two-entry list, photo first and then text.
                        imageContentType.add(ImageContentType.ICT_PRINTED_PHOTO);
                        imageContentType.add(ImageContentType.ICT_TEXT);
                        mainBuilder.mParams.imageContent = imageContentType; // text/Photo
                        break;
                    case TEXT:
                        imageContentType.add(ImageContentType.ICT_TEXT);
                        mainBuilder.mParams.imageContent = imageContentType; // Text
                        break;
                    default:
                        break;
                }
            }
            // END OF ORIGINAL TYPE
        }

        /**
         * Sets the scan plex of the job, or null for DEFAULT.
         */
        private static void populatePlexParam(Builder mainBuilder,
                FaxAttributesCaps caps) throws CapabilitiesExceededException {

            // BEGIN PLEX
            if (caps.getDuplexList() == null
                    || !caps.getDuplexList().contains(mainBuilder.mDuplex)) {
                // Same caps rule as for original type: a missing list or an unlisted value throws.
                throw new CapabilitiesExceededException(SUPPLIED_PLEX_TYPE_IS_NOT_SUPPORTED);
            }
            // A non-DEFAULT value parses the enum's stored string back into Plex. DEFAULT, or a
            // parse failure, sets scanPlex to null and overrides any expansion value.
            if (mainBuilder.mDuplex != null && !mainBuilder.mDuplex.equals(Duplex.DEFAULT)) {
                try {
                    Plex p = JsonSupport.createFromJsonString(
                            Plex.class,
                            mainBuilder.mDuplex.toString(),
                            null,
                            null);
                    mainBuilder.mParams.scanPlex = p;
                } catch (IOException e) {
                    XLog.e(TAG, e.getMessage());
                    mainBuilder.mParams.scanPlex = null;
                }
            } else {
                mainBuilder.mParams.scanPlex = null;
            }

            // END PLEX
        }

        /**
         * Sets the fax quality of the job, or null for DEFAULT.
         */
        private static void populateFaxQualityParam(Builder mainBuilder,
                FaxAttributesCaps caps)
                throws CapabilitiesExceededException {

            // BEGIN FAX QUALITY
            if (caps.getFaxQualityList() == null
                    || !caps.getFaxQualityList().contains(mainBuilder.mFaxQuality)) {
                throw new CapabilitiesExceededException(
                        SUPPLIED_FAX_QUALITY_TYPE_IS_NOT_SUPPORTED);
            }
            // Same pattern as plex: the stored string is parsed into the web-service FaxQuality,
            // and DEFAULT or a parse failure leaves the field null.
            if (mainBuilder.mFaxQuality != null && !mainBuilder.mFaxQuality.equals(FaxQuality.DEFAULT)) {
                try {
                    net.obsalio.ws.v1.FaxQuality fq = JsonSupport
                            .createFromJsonString(
                                    net.obsalio.ws.v1.FaxQuality.class,
                                    mainBuilder.mFaxQuality.toString(),
                                    null,
                                    null);
                    mainBuilder.mParams.faxQuality = fq;
                } catch (IOException e) {
                    XLog.e(TAG, e.getMessage());
                    mainBuilder.mParams.faxQuality = null;
                }
            } else {
                mainBuilder.mParams.faxQuality = null;
            }
            // END OF FAX QUALITY
        }

        /**
         * Sets the color mode of the job, or null for DEFAULT.
         */
        private static void populateColorModeParam(Builder mainBuilder,
                FaxAttributesCaps caps) throws CapabilitiesExceededException {
            // BEGIN COLOR MODE
            if (caps.getColorModeList() == null
                    || !caps.getColorModeList().contains(mainBuilder.mColorMode)) {
                // The rejected value is logged before the caps exception is thrown; the other
                // checks throw without logging.
                XLog.e(TAG, mainBuilder.mColorMode, " not supported");
                throw new CapabilitiesExceededException(SUPPLIED_COLOR_MODE_IS_NOT_SUPPORTED);
            }
            // Same pattern as plex: the stored string is parsed into the web-service ColorMode,
            // and DEFAULT or a parse failure leaves colorMode null.
            if (mainBuilder.mColorMode != null && !mainBuilder.mColorMode.equals(ColorMode.DEFAULT)) {
                try {
                    net.obsalio.ws.v1.ColorMode cm =
                            JsonSupport.createFromJsonString(
                                    net.obsalio.ws.v1.ColorMode.class,
                                    mainBuilder.mColorMode.toString(),
                                    null,
                                    null);
                    mainBuilder.mParams.colorMode = cm;
                    XLog.i(TAG, "Color mode set is ", cm);
                } catch (IOException e) {
                    XLog.e(TAG, e.getMessage());
                    mainBuilder.mParams.colorMode = null;
                }
            } else {
                mainBuilder.mParams.colorMode = null;
            }
            // END OF COLOR MODE
        }

        /**
         * Sets an explicit original size on the job, or null for DEFAULT.
         */
        private static void populateScanSizeParam(Builder mainBuilder,
                FaxAttributesCaps caps) throws CapabilitiesExceededException {

            // BEGIN SCAN SIZE
            if (caps.getScanSizeList() == null
                    || !caps.getScanSizeList().contains(mainBuilder.mScanSize)) {
                throw new CapabilitiesExceededException(SUPPLIED_ORIGINAL_SIZE_IS_NOT_SUPPORTED);
            }
            // A non-DEFAULT size becomes a MediaSize with only sizeType set. scanSizeMode is
            // switched to explicit only when the parse succeeds; DEFAULT clears originalSize but
            // leaves scanSizeMode as it was.
            if (mainBuilder.mScanSize != null && !mainBuilder.mScanSize.equals(ScanSize.DEFAULT)) {
                MediaSize ms = new MediaSize();
                try {
                    ms.sizeType = JsonSupport.createFromJsonString(
                            MediaSizeType.class,
                            mainBuilder.mScanSize.toString(),
                            null,
                            null);
                    mainBuilder.mParams.scanSizeMode = ScanSizeMode.SSM_EXPLICIT;
                    mainBuilder.mParams.originalSize = ms;
                } catch (IOException e) {
                    XLog.e(TAG, e.getMessage());
                    mainBuilder.mParams.originalSize = null;
                }
            } else {
                mainBuilder.mParams.originalSize = null;
            }
            // END OF SCAN SIZE
        }

        /**
         * set fax destinations to the job params
         * 
         * @param pParam
         *            job params
         * @param pFaxDestination
         *            fax numbers to dial
         * @return job params
         * @throws IllegalArgumentException 
         */
        private static CreateFaxJobParams setFaxDestinationToParam(CreateFaxJobParams pParam,
                List<String> pFaxDestination) throws IllegalArgumentException {
            // Throws before any destination objects are built, so a bad entry leaves pParam
            // unchanged.
            validateFaxDestinationList(pFaxDestination);
            XLog.d(TAG, "setFaxDestinationToParam()");
            FaxNumberDestination faxDestinationInfo = null;
            List<FaxNumberDestination> allFaxNumberDestination = new ArrayList<FaxNumberDestination>();
            // Each number becomes its own FaxNumberDestination in list order, with prefix dialing
            // turned off.
            for (String faxDestination : pFaxDestination) {
                faxDestinationInfo = getFaxNumberDestination();
                if (faxDestination != null
                        && faxDestination.length() > MAX_FAX_DESTINATION_LENGTH) {
                    XLog.w(TAG, "Destination too long !! ", faxDestination,
                            " will be truncated to ",
                            faxDestination.substring(0, DESTINATION_END_INDEX));
                    faxDestination = faxDestination.substring(0, DESTINATION_END_INDEX);
                }
                faxDestinationInfo.faxNumber = faxDestination;
                faxDestinationInfo.usePrefixDial = false;
                allFaxNumberDestination.add(faxDestinationInfo);
            }
            XLog.d(TAG, "Size of all Fax destinations:: ", allFaxNumberDestination);
            if (!allFaxNumberDestination.isEmpty()) {
                pParam.faxNumberDestinations = allFaxNumberDestination;
            } else {
                XLog.e(TAG, "fax destination is empty");
            }
            // Returns the same object it changed; populateJobParams ignores the return value.
            return pParam;
        }

        /**
         * Returns null when the number is acceptable, otherwise the message for the first problem
         * found. Characters are checked before length, so "12+3" fails at index 2 with the
         * characters message, a 45-digit string gets the 40-characters message, and null or empty
         * gets the characters message.
         */
        private static String validateFaxDestination(String number) {
            if (number != null && !number.isEmpty()) {
                int length = number.length();
                char ch;
                for (int i = 0; i < length; i++) {
                    ch = number.charAt(i);
                    if (VALID_FAX_DIGITS.indexOf(ch) == -1) {
                        XLog.e(TAG, number, " ==> Unsupported character ", ch, " at index ", i);
                        return ENTER_VALID_FAX_CHARACTERS;
                    }
                }
                if (length > MAX_FAX_DESTINATION_LENGTH) {
                    XLog.e(TAG, number, " ==> Length: ", length);
                    return FAX_DESTINATION_EXCEEDS_40_CHARACTERS;
                }
            } else {
                return ENTER_VALID_FAX_CHARACTERS;
            }
            return null;

        }

        /**
         * Checks the count before the content, so an 11-entry list throws the maximum message even
         * if every number is valid. Numbers are then checked in order, and the first failure's
         * message becomes the IllegalArgumentException text.
         */
        public static void validateFaxDestinationList(List<String> faxDestinationList)
                throws IllegalArgumentException {
            if (faxDestinationList != null && faxDestinationList.size() > 0) {
                if (faxDestinationList.size() > 10) {
                    XLog.e(TAG, "Maximum Fax destination(s) allowed: 10.. Found ==> ",
                            faxDestinationList.size());
                    throw new IllegalArgumentException(MAXIMUM_FAX_DESTINATION_S_ALLOWED_10);
                }
                XLog.d(TAG, "Number of fax destinations supplied ==> ", faxDestinationList.size());
                String errMsg = null;
                for (String number : faxDestinationList) {
                    errMsg = validateFaxDestination(number);
                    if (errMsg != null) {
                        throw new IllegalArgumentException(errMsg);
                    }
                }
            } else {
                XLog.e(TAG, "Destination list is null or empty");
                throw new IllegalArgumentException(MSG_DESTINATION_UNAVAILABLE);
            }
        }

    }


    /**
     * The fields start null, but the constructor replaces them with DEFAULT settings and an empty
     * expansion; mParams stays null until build fills it.
     */
    public static class Builder {

        private ScanSize mScanSize = null;
        private ColorMode mColorMode = null;
        private FaxQuality mFaxQuality = null;
        private OriginalType mOriginalType = null;
        private JSONObject mExpansionJson = null;
        private List<String> mFaxDestinations = null;
        private Duplex mDuplex = null;
        /**
         * The only field given a default at its declaration; the constructor does not set it.
         */
        private SingleScan mSingleScan = SingleScan.DEFAULT;
        private FaxJobFactoryCreateJobPostWSParams mParams = null;

        /**
         * Constructs a builder with default attributes for the given fax destinations.
         */
        public Builder(List<String> pFaxDestinations) {
            mScanSize = ScanSize.DEFAULT;
            mColorMode = ColorMode.DEFAULT;
            mFaxQuality = FaxQuality.DEFAULT;
            mOriginalType = OriginalType.DEFAULT;
            mExpansionJson = new JSONObject();
            // The list is stored as given, even when null, and is checked only at build.
            mFaxDestinations = pFaxDestinations;
            mDuplex = Duplex.DEFAULT;
            mParams = null;
        }

        /**
         * Returns true for any non-null FaxAttributes caps.
         */
        public static boolean isSupported(FaxAttributesCaps pCaps) {
            // Throws NullPointerException for null caps; otherwise every caps object counts as
            // supported.
            Preconditions.checkNotNull(pCaps);
            return true;
        }

        /**
         * Constructs a new FaxAttributes instance with the attributes supplied. Throws IllegalArgumentException if the
         * fax destinations are not valid and CapabilitiesExceededException if an attribute is not in the capabilities.
         */
        public FaxAttributes build(FaxAttributesCaps pCaps) throws IllegalArgumentException,
                CapabilitiesExceededException {
            Preconditions.checkNotNull(pCaps);
            // mCapsCreator must be set on the caps, or build fails with NullPointerException
            // before any params work.
            Preconditions.checkNotNull(pCaps.mCapsCreator);

            // Fills this builder's mParams and throws on bad destinations or unsupported settings.
            // The FaxAttributes is created only after that succeeds.
            ParamsPreparer.populateJobParams(this, pCaps);

            return new FaxAttributes(this);

        }

        /**
         * Each setter rejects null with a NullPointerException from Preconditions and returns the
         * builder for chaining. Values are checked against caps only at build.
         */
        public Builder setColorMode(ColorMode pColorMode) {
            Preconditions.checkNotNull(pColorMode);
            mColorMode = pColorMode;
            return this;
        }

        public Builder setDuplex(Duplex pDuplex) {
            Preconditions.checkNotNull(pDuplex);
            mDuplex = pDuplex;
            return this;
        }

        public Builder setExpansion(JSONObject pExpansionJson) {
            // Replaces, rather than merges with, any earlier expansion object; an empty object
            // means no expansion.
            Preconditions.checkNotNull(pExpansionJson);
            mExpansionJson = pExpansionJson;
            return this;
        }

        public Builder setFaxDestinations(List<String> faxDestinationList) {
            // An empty list is accepted here and skips destination validation at build.
            Preconditions.checkNotNull(faxDestinationList, "Fax Destination list cannot be null");
            mFaxDestinations = faxDestinationList;
            return this;
        }

        public Builder setFaxQualityType(FaxQuality pFaxQuality) {
            Preconditions.checkNotNull(pFaxQuality);
            mFaxQuality = pFaxQuality;
            return this;
        }

        public Builder setOriginalType(OriginalType pOriginalType) {
            Preconditions.checkNotNull(pOriginalType);
            mOriginalType = pOriginalType;
            return this;
        }

        public Builder setScanSize(ScanSize pScanSize) {
            Preconditions.checkNotNull(pScanSize);
            mScanSize = pScanSize;
            return this;
        }

        public Builder setSingleScan(SingleScan singleScan) {
            Preconditions.checkNotNull(singleScan);
            mSingleScan = singleScan;
            return this;
        }

    }

}
