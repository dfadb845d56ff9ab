/*
 * Only static int constants live here, with no behaviour: result codes made of bit flags,
 * colour-format ids, per-image error bits and file-type ids. A result is read by masking. The low
 * 28 bits carry general errors and the high 4 bits carry the outcome of a find call, so one int
 * can report both at once.
 */
package com.quavilia;

public final class k2types
{
	/**
	 * ERR_MASK and ERR_FIND_MASK split the 32 bits with no overlap. Example: for a result of
	 * 0x20000004, masking with ERR_MASK gives 0x04, ERR_NOMEM, and masking with ERR_FIND_MASK
	 * gives 0x20000000, ERR_FIND_OK.
	 */
	static public final int ERR_MASK		= 0x0fffffff; //here is from ERR_ON_FINDING to ERR_GENERIC group errors
	/**
	 * ERR_OK is zero, so success means no bit is set under ERR_MASK. It can only be checked by
	 * comparing, not with a bitwise AND.
	 */
	static public final int ERR_OK			= 0x00;
	static public final int ERR_GENERIC	= 0x01;		//generic error
	static public final int ERR_BLOCKING	= 0x02;		//next API is blocking (ERR_OK is also asynch), called from network
	static public final int ERR_NOMEM		= 0x04;		//memory allocation error
	/**
	 * 0x0c is ERR_NOMEM's 0x04 plus bit 0x08, so (code & ERR_NOMEM) != 0 also matches this code.
	 * Only an equality test tells the two apart.
	 */
	static public final int ERR_NOMEM_BIG	= 0x0c; //memory allocation error and image is extremely big
	/**
	 * This code also carries the ERR_NOMEM bit. Its extra bit 0x08000000 lies inside ERR_MASK, not
	 * among the find bits.
	 */
	static public final int ERR_NOMEM_EXIT	= 0x08000004; //memory allocation error and app close immediately
	static public final int ERR_INVALID_ARG	= 0x10;		//invalid parameters set.
	static public final int ERR_FILEOPEN	= 0x20;		//can't open file
	static public final int ERR_UNDEF_FILE	= 0x40;		//can not understand file format
	static public final int ERR_OLD_FILE_VER= 0x80; //old version of controller
	static public final int ERR_FILE_BROKEN	= 0x100;	//file structure broken, can not read correct data
	static public final int ERR_NOT_SUPPORT	= 0x200;	//operation or feature not only not supported (like Dual field edit PDF) but never will be supported (like Macros in file)
	static public final int ERR_FILE_ENCRYPTED= 0x400;
	static public final int ERR_FONTLIB		= 0x800;	//can't initialize Font lib
	static public final int ERR_FONTFILE	= 0x1000;	//font file broken or/and can't be correctly read
	static public final int ERR_PASSWORD	= 0x2000;	//document is protected by open password
	static public final int ERR_FILECREATE	= 0x4000; //file creation or writing error
	static public final int ERR_ALIGN_FAIL	= 0x8000; //can not align image
	static public final int ERR_IDLE_COLLISION	= 0x10000; //text documents only, wpdlib_rotate_layouts() was called in bkgnd thread, while wpdlib_draw_idle() was still in progress
	static public final int ERR_XLS_PRINT_PAGE_ZERO= 0x20000; //EXCEL file has print range but no pages to print, for example page 32 to 31
	static public final int ERR_NOT_CREATE_DC	= 0x00100000;	//can not create DC on Windows - because of system error, problem with bitmap size, out of resources
	static public final int ERR_NOT_CREATE_THREAD = 0x00200000; //can not create separate thread - because of system error, cpu is busy, out of resources
	static public final int ERR_NOT_SUPPORT_IMAGE = 0x02000000;
	static public final int ERR_LIB_HANDLE	= 0x00800000; //indicates some problem with one of a lib handles:  NULL, bad format, pointer to data was removed, filling data currently in progress

	static public final int ERR_FIND_FAIL	= 0x10000000; //Tell last find call was unsuccesful.
	static public final int ERR_FIND_OK		= 0x20000000; // Tell last find call was succesful.
	static public final int ERR_FIND_DONE	= 0x40000000; //Tell. this is last succesful find call
	/**
	 * The top bit is set, so as an int this mask is negative. The three find flags use only bits
	 * 28 to 30.
	 */
	static public final int ERR_FIND_MASK	= 0xf0000000;
	/**
	 * Despite its name, this bit sits in the low 28 bits, like ERR_NEED_WAITING below. ERR_MASK
	 * keeps it and ERR_FIND_MASK drops it.
	 */
	static public final int ERR_ON_FINDING	= 0x00080000;					//Tell the layouting or "find next" is still in progress and user wants to forbid "find prev" and/or "find next"
	static public final int ERR_NEED_WAITING= 0x04000000;					//Tell that layouting is still in progress and experimental feature is still disabled

	static public final int ERR_XLS_REFERENCE	= 0x00040000; //XLS file contains a reference to another file or workbook in a formula, that can not be found

	/**
	 * Colour-format ids are distinct values, not flags. 13 equals 12 with bit 0x01 added, so a bit
	 * test for 12 would also match 13.
	 */
	static public final int COLOR_TYPE_RGB16 = 3;
	static public final int COLOR_TYPE_RGB24 = 9;
	static public final int COLOR_TYPE_ABGR32= 12;
	static public final int COLOR_TYPE_BGRA32= 13;
	static public final int COLOR_TYPE_BGRO32= 15;
	static public final int COLOR_TYPE_GRAYO = 16;
	
	/* Error bit definitions */
	static public final int ERR_IMAGE_EMBED_FAIL = 0x1;
	static public final int ERR_IMAGE_LOW_MEMORY = 0x2;
	/**
	 * 0x4 is also ERR_NOMEM's value, and the 0x1 above equals ERR_GENERIC. An ERR_IMAGE_ bit is
	 * only meaningful in a variable known to hold image errors.
	 */
	static public final int ERR_IMAGE_NOT_SUPPORT = 0x4;
	static public final int ERR_IMAGE_OLE_FAIL = 0x8;
	static public final int ERR_IMAGE_DRAWING_FAIL = 0x10;
	static public final int ERR_IMAGE_PDF_PAGE_FAIL = 0x20;
	static public final int ERR_IMAGE_CANCELED = 0x400000;
	
	//Definition of file types, which are recognized by library
	static public final int FILE_TYPE_NONE              = 0;
	/**
	 * File types are consecutive ids from 1 to 9, with 0 taken by FILE_TYPE_NONE. They are
	 * compared as values, not combined.
	 */
	static public final int FILE_TYPE_DOC               = 1;
	static public final int FILE_TYPE_DOCX              = 2;
	static public final int FILE_TYPE_XLS               = 3;
	static public final int FILE_TYPE_XLSX              = 4;
	static public final int FILE_TYPE_PPT               = 5;
	static public final int FILE_TYPE_PPTX              = 6;
	static public final int FILE_TYPE_PDF               = 7;
	static public final int FILE_TYPE_TXT               = 8;
	static public final int FILE_TYPE_HWP               = 9;
}
