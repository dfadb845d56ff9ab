/*
 * Holds the scan and print settings of a copy job as nullable public fields, along with the
 * numeric bounds and the length limit that belong to some of them. The static create method builds
 * an empty instance, hands it to a DataTypeCreator and keeps that call's result as extraFields.
 * visitFields then walks the fields in declaration order. It passes each current value to a
 * FieldVisitor with its name, its class or element class, a list flag and any bounds, and stores
 * the returned value back. The four list getters create their lists on first use, so callers can
 * add entries to a fresh instance without a null check.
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
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.MediaWithFeedTray;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class CopyJobParams extends StructureTypeBase {
  /**
   * These limits are passed to visitField beside the matching fields, for example copies with 0
   * and 9999 and feeder with 1 and 99. They are declared long although the fields are Integer, and
   * every range here fits in an int.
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
  /**
   * backSideErase is the only setting whose low bound is negative, from -100 to 100, so code that
   * handles these values cannot assume they are non-negative.
   */
  public static final long BACKSIDEERASE_LOW_BOUND = -100L;
  public static final long BACKSIDEERASE_HIGH_BOUND = 100L;
  /**
   * Scalar settings use boxed types such as Integer and Boolean, so each one can be null and
   * visitField is then handed null as the current value.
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
   * The new object goes to populateCompoundObject together with parent and fieldName, and whatever
   * that call returns is stored in extraFields.
   */
  public static CopyJobParams create(DataTypeCreator creator, Object parent, String fieldName){
    CopyJobParams obj = new CopyJobParams();
    obj.extraFields = creator.populateCompoundObject(parent,obj,fieldName);
    return obj;
  }
  /**
   * A null list is replaced once by an empty ArrayList that stays in the field. Repeated calls
   * therefore return the same list, and entries added through it are what visitFields later sees
   * instead of null.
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
  @Override
  public void visitFields(FieldVisitor visitor, Object structure) {
    // When FieldVisitorOverride.visitFields returns true for this class, the method returns here,
    // so neither the superclass visit nor any field visit below runs.
    if( FieldVisitorOverride.visitFields(this, CopyJobParams.class, visitor, structure) )
    {
      return;
    }
    // Inherited fields are visited before this class's own, so a visitor meets them first.
    super.visitFields(visitor, structure);
    // Each field is reassigned from visitField's result, so a visitor can replace a value as well
    // as read it. For darkness the trailing arguments are the bounds 0 and 100.
    darkness = visitor.visitField(structure,"darkness",darkness,Integer.class,false,DARKNESS_LOW_BOUND,DARKNESS_HIGH_BOUND);
    backSideErase = visitor.visitField(structure,"backSideErase",backSideErase,Integer.class,false,BACKSIDEERASE_LOW_BOUND,BACKSIDEERASE_HIGH_BOUND);
    scanSizeMode = visitor.visitField(structure,"scanSizeMode",scanSizeMode,ScanSizeMode.class,false);
    originalSize = visitor.visitField(structure,"originalSize",originalSize,MediaSize.class,false);
    originalMedia = visitor.visitField(structure,"originalMedia",originalMedia,Media.class,false);
    scanPlex = visitor.visitField(structure,"scanPlex",scanPlex,Plex.class,false);
    scanMechanicalType = visitor.visitField(structure,"scanMechanicalType",scanMechanicalType,ScanMechanicalType.class,false);
    scanToEdge = visitor.visitField(structure,"scanToEdge",scanToEdge,Boolean.class,false);
    // List fields pass the element class, here ImageContentType, rather than List, and true as the
    // list flag.
    imageContent = visitor.visitField(structure,"imageContent",imageContent,ImageContentType.class,true);
    colorMode = visitor.visitField(structure,"colorMode",colorMode,ColorMode.class,false);
    autoColorModes = visitor.visitField(structure,"autoColorModes",autoColorModes,ColorMode.class,true);
    buildJob = visitor.visitField(structure,"buildJob",buildJob,Boolean.class,false);
    provideSegmentImages = visitor.visitField(structure,"provideSegmentImages",provideSegmentImages,Boolean.class,false);
    segmentImageSizes = visitor.visitField(structure,"segmentImageSizes",segmentImageSizes,ImageSizeType.class,true);
    autoCrop = visitor.visitField(structure,"autoCrop",autoCrop,Boolean.class,false);
    // jobName gets a single limit, JOBNAME_MAX_LENGTH of 256, instead of a low and high pair.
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
    // scaleHeight and scaleWidth share the range 1 to 1000, so neither can be 0.
    scaleHeight = visitor.visitField(structure,"scaleHeight",scaleHeight,Integer.class,false,SCALEHEIGHT_LOW_BOUND,SCALEHEIGHT_HIGH_BOUND);
    scaleWidth = visitor.visitField(structure,"scaleWidth",scaleWidth,Integer.class,false,SCALEWIDTH_LOW_BOUND,SCALEWIDTH_HIGH_BOUND);
    requireStartPrint = visitor.visitField(structure,"requireStartPrint",requireStartPrint,Boolean.class,false);
  }
}
