package net.obsalio.ws.v1.device.faxdevs;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CornerStaplePosition;
import net.obsalio.ws.v1.Counter;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevAnswerMode;

/**
 * <pre>
 * This object holds the fax device list.
 * </pre>
 * 
 */
public class FaxDevs extends StructureTypeBase {

	/**
	 * 0 is in range for responseCount, totalCount and answerOnRings. Each high bound equals
	 * Integer.MAX_VALUE.
	 */
	public static final long RESPONSECOUNT_LOW_BOUND = 0L;
	public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
	public static final long TOTALCOUNT_LOW_BOUND = 0L;
	public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
	public static final long ANSWERONRINGS_LOW_BOUND = 0L;
	public static final long ANSWERONRINGS_HIGH_BOUND = 2147483647L;
	/**
	 * localStationId may be up to 256 characters, while the sender name in FaxCoverSheetOptions is
	 * limited to 30.
	 */
	public static final long LOCALSTATIONID_MAX_LENGTH = 256L;

	/**
<pre>
Number of faxdevs in this response.
</pre>
	 */
	public Integer responseCount;

	/**
<pre>
List of ids of faxdevs.
</pre>
	 */
	@Features({})
	@Omittable(false)
	public List<Integer> faxdevIds;

	/**
<pre>
Count of all faxdevs, independent of requested subset.
</pre>
	 */
	public Integer totalCount;

	/**
<pre>
Defines the property by which corner stapling is applied.
</pre>
	 */
	public CornerStaplePosition cornerStaple;

	/**
<pre>
The answer mode of the receiving fax modem.
</pre>
	 */
	public FaxDevAnswerMode answerMode;

	/**
<pre>
Number of rings a fax set to receive in automatic mode will wait before
answering.
</pre>
	 */
	public Integer answerOnRings;

	/**
<pre>
When "true" caller id is enabled.
</pre>
	 */
	public Boolean callerIdEnable;

	/**
<pre>
When "true" error correction mode in fax is enabled.
</pre>
	 */
	public Boolean ecmEnabled;

	/**
<pre>
Faxdev station id.
</pre>
	 */
	public String localStationId;

	/**
<pre>
When "true" batch sending is enabled.
</pre>
	 */
	public Boolean enableBatchSend;

	/**
<pre>
Collection of counters associated with this device.
</pre>
	 */
	public List<Counter> counters;

	/**
<pre>
The capabilities of the fax devs.
</pre>
	 */
	public FaxDevsCaps capabilities;

	/**
	 * This method create a new instance of {@link FaxDevs}.
	 * 
	 * @param types
	 *            The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxDevs}.
	 */
	public static FaxDevs create(DataTypeCreator types, Object context,
			String dtName) {
		FaxDevs retval = new FaxDevs();
		retval.extraFields = types
				.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #faxdevIds
	 */
	public List<Integer> getFaxdevIds() {
		// faxdevIds and counters are created empty on the first get, so callers can add to them
		// without a null check.
		if (this.faxdevIds == null) {
			this.faxdevIds = new ArrayList<Integer>();
		}
		return this.faxdevIds;
	}

	/**
	 * @see #counters
	 */
	public List<Counter> getCounters() {
		if (this.counters == null) {
			this.counters = new ArrayList<Counter>();
		}
		return this.counters;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object originator) {
		// A true result from the override ends the visit before the inherited fields are reached.
		if (FieldVisitorOverride.visitFields(this, FaxDevs.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// responseCount and totalCount are bounded separately. Nothing here checks that
		// responseCount stays at or below totalCount, as in 10 of 25.
		this.responseCount = visitor.visitField(originator, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
		// faxdevIds is passed without a range, unlike the feed tray numbers in MediaWithFeedTray.
		this.faxdevIds = visitor.visitField(originator, "faxdevIds", this.faxdevIds, Integer.class, true);
		this.totalCount = visitor.visitField(originator, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
		this.cornerStaple = visitor.visitField(originator, "cornerStaple", this.cornerStaple, CornerStaplePosition.class, false);
		this.answerMode = visitor.visitField(originator, "answerMode", this.answerMode, FaxDevAnswerMode.class, false);
		this.answerOnRings = visitor.visitField(originator, "answerOnRings", this.answerOnRings, Integer.class, false, ANSWERONRINGS_LOW_BOUND, ANSWERONRINGS_HIGH_BOUND);
		this.callerIdEnable = visitor.visitField(originator, "callerIdEnable", this.callerIdEnable, Boolean.class, false);
		this.ecmEnabled = visitor.visitField(originator, "ecmEnabled", this.ecmEnabled, Boolean.class, false);
		this.localStationId = visitor.visitField(originator, "localStationId", this.localStationId, String.class, false, LOCALSTATIONID_MAX_LENGTH);
		this.enableBatchSend = visitor.visitField(originator, "enableBatchSend", this.enableBatchSend, Boolean.class, false);
		// counters and capabilities are nested structures. The visitor receives their classes,
		// Counter and FaxDevsCaps, to handle them.
		this.counters = visitor.visitField(originator, "counters", this.counters, Counter.class, true);
		this.capabilities = visitor.visitField(originator, "capabilities", this.capabilities, FaxDevsCaps.class, false);
	}
}
