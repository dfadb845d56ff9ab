/*
 * Holds one scan job's settings and the service request built from them, and carries both across
 * processes as a Parcelable. A MeBuilder, or an EmailBuilder wrapping one, records enum choices
 * through setters. Its build method then checks each choice against a ScanAttributesCaps and
 * throws CapabilitiesExceededException on the first one not listed. It then fills a fresh
 * CreateScanJobParams, picks the nearest supported Dpi and deep-merges any expansion JSON.
 * EmailBuilder adds one EmailParams entry after the MeBuilder step. writeToParcel and the Parcel
 * constructor must keep the same field order; newer fields are read only when the stored version
 * allows.
 */
package com.sec.android.ngen.common.lib.ssp.scanner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.utils.MergeSupport;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.Dpi;
import net.obsalio.ws.v1.EmailParams;
import net.obsalio.ws.v1.MediaMicrometers2D;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobParams;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScanAttributes implements Parcelable {

  /**
   * setAttachmentName accepts names up to and including this many characters: 251 passes, 252
   * fails with IllegalArgumentException.
   */
  private static final int MAX_ATTACHMENT_NAME = 251;

  /**
   * setSubject accepts subjects up to and including this length; longer ones fail with
   * IllegalArgumentException.
   */
  private static final int MAX_SUBJECT_LENGTH = 255;

  /**
   * Target values for each Resolution level; MeBuilder.build picks the supported Dpi whose two
   * axes lie closest to the target.
   */
  private static final int LOW_RES = 150;
  private static final int NORMAL_RES = 300;
  private static final int HIGH_RES = 600;

  /**
   * MIME strings held by DocumentFormat and copied unchanged into docParams.documentFormat.
   */
  static final String DOCUMENT_FORMAT_PDF = "application/pdf";
  static final String DOCUMENT_FORMAT_JPEG = "image/jpeg";
  static final String DOCUMENT_FORMAT_PNG = "image/png";

  /**
   * Paper sizes in micrometers. ScanSize constants pass them as (feed direction, cross-feed
   * direction), which become height and width of a MediaMicrometers2D.
   */
  private static final int A3_WIDTH_MICROMETERS = 297000;
  private static final int A3_LENGTH_MICROMETERS = 420000;
  private static final int A4_WIDTH_MICROMETERS = 210000;
  private static final int A4_LENGTH_MICROMETERS = 297000;
  private static final int LETTER_WIDTH_MICROMETERS = 215900;
  private static final int LETTER_LENGTH_MICROMETERS = 279400;

  /**
   * Parcel format level of this object: 3 when built here, otherwise the value read from the
   * parcel. writeToParcel always writes 3 whatever this holds.
   */
  final int mVersion;

  final ColorMode mColorMode;

  final Destination mDestination;

  final DocumentFormat mDocFormat;

  final Resolution mResolutionType;

  final ScanSize mScanSize;

  /**
   * Extra job fields as JSON, parsed into CreateScanJobParams and deep-merged into mParams during
   * build; empty means no merge.
   */
  final JSONObject mExpansionJson;

  // E-Mail Only
  final String mAttachmentName;

  final String mBody;

  final String mFrom;

  final String mSubject;

  /**
   * The three recipient lists are null for objects built by MeBuilder, and non-null after
   * unparceling because the Parcel constructor allocates them.
   */
  final ArrayList<String> mToList;

  final ArrayList<String> mCcList;

  final ArrayList<String> mBccList;

  /**
   * The service request assembled by build; it travels through the parcel as one JSON string.
   */
  final CreateScanJobParams mParams;

  final Duplex mPlex;

  final MultiPage mMultiPage;

  final SingleScan mSingleScan;

  final Orientation mOrientation;

  /**
   * Each constant stores the JSON form of the matching service color mode; DEFAULT stores an empty
   * string, and build then leaves colorMode unset.
   */
  public enum ColorMode {
    DEFAULT(""),
    COLOR(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_FULL_COLOR)),
    GRAY(JsonSupport.convertToJsonString(net.obsalio.ws.v1.ColorMode.CM_GRAY));

    private final String mJsonStr;

    ColorMode(String jsonStr) {
      mJsonStr = jsonStr;
    }

    /**
     * Case-insensitive match against the stored JSON strings; null or unknown input yields
     * DEFAULT, and an empty string also matches DEFAULT.
     */
    public static ColorMode fromString(String jsonStr) {
      if (jsonStr != null) {
        for (ColorMode colorMode : ColorMode.values()) {
          if (jsonStr.equalsIgnoreCase(colorMode.mJsonStr)) {
            return colorMode;
          }
        }
      }
      return DEFAULT;
    }

    /**
     * Returns the JSON string, which writeToParcel stores and the Parcel constructor feeds back
     * into fromString.
     */
    @Override
    public String toString() {
      return mJsonStr;
    }
  }

  public enum Destination {
    EMAIL,
    ME
  }

  /**
   * NORMAL, LOW and HIGH map to NORMAL_RES, LOW_RES and HIGH_RES in build; DEFAULT leaves dpi
   * unset.
   */
  public enum Resolution {
    DEFAULT,
    NORMAL,
    LOW,
    HIGH
  }

  public enum DocumentFormat {
    DEFAULT(""),
    JPEG(DOCUMENT_FORMAT_JPEG),
    PNG(DOCUMENT_FORMAT_PNG),
    PDF(DOCUMENT_FORMAT_PDF);

    private final String mDocFormat;

    DocumentFormat(String docFormat) {
      mDocFormat = docFormat;
    }

    public static DocumentFormat fromString(String docFormat) {
      if (docFormat != null) {
        for (DocumentFormat documentFormat : DocumentFormat.values()) {
          if (docFormat.equalsIgnoreCase(documentFormat.mDocFormat)) {
            return documentFormat;
          }
        }
      }
      return DEFAULT;
    }

    @Override
    public String toString() {
      return mDocFormat;
    }
  }

  /**
   * Each constant stores a serialized MediaMicrometers2D; that string is both its parcel form and
   * the source of explicitSize in build.
   */
  public enum ScanSize {
    DEFAULT(A4_LENGTH_MICROMETERS, A4_WIDTH_MICROMETERS),
    A4_LANDSCAPE(A4_LENGTH_MICROMETERS, A4_WIDTH_MICROMETERS),
    LETTER_LANDSCAPE(LETTER_LENGTH_MICROMETERS, LETTER_WIDTH_MICROMETERS),
    A3_PORTRAIT(A3_LENGTH_MICROMETERS, A3_WIDTH_MICROMETERS),
    A4_PORTRAIT(A4_WIDTH_MICROMETERS, A4_LENGTH_MICROMETERS),
    LETTER_PORTRAIT(LETTER_WIDTH_MICROMETERS, LETTER_LENGTH_MICROMETERS);

    private final String mJsonStr;

    /**
     * Feed-direction length becomes height and cross-feed length becomes width. For example,
     * A4_PORTRAIT gives height 210000 and width 297000, while DEFAULT gives height 297000 and
     * width 210000.
     */
    ScanSize(int feedDirMicron, int crossFeedDirMicron) {
      MediaMicrometers2D explicitSize = new MediaMicrometers2D();
      explicitSize.height = feedDirMicron;
      explicitSize.width = crossFeedDirMicron;
      mJsonStr = JsonSupport.convertToJsonString(explicitSize);
    }

    /**
     * Compares whole JSON strings. DEFAULT and A4_LANDSCAPE serialize to identical text, and
     * DEFAULT comes first in values(), so that text always resolves to DEFAULT.
     */
    public static ScanSize fromString(String jsonStr) {
      if (jsonStr != null) {
        for (ScanSize scanSize : ScanSize.values()) {
          if (jsonStr.equalsIgnoreCase(scanSize.mJsonStr)) {
            return scanSize;
          }
        }
      }
      return DEFAULT;
    }

    /**
     * Parses the stored JSON back into a new object; if parsing throws IOException, an empty
     * MediaMicrometers2D is returned instead.
     */
    public MediaMicrometers2D toMediaMicrometers() {
      MediaMicrometers2D mmd = new MediaMicrometers2D();
      try {
        MediaMicrometers2D ssExSize = JsonSupport.createFromJsonString(MediaMicrometers2D.class,
            mJsonStr, new ArrayList<String>(), null);
        mmd = ssExSize;
      } catch (IOException e) {
        // Nothing to do
      }
      return mmd;
    }

    @Override
    public String toString() {
      return mJsonStr;
    }
  }

  /**
   * Stores the Plex constant name rather than JSON; build turns it back into a Plex with
   * Enum.valueOf. DEFAULT's empty string never reaches valueOf because build skips DEFAULT.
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

    public static Duplex fromString(String jsonStr) {
      if (jsonStr != null) {
        for (Duplex duplex : Duplex.values()) {
          if (jsonStr.equalsIgnoreCase(duplex.mJsonStr)) {
            return duplex;
          }
        }
      }
      return DEFAULT;
    }

    @Override
    public String toString() {
      return mJsonStr;
    }

  }

  public enum MultiPage {
    DEFAULT,
    TRUE,
    FALSE
  }

  public enum SingleScan {
    DEFAULT,
    TRUE,
    FALSE
  }

  /**
   * Unlike the other JSON-backed enums, this one is parceled by name() and restored with valueOf,
   * so fromString is not used on the parcel path.
   */
  public enum Orientation {
    DEFAULT(""),
    UPRIGHT(JsonSupport.convertToJsonString(net.obsalio.ws.v1.Orientation.O_UPRIGHT)),
    SIDEWAYS(JsonSupport.convertToJsonString(net.obsalio.ws.v1.Orientation.O_SIDEWAYS));

    private final String mJsonStr;

    Orientation(String jsonStr) {
      mJsonStr = jsonStr;
    }

    public static Orientation fromString(String jsonStr) {
      if (jsonStr != null) {
        for (Orientation orientation : Orientation.values()) {
          if (jsonStr.equalsIgnoreCase(orientation.mJsonStr)) {
            return orientation;
          }
        }
      }
      return DEFAULT;
    }

    /**
     * Returns the constant name, not mJsonStr.
     */
    @Override
    public String toString() {
      return super.toString();
    }
  }

  /**
   * Wraps a MeBuilder: scan-setting setters forward to it, and this class keeps only the email
   * fields until build combines them.
   */
  public static class EmailBuilder {

    MeBuilder mMeBuilder;

    String mAttachmentName;

    String mBody;

    String mFrom;

    String mSubject;

    ArrayList<String> mToList;

    ArrayList<String> mCcList;

    ArrayList<String> mBccList;

    /**
     * The given recipient becomes the first To entry, and the inner builder's destination switches
     * to EMAIL so document formats are checked against the email list.
     */
    public EmailBuilder(String from, String to) {
      mMeBuilder = new MeBuilder();

      mAttachmentName = null;
      mFrom = null;
      mBody = null;
      mSubject = null;

      mToList = new ArrayList<String>();
      mCcList = new ArrayList<String>();
      mBccList = new ArrayList<String>();

      mFrom = from;
      mToList.add(to);
      mMeBuilder.mDestination = Destination.EMAIL;
    }

    /**
     * A null list leaves To empty; otherwise every entry is copied into a new list, so later
     * changes to the caller's list are not seen.
     */
    public EmailBuilder(String from, ArrayList<String> tos) {
      mMeBuilder = new MeBuilder();

      mAttachmentName = null;
      mFrom = null;
      mBody = null;
      mSubject = null;

      mToList = new ArrayList<String>();
      mCcList = new ArrayList<String>();
      mBccList = new ArrayList<String>();

      mFrom = from;
      if (tos != null) {
        mToList.addAll(tos);
      }
      mMeBuilder.mDestination = Destination.EMAIL;
    }

    /**
     * Calls MeBuilder.build first, so any capability failure throws before email data is touched.
     * Its returned object is discarded and only its filled mParams is used.
     */
    public ScanAttributes build(ScanAttributesCaps caps) throws CapabilitiesExceededException {
      Preconditions.checkNotNull(caps);
      mMeBuilder.build(caps);
      // Replaces any existing destinations with a list that will hold exactly one EmailParams.
      mMeBuilder.mParams.emailDestinations = new ArrayList<EmailParams>();
      EmailParams emailParams = new EmailParams();
      // Empty or blank optional fields are left unset on EmailParams rather than sent as empty
      // values.
      if ((mBccList != null) && (!mBccList.isEmpty())) {
        emailParams.bcc = mBccList;
      }
      if (!TextUtils.isEmpty(mBody)) {
        emailParams.body = mBody;
      }
      if ((mCcList != null) && (!mCcList.isEmpty())) {
        emailParams.cc = mCcList;
      }
      // docParams is never null here because MeBuilder.build creates it; the email attachment
      // reuses the format, color mode and dpi already resolved for the scan.
      emailParams.documentFormat = mMeBuilder.mParams.docParams.documentFormat;
      if (!TextUtils.isEmpty(mAttachmentName)) {
        emailParams.fileNamePattern = mAttachmentName;
      }
      if (!TextUtils.isEmpty(mFrom)) {
        emailParams.from = mFrom;
      }
      emailParams.imageColorMode = mMeBuilder.mParams.colorMode;
      emailParams.imageResolution = mMeBuilder.mParams.dpi;
      if (!TextUtils.isEmpty(mSubject)) {
        emailParams.subject = mSubject;
      }
      // To is always assigned, even when the list is empty.
      emailParams.to = mToList;
      mMeBuilder.mParams.emailDestinations.add(emailParams);
      // Repeats the expansion merge done inside MeBuilder.build, now with emailDestinations
      // present in mParams. A parse failure is only logged and build still returns.
      if ((mMeBuilder.mExpansionJson != null) && mMeBuilder.mExpansionJson.length() > 0) {
        try {
          CreateScanJobParams expParams = JsonSupport.createFromJsonString(
              CreateScanJobParams.class, mMeBuilder.mExpansionJson.toString(),
              new ArrayList<String>(), null);
          MergeSupport.deepMerge(expParams, mMeBuilder.mParams);
          XLog.d("Scanlet", "createJobParams = ", mMeBuilder.mParams);
        } catch (IOException e) {
          XLog.e("Scanlet", "Failed to create job params " + e);
        }
      }
      return new ScanAttributes(this);
    }

    /**
     * True when the capabilities list EMAIL among the supported destinations.
     */
    public static boolean isSupported(ScanAttributesCaps caps) {
      Preconditions.checkNotNull(caps);
      return caps.getDestinationList().contains(Destination.EMAIL);
    }

    /**
     * The recipient adders reject null arguments and append without removing duplicates.
     */
    public EmailBuilder addBcc(String bcc) {
      Preconditions.checkNotNull(bcc);
      mBccList.add(bcc);
      return this;
    }

    public EmailBuilder addBccList(ArrayList<String> bccs) {
      Preconditions.checkNotNull(bccs);
      mBccList.addAll(bccs);
      return this;
    }

    public EmailBuilder addCc(String cc) {
      Preconditions.checkNotNull(cc);
      mCcList.add(cc);
      return this;
    }

    public EmailBuilder addCcList(ArrayList<String> ccs) {
      Preconditions.checkNotNull(ccs);
      mCcList.addAll(ccs);
      return this;
    }

    public EmailBuilder addTo(String to) {
      Preconditions.checkNotNull(to);
      mToList.add(to);
      return this;
    }

    public EmailBuilder addToList(ArrayList<String> tos) {
      Preconditions.checkNotNull(tos);
      mToList.addAll(tos);
      return this;
    }

    /**
     * Null is rejected before the length check, so clearing an attachment name set earlier is not
     * possible through this setter.
     */
    public EmailBuilder setAttachmentName(String attachmentName) {
      Preconditions.checkNotNull(attachmentName);
      Preconditions.checkArgument(attachmentName.length() <= ScanAttributes.MAX_ATTACHMENT_NAME);
      mAttachmentName = attachmentName;
      return this;
    }

    /**
     * Accepts null, unlike the other setters; a null or empty body is omitted at build.
     */
    public EmailBuilder setBody(String body) {
      mBody = body;
      return this;
    }

    public EmailBuilder setColorMode(ColorMode colorMode) {
      Preconditions.checkNotNull(colorMode);
      mMeBuilder.mColorMode = colorMode;
      return this;
    }

    public EmailBuilder setDocumentFormat(DocumentFormat docFormat) {
      Preconditions.checkNotNull(docFormat);
      mMeBuilder.mDocFormat = docFormat;
      return this;
    }

    public EmailBuilder setDuplex(Duplex duplex) {
      Preconditions.checkNotNull(duplex);
      mMeBuilder.mPlex = duplex;
      return this;
    }

    public EmailBuilder setExpansion(JSONObject expansionJson) {
      Preconditions.checkNotNull(expansionJson);
      mMeBuilder.mExpansionJson = expansionJson;
      return this;
    }

    public EmailBuilder setMultiPage(MultiPage multiPage) {
      Preconditions.checkNotNull(multiPage);
      mMeBuilder.mMultiPage = multiPage;
      return this;
    }

    public EmailBuilder setOrientation(Orientation orientation) {
      Preconditions.checkNotNull(orientation);
      mMeBuilder.mOrientation = orientation;
      return this;
    }

    public EmailBuilder setResolution(Resolution res) {
      Preconditions.checkNotNull(res);
      mMeBuilder.mResolutionType = res;
      return this;
    }

    public EmailBuilder setScanSize(ScanSize size) {
      Preconditions.checkNotNull(size);
      mMeBuilder.mScanSize = size;
      return this;
    }

    public EmailBuilder setSingleScan(SingleScan singleScan) {
      Preconditions.checkNotNull(singleScan);
      mMeBuilder.mSingleScan = singleScan;
      return this;
    }

    public EmailBuilder setSubject(String subject) {
      Preconditions.checkNotNull(subject);
      Preconditions.checkArgument(subject.length() <= ScanAttributes.MAX_SUBJECT_LENGTH);
      mSubject = subject;
      return this;
    }
  }

  /**
   * Records scan choices, all starting at DEFAULT, and turns them into a CreateScanJobParams only
   * when build is called.
   */
  public static class MeBuilder {

    ColorMode mColorMode;

    Duplex mPlex;

    Destination mDestination;

    DocumentFormat mDocFormat;

    ScanSize mScanSize;

    Resolution mResolutionType;

    JSONObject mExpansionJson;

    CreateScanJobParams mParams;

    MultiPage mMultiPage;

    SingleScan mSingleScan;

    Orientation mOrientation;

    /**
     * An empty expansion object means build performs no merge unless setExpansion supplies
     * content.
     */
    public MeBuilder() {
      mColorMode = ColorMode.DEFAULT;
      mPlex = Duplex.DEFAULT;
      mDestination = Destination.ME;
      mDocFormat = DocumentFormat.DEFAULT;
      mScanSize = ScanSize.DEFAULT;
      mResolutionType = Resolution.DEFAULT;
      mExpansionJson = new JSONObject();
      mParams = new CreateScanJobParams();
      mMultiPage = MultiPage.DEFAULT;
      mSingleScan = SingleScan.DEFAULT;
      mOrientation = Orientation.DEFAULT;
    }

    /**
     * caps.mCapsCreator and its mCaps must be non-null or a NullPointerException is thrown. Each
     * call starts from a new CreateScanJobParams, so a second build does not alter the params held
     * by an object built earlier.
     */
    public ScanAttributes build(ScanAttributesCaps caps) throws CapabilitiesExceededException {
      Preconditions.checkNotNull(caps);

      Preconditions.checkNotNull(caps.mCapsCreator);
      Preconditions.checkNotNull(caps.mCapsCreator.mCaps);

      ScanAttributesCapsCreator capsCreator = caps.mCapsCreator;
      mParams = new CreateScanJobParams();

      // Always create the MediaSize in hopes of having a usable structure
      if (mParams.originalSize == null) {
        mParams.originalSize = new MediaSize();
      }
      // Both size fields are cleared here so that only the current scan size is applied below.
      mParams.originalSize.sizeType = null;
      mParams.originalSize.explicitSize = null;

      // Scan size
      if (!caps.getScanSizeList().contains(mScanSize)) {
        throw new CapabilitiesExceededException("Supplied scan size not supported");
      }
      // DEFAULT leaves both size fields null; other sizes copy their stored JSON into
      // explicitSize.
      if (!ScanSize.DEFAULT.equals(mScanSize)) {
        try {
          mParams.originalSize.explicitSize = JsonSupport.createFromJsonString(
              MediaMicrometers2D.class, mScanSize.mJsonStr, new ArrayList<String>(), null);
        } catch (IOException e) {
          // This should not happen. But there is a chance that it would...
          mScanSize = ScanSize.DEFAULT;
          mParams.originalSize.explicitSize = null;
        }
      }

      // Color Mode
      if (!caps.getColorModeList().contains(mColorMode)) {
        throw new CapabilitiesExceededException("Supplied color mode not supported");
      }
      // DEFAULT leaves colorMode unset in the request.
      switch (mColorMode) {
        case COLOR:
          mParams.colorMode = net.obsalio.ws.v1.ColorMode.CM_FULL_COLOR;
          break;
        case GRAY:
          mParams.colorMode = net.obsalio.ws.v1.ColorMode.CM_GRAY;
          break;
        case DEFAULT:
        default:
          // NOP
          break;
      }

      // Original orientation
      if (!caps.getOrientationList().contains(mOrientation)) {
        throw new CapabilitiesExceededException("Supplied original orientation not supported");
      }
      switch (mOrientation) {
        case UPRIGHT:
          mParams.originalOrientation = net.obsalio.ws.v1.Orientation.O_UPRIGHT;
          break;
        case SIDEWAYS:
          mParams.originalOrientation = net.obsalio.ws.v1.Orientation.O_SIDEWAYS;
          break;
        case DEFAULT:
        default:
          // NOP
          break;
      }

      // Duplex
      if (!caps.getDuplexList().contains(mPlex)) {
        throw new CapabilitiesExceededException("Supplied Duplex not supported");
      }
      // DEFAULT leaves scanPlex unset; other values convert by constant name, for example
      // LONG_EDGE becomes Plex.P_DUPLEX_LEB.
      if (!Duplex.DEFAULT.equals(mPlex)) {
        mParams.scanPlex = Enum.valueOf(Plex.class, mPlex.toString());
      }

      // Doc format
      if (!caps.getDocumentFormatList(mDestination).contains(mDocFormat)) {
        throw new CapabilitiesExceededException("Supplied document format not supported");
      }
      if (mParams.docParams == null) {
        mParams.docParams = new DocumentFormatParams();
      }

      // DEFAULT holds an empty string, so documentFormat stays unset while docParams itself always
      // exists after this point.
      if (!TextUtils.isEmpty(mDocFormat.mDocFormat)) {
        mParams.docParams.documentFormat = mDocFormat.mDocFormat;
      }

      // Multi Page Scan
      switch (mMultiPage) {
        case TRUE:
          mParams.docParams.multiPage = true;
          break;
        case DEFAULT:
          // NOP - Just leave as null
          break;
        case FALSE:
          mParams.docParams.multiPage = false;
          break;
      }

      // Resolution
      if (!Resolution.DEFAULT.equals(mResolutionType)) {
        // Translate the resolution type to an arbitrary value we can use to determine the best
        // match for a real X/Y res
        int resolution;
        switch (mResolutionType) {
          case LOW:
            resolution = LOW_RES;
            break;
          case HIGH:
            resolution = HIGH_RES;
            break;
          case NORMAL:
          default:
            resolution = NORMAL_RES;
        }
        // Loop through the supported range and determine the resolution X/Y that results in values
        // that are the best match
        if (capsCreator.mCaps != null && capsCreator.mCaps.dpiCap != null) {
          Dpi bestRes = null;
          int bestX = -1;
          int bestY = -1;
          // The first entry seeds the best choice and ends the loop only if it matches exactly. A
          // later entry replaces it only when neither axis distance is worse, so ties favor later
          // entries. For target 300 with 200x200, 300x600 and 400x400, the distances are
          // (100,100), then (0,300), which is rejected because Y is worse, then (100,100), which
          // wins.
          for (Dpi dpi : capsCreator.mCaps.dpiCap) {
            if (bestRes == null) {
              // Initialize with the first value
              bestRes = dpi;
              bestX = Math.abs(dpi.crossFeedDirection.intValue() - resolution);
              bestY = Math.abs(dpi.feedDirection.intValue() - resolution);
              if (bestX == 0 && bestY == 0) {
                // If an exact match is found just break
                break;
              }
            } else {
              // Only replace the bestRes if this dpi is both an equal or better choice then the
              // current
              int currentX = Math.abs(dpi.crossFeedDirection.intValue() - resolution);
              int currentY = Math.abs(dpi.feedDirection.intValue() - resolution);
              if (currentX <= bestX && currentY <= bestY) {
                bestRes = dpi;
                bestX = currentX;
                bestY = currentY;
              }
            }
          }
          if (bestRes != null) {
            // If the bestRes has any value it can be used
            mParams.dpi = bestRes;
          } else {
            // This should never happen
            throw new CapabilitiesExceededException("Resolution type could not be "
                + "translated to a resolution: no resolutions found");
          }
        }
      }

      // Parses the expansion as a CreateScanJobParams and deep-merges it with the built params. A
      // parse failure is logged and the build continues without it.
      if ((mExpansionJson != null) && mExpansionJson.length() > 0) {
        try {
          CreateScanJobParams expParams = JsonSupport.createFromJsonString(
              CreateScanJobParams.class, mExpansionJson.toString(), new ArrayList<String>(), null);
          MergeSupport.deepMerge(expParams, mParams);
          XLog.d("Scanlet", "createJobParams = ", mParams);
        } catch (IOException e) {
          XLog.e("Scanlet", "Failed to create job params " + e);
        }
      }
      // This check runs only after mParams is fully built. SingleScan affects no field of the
      // request itself.
      if (mSingleScan.equals(SingleScan.TRUE) && caps.getScanSizeList().isEmpty() ) {
        throw new CapabilitiesExceededException("Single Scan is not supported");
      }


      return new ScanAttributes(this);
    }

    /**
     * True when the capabilities list ME among the supported destinations.
     */
    public static boolean isSupported(ScanAttributesCaps caps) {
      Preconditions.checkNotNull(caps);
      return caps.getDestinationList().contains(Destination.ME);
    }

    public MeBuilder setColorMode(ColorMode colorMode) {
      Preconditions.checkNotNull(colorMode);
      mColorMode = colorMode;
      return this;
    }

    public MeBuilder setDocumentFormat(DocumentFormat docFormat) {
      Preconditions.checkNotNull(docFormat);
      mDocFormat = docFormat;
      return this;
    }

    public MeBuilder setDuplex(Duplex duplex) {
      Preconditions.checkNotNull(duplex);
      mPlex = duplex;
      return this;
    }

    public MeBuilder setExpansion(JSONObject expansionJson) {
      Preconditions.checkNotNull(expansionJson);
      mExpansionJson = expansionJson;
      return this;
    }

    public MeBuilder setMultiPage(MultiPage multiPage) {
      Preconditions.checkNotNull(multiPage);
      mMultiPage = multiPage;
      return this;
    }

    public MeBuilder setOrientation(Orientation orientation) {
      Preconditions.checkNotNull(orientation);
      mOrientation = orientation;
      return this;
    }

    public MeBuilder setResolution(Resolution res) {
      Preconditions.checkNotNull(res);
      mResolutionType = res;
      return this;
    }

    public MeBuilder setScanSize(ScanSize scanSize) {
      Preconditions.checkNotNull(scanSize);
      mScanSize = scanSize;
      return this;
    }

    public MeBuilder setSingleScan(SingleScan singleScan) {
      Preconditions.checkNotNull(singleScan);
      mSingleScan = singleScan;
      return this;
    }
  }

  /**
   * mParams and mExpansionJson are shared by reference with the builder.
   */
  private ScanAttributes(EmailBuilder builder) {
    mVersion = 3;

    mColorMode = builder.mMeBuilder.mColorMode;
    mPlex = builder.mMeBuilder.mPlex;
    mDestination = builder.mMeBuilder.mDestination;
    mDocFormat = builder.mMeBuilder.mDocFormat;
    mResolutionType = builder.mMeBuilder.mResolutionType;
    mScanSize = builder.mMeBuilder.mScanSize;
    mExpansionJson = builder.mMeBuilder.mExpansionJson;
    mMultiPage = builder.mMeBuilder.mMultiPage;
    mOrientation = builder.mMeBuilder.mOrientation;

    mAttachmentName = builder.mAttachmentName;
    mBody = builder.mBody;
    mFrom = builder.mFrom;
    mSubject = builder.mSubject;
    // The lists are shared with the builder, not copied. Changing the builder's lists after build
    // changes this object too.
    mToList = builder.mToList;
    mCcList = builder.mCcList;
    mBccList = builder.mBccList;

    mParams = builder.mMeBuilder.mParams;

    mSingleScan = builder.mMeBuilder.mSingleScan;
  }

  /**
   * Email fields stay null for a personal scan; writeToParcel still writes them in their fixed
   * slots.
   */
  private ScanAttributes(MeBuilder builder) {
    mVersion = 3;

    mColorMode = builder.mColorMode;
    mPlex = builder.mPlex;
    mDestination = builder.mDestination;
    mDocFormat = builder.mDocFormat;
    mResolutionType = builder.mResolutionType;
    mScanSize = builder.mScanSize;
    mExpansionJson = builder.mExpansionJson;
    mMultiPage = builder.mMultiPage;
    mOrientation = builder.mOrientation;

    mAttachmentName = null;
    mBody = null;
    mFrom = null;
    mSubject = null;
    mToList = null;
    mCcList = null;
    mBccList = null;

    mParams = builder.mParams;

    mSingleScan = builder.mSingleScan;
  }

  /**
   * A shallow copy that shares the lists, mParams and expansion JSON with the source object.
   */
  protected ScanAttributes(ScanAttributes scanAttrs) {
    mVersion = scanAttrs.mVersion;

    mColorMode = scanAttrs.mColorMode;
    mPlex = scanAttrs.mPlex;
    mDestination = scanAttrs.mDestination;
    mDocFormat = scanAttrs.mDocFormat;
    mResolutionType = scanAttrs.mResolutionType;
    mScanSize = scanAttrs.mScanSize;
    mExpansionJson = scanAttrs.mExpansionJson;
    mMultiPage = scanAttrs.mMultiPage;
    mOrientation = scanAttrs.mOrientation;

    mAttachmentName = scanAttrs.mAttachmentName;
    mBody = scanAttrs.mBody;
    mFrom = scanAttrs.mFrom;
    mSubject = scanAttrs.mSubject;
    mToList = scanAttrs.mToList;
    mCcList = scanAttrs.mCcList;
    mBccList = scanAttrs.mBccList;

    mParams = scanAttrs.mParams;

    mSingleScan = scanAttrs.mSingleScan;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Versions below 1 are rejected
   * with IllegalArgumentException.
   */
  private ScanAttributes(Parcel in) {
    mVersion = in.readInt();
    Preconditions.checkArgument(mVersion >= 1);

    String colorModeJsonStr = in.readString();
    ColorMode cm;
    try {
      cm = ColorMode.fromString(colorModeJsonStr);
    } catch (Exception err) {
      cm = ColorMode.DEFAULT;
    }
    mColorMode = cm;

    // Destination and Resolution travel as Serializable enums, unlike the string-encoded ones
    // around them.
    mDestination = (Destination) in.readSerializable();

    String documentFormatStr = in.readString();
    DocumentFormat df;
    try {
      df = DocumentFormat.fromString(documentFormatStr);
    } catch (Exception err) {
      df = DocumentFormat.DEFAULT;
    }
    mDocFormat = df;

    mResolutionType = (Resolution) in.readSerializable();

    String s = in.readString();
    ScanSize ss;
    try {
      ss = ScanSize.fromString(s);
    } catch (Exception err) {
      ss = ScanSize.DEFAULT;
    }
    mScanSize = ss;

    // Unparsable expansion text falls back to an empty JSONObject, so mExpansionJson is never null
    // after reading.
    JSONObject tmpExpJson = null;
    try {
      tmpExpJson = new JSONObject(in.readString());
    } catch (JSONException e) {
      // Nothing to do
    }
    if (tmpExpJson == null) {
      mExpansionJson = new JSONObject();
    } else {
      mExpansionJson = tmpExpJson;
    }

    mAttachmentName = in.readString();
    mBody = in.readString();
    mFrom = in.readString();
    mSubject = in.readString();
    mToList = new ArrayList<String>();
    in.readStringList(mToList);
    mCcList = new ArrayList<String>();
    in.readStringList(mCcList);
    mBccList = new ArrayList<String>();
    in.readStringList(mBccList);
    // If the params JSON cannot be parsed, mParams is left null.
    CreateScanJobParams tParams = null;
    List<String> errors = new ArrayList<>();
    try {
      tParams = JsonSupport.createFromJsonString(CreateScanJobParams.class, in.readString(), errors,
          null);
    } catch (IOException e) {
      e.printStackTrace();
    }
    mParams = tParams;

    // V2 stuff
    Duplex duplex = Duplex.DEFAULT;
    // Version 1 parcels end after the params, so Duplex and MultiPage are read only from version 2
    // on and otherwise stay DEFAULT.
    if (mVersion > 1) {
      String duplexJsonStr = in.readString();
      try {
        duplex = Duplex.fromString(duplexJsonStr);
      } catch (Exception err) {
        duplex = Duplex.DEFAULT;
      }
    }
    mPlex = duplex;

    MultiPage multiPage = MultiPage.DEFAULT;
    if (mVersion > 1) {
      String multiPageStr = in.readString();
      if (multiPageStr != null) {
        try {
          multiPage = MultiPage.valueOf(multiPageStr);
        } catch (IllegalArgumentException err) {
          multiPage = MultiPage.DEFAULT;
        }
      }
    }
    mMultiPage = multiPage;

    // V3 Stuff
    SingleScan singleScan = SingleScan.DEFAULT;
    // SingleScan and Orientation exist only from version 3 on and are restored by constant name.
    if (mVersion > 2) {
      try {
        singleScan = SingleScan.valueOf(in.readString());
      } catch (IllegalArgumentException err) {
        singleScan = SingleScan.DEFAULT;
      }
    }
    mSingleScan = singleScan;

    Orientation orientation = Orientation.DEFAULT;
    if (mVersion > 2) {
      try {
        orientation = Orientation.valueOf(in.readString());
      } catch (IllegalArgumentException err) {
        orientation = Orientation.DEFAULT;
      }
    }
    mOrientation = orientation;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {

    return "{ColorMode: " + mColorMode + ", Destination: " + mDestination + ", DocFormat: "
        + mDocFormat + ", Resolution: " + mResolutionType + ", ScanSize: " + mScanSize
        + ", ExpansionJson: " + mExpansionJson + ", MultiPage: " + mMultiPage + ", AttachmentName: "
        + mAttachmentName + ", Body: " + mBody + ", From: " + mFrom + ", Subject: " + mSubject
        + ", ToList: " + mToList + ", CcList: " + mCcList + ", BccList: " + mBccList + ", Duplex: "
        + mPlex + ", MultiPage: " + mMultiPage + ", SingleScan: " + mSingleScan + ", Orientation: "
        + mOrientation + "};";
  }

  /**
   * Always writes version 3 followed by every field, so readers of any version up to 3 can consume
   * it. The order must match the Parcel constructor field for field.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(3);
    out.writeString(mColorMode.toString());
    out.writeSerializable(mDestination);
    out.writeString(mDocFormat.toString());
    out.writeSerializable(mResolutionType);
    out.writeString(mScanSize.toString());

    out.writeString(mExpansionJson.toString());

    out.writeString(mAttachmentName);
    out.writeString(mBody);
    out.writeString(mFrom);
    out.writeString(mSubject);
    out.writeStringList(mToList);
    out.writeStringList(mCcList);
    out.writeStringList(mBccList);
    // The whole request is written as one JSON string and parsed back on the reading side.
    out.writeString(JsonSupport.convertToJsonString(mParams));
    out.writeString(mPlex.toString());
    // These three enums are written by name() and read back with valueOf.
    out.writeString(mMultiPage.name());
    out.writeString(mSingleScan.name());
    out.writeString(mOrientation.name());
  }

  /**
   * Used by Android to rebuild instances from a parcel through the private Parcel constructor.
   */
  public static final Parcelable.Creator<ScanAttributes> CREATOR =
      new Parcelable.Creator<ScanAttributes>() {
        @Override
        public ScanAttributes createFromParcel(Parcel in) {
          return new ScanAttributes(in);
        }

        @Override
        public ScanAttributes[] newArray(int size) {
          return new ScanAttributes[size];
        }
      };
}
