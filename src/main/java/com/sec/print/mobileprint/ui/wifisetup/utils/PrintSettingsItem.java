/*
 * Holds one printer selection and its print job options. It persists them to an app-private file
 * with Java object serialization and passes them between components as a Parcelable.
 * savePrintProgramInfo writes a version-4 record field by field, and loadPrintProgramInfo reads it
 * back in the same order, branching on the leading header so that older records fill missing
 * fields with defaults. The media size and type setters rebuild the selected Media from the media
 * size list, so that list should be set before the selection is matched against it. A Context must
 * be present before saving, loading or checking the printer, and an Activity context is needed for
 * the reflective PreferenceManager helpers that bind a PreferenceScreen to the stored ListView.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.widget.ListView;

import com.sec.print.mobileprint.printerinfo.SPSMediaSize;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.Duplex;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.SourceType;
import com.sec.print.mobileprint.ui.wifisetup.R;
import com.sec.print.smartuxmobile.df.MFPDevice;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Print setting item class that contains settings for print. Print settings are
 * stored or archived in this class. This class is also used as a parcel object.
 * 
 */
public class PrintSettingsItem implements Parcelable {

	/**
	 * Passed as the int argument of PreferenceManager's non-public (Activity, int) constructor in
	 * onCreatePreferenceManager.
	 */
	private static final int FIRST_REQUEST_CODE = 100;
	/**
	 * Used by both save and load whenever they receive a null or empty file name; it is public and
	 * not final, so other code can redirect it.
	 */
	public static String PROGRAM_INFO_FILENAME = "programinfo1";
	/**
	 * Header strings written as the first object of a record. Save always writes version 4. Load
	 * accepts 2, 3 and 4, and treats any other first object as a header-less record whose first
	 * object is the printer name.
	 */
	private static String PROGRAM_INFO_FILE_VERSION_2 = "MPScriptVer=2";
	private static String PROGRAM_INFO_FILE_VERSION_3 = "MPScriptVer=3";
	private static String PROGRAM_INFO_FILE_VERSION_4 = "MPScriptVer=4";

	/**
	 * An empty name or the localized "select device" string both mean no printer is chosen;
	 * isPrinterSelected and savePrintProgramInfo test for both.
	 */
	private String selectedPrinterName = "";
	private String selectedPrinterIP = "";
	/**
	 * Also restored to 9100 when loading a header-less record, which stores no port.
	 */
	private String selectedPrinterPort = "9100";
	private String selectedPrinterLocation = "";
	private String selectedPrinterDomain = "";
	private String selectedPrinterUserName = "";
	private String selectedPrinterPassword = "";
	private String selectedPrinterShareName = "";
	/**
	 * Serialized as its ordinal in the file and by name in the parcel; it is kept apart from
	 * connectionType below.
	 */
	private ConnectionType selectedPrinterConnection = ConnectionType.CONNECTION_TYPE_AUTO_RAW;
	private int selectedVendorId;
	private int selectedProductId;
	/**
	 * Null means the device lacks that function; isScan tests scanType. Both are stored as an
	 * ordinal, or -1 when null.
	 */
	private MFPDevice.ScanType scanType;
	private MFPDevice.FaxType faxType;
	/**
	 * Written only at the end of the file as an ordinal or -1, and not carried in the parcel, so a
	 * parcelled copy has it null.
	 */
	private ConnectionType connectionType;
	private String alias;
	/**
	 * Created non-null because the parcel constructor fills this list in place with
	 * readStringList.
	 */
	private ArrayList<String> supportedPDLTypes = new ArrayList<String>();
	private boolean colorModel = false;
	private boolean supportedDuplex = false;
	private boolean supportedCMDCollate = false;
	/**
	 * These names are matched against mediaSizeList entries by setMediaSizeAndType to rebuild
	 * selectedMedia.
	 */
	private String selectedMediaType = "Normal";
	private String selectedMediaSize = Constants.getDefaultMediaSizeName();
	private String selectedOrientation = "";
	/**
	 * Recomputed by every call of setSelectedPrinterName.
	 */
	private boolean changedPrinter;
	private String selectedCollate;
	private String selectedResolution;
	private int selectedCopies;
	private boolean selectedColorMode;
	/**
	 * Holds "duplex" or "un_duplex" once a duplex value has been set; getSelectedDuplex maps only
	 * "duplex" to two-sided printing.
	 */
	private String selectedDuplex = "";
	/**
	 * Names an entry of the static mImageSizes table, or "Full Page", as read by the image size
	 * lookups.
	 */
	private String selectedImageSize = "4x6";
	private int selectedNUp = 1;
	/**
	 * Set from the matching mediaSizeList entry in setSelectedMediaSize, which gives 0 when no
	 * entry matches, and from selectedMedia after a load.
	 */
	private int selectedPaperWidth;
	private int selectedPaperHeight;
	private boolean useConfidentialPrint = false;
	private String confidentialUserName = "";
	private String confidentialPassword = "";
	private boolean jobAccountingIDOnly = false;
	private String jobAccountingUserName = "";
	private String jobAccountingPassword = "";
	/**
	 * Index into the R.array.permission resource. The setter stores only 0 or 1, while a load may
	 * store any matching index.
	 */
	private int jobAccountingPermission = 0;
	private String secuThruUserName = "";
	private Media selectedMedia;
	/**
	 * Both lists start non-null because the parcel constructor reads into them in place.
	 */
	private ArrayList<String> mediaTypeList = new ArrayList<String>();
	private ArrayList<SPSMediaSize> mediaSizeList = new ArrayList<SPSMediaSize>();
	/**
	 * These public flags travel through the parcel only; the saved file does not hold them.
	 */
	public boolean isPhotoContents = false;
	public boolean isDocumentContents = false;
	public boolean isFileLoadingFinished = false;
	/**
	 * Any Context is accepted here, but onCreatePreferenceManager needs it to be an Activity. The
	 * parcel constructor leaves it unset.
	 */
	private Context activity;
	SharedPreferences sharedPref;
	

	/**
	 * True maps to a document source and false maps to a photo source.
	 */
	public SourceType.EnumSourceType isDocumentContents() {
		return this.isDocumentContents ? SourceType.EnumSourceType.PRINT_SOURCE_DOCUMENT
				: SourceType.EnumSourceType.PRINT_SOURCE_PHOTO;
	}
	
	/**
	 * Any value other than the document source value, including the photo value, clears the flag.
	 */
	public void setDocumentContents(int isDocumentContents) {
		if(isDocumentContents == SourceType.EnumSourceType.PRINT_SOURCE_DOCUMENT.getValue())
			this.isDocumentContents = true;
		else 
			this.isDocumentContents = false;
	}

	/**
	 * Resets to a default-size Media with type "Normal" and 50 on every margin, portrait
	 * orientation, one copy and color. Clearing the printer name makes isPrinterSelected return
	 * false. selectedMediaSize and selectedMediaType are not touched.
	 */
	public void initSettingValues() {
		selectedMedia = new Media(Constants.getDefaultMediaSizeName(),
				Constants.getDefaultMediaWidth(),
				Constants.getDefaultMediaHeight(), "Normal", 50, 50, 50, 50);
		selectedOrientation = "Portrait";
		selectedCopies = 1;
		selectedColorMode = true;
		selectedPrinterName = "";
		colorModel = true;
		
	}

	public PrintSettingsItem(Context activity) {
		this.activity = activity;
		sharedPref = PreferenceManager.getDefaultSharedPreferences(this.activity);
	}

	/**
	 * Re-attaches a context and its default preferences, which an instance created from a parcel
	 * lacks until this is called.
	 */
	public void setContext(Context context) {
		activity = context;
		sharedPref = PreferenceManager.getDefaultSharedPreferences(this.activity);
	}
	
	private ListView listView;

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	public ListView getListView() {
		return listView;
	}

	/**
	 * Returns false for a null name, an empty name, or the placeholder string, which is why
	 * activity must be set first.
	 */
	public boolean isPrinterSelected() {
		return !(selectedPrinterName == null
				|| selectedPrinterName.equals("") || selectedPrinterName
					.equals(activity.getString(R.string.txt_select_device)));
	}

	/**
	 * Copies name, type and size out of selectedMedia so the flat getters agree with the Media
	 * just read. It does nothing when selectedMedia is null.
	 */
	private void loadSelectedMedia() {
		if (selectedMedia != null) {
			selectedMediaType = selectedMedia.getMediaTypeName();
			selectedMediaSize = selectedMedia.getMediaSizeName();
			selectedPaperWidth = selectedMedia.getWidth();
			selectedPaperHeight = selectedMedia.getHeight();
		}

	}

	/**
	 * Writes nothing when the printer name is null. Otherwise it writes fields in a fixed order
	 * that loadPrintProgramInfo must mirror exactly. A new field belongs at the end, and it should
	 * be read inside its own try block so older files still load. I/O errors are only logged, so a
	 * half-written file can be left behind.
	 */
	public void savePrintProgramInfo(String fileName) {
		try {
			if (selectedPrinterName != null) {
				if (fileName == null || fileName.length() == 0) {
					fileName = PROGRAM_INFO_FILENAME;
				}
				// MODE_PRIVATE replaces any earlier file of the same name rather than appending to
				// it.
				FileOutputStream fos = activity.openFileOutput(fileName,
						Context.MODE_PRIVATE);
				ObjectOutput objectOutput = new ObjectOutputStream(fos);

				// The header must come first, because the loader decides from it which later
				// fields exist.
				objectOutput.writeObject(new String(
						PROGRAM_INFO_FILE_VERSION_4)); // version

				// The placeholder is stored as an empty name, so the loader returns right after
				// reading it and treats the file as having no printer.
				if (selectedPrinterName == null
						|| selectedPrinterName.equals("")
						|| selectedPrinterName.equals(activity
								.getString(R.string.txt_select_device))) {
					objectOutput.writeObject("");
				} else {
					{
						objectOutput.writeObject(selectedPrinterName);
					}
				}

				objectOutput.writeObject(selectedPrinterIP);
				objectOutput.writeObject(selectedPrinterPort);

				// Written as a boxed Integer and read back as one, then used to index
				// ConnectionType.values(). Reordering the enum constants therefore changes the
				// meaning of files already saved.
				objectOutput.writeObject(selectedPrinterConnection.ordinal());
				objectOutput.writeObject(selectedPrinterDomain);
				objectOutput.writeObject(selectedPrinterUserName);
				objectOutput.writeObject(selectedPrinterPassword);
				objectOutput.writeObject(selectedPrinterShareName);
				// Primitive writes must be read back with the matching primitive read, because
				// readObject cannot consume a boolean or int at the same position.
				objectOutput.writeBoolean(supportedDuplex);
				objectOutput.writeObject(selectedDuplex);
				objectOutput.writeBoolean(supportedCMDCollate);

				objectOutput.writeObject(supportedPDLTypes);
				objectOutput.writeBoolean(colorModel);
				// Writes the selected media's eight values in the order readMediaSerializable
				// reads them.
				writeMedia(objectOutput);
				objectOutput.writeObject(selectedOrientation);
				objectOutput.writeBoolean(selectedColorMode);
				objectOutput.writeInt(selectedCopies);
				objectOutput.writeObject(mediaTypeList);
				objectOutput.writeObject(selectedImageSize);
				objectOutput.writeInt(selectedNUp);

				objectOutput.writeBoolean(useConfidentialPrint);
				objectOutput.writeBoolean(jobAccountingIDOnly);
				objectOutput.writeObject(confidentialUserName);
				objectOutput.writeObject(confidentialPassword);
				objectOutput.writeObject(jobAccountingUserName);
				objectOutput.writeObject(jobAccountingPassword);
				// Stores the permission as its resource string rather than its index; for example,
				// permission 1 writes permissionString[1], and the loader maps it back by string
				// equality.
				String[] permissionString = activity.getResources()
						.getStringArray(R.array.permission);
				String mPermission = permissionString[jobAccountingPermission];
				objectOutput.writeObject(mPermission);


				// The count comes first so the loader knows how many seven-value entries follow.
				objectOutput.writeInt(mediaSizeList.size());
				int i = 0;

				for (SPSMediaSize mediaSize : mediaSizeList) {
					// Each entry holds the name, width, length, and then the left, top, right and
					// bottom margins.
					objectOutput.writeObject(mediaSize.getMediaName());
					objectOutput.writeInt(mediaSize.getWidth());
					objectOutput.writeInt(mediaSize.getLength());
					objectOutput.writeInt(mediaSize.getLeftMargin());
					objectOutput.writeInt(mediaSize.getTopMargin());
					objectOutput.writeInt(mediaSize.getRightMargin());
					objectOutput.writeInt(mediaSize.getBottoMargin());

					Log.d(getClass().getName(), "[save" + i + "]"
							+ mediaSize.getMediaName());
					i++;
				}

				// Everything after the media size list is read by the loader inside separate try
				// blocks.
				objectOutput.writeObject(secuThruUserName);
				objectOutput.writeObject(selectedPrinterLocation);
				objectOutput.writeInt(selectedVendorId);
				objectOutput.writeInt(selectedProductId);
				// A value of -1 stands for null; the loader turns -1 or any unknown ordinal back
				// into null.
				if (scanType != null) objectOutput.writeInt(scanType.ordinal());
				else objectOutput.writeInt(-1);
				if (faxType != null) objectOutput.writeInt(faxType.ordinal());
				else objectOutput.writeInt(-1);
				if (connectionType != null) objectOutput.writeInt(connectionType.ordinal());
				else objectOutput.writeInt(-1);
				objectOutput.writeObject(alias);

				// Closing the object stream first pushes its buffered bytes into fos before fos
				// itself is closed.
				objectOutput.flush();
				objectOutput.close();
				fos.flush();
				fos.close();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.d(getClass().getName(), e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Log.d(getClass().getName(), e.getMessage());
		}
	}
	
	/**
	 * Writes the size name, type name, width, height and the left, top, right and bottom margins.
	 * It writes nothing at all when selectedMedia is null.
	 */
	public void writeMedia(ObjectOutput objectOutput) throws IOException {
		if (selectedMedia != null) {
			objectOutput.writeObject(selectedMedia.getMediaSizeName());
			objectOutput.writeObject(selectedMedia.getMediaTypeName());
			objectOutput.writeInt(selectedMedia.getWidth());
			objectOutput.writeInt(selectedMedia.getHeight());
			objectOutput.writeInt(selectedMedia.getMarginLeft());
			objectOutput.writeInt(selectedMedia.getMarginTop());
			objectOutput.writeInt(selectedMedia.getMarginRight());
			objectOutput.writeInt(selectedMedia.getMarginBottom());
		}
	}

	/**
	 * Returns true after a full read, and also when the file holds no printer; in that case only
	 * the printer name is cleared and the other fields are left as they were. It returns false
	 * when the file is missing or a read throws one of the caught I/O or class errors, and fields
	 * assigned before the failure keep their new values.
	 */
	public boolean loadPrintProgramInfo(String fileName) {
		boolean ret = true;
		FileInputStream ios;
		try {
			if (fileName == null || fileName.length() == 0) {
				fileName = PROGRAM_INFO_FILENAME;
			}
			ios = activity.openFileInput(fileName);
			ObjectInput objectinput = new ObjectInputStream(ios);

			// This is the version header, or for a header-less record the printer name itself.
			String version = (String) objectinput.readObject();
			// An empty or placeholder first object means a header-less record with no printer, so
			// nothing more is read.
			if (version == null || version.equals("") || version.equals(activity.getString(R.string.txt_select_device))) {
				selectedPrinterName = "";
				return true;
			}
			// For example, a record headed "MPScriptVer=3" sets this to 3. It then reads the port
			// and the connection block, but skips supportedCMDCollate and the image size and
			// confidential or job accounting block.
			int isVersion = 1;
			if (!version.equals(PROGRAM_INFO_FILE_VERSION_2) && !version.equals(PROGRAM_INFO_FILE_VERSION_3) && !version.equals(PROGRAM_INFO_FILE_VERSION_4)) {
				// file without a version header: the first object is the printer name
				selectedPrinterName = version;
				isVersion = 1;
			} else if (version.equals(PROGRAM_INFO_FILE_VERSION_2)) {
				selectedPrinterName = (String) objectinput.readObject();

				if (selectedPrinterName == null || selectedPrinterName.equals("") || selectedPrinterName.equals(activity.getString(R.string.txt_select_device))) {
					selectedPrinterName = "";
					return true;
				}
				isVersion = 2;
			} else if (version.equals(PROGRAM_INFO_FILE_VERSION_3)) {
				selectedPrinterName = (String) objectinput
						.readObject();

				if (selectedPrinterName == null
						|| selectedPrinterName.equals("")
						|| selectedPrinterName.equals(activity
								.getString(R.string.txt_select_device))) {
					selectedPrinterName = "";
					return true;
				}

				isVersion = 3;
			} else if (version.equals(PROGRAM_INFO_FILE_VERSION_4)) {
				selectedPrinterName = (String) objectinput.readObject();

				if (selectedPrinterName == null || selectedPrinterName.equals("") || selectedPrinterName.equals(activity.getString(R.string.txt_select_device))) {
					selectedPrinterName = "";
					return true;
				}

				isVersion = 4;
			}
			selectedPrinterIP = (String) objectinput.readObject();

			// Only header-less records lack the port field.
			if (isVersion > 1)
				selectedPrinterPort = (String) objectinput
						.readObject();
			else
				selectedPrinterPort = "9100";

			// Version 3 and later carry the connection block; older records get fixed defaults
			// instead.
			if (isVersion > 2) {
				selectedPrinterConnection = ConnectionType.values()[(Integer) objectinput
						.readObject()];
				selectedPrinterDomain = (String) objectinput.readObject();
				selectedPrinterUserName = (String) objectinput.readObject();
				selectedPrinterPassword = (String) objectinput.readObject();
				selectedPrinterShareName = (String) objectinput.readObject();
				supportedDuplex = objectinput.readBoolean();
				selectedDuplex = (String) objectinput.readObject();
			} else {
				selectedPrinterConnection = ConnectionType.CONNECTION_TYPE_AUTO_RAW;
				selectedPrinterDomain = "";
				selectedPrinterUserName = "";
				selectedPrinterPassword = "";
				selectedPrinterShareName = "";
				supportedDuplex = false;
				selectedDuplex = "";
				// Only reset here; a version 3 record leaves supportedCMDCollate at whatever value
				// it already held.
				supportedCMDCollate = false;
			}

			// This flag exists only in version 4 records.
			if (isVersion >= 4)
				supportedCMDCollate = objectinput.readBoolean();

			supportedPDLTypes = (ArrayList<String>) objectinput.readObject();

			colorModel = objectinput.readBoolean();

			// Always replaces selectedMedia with the eight values stored in the record.
			readMediaSerializable(objectinput);

			selectedOrientation = (String) objectinput.readObject();
			selectedColorMode = objectinput.readBoolean();
			selectedCopies = objectinput.readInt();
			mediaTypeList = (ArrayList<String>) objectinput.readObject();
			// Records older than version 4 leave all of these fields at their current values.
			if (isVersion >= 4) {
				selectedImageSize = (String) objectinput.readObject();
				selectedNUp = objectinput.readInt();
				useConfidentialPrint = objectinput.readBoolean();
				jobAccountingIDOnly = objectinput.readBoolean();
				confidentialUserName = (String) objectinput.readObject();
				confidentialPassword = (String) objectinput.readObject();
				jobAccountingUserName = (String) objectinput.readObject();
				jobAccountingPassword = (String) objectinput.readObject();
				String mPermission = (String) objectinput.readObject();
				String[] permissionString = activity.getResources().getStringArray(R.array.permission);
				// Maps the stored string back to its index by linear search; when nothing matches,
				// the previous index is kept.
				for (int i = 0; i < permissionString.length; i++) {
					if (permissionString[i].equals(mPermission)) {
						jobAccountingPermission = i;
						break;
					}
				}
			}

			// A count of 0 keeps the existing mediaSizeList as it is, since a new list is made
			// only for a positive count.
			int size = objectinput.readInt();

			if (size > 0) {
				mediaSizeList = new ArrayList<SPSMediaSize>(size);
			}

			for (int i = 0; i < size; i++) {
				String mediaSizeName = (String) objectinput.readObject();
				int width = objectinput.readInt();
				int height = objectinput.readInt();
				int marginLeft = objectinput.readInt();
				int marginTop = objectinput.readInt();
				int marginRight = objectinput.readInt();
				int marginBottom = objectinput.readInt();
				Log.d(getClass().getName(), "[load" + i + "]" + mediaSizeName);
				// The SPSMediaSize constructor takes the margins before the dimensions and height
				// before width, unlike the order in the file.
				mediaSizeList.add(new SPSMediaSize(mediaSizeName, marginLeft,
						marginTop, marginRight, marginBottom, height, width));
			}

			// Runs after selectedMedia has been read, so the flat media fields reflect the loaded
			// record.
			loadSelectedMedia();

			// fields below may be missing in older files
			try {
				// Each trailing field sits in its own try block, so a file written before the
				// field existed yields a default instead of failing the whole load. Once the
				// stream is exhausted, each remaining read fails too and falls back to its
				// default.
				secuThruUserName = (String) objectinput.readObject();
			} catch (Exception e) {
				secuThruUserName = "";
			}
				try {
					selectedPrinterLocation = (String) objectinput.readObject();
				} catch (Exception e) {
					selectedPrinterLocation = "";
				}
				
				try {
				selectedVendorId = objectinput.readInt();
				} catch (Exception e) {
					selectedVendorId = 0;
				}

				try {
				selectedProductId = objectinput.readInt();
				} catch (Exception e) {
					selectedProductId = 0;
				}
				try {
					// The stored ordinal is matched against each constant, and -1 or an unknown
					// ordinal leaves scanType null.
					int iScanType = objectinput.readInt();
					if (iScanType == MFPDevice.ScanType.SSIP.ordinal()) scanType = MFPDevice.ScanType.SSIP;
					else if (iScanType == MFPDevice.ScanType.ESCL.ordinal()) scanType = MFPDevice.ScanType.ESCL;
					else scanType = null;
				} catch (Exception e) {
					faxType = null;
				}

				try {
					int iFaxType = objectinput.readInt();
					if (iFaxType == MFPDevice.FaxType.FAX.ordinal()) faxType = MFPDevice.FaxType.FAX;
					else if (iFaxType == MFPDevice.FaxType.FAX2.ordinal()) faxType = MFPDevice.FaxType.FAX2;
					else if (iFaxType == MFPDevice.FaxType.FAX3.ordinal()) faxType = MFPDevice.FaxType.FAX3;
					else faxType = null;
				} catch (Exception e) {
					faxType = null;
				}
				try {
					// WIFIDIRECT and USB map back to themselves, any other value except -1 becomes
					// AUTO_RAW, and -1 gives null.
					int iconnectionType = objectinput.readInt();
					if (iconnectionType == ConnectionType.CONNECTION_TYPE_WIFIDIRECT.ordinal())
						connectionType = ConnectionType.CONNECTION_TYPE_WIFIDIRECT;
					else if (iconnectionType == ConnectionType.CONNECTION_TYPE_USB.ordinal())
						connectionType = ConnectionType.CONNECTION_TYPE_USB;
					else if (iconnectionType != -1) connectionType = ConnectionType.CONNECTION_TYPE_AUTO_RAW;
					else connectionType = null;
				} catch (Exception e) {
					faxType = null;
				}

				try {
					alias = (String) objectinput.readObject();
				} catch (Exception e) {
					alias = "";
				}

			objectinput.close();
			ios.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ret = false;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			ret = false;
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
			ret = false;
		} catch (IOException e) {
			e.printStackTrace();
			ret = false;
		}

		return ret;
	}

	/**
	 * Reads the eight values in writeMedia's order and always builds a new Media from them.
	 */
	private void readMediaSerializable(ObjectInput objectinput)
			throws IOException, ClassNotFoundException {

		String mediaSizeName = (String) objectinput.readObject();
		String mediaTypeName = (String) objectinput.readObject();
		int width = objectinput.readInt();
		int height = objectinput.readInt();
		int marginLeft = objectinput.readInt();
		int marginTop = objectinput.readInt();
		int marginRight = objectinput.readInt();
		int marginBottom = objectinput.readInt();
		selectedMedia = new Media(mediaSizeName, width, height, mediaTypeName,
				marginLeft, marginTop, marginRight, marginBottom);
	}

	/**
	 * Uses the first entry whose name equals selectedMediaSize, together with the current
	 * selectedMediaType. When no entry matches, selectedMedia stays unchanged.
	 */
	private void setMediaSizeAndType() {
		for (int i = 0; i < mediaSizeList.size(); i++) {
			SPSMediaSize mediaInfo = mediaSizeList.get(i);
			if (mediaInfo.getMediaName().equals(selectedMediaSize)) {
				selectedMedia = new Media(selectedMediaSize,
						mediaInfo.getWidth(), mediaInfo.getLength(),
						selectedMediaType, mediaInfo.getLeftMargin(),
						mediaInfo.getTopMargin(), mediaInfo.getRightMargin(),
						mediaInfo.getBottoMargin());
				break;
			}
		}
	}

	/**
	 * Returns the width of the first entry named paper, or 0 when the list has no such entry.
	 */
	public int getPaperSizeWidth(String paper) {
		for (int i = 0; i < mediaSizeList.size(); i++) {
			if (mediaSizeList.get(i).getMediaName().equals(paper)) {
				return mediaSizeList.get(i).getWidth();
			}
		}

		return 0;
	}

	/**
	 * Returns the entry's length, or 0 when the list has no such entry.
	 */
	public int getPaperSizeHeight(String paper) {
		for (int i = 0; i < mediaSizeList.size(); i++) {
			if (mediaSizeList.get(i).getMediaName().equals(paper)) {
				return mediaSizeList.get(i).getLength();
			}
		}

		return 0;
	}
	
	/**
	 * Returns only the left margin of the matching entry, or 0 when the list has no such entry.
	 */
	public int getPaperSizeMargin(String paper) {
		for (int i = 0; i < mediaSizeList.size(); i++) {
			if (mediaSizeList.get(i).getMediaName().equals(paper)) {
				return mediaSizeList.get(i).getLeftMargin();
			}
		}

		return 0;
	}

	/**
	 * Looks up the static table; for example, "4x6" returns 1200, and an unknown name returns -1.
	 */
	public static int getImageSizeWidth(String imageName) {
		for (int i = 0; i < mImageSizes.size(); i++) {
			if (mImageSizes.get(i).getImageName().equals(imageName)) {
				return mImageSizes.get(i).getWidth();
			}
		}
		return -1;
	}

	/**
	 * For example, "4x6" returns 1800, and an unknown name returns -1.
	 */
	public static int getImageSizeHeight(String imageName) {
		for (int i = 0; i < mImageSizes.size(); i++) {
			if (mImageSizes.get(i).getImageName().equals(imageName)) {
				return mImageSizes.get(i).getHeight();
			}
		}
		return -1;
	}

	/**
	 * "Full Page" gives 0 on photo paper such as "4x6" and 50 on any other paper such as "8x10".
	 * Any other image name returns its table margin, for example 0 for "Label2" and 50 for "5x7",
	 * and an unknown name returns -1.
	 */
	public static int getImageSizeMargin(String paperName, String imageName) {
		if (isPhotoPrint(paperName) && imageName.equals("Full Page")) {
			return 0;			
		}else if(imageName.equals("Full Page")){
			return 50;
		}else{
			
		for (int i = 0; i < mImageSizes.size(); i++) {
			if (mImageSizes.get(i).getImageName().equals(imageName)) {
				return mImageSizes.get(i).getMargin();
			}
		}

		}
		return -1;
	}

	/**
	 * Only these three names count as photo paper; "8x10" and "Wallet" do not.
	 */
	public static boolean isPhotoPrint(String type) {
		return (type.equals("3.5x5")
				|| type.equals("5x7") || type.equals("4x6"));
	}

	/**
	 * Set only by onCreatePreferenceManager; the reflective screen getter and setter both invoke
	 * their methods on it.
	 */
	private PreferenceManager mPreferenceManager;

	/**
	 * Names of non-public PreferenceManager methods, looked up and called by reflection below.
	 */
	private static final String METHOD_GET_PREFERENCE_SCREEN = "getPreferenceScreen";
	private static final String METHOD_SET_PREFERENCES = "setPreferences";

	@SuppressWarnings("unchecked")
	public PreferenceManager onCreatePreferenceManager() {
		PreferenceManager mPreferenceManager = null;
		try {
			Constructor<PreferenceManager> c = PreferenceManager.class
					.getDeclaredConstructor(Activity.class, int.class);
			c.setAccessible(true);
			mPreferenceManager = c.newInstance(activity,
					FIRST_REQUEST_CODE);
			this.mPreferenceManager = mPreferenceManager;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mPreferenceManager;
	}

	/**
	 * Returns null before onCreatePreferenceManager has succeeded, or when the reflective call
	 * fails.
	 */
	public PreferenceScreen getPreferenceScreen() {
		PreferenceScreen preferenceScreen = null;
		try {
			Method m = PreferenceManager.class
					.getDeclaredMethod(METHOD_GET_PREFERENCE_SCREEN);
			m.setAccessible(true);

			preferenceScreen = (PreferenceScreen) m
					.invoke(mPreferenceManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return preferenceScreen;
	}

	public void setSharedPref(SharedPreferences sharedPref) {
		this.sharedPref = sharedPref;
	}

	public SharedPreferences getSharedPref() {
		return this.sharedPref;
	}

	@SuppressWarnings("unchecked")
	public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
		try {
			Method m = PreferenceManager.class.getDeclaredMethod(
					METHOD_SET_PREFERENCES, PreferenceScreen.class);
			m.setAccessible(true);

			boolean result = (Boolean) m.invoke(mPreferenceManager,
					preferenceScreen);
			if (result && preferenceScreen != null) {
				postBindPreferences();
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	public void postBindPreferences() {
		bindPreferences();
	}

	/**
	 * Binds the screen to the ListView most recently given to setListView.
	 */
	public void bindPreferences() {
		final PreferenceScreen preferenceScreen = getPreferenceScreen();
		if (preferenceScreen != null) {
			preferenceScreen.bind(listView);
		}
	}

	// getters and setters
	public int getSelectedVendorId() {
		return selectedVendorId;
	}

	public void setSelectedVendorId(int selectedVenderId) {
		this.selectedVendorId = selectedVenderId;
	}
	public int getSelectedProductId() {
		return selectedProductId;
	}

	public void setSelectedProductId(int selectedProductId) {
		this.selectedProductId = selectedProductId;
	}
	public String getSelectedPrinterName() {
		return this.selectedPrinterName;
	}

	/**
	 * changedPrinter becomes true only when the new name differs from the current one; setting the
	 * same name clears it.
	 */
	public void setSelectedPrinterName(String selectedPrinterName) {

		if (!this.selectedPrinterName.equals(selectedPrinterName))
			changedPrinter = true;
		else
			changedPrinter = false;

		this.selectedPrinterName = selectedPrinterName;
	}

	public boolean getChangedPrinter() {
		return this.changedPrinter;
	}

	public String getSelectedPrinterIP() {
		return this.selectedPrinterIP;
	}

	public void setSelectedPrinterIP(String selectedPrinterIP) {
		this.selectedPrinterIP = selectedPrinterIP;
	}
	
	public ConnectionType getConnectionType() {
		return this.connectionType;
	}
	
	public void setConnectionType(ConnectionType connectionType) {
		this.connectionType = connectionType;
	}

	public String getSelectedPrinterPort() {
		return this.selectedPrinterPort;
	}

	public void setSelectedPrinterPort(String selectedPrinterPort) {
		this.selectedPrinterPort = selectedPrinterPort;
	}

	public String getSelectedPrinterLocation() {
		return this.selectedPrinterLocation;
	}

	public void setSelectedPrinterLocation(
			String selectedPrinterLocation) {
		this.selectedPrinterLocation = selectedPrinterLocation;
	}
	public String getSelectedPrinterDomain() {
		return this.selectedPrinterDomain;
	}

	public void setSelectedPrinterDomain(String selectedPrinterDomain) {
		this.selectedPrinterDomain = selectedPrinterDomain;
	}

	public String getSelectedPrinterUserName() {
		return this.selectedPrinterUserName;
	}

	public void setSelectedPrinterUserName(String selectedPrinterUserName) {
		this.selectedPrinterUserName = selectedPrinterUserName;
	}

	public String getSelectedPrinterPassword() {
		return this.selectedPrinterPassword;
	}

	public void setSelectedPrinterPassword(String selectedPrinterPassword) {
		this.selectedPrinterPassword = selectedPrinterPassword;
	}

	public String getSelectedPrinterShareName() {
		return this.selectedPrinterShareName;
	}

	public void setSelectedPrinterShareName(String selectedPrinterShareName) {
		this.selectedPrinterShareName = selectedPrinterShareName;
	}

	public ConnectionType getSelectedPrinterConnection() {
		return this.selectedPrinterConnection;
	}

	public void setSelectedPrinterConnection(
			ConnectionType selectedPrinterConnection) {
		this.selectedPrinterConnection = selectedPrinterConnection;
	}
	
	

	public ArrayList<String> getSupportedPDLTypes() {
		return this.supportedPDLTypes;
	}

	public void setSupportedPDLTypes(ArrayList<String> supportedPDLTypes) {
		this.supportedPDLTypes = supportedPDLTypes;
	}

	public boolean isColorModel() {
		return this.colorModel;
	}

	public void setColorModel(boolean colorModel) {
		this.colorModel = colorModel;
	}

	public boolean isSupportedDuplex() {
		return this.supportedDuplex;
	}

	public void setSupportedDuplex(boolean supportedDuplex) {
		this.supportedDuplex = supportedDuplex;
	}

	public boolean isSupportedCMDCollate() {
		return this.supportedCMDCollate;
	}

	public void setSupportedCMDCollate(boolean supportedCMDCollate) {
		this.supportedCMDCollate = supportedCMDCollate;
	}

	public String getSelectedMediaType() {
		return this.selectedMediaType;
	}

	/**
	 * Rebuilds selectedMedia from the media size list with the new type.
	 */
	public void setSelectedMediaType(String selectedMediaType) {
		this.selectedMediaType = selectedMediaType;
		setMediaSizeAndType();
	}

	public String getSelectedMediaSize() {
		return this.selectedMediaSize;
	}

	/**
	 * Width and height become 0 when the name is absent from mediaSizeList, and in that case
	 * selectedMedia is not rebuilt.
	 */
	public void setSelectedMediaSize(String selectedMediaSize) {
		this.selectedMediaSize = selectedMediaSize;
		selectedPaperWidth = getPaperSizeWidth(selectedMediaSize);
		selectedPaperHeight = getPaperSizeHeight(selectedMediaSize);
		setMediaSizeAndType();
	}

	public String getSelectedOrientation() {
		return this.selectedOrientation;
	}

	public void setSelectedOrientation(String selectedOrientation) {
		this.selectedOrientation = selectedOrientation;
	}
	/**
	 * Returns COLLATE_UNCOLLATE in every case.
	 */
	public Collate.EnumCollate getSelectedCollate() {
		return Collate.EnumCollate.COLLATE_UNCOLLATE;
	}
	public void setSelectedCollate(String selectedCollate) {
		this.selectedCollate = selectedCollate;
	}

	public String getSelectedResolution() {
		return this.selectedResolution;
	}

	public void setSelectedResolution(String selectedResolution) {
		this.selectedResolution = selectedResolution;
	}

	public int getSelectedCopies() {
		return this.selectedCopies;
	}

	public void setSelectedCopies(int selectedCopies) {
		this.selectedCopies = selectedCopies;
	}

	public Chromaticity.EnumChromaticity isSelectedColorMode() {
		return (selectedColorMode) ? Chromaticity.EnumChromaticity.COLOR : Chromaticity.EnumChromaticity.MONOCHROME;
	}

	/**
	 * Any value other than COLOR, such as MONOCHROME, stores false.
	 */
	public void setSelectedColorMode(Chromaticity.EnumChromaticity selectedColorMode) {
		if (selectedColorMode.equals(Chromaticity.EnumChromaticity.COLOR))
			this.selectedColorMode = true;
		else
			this.selectedColorMode = false;

	}

	public Duplex.EnumDuplex getSelectedDuplex() {

		// Both "" and "un_duplex" give one-sided printing.
		if (selectedDuplex.equals("duplex"))
			return Duplex.EnumDuplex.DUPLEX_TWO_SIDE_LONG_EDGE;
		else
			return Duplex.EnumDuplex.DUPLEX_ONE_SIDE;
	}

	public void setSelectedDuplex(Duplex.EnumDuplex selectedDuplex) {

		// Every value other than long-edge two-sided is stored as "un_duplex", so it reads back as
		// DUPLEX_ONE_SIDE.
		if (selectedDuplex.equals(Duplex.EnumDuplex.DUPLEX_TWO_SIDE_LONG_EDGE))
			this.selectedDuplex = "duplex";
		else
			this.selectedDuplex = "un_duplex";
	}

	public String getSelectedImageSize() {
		return this.selectedImageSize;
	}

	public void setSelectedImageSize(String selectedImageSize) {
		this.selectedImageSize = selectedImageSize;
	}

	public int getSelectedNUp() {
		return this.selectedNUp;
	}

	public void setSelectedNUp(int selectedNUp) {
		this.selectedNUp = selectedNUp;
	}

	public int getSelectedPaperWidth() {
		return this.selectedPaperWidth;
	}

	public void setSelectedPaperWidth(int selectedPaperWidth) {
		this.selectedPaperWidth = selectedPaperWidth;
	}

	public int getSelectedPaperHeight() {
		return this.selectedPaperHeight;
	}

	public void setSelectedPaperHeight(int selectedPaperHeight) {
		this.selectedPaperHeight = selectedPaperHeight;
	}

	public boolean isUseConfidentialPrint() {
		return this.useConfidentialPrint;
	}

	public void setUseConfidentialPrint(boolean useConfidentialPrint) {
		this.useConfidentialPrint = useConfidentialPrint;
	}

	public String getConfidentialUserName() {
		return this.confidentialUserName;
	}

	public void setConfidentialUserName(String confidentialUserName) {
		this.confidentialUserName = confidentialUserName;
	}

	public String getConfidentialPassword() {
		return this.confidentialPassword;
	}

	public void setConfidentialPassword(String confidentialPassword) {
		this.confidentialPassword = confidentialPassword;
	}

	public boolean isJobAccountingIDOnly() {
		return this.jobAccountingIDOnly;
	}
	
	public void setJobAccountingIDOnly(boolean useJobAccounting) {
		this.jobAccountingIDOnly = useJobAccounting;
	}


	public String getJobAccountingUserName() {
		return this.jobAccountingUserName;
	}

	public void setJobAccountingUserName(String IDonlyUserName) {
		this.jobAccountingUserName = IDonlyUserName;
	}

	public String getSecuThruUserName() {
		return this.secuThruUserName;
	}

	public void setSecuThruUserName(String secuThruUserName) {
		this.secuThruUserName = secuThruUserName;
	}
	public String getJobAccountingPassword() {
		return this.jobAccountingPassword;
	}

	public void setJobAccountingPassword(String IDonlyPassword) {
		this.jobAccountingPassword = IDonlyPassword;
	}

	/**
	 * Any nonzero index reads as true; for example, index 2 loaded from a file gives true, and
	 * setting true then stores 1.
	 */
	public boolean getJobAccountingPermission() {
		if (jobAccountingPermission == 0)
			return false;
		else
			return true;
	}

	public void setJobAccountingPermission(boolean jobAccountingPermission) {
		if (jobAccountingPermission) {
			this.jobAccountingPermission = 1;
		} else {
			this.jobAccountingPermission = 0;
		}
	}

	public Media getSelectedMedia() {
		return this.selectedMedia;
	}

	public void setSelectedMedia(Media selectedMedia) {
		this.selectedMedia = selectedMedia;
	}

	public ArrayList<String> getMediaTypeList() {
		return this.mediaTypeList;
	}

	/**
	 * Falls back to "Normal" when the current type is not in the new list, without rebuilding
	 * selectedMedia.
	 */
	public void setMediaTypeList(ArrayList<String> mediaTypeList) {
		this.mediaTypeList = mediaTypeList;
		if(!mediaTypeList.contains(selectedMediaType)){
			selectedMediaType = "Normal";
		}
	}

	public boolean isScan() {
		return (scanType != null);
	}

	public MFPDevice.ScanType getScanType() {
		return scanType;
	}

	public void setScanType(MFPDevice.ScanType scanType) {
		this.scanType = scanType;
	}

	public MFPDevice.FaxType getFaxType() {
		return faxType;
	}

	public void setFaxType(MFPDevice.FaxType faxType) {
		this.faxType = faxType;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public ArrayList<SPSMediaSize> getMediaSizeList() {
		return this.mediaSizeList;
	}

	/**
	 * Falls back to the default size name when the current size is absent. selectedMedia and the
	 * paper width and height are left as they were.
	 */
	public void setMediaSizeList(ArrayList<SPSMediaSize> mediaSizeList) {
		
		this.mediaSizeList = mediaSizeList;
		boolean isExgistMediaSize = false;
		for (int i = 0; i < mediaSizeList.size(); i++) {
			SPSMediaSize mediaInfo = mediaSizeList.get(i);
			if (mediaInfo.getMediaName().equals(selectedMediaSize)) {
				isExgistMediaSize = true;
				break;
			}
		}
		if(!isExgistMediaSize){
			selectedMediaSize = Constants.getDefaultMediaSizeName();
		}
		
	}

	// #########################################################################
	// ##
	// ## Parcelable related
	// ##
	// #########################################################################

	@Override
	public int describeContents() {
		// The parcel carries no file descriptors.
		return 0;
	}

	/**
	 * The write order must match the private Parcel constructor exactly. connectionType, vendor
	 * and product IDs, the context, the list view and the preference manager are not carried.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(selectedPrinterName);
		dest.writeString(selectedPrinterIP);
		dest.writeString(selectedPrinterPort);
		dest.writeString(selectedPrinterDomain);
		dest.writeString(selectedPrinterUserName);
		dest.writeString(selectedPrinterPassword);
		dest.writeString(selectedPrinterShareName);

		// A null connection is written as "", which valueOf rejects, so the reader's catch
		// restores null.
		dest.writeString(selectedPrinterConnection == null ? ""
				: selectedPrinterConnection.name());
		dest.writeStringList(supportedPDLTypes);
		dest.writeInt((colorModel) ? 1 : 0);
		dest.writeInt((supportedDuplex) ? 1 : 0);
		dest.writeInt((supportedCMDCollate) ? 1 : 0);

		dest.writeString(selectedMediaType);
		dest.writeString(selectedMediaSize);
		dest.writeString(selectedOrientation);

		dest.writeString(selectedCollate);
		dest.writeString(selectedResolution);
		dest.writeInt(selectedCopies);
		dest.writeInt((selectedColorMode) ? 1 : 0);
		dest.writeString(selectedDuplex);
		dest.writeString(selectedImageSize);
		dest.writeInt(selectedNUp);
		dest.writeInt(selectedPaperWidth);
		dest.writeInt(selectedPaperHeight);

		dest.writeInt((useConfidentialPrint) ? 1 : 0);
		dest.writeString(confidentialUserName);
		dest.writeString(confidentialPassword);
		dest.writeInt((jobAccountingIDOnly) ? 1 : 0);
		dest.writeString(jobAccountingUserName);
		dest.writeString(jobAccountingPassword);
		dest.writeInt(jobAccountingPermission);

		// The Media is parcelled through its own Parcelable implementation.
		dest.writeParcelable(selectedMedia, 0);
		dest.writeStringList(mediaTypeList);
		dest.writeTypedList(mediaSizeList);

		dest.writeInt((isPhotoContents) ? 1 : 0);
		dest.writeInt((isDocumentContents) ? 1 : 0);
		dest.writeInt((isFileLoadingFinished) ? 1 : 0);
		dest.writeString(secuThruUserName);
		dest.writeString(selectedPrinterLocation);
		// -1 marks a missing scan or fax type
		dest.writeInt(scanType != null ? scanType.ordinal() : -1);
		dest.writeInt(faxType != null ? faxType.ordinal() : -1);
		dest.writeString(alias);
	}

	/**
	 * Reads in writeToParcel's order. activity and sharedPref stay null, so setContext must be
	 * called before any method that uses them.
	 */
	private PrintSettingsItem(Parcel in) {
		selectedPrinterName = in.readString();
		selectedPrinterIP = in.readString();
		selectedPrinterPort = in.readString();
		selectedPrinterDomain = in.readString();
		selectedPrinterUserName = in.readString();
		selectedPrinterPassword = in.readString();
		selectedPrinterShareName = in.readString();
		
		try {
			selectedPrinterConnection = ConnectionType.valueOf(in.readString());
		} catch (Exception e) {
			selectedPrinterConnection = null;
		}
		
		// readStringList fills the list created in the field declaration rather than replacing it.
		in.readStringList(supportedPDLTypes);

		colorModel = in.readInt() != 0;
		supportedDuplex = in.readInt() != 0;
		supportedCMDCollate = in.readInt() != 0;
		selectedMediaType = in.readString();
		selectedMediaSize = in.readString();
		selectedOrientation = in.readString();
		selectedCollate = in.readString();
		selectedResolution = in.readString();
		selectedCopies = in.readInt();
		selectedColorMode = in.readInt() != 0;
		selectedDuplex = in.readString();
		selectedImageSize = in.readString();
		selectedNUp = in.readInt();
		selectedPaperWidth = in.readInt();
		selectedPaperHeight = in.readInt();
		useConfidentialPrint = in.readInt() != 0;
		confidentialUserName = in.readString();
		confidentialPassword = in.readString();
		jobAccountingIDOnly = in.readInt() != 0;
		jobAccountingUserName = in.readString();
		jobAccountingPassword = in.readString();
		jobAccountingPermission = in.readInt();
		// Media's own class loader is passed so the Parcelable can be resolved.
		selectedMedia = (Media) in.readParcelable(Media.class
				.getClassLoader());
		in.readStringList(mediaTypeList);
		in.readTypedList(mediaSizeList, SPSMediaSize.CREATOR);
		isPhotoContents = (in.readInt() != 0);
		isDocumentContents = (in.readInt() != 0);
		isFileLoadingFinished = (in.readInt() != 0);

		secuThruUserName = in.readString();
		selectedPrinterLocation = in.readString();
		// An ordinal of -1 or an unknown value leaves the type null.
		int iScanType = in.readInt();
		if (iScanType == MFPDevice.ScanType.SSIP.ordinal()) scanType = MFPDevice.ScanType.SSIP;
		else if (iScanType == MFPDevice.ScanType.ESCL.ordinal()) scanType = MFPDevice.ScanType.ESCL;
		else scanType = null;

		int iFaxType = in.readInt();
		if (iFaxType == MFPDevice.FaxType.FAX.ordinal()) faxType = MFPDevice.FaxType.FAX;
		else if (iFaxType == MFPDevice.FaxType.FAX2.ordinal()) faxType = MFPDevice.FaxType.FAX2;
		else if (iFaxType == MFPDevice.FaxType.FAX3.ordinal()) faxType = MFPDevice.FaxType.FAX3;
		else faxType = null;

		alias = in.readString();
	}

	/**
	 * Android requires this public static CREATOR to rebuild instances from a parcel.
	 */
	public static Parcelable.Creator<PrintSettingsItem> CREATOR = new Parcelable.Creator<PrintSettingsItem>() {
		@Override
		public PrintSettingsItem createFromParcel(Parcel in) {
			return new PrintSettingsItem(in);
		}

		@Override
		public PrintSettingsItem[] newArray(int size) {
			return new PrintSettingsItem[size];
		}
	};

	/**
	 * A shared static table of image sizes, each holding a name, width, height and margin, read by
	 * the static image size lookups. The label entries have a margin of 0 and the others 50.
	 */
	public static ArrayList<MFPImageSize> mImageSizes = new ArrayList<MFPImageSize>();

	static {
		mImageSizes.add(new MFPImageSize("3.5x5", 1050, 1500, 50));
		mImageSizes.add(new MFPImageSize("4x6", 1200, 1800, 50));
		mImageSizes.add(new MFPImageSize("5x7", 1500, 2100, 50));
		mImageSizes.add(new MFPImageSize("8x10", 2400, 3000, 50));
		mImageSizes.add(new MFPImageSize("Wallet", 756, 992, 50));
		mImageSizes.add(new MFPImageSize("Label2", 1629, 1178, 0));
		mImageSizes.add(new MFPImageSize("Label4", 812, 1178, 0));
		mImageSizes.add(new MFPImageSize("Label8", 812, 586, 0));
	}
}
