package com.sec.android.ngen.common.lib.ssp.copier;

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
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.copier.copyjobfactory.CreateCopyJobParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Defines the copy attributes</p>
 *
 * @see #describeContents
 */
public class CopyAttributes implements Parcelable {

    /**
     * Rebuilds instances from the layout written by writeToParcel.
     */
    public static final Parcelable.Creator<CopyAttributes> CREATOR = new Parcelable.Creator<CopyAttributes>() {

        @Override
        public CopyAttributes createFromParcel(Parcel source) {
            return new CopyAttributes(source);
        }

        @Override
        public CopyAttributes[] newArray(int size) {
            return new CopyAttributes[size];
        }
    };

    /**
     * Each constant's toString is the JSON string of the matching wire color mode, and fromString
     * maps it back.
     */
    public enum ColorMode {
        /**
         * <p>Indicates that an unspecified color mode applies</p>
         */
        DEFAULT(""),

        /**
         * <p>Indicates that a color mode applies</p>
         */
        COLOR(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_FULL_COLOR)),

        /**
         * <p>Indicates that a mono mode applies</p>
         */
        MONO(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_BLACK)),

        /**
         * <p>Indicates that auto mode applies</p>
         */
        AUTO(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_AUTO));

        /**
         * <p>Returns the {@link CopyAttributes.ColorMode} object associated with the passed in string</p>
         *
         * @param jsonStr The string containing the {@link CopyAttributes.ColorMode} object JSON representation
         * @return The {@link CopyAttributes.ColorMode} object if  "jsonStr" was valid match and {@link #DEFAULT} otherwise
         */
        public static ColorMode fromString(String jsonStr) {
            // Case-insensitive match against toString. Null or no match gives DEFAULT.
            if (jsonStr != null) {
                for (ColorMode temp : ColorMode.values()) {
                    if (jsonStr.equalsIgnoreCase(temp.toString())) {
                        return temp;
                    }
                }
            }
            return ColorMode.DEFAULT;
        }

        private final String mJsonStr;

        ColorMode(String colorModeStr) {
            this.mJsonStr = colorModeStr;
        }

        @Override
        public String toString() {
            return mJsonStr;
        }
    }

    public enum SimplePlex {
        /**
         * <p>Indicates that the unspecified plex applies</p>
         */
        DEFAULT(""),

        /**
         * <p>Indicates that simplex applies</p>
         */
        SIMPLEX(JsonSupport.convertToJsonString(net.obsalio.ws.v1.SimplePlex.SP_SIMPLEX)),

        /**
         * <p>Indicates that duplex applies</p>
         */
        DUPLEX(JsonSupport.convertToJsonString(net.obsalio.ws.v1.SimplePlex.SP_DUPLEX));

        /**
         * <p>Returns the {@link CopyAttributes.SimplePlex} object associated with the passed in string</p>
         *
         * @param jsonStr The string containing the {@link CopyAttributes.SimplePlex} object JSON representation
         * @return The {@link CopyAttributes.SimplePlex} object if "jsonStr" was valid match and {@link #DEFAULT} otherwise
         */
        public static SimplePlex fromString(String jsonStr) {
            if (jsonStr != null) {
                for (SimplePlex temp : SimplePlex.values()) {
                    if (jsonStr.equalsIgnoreCase(temp.toString())) {
                        return temp;
                    }
                }
            }
            return SimplePlex.DEFAULT;
        }

        private final String mJsonStr;

        private SimplePlex(String simplePlexStr) {
            this.mJsonStr = simplePlexStr;
        }

        @Override
        public String toString() {
            return mJsonStr;
        }
    }

    public enum SingleScan {
        DEFAULT,
        TRUE,
        FALSE
    }

    final ColorMode mColorMode;
    final int mCopies;
    final JSONObject mExpansionJson;
    final int mScale;
    final SimplePlex mSimplePlex;
    final SingleScan mSingleScan;
    final CreateCopyJobParams mParams;

    /**
     * Parcel layout version this instance came from. It is always 3 when built through the
     * Builder.
     */
    final int mVersion;

    private CopyAttributes(Builder builder) {
        mVersion = 3;
        this.mColorMode = builder.mColorMode;
        this.mCopies = builder.mCopies;
        this.mScale = builder.mScale;
        this.mSimplePlex = builder.mSimplePlex;
        this.mExpansionJson = builder.mExpansionJson;
        this.mSingleScan = builder.mSingleScan;
        this.mParams = builder.mParams;
    }

    /**
     * Reads must stay in the order writeToParcel writes them: version, color mode, copies, scale,
     * simple plex, expansion JSON, params JSON, then single scan. A version below 1 throws
     * IllegalArgumentException.
     */
    private CopyAttributes(Parcel source) {
        mVersion = source.readInt();
        Preconditions.checkArgument(mVersion >= 1);
        String colorModeJsonStr = source.readString();
        ColorMode tmpColorMode;
        try {
            tmpColorMode = ColorMode.fromString(colorModeJsonStr);
        } catch (Exception e) {
            tmpColorMode = ColorMode.DEFAULT;
        }
        this.mColorMode = tmpColorMode;
        this.mCopies = source.readInt();
        this.mScale = source.readInt();
        String simplePlexJsonStr = source.readString();
        SimplePlex tmpSimplePlex;
        try {
            tmpSimplePlex = SimplePlex.fromString(simplePlexJsonStr);
        } catch (Exception e) {
            tmpSimplePlex = SimplePlex.DEFAULT;
        }
        this.mSimplePlex = tmpSimplePlex;
        JSONObject tmpJsonJson = null;
        try {
            // An unparseable expansion string leaves an empty JSONObject, never null.
            tmpJsonJson = new JSONObject(source.readString());
        } catch (JSONException e) {
        }
        if (tmpJsonJson == null) {
            this.mExpansionJson = new JSONObject();
        } else {
            this.mExpansionJson = tmpJsonJson;
        }

        List<String> errorList = new ArrayList<>();
        CreateCopyJobParams tmpCopyParams = null;
        try {
            // mParams stays null when the params JSON cannot be mapped.
            tmpCopyParams = JsonSupport.createFromJsonString(CreateCopyJobParams.class, source.readString(), errorList, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.mParams = tmpCopyParams;
        SingleScan tmpSingleScan = SingleScan.DEFAULT;
        // Version 1 parcels carry no single scan string, so the value stays DEFAULT. An unknown
        // name also falls back to DEFAULT.
        if (mVersion > 1) {
            try {
                tmpSingleScan = SingleScan.valueOf(source.readString());
            } catch (Exception e) {
                tmpSingleScan = SingleScan.DEFAULT;
            }
        }
        mSingleScan = tmpSingleScan;
    }

    /**
     * <p>Describe the kinds of special objects contained in this Parcelable's marshaled representation</p>
     * <p>Not used</p>
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{")
                .append("ColorMode: ").append(mColorMode)
                .append(", Copies: ").append(mCopies)
                .append(", Scale: ").append(mScale)
                .append(", SimplePlex: ").append(mSimplePlex)
                .append(", ExpansionJson: ").append(mExpansionJson)
                .append("};");
        return strBuilder.toString();
    }

    /**
     * <p>Flatten this object in to a Parcel</p>
     *
     * @param dest the {@link android.os.Parcel} in which the object should be written
     * @param flags Additional flags about how the object should be written would be
     * {@link #PARCELABLE_WRITE_RETURN_VALUE} or 0
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always writes version 3, even for an instance read from an older parcel, so reading it
        // back always expects the single scan string.
        dest.writeInt(3);
        dest.writeString(mColorMode.toString());
        dest.writeInt(mCopies);
        dest.writeInt(mScale);
        dest.writeString(this.mSimplePlex.toString());
        dest.writeString(this.mExpansionJson.toString());
        dest.writeString(JsonSupport.convertToJsonString(mParams));
        // Written with name(), not toString, so that SingleScan.valueOf can read it back.
        dest.writeString(this.mSingleScan.name());
    }

    /**
     * <p>The class is used to build a {@link CopyAttributes} object</p>
     * <p>The default values are: 1 copy, 100% scale, {@link SimplePlex#DEFAULT} and {@link ColorMode#DEFAULT}</p>
     *
     * @see #build
     * @see CopyAttributesCaps
     * @see CopyAttributes
     */
    public static class Builder {

        /**
         * Defaults are 1 copy, 100% scale, DEFAULT color mode, plex and single scan, and an empty
         * expansion.
         */
        ColorMode mColorMode = ColorMode.DEFAULT;
        int mCopies = 1;
        JSONObject mExpansionJson = new JSONObject();
        int mScale = 100;
        SimplePlex mSimplePlex = SimplePlex.DEFAULT;
        SingleScan mSingleScan = SingleScan.DEFAULT;
        /**
         * build() starts a new params object, fills it and hands it to the new CopyAttributes.
         * Instances built from one builder therefore each hold their own params.
         */
        CreateCopyJobParams mParams = new CreateCopyJobParams();

        /**
         *@param copyAttributesCaps The requested copy attributes capabilities
         *@return true if the passed in copy attributes capabilities object is supported and false otherwise
         */
        public static boolean isSupported(CopyAttributesCaps copyAttributesCaps) {
            // Only rejects null. Any caps object is accepted.
            Preconditions.checkNotNull(copyAttributesCaps);
            return true;
        }

        /**
         * @param copyAttributesCaps The requested copy attributes capabilities
         * @return The Builder's corresponding copy attributes object
         * @throws CapabilitiesExceededException If any of the passed in attributes are not present
         *                                       in the passed in copy attributes capabilities
         */

        public CopyAttributes build(CopyAttributesCaps copyAttributesCaps) throws CapabilitiesExceededException {
            Preconditions.checkNotNull(copyAttributesCaps);
            CopyAttributesCapsCreator capsCreator = copyAttributesCaps.mCapsCreator;
            Preconditions.checkNotNull(capsCreator);
            mParams = new CreateCopyJobParams();

            // DEFAULT is checked like any other value, so it must be in the caps list too.
            if (!copyAttributesCaps.getColorModeList().contains(mColorMode)) {
                throw new CapabilitiesExceededException("Supplied color mode is not supported");
            }
            // DEFAULT leaves mParams.colorMode unchanged.
            switch (mColorMode) {
                case COLOR:
                    mParams.colorMode = net.obsalio.ws.v1.ColorMode.CM_FULL_COLOR;
                    break;

                case MONO:
                    mParams.colorMode = net.obsalio.ws.v1.ColorMode.CM_BLACK;
                    break;

                case AUTO:
                    mParams.colorMode = net.obsalio.ws.v1.ColorMode.CM_AUTO;
                    break;

                default:
                    break;
            }

            // A copies value of 0 skips both the max check and setting copies.
            if (mCopies != 0) {
                int maxCopies = copyAttributesCaps.getMaxCopies();
                if (mCopies > maxCopies) {
                    throw new CapabilitiesExceededException("The number of copies specified is greater than the max");
                }
                mParams.copies = mCopies;
            }

            // Bounds are inclusive. With min 25 and max 400, both 25 and 400 pass, while 24 and
            // 401 throw. The one scale is applied to both height and width.
            if (mScale != 0) {
                int minScale = copyAttributesCaps.getMinScale();
                if (minScale > mScale) {
                    throw new CapabilitiesExceededException("The scale specified is less than the min");
                }
                int maxScale = copyAttributesCaps.getMaxScale();
                if (mScale > maxScale) {
                    throw new CapabilitiesExceededException("The scale specified is greater than the max");
                }
                mParams.scaleHeight = mScale;
                mParams.scaleWidth = mScale;
            }

            if (!copyAttributesCaps.getSimplePlexList().contains(mSimplePlex)) {
                throw new CapabilitiesExceededException("Supplied simple plex not supported");
            }

            // DUPLEX sets both scan and print plex to P_DUPLEX_LEB. DEFAULT leaves both unchanged.
            switch (mSimplePlex) {
                case DUPLEX:
                    mParams.scanPlex = Plex.P_DUPLEX_LEB;
                    mParams.printPlex = Plex.P_DUPLEX_LEB;
                    break;
                case SIMPLEX:
                    mParams.scanPlex = Plex.P_SIMPLEX;
                    mParams.printPlex = Plex.P_SIMPLEX;
                    break;
                default:
                    break;
            }

            // Runs after the typed settings, so the expansion is merged into params that already
            // hold them. A mapping failure is only printed and leaves params as set above.
            if ((mExpansionJson != null) && (mExpansionJson.length() > 0)) {
                try {
                    CreateCopyJobParams tmpCreateJobParams = JsonSupport.createFromJsonString(CreateCopyJobParams.class, mExpansionJson.toString(), new ArrayList<String>(), null);
                    MergeSupport.<CreateCopyJobParams>deepMerge(tmpCreateJobParams, mParams);
                    XLog.d("Copylet", "createJobParams = ", mParams);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return new CopyAttributes(this);
        }

        /**
         * @param colorMode The color mode
         * @return The {@link Builder} object
         */
        public Builder setColorMode(ColorMode colorMode) {
            Preconditions.checkNotNull(colorMode);
            this.mColorMode = colorMode;
            return this;
        }

        /**
         * @param copies The number of copies
         * @return The {@link Builder} object
         */
        public Builder setCopies(int copies) {
            // Zero or a negative value throws IllegalArgumentException. The upper limit is checked
            // only in build.
            Preconditions.checkArgument(copies > 0);
            this.mCopies = copies;
            return this;
        }

        /**
         * <p>Adds the extension object</p>
         *
         * @param expansionJson The extension object
         * @return The {@link Builder} object
         */
        public Builder setExpansion(JSONObject expansionJson) {
            Preconditions.checkNotNull(expansionJson);
            this.mExpansionJson = expansionJson;
            return this;
        }

        /**
         * @param scale The scale
         * @return The {@link Builder} object
         */
        public Builder setScale(int scale) {
            // Only positivity is checked here. The range against caps is checked in build.
            Preconditions.checkArgument(scale > 0);
            this.mScale = scale;
            return this;
        }

        /**
         * @param simplePlex The simple plex
         * @return The {@link Builder} object
         */
        public Builder setSimplePlex(SimplePlex simplePlex) {
            Preconditions.checkNotNull(simplePlex);
            this.mSimplePlex = simplePlex;
            return this;
        }

        /**
         * @param singleScan The single scan
         * @return The {@link Builder} object
         */
        public Builder setSingleScan(SingleScan singleScan) {
            Preconditions.checkNotNull(singleScan);
            this.mSingleScan = singleScan;
            return this;
        }
    }
}
