/*
 * Describes one printer: its base URI, credentials, IP, BSSID, discovery type, API kind and
 * display name. Most connection data lives in a wrapped PrinterInfo (mBase), which the builder
 * fills and the getters read. The token pairs are kept there as extracted strings and rebuilt into
 * a ClientInfo on demand. Instances come only from Builder, which can start empty, from another
 * instance, or from a bare PrinterInfo. They are parcelled as the PrinterInfo followed by the
 * extra fields, and isEmpty and isComplete are static so they accept null.
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sec.android.ngen.common.alib.systemcommon.SpsMFPID;

import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.v1.clientmgt.clientreg.ClientInfo;
import net.obsalio.ws.v1.tokenmgt.TokenCredentials;

public class SpsPrinterInfo implements Parcelable {

    /**
     * Port that isComplete rejects for UP printers.
     */
    public static final int DEFAULT_PORT = 9100;
    private final PrinterInfo mBase;
    /**
     * Cached credential object; getClientInfo overwrites its tokens from mBase on every call, so
     * mBase holds the values that count.
     */
    private ClientInfo mClientInfo = new ClientInfo();
    private DiscoveryType mDiscoveryType = DiscoveryType.NETWORK;
    private ApiType mApiType = ApiType.UP;
    private String mName;
    private String mBssid;
    /**
     * May be empty; getIP then falls back to the base URI host.
     */
    private String mIp;

    /**
     * Copies builder values into a fresh PrinterInfo. mUId is built from the builder's raw ip,
     * which defaults to an empty string, unlike getMfpId, which falls back to the URI host.
     */
    private SpsPrinterInfo(Builder builder) {
        mBase = new PrinterInfo();
        mBase.mBaseUri = builder.mBaseUri;
        // Once a session TokenCredentials exists, its token and secret must both be set, or
        // getString() throws NullPointerException.
        if (builder.mClientInfo != null && builder.mClientInfo.sessionToken != null) {
            mBase.mSessionKey = builder.mClientInfo.sessionToken.token.getString();
            mBase.mSessionSecret = builder.mClientInfo.sessionToken.secret.getString();
        }

        if (builder.mClientInfo != null && builder.mClientInfo.clientToken != null) {
            mBase.mConsumerKey = builder.mClientInfo.clientToken.token.getString();
            mBase.mConsumerSecret = builder.mClientInfo.clientToken.secret.getString();
        }
        mBase.mUId = new SpsMFPID(builder.mIp, builder.mBssid, builder.mDiscoveryType).toString();
        mBase.mVersion = builder.mVersion;
        mBase.mTimeAdjust = builder.mTimeAdjust;
        // Null builder states leave whatever PrinterInfo initialised in place.
        if (builder.mPrinterState != null) {
            mBase.mPrinterState = builder.mPrinterState;
        }

        if (builder.mUpState != null) {
            mBase.mUpState = builder.mUpState;
        }
        // Stored as the same object the builder holds, possibly null; getClientInfo replaces a
        // null with a new one.
        mClientInfo = builder.mClientInfo;

        mName = builder.mName;
        mDiscoveryType = builder.mDiscoveryType;
        mBssid = builder.mBssid;
        mIp = builder.mIp;
        mApiType = builder.mApiType;
    }

    /**
     * Reads in exactly the order writeToParcel writes. mClientInfo is not parcelled, so it keeps
     * the field initializer's empty ClientInfo until getClientInfo rebuilds its tokens from mBase.
     */
    private SpsPrinterInfo(Parcel in) {
        mBase = in.readParcelable(PrinterInfo.class.getClassLoader());

        mBssid = in.readString();
        mIp = in.readString();
        // valueOf throws IllegalArgumentException if the name is not a constant of this side's
        // enum.
        mDiscoveryType = DiscoveryType.valueOf(in.readString());
        mName = in.readString();
        mApiType = ApiType.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mBase, flags);

        out.writeString(mBssid);
        out.writeString(mIp);
        out.writeString(mDiscoveryType.name());
        out.writeString(mName);
        out.writeString(mApiType.name());
    }

    public static final Parcelable.Creator<SpsPrinterInfo> CREATOR = new Parcelable.Creator<SpsPrinterInfo>() {
        public SpsPrinterInfo createFromParcel(Parcel in) {
            return new SpsPrinterInfo(in);
        }

        public SpsPrinterInfo[] newArray(int size) {
            return new SpsPrinterInfo[size];
        }
    };

    public static boolean isEmpty(SpsPrinterInfo pi) {
        // Empty means null, no base, or a base URI equal to Uri.EMPTY, which the builder
        // substitutes for a null URI.
        return (pi == null || pi.mBase == null || Uri.EMPTY.equals(pi.mBase.mBaseUri));
    }

    public static boolean isComplete(SpsPrinterInfo pi) {
        if (!isEmpty(pi)) {
            Uri uri = pi.getBaseUri();
            return !((uri.getPort() <= 0) || ((pi.getApiType() == ApiType.UP) && (uri.getPort() == DEFAULT_PORT)));
        }
        return true;
    }

    /**
     * Rebuilds both token pairs from mBase on each call and returns the cached object, so a
     * caller's edits to its tokens are overwritten on the next call. Null keys in mBase are passed
     * to SensitiveStringWrapper.create as they are.
     */
    public ClientInfo getClientInfo() {
        if (mClientInfo == null) {
            mClientInfo = new ClientInfo();
        }

        if (mClientInfo.clientToken == null) { mClientInfo.clientToken = new TokenCredentials(); }

        mClientInfo.clientToken.token = SensitiveStringWrapper.create(mBase.mConsumerKey);
        mClientInfo.clientToken.secret = SensitiveStringWrapper.create(mBase.mConsumerSecret);

        if (mClientInfo.sessionToken == null) { mClientInfo.sessionToken = new TokenCredentials(); }

        mClientInfo.sessionToken.token = SensitiveStringWrapper.create(mBase.mSessionKey);
        mClientInfo.sessionToken.secret = SensitiveStringWrapper.create(mBase.mSessionSecret);
        return mClientInfo;
    }

    public int getPort() {
        // Uri.getPort returns -1 when the base URI has no explicit port.
        return mBase.mBaseUri.getPort();
    }

    public String getDisplayName() {
        // Uses the URI host when no name is set; that host can itself be null.
        String displayName = TextUtils.isEmpty(mName) ? mBase.mBaseUri.getHost() :  mName;
        return displayName;
    }

    /**
     * Cuts everything from the first '(', drops the seven-letter prefix tested below plus the
     * character after it, keeps only the text after the last ':', then trims the ends. Example:
     * "Office: P1 (x)" becomes "Office: P1 ", has no prefix match, keeps " P1 " and returns "P1".
     */
    public static String replaceModelName(String deviceName) {
        String ori_Name = deviceName;
        String reName = deviceName;
        try
        {
            if(ori_Name.contains("("))
                ori_Name = ori_Name.substring(0,ori_Name.indexOf("("));

            // Starting at index 8 assumes exactly one separator character after the prefix.
            if(ori_Name.substring(0,7).toLowerCase().equals("samsung"))
                reName = ori_Name.substring(8,ori_Name.length());
            else
                reName = ori_Name;

            if(reName.lastIndexOf(":") != -1)
                reName = reName.substring(reName.lastIndexOf(":")+1,reName.length());
            reName = reName.replaceAll("^\\s+", "");
            reName = reName.replaceAll("\\s+$", "");
        }
        catch (Exception e)
        {
            // Any exception returns the input unchanged. This includes a null name or a cut name
            // shorter than seven characters, where substring throws, so "P1" comes back as "P1".
            return deviceName;
        }
        return reName;
    }

    public Uri getBaseUri() {
        return mBase.mBaseUri;
    }

    public String getName() {
        return mName;
    }

    public DiscoveryType getDiscoveryType() {
        return mDiscoveryType;
    }

    public long getTimeAdjust() {
        return mBase.mTimeAdjust;
    }

    public String getBssid() {
        return mBssid;
    }

    public String getIP() {
        // Prefers the stored IP, then the base URI host, then an empty string, so it does not
        // return null.
        return TextUtils.isEmpty(mIp) ? getBaseUri().getHost() == null ? "" : getBaseUri().getHost() : mIp;
    }

    public ApiType getApiType() {
        return mApiType;
    }

    public UPState getUpState() {
        return mBase.mUpState;
    }

    public PrinterState getPrinterState() {
        return mBase.mPrinterState;
    }

    /**
     * Writes into mBase, which getBase also hands out, so the change shows through both.
     */
    public void setUpState(UPState upState) {
        mBase.mUpState = upState ;
    }

    public void setPrinterState(PrinterState pwrState){
        mBase.mPrinterState = pwrState;
    }

    public void setTimeAdjust(long timeAdjust) { mBase.mTimeAdjust = timeAdjust; }

    public PrinterInfo getBase() {
        return mBase;
    }

    public String getMfpId() {
        // Builds the ID from getIP() rather than mIp, so a printer known only by URI gets its host
        // here. The result can differ from mBase.mUId.
        return new SpsMFPID(getIP(), mBssid, mDiscoveryType).toString();
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append(mBase).append(",BSSID:").append(mBssid).append(",Discovered:").append(mDiscoveryType.name()).append(",Name:").append(mName).append(",Api: ")
                .append(mApiType.name());
        return sb.toString();
    }

    public static class Builder {

        /**
         * Uri.EMPTY rather than null keeps isEmpty true for a build that never set a URI.
         */
        private Uri mBaseUri = Uri.EMPTY;
        private int mVersion = 0;
        private ClientInfo mClientInfo = new ClientInfo();
        private String mName = null;

        private DiscoveryType mDiscoveryType = DiscoveryType.NETWORK;
        /**
         * Empty strings by default, so SpsMFPID receives non-null ip and bssid unless a setter
         * passes null.
         */
        private String mBssid = "";
        private String mIp = "";
        private long mTimeAdjust = 0;
        private ApiType mApiType = ApiType.UP;
        private PrinterState mPrinterState = null;
        private UPState mUpState = null;

        public Builder() {
        }

        /**
         * Copies another printer for editing. Printer and UP states are not copied, so they fall
         * back to PrinterInfo's defaults unless set again. mName is copied without passing through
         * replaceModelName. Calling getClientInfo refreshes the source's cached ClientInfo, and
         * the builder then shares that same object.
         */
        public Builder(SpsPrinterInfo printer) {
            mBaseUri = printer.mBase.mBaseUri == null ? Uri.EMPTY : printer.mBase.mBaseUri;
            mVersion = printer.mBase.mVersion;
            mTimeAdjust = printer.mBase.mTimeAdjust;

            mName = printer.mName;
            mClientInfo = printer.getClientInfo();
            mDiscoveryType = printer.mDiscoveryType;
            mBssid = printer.mBssid;
            mIp = printer.mIp;
            mApiType = printer.mApiType;
        }

        public Builder baseUri(Uri baseUri) {
            mBaseUri = baseUri == null ? Uri.EMPTY : baseUri;
            return this;
        }

        public Builder name(String name) {
            // The stored name goes through replaceModelName, so it may be shorter than the input.
            mName = SpsPrinterInfo.replaceModelName(name);
            return this;
        }

        public Builder clientInfo(ClientInfo info) {
            mClientInfo = info;
            return this;
        }

        public Builder discoveryType(DiscoveryType type) {
            mDiscoveryType = type;
            return this;
        }

        public Builder bssid(String bssid) {
            mBssid = bssid;
            return this;
        }

        public Builder ip(String ip) {
            mIp = ip;
            return this;
        }

        public Builder timeAdjust(long timeAdjustment) {
            mTimeAdjust = timeAdjustment;
            return this;
        }

        public Builder api(ApiType api) {
            mApiType = api;
            return this;
        }

        /**
         * Replaces the URI, credentials, time adjustment, version and both states from a
         * PrinterInfo. A token pair is rebuilt only when both its key and secret are non-null;
         * otherwise that token stays null. Name, IP, BSSID, discovery type and API kind stay
         * untouched.
         */
        public Builder base(PrinterInfo base) {
            mBaseUri = base.mBaseUri == null ? Uri.EMPTY : base.mBaseUri;
            mClientInfo = new ClientInfo();
            if (base.mSessionKey != null && base.mSessionSecret != null) {
                mClientInfo.sessionToken = new TokenCredentials();
                mClientInfo.sessionToken.token = SensitiveStringWrapper.create(base.mSessionKey);
                mClientInfo.sessionToken.secret = SensitiveStringWrapper.create(base.mSessionSecret);
            }
            if (base.mConsumerKey != null && base.mConsumerSecret != null) {
                mClientInfo.clientToken = new TokenCredentials();
                mClientInfo.clientToken.token = SensitiveStringWrapper.create(base.mConsumerKey);
                mClientInfo.clientToken.secret = SensitiveStringWrapper.create(base.mConsumerSecret);
            }
            mTimeAdjust = base.mTimeAdjust;
            mVersion = base.mVersion;
            mPrinterState = base.mPrinterState;
            mUpState = base.mUpState ;
            return this;
        }

        /**
         * Uses the same pairing rule as base(). The arguments go in as consumer key and secret for
         * clientToken, then session key and secret for sessionToken.
         */
        public Builder clientInfo(String ck, String cs, String sk, String ss) {
            mClientInfo = new ClientInfo();
            if (sk != null && ss != null) {
                mClientInfo.sessionToken = new TokenCredentials();
                mClientInfo.sessionToken.token = SensitiveStringWrapper.create(sk);
                mClientInfo.sessionToken.secret = SensitiveStringWrapper.create(ss);
            }
            if (ck != null && cs != null) {
                mClientInfo.clientToken = new TokenCredentials();
                mClientInfo.clientToken.token = SensitiveStringWrapper.create(ck);
                mClientInfo.clientToken.secret = SensitiveStringWrapper.create(cs);
            }
            return this;
        }

        public Builder printerState(PrinterState pwrState){
            mPrinterState = pwrState;
            return this;
        }

        /**
         * Each build makes its own PrinterInfo but shares the builder's ClientInfo object with the
         * result.
         */
        public SpsPrinterInfo build() {

            return new SpsPrinterInfo(this);
        }
    }
}
