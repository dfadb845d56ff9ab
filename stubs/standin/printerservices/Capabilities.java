/*
 * Stand-in for the printer-services app: what the printer it describes can do, written as the
 * JSON of the net.obsalio.ws v1 types that the app's let content providers answer with (job
 * factory capabilities and defaults, fax devices, toners, feeders).
 */
package standin.printerservices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DataSourceKind;
import net.obsalio.ws.v1.Dpi;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.MediaSizeType;
import net.obsalio.ws.v1.Orientation;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.RangeOfCopies;
import net.obsalio.ws.v1.RangeOfMediaMicrometers2D;
import net.obsalio.ws.v1.RangeOfNonNegInt;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.copier.copyjobfactory.CopyJobFactory;
import net.obsalio.ws.v1.copier.copyjobfactory.CopyJobFactoryGetWSReturn;
import net.obsalio.ws.v1.copier.copyjobfactory.CopyJobParams;
import net.obsalio.ws.v1.copier.copyjobfactory.CreateCopyJobParamCaps;
import net.obsalio.ws.v1.copier.copyjobfactory.RangeOfScale;
import net.obsalio.ws.v1.device.MediaCap;
import net.obsalio.ws.v1.device.faxdevs.FaxDevs;
import net.obsalio.ws.v1.device.faxdevs.FaxDevsGetWSReturn;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToEmailCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToStorageCaps;
import net.obsalio.ws.v1.device.printdev.Toner;
import net.obsalio.ws.v1.device.printdev.feeders.feeder.Feeder;
import net.obsalio.ws.v1.fax.faxjobfactory.CreateFaxSendJobParamCaps;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactory;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactoryGetWSReturn;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxSendParams;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobFactory;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobFactoryGetWSReturn;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobParamCaps;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobParams;
import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobParamCaps;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactory;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSReturn;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobParams;

final class Capabilities {

    private static final List<String> SCAN_FORMATS = Arrays.asList("image/jpeg", "application/pdf", "image/png");

    /** The glass takes A3: 297 x 432 mm. */
    private static final int GLASS_WIDTH = 297000;
    private static final int GLASS_HEIGHT = 432000;

    private Capabilities() {
    }

    private static List<ColorMode> colorModes(boolean color, ColorMode mono) {
        return color ? new ArrayList<>(Arrays.asList(ColorMode.CM_FULL_COLOR, mono, ColorMode.CM_AUTO))
                : new ArrayList<>(Arrays.asList(mono));
    }

    private static List<Plex> plexes() {
        return new ArrayList<>(Arrays.asList(Plex.P_SIMPLEX, Plex.P_DUPLEX_LEB, Plex.P_DUPLEX_SEB));
    }

    private static RangeOfCopies copies() {
        RangeOfCopies range = new RangeOfCopies();
        range.lowBound = 1;
        range.highBound = 999;
        return range;
    }

    private static RangeOfScale scale() {
        RangeOfScale range = new RangeOfScale();
        range.lowBound = 25;
        range.highBound = 400;
        return range;
    }

    private static MediaCap glass() {
        RangeOfNonNegInt width = new RangeOfNonNegInt();
        width.lowBound = 0;
        width.highBound = GLASS_WIDTH;
        RangeOfNonNegInt height = new RangeOfNonNegInt();
        height.lowBound = 0;
        height.highBound = GLASS_HEIGHT;
        MediaCap cap = new MediaCap();
        cap.explicitSizeRangeCap = new RangeOfMediaMicrometers2D();
        cap.explicitSizeRangeCap.widthRange = width;
        cap.explicitSizeRangeCap.heightRange = height;
        return cap;
    }

    private static MediaCap feederSizes() {
        MediaCap cap = new MediaCap();
        for (MediaSizeType type : Arrays.asList(MediaSizeType.MST_A4_SEF, MediaSizeType.MST_A4_LEF,
                MediaSizeType.MST_LETTER_SEF, MediaSizeType.MST_LETTER_LEF, MediaSizeType.MST_LEGAL_SEF,
                MediaSizeType.MST_A3_SEF, MediaSizeType.MST_LEDGER_SEF)) {
            MediaSize size = new MediaSize();
            size.sizeType = type;
            cap.getSizeCap().add(size);
        }
        return cap;
    }

    private static Dpi dpi(int value) {
        Dpi dpi = new Dpi();
        dpi.crossFeedDirection = value;
        dpi.feedDirection = value;
        return dpi;
    }

    private static List<String> filter(List<String> contentFilter) {
        return contentFilter == null ? null : new ArrayList<>(contentFilter);
    }

    static String capabilitiesJson(PrinterServices.Kind kind, boolean color, List<String> contentFilter) {
        switch (kind) {
            case PRINT: {
                PrintJobParamCaps caps = new PrintJobParamCaps();
                caps.colorModeOverrideCap = colorModes(color, ColorMode.CM_BLACK);
                caps.plexOverrideCap = plexes();
                caps.autoFitOverrideCap = SupportedFlag.SF_TRUE;
                caps.copiesOverrideCap = copies();
                caps.dataSourceCap = new ArrayList<>(Arrays.asList(DataSourceKind.DSK_STORAGE));
                caps.printDataFormatOverrideCap = new ArrayList<>(Arrays.asList("application/pdf", "image/jpeg", "image/tiff"));
                PrintJobFactoryGetWSReturn reply = new PrintJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new PrintJobFactory();
                reply.body.capabilities = caps;
                return JsonSupport.convertToJsonString(reply);
            }
            case SCAN: {
                CreateScanJobParamCaps caps = new CreateScanJobParamCaps();
                caps.colorModeCap = colorModes(color, ColorMode.CM_GRAY);
                caps.scanPlexCap = plexes();
                caps.originalOrientationCap = new ArrayList<>(Arrays.asList(Orientation.O_UPRIGHT, Orientation.O_SIDEWAYS));
                caps.dpiCap = new ArrayList<>(Arrays.asList(dpi(150), dpi(300), dpi(600)));
                caps.multiPageCap = SupportedFlag.SF_TRUE;
                caps.singleSegmentOnlyCap = SupportedFlag.SF_TRUE;
                caps.flatbedOriginalSizeCap = glass();
                caps.storageDestinationsCap = new ForwardToStorageCaps();
                caps.storageDestinationsCap.documentFormatCap = new ArrayList<>(SCAN_FORMATS);
                caps.storageDestinationsCap.multiPageCap = SupportedFlag.SF_TRUE;
                caps.emailDestinationsCap = new ForwardToEmailCaps();
                caps.emailDestinationsCap.documentFormatCap = new ArrayList<>(SCAN_FORMATS);
                caps.emailDestinationsCap.multiPageCap = SupportedFlag.SF_TRUE;
                ScanJobFactoryGetWSReturn reply = new ScanJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new ScanJobFactory();
                reply.body.capabilities = caps;
                return JsonSupport.convertToJsonString(reply);
            }
            case COPY: {
                CreateCopyJobParamCaps caps = new CreateCopyJobParamCaps();
                caps.colorModeCap = colorModes(color, ColorMode.CM_BLACK);
                caps.scanPlexCap = plexes();
                caps.printPlexCap = plexes();
                caps.copiesCap = copies();
                caps.scaleHeightCap = scale();
                caps.scaleWidthCap = scale();
                caps.flatbedOriginalSizeCap = glass();
                CopyJobFactoryGetWSReturn reply = new CopyJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new CopyJobFactory();
                reply.body.capabilities = caps;
                return JsonSupport.convertToJsonString(reply);
            }
            case FAX:
            default: {
                CreateFaxSendJobParamCaps caps = new CreateFaxSendJobParamCaps();
                caps.colorModeCap = new ArrayList<>(Arrays.asList(ColorMode.CM_BLACK));
                caps.scanPlexCap = new ArrayList<>(Arrays.asList(Plex.P_SIMPLEX, Plex.P_DUPLEX_LEB));
                caps.faxQualityCap = new ArrayList<>(Arrays.asList(FaxQuality.FQ_COARSE, FaxQuality.FQ_FINE,
                        FaxQuality.FQ_SUPER_FINE));
                caps.imageContentCap = new ArrayList<>(Arrays.asList(ImageContentType.ICT_TEXT,
                        ImageContentType.ICT_PRINTED_PHOTO));
                caps.adfOriginalSizeCap = feederSizes();
                FaxJobFactoryGetWSReturn reply = new FaxJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new FaxJobFactory();
                reply.body.capabilities = caps;
                return JsonSupport.convertToJsonString(reply);
            }
        }
    }

    static String defaultsJson(PrinterServices.Kind kind, boolean color, List<String> contentFilter) {
        ColorMode colorMode = color ? ColorMode.CM_FULL_COLOR : ColorMode.CM_BLACK;
        switch (kind) {
            case PRINT: {
                PrintJobParams defaults = new PrintJobParams();
                defaults.copiesDefault = 1;
                defaults.plexDefault = Plex.P_SIMPLEX;
                defaults.colorModeDefault = colorMode;
                defaults.autoFitDefault = Boolean.FALSE;
                PrintJobFactoryGetWSReturn reply = new PrintJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new PrintJobFactory();
                reply.body.defaults = defaults;
                return JsonSupport.convertToJsonString(reply);
            }
            case SCAN: {
                ScanJobParams defaults = new ScanJobParams();
                defaults.colorMode = colorMode;
                defaults.scanPlex = Plex.P_SIMPLEX;
                defaults.dpi = dpi(300);
                defaults.originalOrientation = Orientation.O_UPRIGHT;
                defaults.multiPage = Boolean.FALSE;
                ScanJobFactoryGetWSReturn reply = new ScanJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new ScanJobFactory();
                reply.body.defaults = defaults;
                return JsonSupport.convertToJsonString(reply);
            }
            case COPY: {
                CopyJobParams defaults = new CopyJobParams();
                defaults.copies = 1;
                defaults.colorMode = colorMode;
                defaults.scanPlex = Plex.P_SIMPLEX;
                defaults.printPlex = Plex.P_SIMPLEX;
                defaults.scaleHeight = 100;
                defaults.scaleWidth = 100;
                CopyJobFactoryGetWSReturn reply = new CopyJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new CopyJobFactory();
                reply.body.defaults = defaults;
                return JsonSupport.convertToJsonString(reply);
            }
            case FAX:
            default: {
                FaxSendParams defaults = new FaxSendParams();
                defaults.colorMode = ColorMode.CM_BLACK;
                defaults.faxQuality = FaxQuality.FQ_FINE;
                defaults.scanPlex = Plex.P_SIMPLEX;
                FaxJobFactoryGetWSReturn reply = new FaxJobFactoryGetWSReturn();
                reply.contentFilter = filter(contentFilter);
                reply.body = new FaxJobFactory();
                reply.body.defaults = defaults;
                return JsonSupport.convertToJsonString(reply);
            }
        }
    }

    /**
     * The printer has one fax line.
     */
    static String faxDevicesJson() {
        FaxDevsGetWSReturn reply = new FaxDevsGetWSReturn();
        reply.body = new FaxDevs();
        reply.body.faxdevIds = new ArrayList<>(Arrays.asList(1));
        reply.body.responseCount = 1;
        reply.body.totalCount = 1;
        return JsonSupport.convertToJsonString(reply);
    }

    /**
     * One toner for a mono printer, four for a colour one.
     */
    static List<String> tonersJson(boolean color) {
        List<String> rows = new ArrayList<>();
        for (int id = 1; id <= (color ? 4 : 1); id++) {
            Toner toner = new Toner();
            toner.id = id;
            rows.add(JsonSupport.convertToJsonString(toner));
        }
        return rows;
    }

    /**
     * The printer has one paper tray.
     */
    static List<String> feedersJson() {
        Feeder feeder = new Feeder();
        feeder.id = 1;
        feeder.feederNumber = 1;
        List<String> rows = new ArrayList<>();
        rows.add(JsonSupport.convertToJsonString(feeder));
        return rows;
    }
}
