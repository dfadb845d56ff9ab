/*
 * Holds an immutable set of print options (color mode, duplex, auto-fit, copies, file URI,
 * expansion JSON, job parameters, data source kind) that can cross processes as a Parcelable.
 * PrintFromStorageBuilder collects the options, and its URI constructor first resolves the file
 * against external storage. Its build method checks the options against a PrintAttributesCaps,
 * starts fresh job parameters, merges the expansion JSON into them and marks the source as
 * storage. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * Color mode and duplex travel as their JSON strings and are mapped back through fromString.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.utils.MergeSupport;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.DataSourceKind;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.printer.printjobfactory.CreatePrintJobParams;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Print attributes for printing a file from storage.
 * <p>
 * Building object of this class is usually done together with {@link PrintAttributesCaps},
 * to check the capabilities of the target printer (e.g. plex).
 */

public class PrintAttributes implements Parcelable {

    /**
     * Rebuilds instances through the private Parcel constructor, so that constructor's read order
     * is the contract writeToParcel must follow.
     */
    public static final Parcelable.Creator<PrintAttributes> CREATOR = new Parcelable.Creator<PrintAttributes>() {
        @Override
        public PrintAttributes createFromParcel(Parcel in) {
            return new PrintAttributes(in);
        }
        @Override
        public PrintAttributes[] newArray(int size) {
            return new PrintAttributes[size];
        }
    };
    /**
     * Format version; build always sets 3, and the Parcel constructor accepts any value of at
     * least 1.
     */
    final int mVersion;
    final ColorMode mColorMode;
    final Duplex mPlex;
    final AutoFit mAutoFit;
    final int mCopies;
    final Uri mFileUri;
    /**
     * Extra job settings as JSON; both the builder path and the parcel path supply a non-null
     * object, falling back to an empty one.
     */
    final JSONObject mExpansionJson;
    // Job parameters; the expansion JSON is merged into them on build
    final PrintJobParams mParams;
    /**
     * Set to DSK_STORAGE by build; otherwise it is whatever the parcel carried.
     */
    final DataSourceKind mDsk;

    private PrintAttributes(Parcel in) {
        mVersion = in.readInt();
        // A leading 0 fails here with IllegalArgumentException before any other field is read.
        Preconditions.checkArgument(mVersion >= 1);
        ColorMode cm = null;
        Duplex duplex = null;
        // Color mode is stored as its JSON string; an unknown string maps to DEFAULT inside
        // fromString, and the catch maps any other failure the same way.
        String colorModeJsonStr = in.readString();
        try {
            cm = ColorMode.fromString(colorModeJsonStr);
        } catch (Exception e) {
            cm = ColorMode.DEFAULT;
        }
        mColorMode = cm;
        String duplexJsonStr = in.readString();
        try {
            duplex = Duplex.fromString(duplexJsonStr);
        } catch (Exception e) {
            duplex = Duplex.DEFAULT;
        }
        mPlex = duplex;
        // The reads from here on must mirror writeToParcel: auto-fit, copies, URI, expansion JSON,
        // params JSON, data source kind.
        mAutoFit = (AutoFit) in.readSerializable();
        mCopies = in.readInt();
        mFileUri = Uri.parse(in.readString());
        JSONObject tmpExpJson = null;
        try {
            // Unparsable text leaves tmpExpJson null, which the next step replaces with an empty
            // object.
            tmpExpJson = new JSONObject(in.readString());
        } catch (JSONException e) {
            // exception on creating = parsing inappropriate data
        }
        if (tmpExpJson == null) {
            mExpansionJson = new JSONObject();
        } else {
            mExpansionJson = tmpExpJson;
        }

        List<String> errors = new ArrayList<>();
        PrintJobParams tParams = null;
        try {
            // Parse errors collected in errors are not checked; an IOException leaves mParams
            // null.
            tParams = JsonSupport.createFromJsonString(PrintJobParams.class, in.readString(), errors, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mParams = tParams;
        mDsk = (DataSourceKind) in.readSerializable();
    }

    /**
     * Copies the builder's fields as they stand after build has checked caps and rebuilt the
     * params.
     */
    private PrintAttributes(PrintFromStorageBuilder builder) {
        mVersion = 3;
        mColorMode = builder.mColorMode;
        mPlex = builder.mPlex;
        mAutoFit = builder.mAutoFit;
        mCopies = builder.mCopies;
        mFileUri = builder.mFileUri;
        mExpansionJson = builder.mExpansionJson;
        mParams = builder.mParams;
        mDsk = builder.mDsk;
    }

    /**
     * Checks the text after the last dot of the whole URI string, case-insensitively, against a
     * fixed list. For example, 'scan.PDF' gives 'pdf' and passes, while '.pdf' fails because its
     * dot is at index 0, and a name with no dot also fails.
     */
    private static boolean isSupportedPrintFileFormat(Uri fileUri) {
        boolean isSupported = false;
        if (fileUri != null) {
            String[] extensionCriterion = {"jpeg", "jpg", "jfif", "pdf", "tif", "tiff", "prn"};
            String fileExtension = fileUri.toString();
            if (fileExtension != null && fileExtension.lastIndexOf(".") > 0) {
                fileExtension = fileExtension.substring(fileExtension.lastIndexOf(".") + 1);
                if (Arrays.asList(extensionCriterion).contains(fileExtension.toLowerCase())) {
                    isSupported = true;
                }
            }
        }

        return isSupported;
    }

    /**
     * Resolves a URI to an existing file with a supported extension and returns it as a
     * scheme-less path URI. It throws IllegalArgumentException if the file is missing, is a
     * directory, or has an unsupported extension; fileUri must be non-null.
     */
    public static Uri validateUri(Uri fileUri) {
        String path = fileUri.getPath();
        // Without a file scheme the whole URI text is taken as the path, so 'docs/a.pdf' is looked
        // up as written rather than through getPath.
        if (fileUri.getScheme() == null || !fileUri.getScheme().equalsIgnoreCase("file")) {
            XLog.w("Printlet", "Scheme wasn't provided, but we still could try to find a file");
            path = fileUri.toString();
        }

        if (path != null) {
            File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            final String sdCardPath = Environment.getExternalStorageDirectory().getPath();
            File file = new File(path);
            Uri validatedFileUri;
            // A path under external storage, or any existing readable file, is used as given.
            // Anything else is resolved under Downloads, so 'a.pdf' becomes the Downloads path
            // plus '/a.pdf'.
            if (path.startsWith(sdCardPath) || (file.exists() && file.canRead())) {
                validatedFileUri = Uri.parse(path);
            } else {
                // Relative paths are looked up in the public Downloads folder
                path = new File(downloadFolder, path).getPath();
                validatedFileUri = Uri.parse(path);
            }

            file = new File(path);
            if (!file.exists()) {
                throw new IllegalArgumentException("There is no file \"" + file + "\" in the storage");
            } else if (!file.isFile()) {
                throw new IllegalArgumentException("There is no file \"" + file + "\" in the storage (it's a directory)");
            }

            // The extension test uses the original URI, not the resolved path.
            if (!isSupportedPrintFileFormat(fileUri)) {
                throw new IllegalArgumentException("File " + file + " format is unsupported for print");
            }
            fileUri = validatedFileUri;
        } else {
            // A null path returns the input unchanged, without any checks.
            XLog.e("Printlet", "Empty path provided");
        }
        return fileUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PrintAttributes: "
                + ",Plex:" + mPlex
                + ",CM:" + mColorMode
                + ",Copies:" + mCopies
                + "AutoFit" + mAutoFit;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Always writes version 3, whatever mVersion holds.
        out.writeInt(3);
        // The enum's toString gives its JSON string (empty for DEFAULT), which fromString maps
        // back to the same constant.
        out.writeString(mColorMode.toString());
        out.writeString(mPlex.toString());
        out.writeSerializable(mAutoFit);
        out.writeInt(mCopies);
        out.writeString(mFileUri.toString());
        out.writeString(mExpansionJson.toString());

        // Params go as a JSON string that the Parcel constructor parses back with JsonSupport.
        String createPrintJobStr = JsonSupport.convertToJsonString(mParams);
        out.writeString(createPrintJobStr);

        out.writeSerializable(mDsk);
    }

    /**
     * Defaults are DEFAULT for the enums, one copy, an empty URI and empty expansion JSON; mDsk
     * stays null until build.
     */
    public static class PrintFromStorageBuilder {
        ColorMode mColorMode = ColorMode.DEFAULT;
        Duplex mPlex = Duplex.DEFAULT;
        AutoFit mAutoFit = AutoFit.DEFAULT;
        int mCopies = 1;
        Uri mFileUri = Uri.EMPTY;
        JSONObject mExpansionJson = new JSONObject();
        PrintJobParams mParams = new PrintJobParams();
        DataSourceKind mDsk;

        public PrintFromStorageBuilder(Uri fileUri) {

            mFileUri = fileUri;
            // A null, empty or root-only URI becomes Uri.EMPTY and skips validation.
            if (mFileUri == null || Uri.EMPTY.equals(mFileUri) || "/".equals(
                    mFileUri.getEncodedPath())) {
                mFileUri = Uri.EMPTY;
            } else {
                try {
                    // On success the URI is replaced by the resolved scheme-less path. On failure
                    // the original URI is kept, so an invalid file is not rejected here.
                    mFileUri = PrintAttributes.validateUri(mFileUri);
                } catch (IllegalArgumentException e) {
                    // invalid file: keep the URI as given
                }
            }
        }

        /**
         * The URI is taken without validation. The expansion JSON object is shared with attrs;
         * build starts new params, so attrs' params are not changed.
         */
        public PrintFromStorageBuilder(PrintAttributes attrs, Uri uri) {
            Preconditions.checkNotNull(attrs);
            mColorMode = attrs.mColorMode;
            mPlex = attrs.mPlex;
            mAutoFit = attrs.mAutoFit;
            mCopies = attrs.mCopies;
            mFileUri = uri;
            mExpansionJson = attrs.mExpansionJson;
            mParams = attrs.mParams;
            mDsk = attrs.mDsk;
        }

        /**
         * Any non-null caps yields true; only the null check can fail.
         */
        public static boolean isSupported(PrintAttributesCaps caps) {
            Preconditions.checkNotNull(caps);
            return true;
        }

        public PrintAttributes build(PrintAttributesCaps caps) throws CapabilitiesExceededException {
            Preconditions.checkNotNull(caps);
            // These run before the checks, so even a failed build leaves the builder with fresh
            // params and DSK_STORAGE, and any params taken from an earlier PrintAttributes are
            // dropped.
            mDsk = DataSourceKind.DSK_STORAGE;
            mParams = new PrintJobParams();

            // CHECK CAPS
            if (!caps.getColorModeList().contains(mColorMode)) {
                throw new CapabilitiesExceededException("Supplied colormode is not supported");
            }
            // For example, with getMaxCopies at 5, six copies throw while five pass.
            if (mCopies > caps.getMaxCopies()) {
                throw new CapabilitiesExceededException("The number of copies specified is greater" + " than the max");
            }

            if (!caps.getDuplexList().contains(mPlex)) {
                throw new CapabilitiesExceededException("Supplied Duplex is not supported");
            }
            // Only TRUE needs support; DEFAULT and FALSE pass even when the auto-fit list is
            // empty.
            if (mAutoFit.equals(AutoFit.TRUE) && caps.getAutoFitList().isEmpty()) {
                throw new CapabilitiesExceededException("AutoFit is not supported");
            }

            // An empty expansion object leaves the params empty.
            if (mExpansionJson.length() > 0) {
                try {
                    // An IOException while parsing leaves the params empty, and build still
                    // succeeds.
                    CreatePrintJobParams expParams = JsonSupport.createFromJsonString(CreatePrintJobParams.class, mExpansionJson.toString(), new ArrayList<String>(), null);
                    MergeSupport.deepMerge(expParams, mParams);
                    XLog.d("Printlet", "createJobParams = ", mParams);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return new PrintAttributes(this);
        }

        public PrintFromStorageBuilder setAutoFit(AutoFit af) {
            Preconditions.checkNotNull(af);
            mAutoFit = af;
            return this;
        }

        public PrintFromStorageBuilder setColorMode(ColorMode colorMode) {
            Preconditions.checkNotNull(colorMode);
            mColorMode = colorMode;
            return this;
        }

        public PrintFromStorageBuilder setCopies(int copies) {
            // Zero or a negative count throws IllegalArgumentException; the upper bound is checked
            // only in build.
            Preconditions.checkArgument(copies > 0);
            mCopies = copies;
            return this;
        }

        public PrintFromStorageBuilder setDuplex(Duplex duplex) {
            Preconditions.checkNotNull(duplex);
            mPlex = duplex;
            return this;
        }

        /**
         * The object is stored, not copied, so later changes to it before build show up in the
         * merge.
         */
        public PrintFromStorageBuilder setExpansion(JSONObject expansionJson) {
            Preconditions.checkNotNull(expansionJson);
            mExpansionJson = expansionJson;
            return this;
        }
    }

    public enum AutoFit {DEFAULT, TRUE, FALSE;}

    /**
     * Each constant carries the server's color mode name as its JSON string; toString and
     * fromString convert between the two.
     */
    public enum ColorMode {
        // DEFAULT - no value set, server defaults apply
        DEFAULT(""),
        COLOR(net.obsalio.ws.v1.ColorMode.CM_FULL_COLOR.name()),
        MONO(net.obsalio.ws.v1.ColorMode.CM_BLACK.name()),
        AUTO(net.obsalio.ws.v1.ColorMode.CM_AUTO.name());
        private final String mJsonStr;

        ColorMode(String jsonStr) {
            mJsonStr = jsonStr;
        }

        /**
         * Matches case-insensitively; null or an unmatched string gives DEFAULT, while 'cm_black',
         * for example, gives MONO.
         */
        public static ColorMode fromString(String jsonStr) {
            ColorMode colorMode = DEFAULT;
            if (jsonStr != null) {
                for (ColorMode cm : ColorMode.values()) {
                    if (jsonStr.equalsIgnoreCase(cm.mJsonStr)) {
                        colorMode = cm;
                        break;
                    }
                }
            }
            return colorMode;
        }

        @Override
        public String toString() {
            return mJsonStr;
        }
    }

    /**
     * Uses the same mapping scheme as ColorMode with the server's plex names, and DEFAULT has an
     * empty string.
     */
    public enum Duplex {
        DEFAULT(""),
        NONE(Plex.P_SIMPLEX.name()),
        LONG_EDGE(Plex.P_DUPLEX_LEB.name()),
        SHORT_EDGE(Plex.P_DUPLEX_SEB.name());
        private final String mJsonStr;

        Duplex(String jsonStr) {
            mJsonStr = jsonStr;
        }

        /**
         * Null or an unmatched string gives DEFAULT; for example, 'p_simplex' gives NONE.
         */
        public static Duplex fromString(String jsonStr) {
            Duplex duplex = DEFAULT;
            if (jsonStr != null) {
                for (Duplex dplx : Duplex.values()) {
                    if (jsonStr.equalsIgnoreCase(dplx.mJsonStr)) {
                        duplex = dplx;
                        break;
                    }
                }
            }
            return duplex;
        }

        @Override
        public String toString() {
            return mJsonStr;
        }
    }
}
