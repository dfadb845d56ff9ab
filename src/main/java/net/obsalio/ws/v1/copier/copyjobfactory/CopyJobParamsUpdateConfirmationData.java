/*
 * Repeats every copy setting of CopyJobParams, field for field with the same bounds, and adds
 * job-control flags, a list of OptpParams, a ConfidentialJobInfo, a clientData string with a
 * length limit of 64 and a compulsory flag. It also implements ConfirmJobStatusData. It does not
 * extend CopyJobParams, so the shared fields, constants and visit calls exist twice, and a change
 * made in one class does not reach the other. create has a DataTypeCreator populate a new instance
 * and keeps the result in extraFields. visitFields hands each field in declaration order to a
 * FieldVisitor and stores what comes back, and five list getters create empty lists on demand.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.CornerStaplePosition;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.OptpParams;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.MediaWithFeedTray;
import net.obsalio.ws.v1.jobmgt.ConfidentialJobInfo;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatusData;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class CopyJobParamsUpdateConfirmationData extends StructureTypeBase implements ConfirmJobStatusData {
  /**
   * These values match the same-named constants in CopyJobParams. CLIENTDATA_MAX_LENGTH is the
   * only one with no counterpart there.
   */
  public static final long JOBNAME_MAX_LENGTH = 256L;
  public static final long COPIES_LOW_BOUND = 0L;
  public static final long COPIES_HIGH_BOUND = 9999L;
  public static final long SCALEHEIGHT_LOW_BOUND = 1L;
  public static final long SCALEHEIGHT_HIGH_BOUND = 1000L;
  public static final long SCALEWIDTH_LOW_BOUND = 1L;
  public static final long SCALEWIDTH_HIGH_BOUND = 1000L;
  public static final long FEEDER_LOW_BOUND = 1L;
  public static final long FEEDER_HIGH_BOUND = 99L;
  public static final long DARKNESS_LOW_BOUND = 0L;
  public static final long DARKNESS_HIGH_BOUND = 100L;
  public static final long BACKSIDEERASE_LOW_BOUND = -100L;
  public static final long BACKSIDEERASE_HIGH_BOUND = 100L;
  public static final long CLIENTDATA_MAX_LENGTH = 64L;
  /**
   * The fields from darkness through requireStartPrint mirror CopyJobParams in name, type and
   * order, and visitFields handles them in that same order before any field found only here.
   */
  public Integer darkness;
  public Integer backSideErase;
  public ScanSizeMode scanSizeMode;
  public MediaSize originalSize;
  public Media originalMedia;
  public Plex scanPlex;
  public ScanMechanicalType scanMechanicalType;
  public Boolean scanToEdge;
  @Features({"Always"})
  public List<ImageContentType> imageContent;
  public ColorMode colorMode;
  @Features({"ScanAutoColorMode"})
  public List<ColorMode> autoColorModes;
  public Boolean buildJob;
  public Boolean provideSegmentImages;
  @Features({"UpJobSegments"})
  public List<ImageSizeType> segmentImageSizes;
  public Boolean autoCrop;
  public String jobName;
  public JobType jobType;
  public Boolean provideDocs;
  public DocumentFormatParams docParams;
  @Features({"JobNotification"})
  public List<JobNotification> jobNotifications;
  public CornerStaplePosition cornerStaple;
  public Boolean autoFeederSelect;
  public Integer feeder;
  public MediaWithFeedTray media;
  public Integer copies;
  public Plex printPlex;
  public Integer scaleHeight;
  public Integer scaleWidth;
  public Boolean requireStartPrint;
  /**
   * The fields from here to compulsory exist only in this class and are visited after
   * requireStartPrint, in the order declared.
   */
  public Boolean bypassInitialSegmentConfirmation;
  public Boolean singleSegmentOnly;
  public Boolean requireParameterFidelity;
  public Boolean bypassJobConfirmation;
  /**
   * offPlatformTaskProcessors is the fifth list field. Like imageContent it is tagged with the
   * Always feature and is visited with the list flag true.
   */
  @Features({"Always"})
  public List<OptpParams> offPlatformTaskProcessors;
  public Boolean allowInitialParamUpdates;
  public Boolean reserveResources;
  /**
   * confidentialJob is one nested structure, visited as a single value with the list flag false.
   */
  public ConfidentialJobInfo confidentialJob;
  public String clientData;
  public Boolean compulsory;

  /**
   * The new object is passed to populateCompoundObject together with parent and fieldName, and
   * that call's return value becomes extraFields.
   */
  public static CopyJobParamsUpdateConfirmationData create(DataTypeCreator creator,
      Object parent, String fieldName) {
    CopyJobParamsUpdateConfirmationData obj = new CopyJobParamsUpdateConfirmationData();
    obj.extraFields = creator.populateCompoundObject(parent,obj,fieldName);
    return obj;
  }
  /**
   * Like the other getters here, this one replaces a null list with an empty ArrayList kept in the
   * field, so later calls and visitFields all see that same list.
   */
  public List<ImageContentType> getImageContent(){
    if (imageContent == null) {
      imageContent = new ArrayList<>();
    }
    return imageContent;
  }
  public List<ColorMode> getAutoColorModes(){
    if (autoColorModes == null) {
      autoColorModes = new ArrayList<>();
    }
    return autoColorModes;
  }
  public List<ImageSizeType> getSegmentImageSizes(){
    if (segmentImageSizes == null) {
      segmentImageSizes = new ArrayList<>();
    }
    return segmentImageSizes;
  }
  public List<JobNotification> getJobNotifications(){
    if (jobNotifications == null) {
      jobNotifications = new ArrayList<>();
    }
    return jobNotifications;
  }
  /**
   * This list has no counterpart in CopyJobParams, so code that copies settings from that class
   * has nothing to fill it from.
   */
  public List<OptpParams> getOffPlatformTaskProcessors(){
    if (offPlatformTaskProcessors == null) {
      offPlatformTaskProcessors = new ArrayList<>();
    }
    return offPlatformTaskProcessors;
  }
  @Override
  public void visitFields(FieldVisitor visitor, Object structure) {
    // A true result from FieldVisitorOverride ends the visit here and skips the superclass and
    // every field below.
    if( FieldVisitorOverride.visitFields(this, CopyJobParamsUpdateConfirmationData.class, visitor, structure) )
    {
      return;
    }
    // Superclass fields come first, before darkness.
    super.visitFields(visitor, structure);
    // Every visited value is written back to its field, so a visitor can change it. Here darkness
    // is checked against 0 and 100, the same bounds used in CopyJobParams.
    darkness = visitor.visitField(structure,"darkness",darkness,Integer.class,false,DARKNESS_LOW_BOUND,DARKNESS_HIGH_BOUND);
    backSideErase = visitor.visitField(structure,"backSideErase",backSideErase,Integer.class,false,BACKSIDEERASE_LOW_BOUND,BACKSIDEERASE_HIGH_BOUND);
    scanSizeMode = visitor.visitField(structure,"scanSizeMode",scanSizeMode,ScanSizeMode.class,false);
    originalSize = visitor.visitField(structure,"originalSize",originalSize,MediaSize.class,false);
    originalMedia = visitor.visitField(structure,"originalMedia",originalMedia,Media.class,false);
    scanPlex = visitor.visitField(structure,"scanPlex",scanPlex,Plex.class,false);
    scanMechanicalType = visitor.visitField(structure,"scanMechanicalType",scanMechanicalType,ScanMechanicalType.class,false);
    scanToEdge = visitor.visitField(structure,"scanToEdge",scanToEdge,Boolean.class,false);
    imageContent = visitor.visitField(structure,"imageContent",imageContent,ImageContentType.class,true);
    colorMode = visitor.visitField(structure,"colorMode",colorMode,ColorMode.class,false);
    autoColorModes = visitor.visitField(structure,"autoColorModes",autoColorModes,ColorMode.class,true);
    buildJob = visitor.visitField(structure,"buildJob",buildJob,Boolean.class,false);
    provideSegmentImages = visitor.visitField(structure,"provideSegmentImages",provideSegmentImages,Boolean.class,false);
    segmentImageSizes = visitor.visitField(structure,"segmentImageSizes",segmentImageSizes,ImageSizeType.class,true);
    autoCrop = visitor.visitField(structure,"autoCrop",autoCrop,Boolean.class,false);
    // jobName passes one limit of 256, four times the 64 used for clientData further down.
    jobName = visitor.visitField(structure,"jobName",jobName,String.class,false,JOBNAME_MAX_LENGTH);
    jobType = visitor.visitField(structure,"jobType",jobType,JobType.class,false);
    provideDocs = visitor.visitField(structure,"provideDocs",provideDocs,Boolean.class,false);
    docParams = visitor.visitField(structure,"docParams",docParams,DocumentFormatParams.class,false);
    jobNotifications = visitor.visitField(structure,"jobNotifications",jobNotifications,JobNotification.class,true);
    cornerStaple = visitor.visitField(structure,"cornerStaple",cornerStaple,CornerStaplePosition.class,false);
    autoFeederSelect = visitor.visitField(structure,"autoFeederSelect",autoFeederSelect,Boolean.class,false);
    feeder = visitor.visitField(structure,"feeder",feeder,Integer.class,false,FEEDER_LOW_BOUND,FEEDER_HIGH_BOUND);
    media = visitor.visitField(structure,"media",media,MediaWithFeedTray.class,false);
    copies = visitor.visitField(structure,"copies",copies,Integer.class,false,COPIES_LOW_BOUND,COPIES_HIGH_BOUND);
    printPlex = visitor.visitField(structure,"printPlex",printPlex,Plex.class,false);
    scaleHeight = visitor.visitField(structure,"scaleHeight",scaleHeight,Integer.class,false,SCALEHEIGHT_LOW_BOUND,SCALEHEIGHT_HIGH_BOUND);
    scaleWidth = visitor.visitField(structure,"scaleWidth",scaleWidth,Integer.class,false,SCALEWIDTH_LOW_BOUND,SCALEWIDTH_HIGH_BOUND);
    requireStartPrint = visitor.visitField(structure,"requireStartPrint",requireStartPrint,Boolean.class,false);
    // From here the visits cover only the fields that CopyJobParams lacks, so changes to the
    // shared part above should keep its order matched with that class.
    bypassInitialSegmentConfirmation = visitor.visitField(structure,"bypassInitialSegmentConfirmation",bypassInitialSegmentConfirmation,Boolean.class,false);
    singleSegmentOnly = visitor.visitField(structure,"singleSegmentOnly",singleSegmentOnly,Boolean.class,false);
    requireParameterFidelity = visitor.visitField(structure,"requireParameterFidelity",requireParameterFidelity,Boolean.class,false);
    bypassJobConfirmation = visitor.visitField(structure,"bypassJobConfirmation",bypassJobConfirmation,Boolean.class,false);
    // The list is passed with OptpParams as its element class and the flag true.
    offPlatformTaskProcessors = visitor.visitField(structure,"offPlatformTaskProcessors",offPlatformTaskProcessors,OptpParams.class,true);
    allowInitialParamUpdates = visitor.visitField(structure,"allowInitialParamUpdates",allowInitialParamUpdates,Boolean.class,false);
    reserveResources = visitor.visitField(structure,"reserveResources",reserveResources,Boolean.class,false);
    confidentialJob = visitor.visitField(structure,"confidentialJob",confidentialJob,ConfidentialJobInfo.class,false);
    // clientData is the second string with a limit, 64 instead of jobName's 256.
    clientData = visitor.visitField(structure,"clientData",clientData,String.class,false,CLIENTDATA_MAX_LENGTH);
    compulsory = visitor.visitField(structure,"compulsory",compulsory,Boolean.class,false);
  }
}
