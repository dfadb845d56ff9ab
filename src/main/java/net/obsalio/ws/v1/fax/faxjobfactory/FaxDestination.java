/*
 * Holds one fax destination as a job task: its run state, attributes, attachments, progress
 * records, send results and the target parameters used for it. create builds an empty instance and
 * has the DataTypeCreator fill it from the parent object under the given key, keeping what that
 * call returns in extraFields. visitFields walks each field through a FieldVisitor, which may read
 * or replace it. The list getters build empty lists on demand, so callers can add entries without
 * a null check.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.DataSourceParams;
import net.obsalio.ws.v1.jobmgt.FaxSendProcessingInfo;
import net.obsalio.ws.v1.jobmgt.FileProcessingProgress;
import net.obsalio.ws.v1.jobmgt.JobTask;
import net.obsalio.ws.v1.jobmgt.TaskStateKind;

public class FaxDestination extends StructureTypeBase implements JobTask {
	public List<Attribute> attributes;
	/**
	 * Contains the result information for the fax send job.
	 */
	public List<FaxSendProcessingInfo> faxSendProcessingInfo;
	/**
	 * Destination type that fax job is sent.
	 */
	public FaxDestinationParams target;

	/**
	 * Creates and stores an empty list on the first call, so the result is never null and entries
	 * added to it stay on this object; from then on the field is no longer null.
	 */
	public List<DataSourceParams> getAttachments() {
		if (attachments == null) {
			attachments = new ArrayList<>();
		}
		return attachments;
	}

	public List<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new ArrayList<>();
		}
		return attributes;
	}

	public static FaxDestination create(DataTypeCreator creator, Object parent, String key) {
		FaxDestination ret = new FaxDestination();
		ret.extraFields = creator.populateCompoundObject(parent, ret, key);
		return ret;
	}

	public List<DataSourceParams> attachments;
	public FaxDestinationProgress destinationProgress;
	public FileProcessingProgress fileProgress;
	public List<FaxSendProcessingInfo> getFaxSendProcessingInfo() {
		if (faxSendProcessingInfo == null) {
			faxSendProcessingInfo = new ArrayList<>();
		}
		return faxSendProcessingInfo;
	}
	public TaskStateKind state;
	
	@Override
	public void visitFields(FieldVisitor fieldVisitor, Object context) {
		// A true result means an override registered for this class has handled the fields, so the
		// superclass fields and every field below are skipped.
		if (FieldVisitorOverride.visitFields(this, FaxDestination.class, fieldVisitor, context)) {
			return;
		}
		super.visitFields(fieldVisitor, context);
		state = fieldVisitor.visitField(context, "state", state, TaskStateKind.class, false);
		// List fields pass true as the last argument and single values pass false; each result is
		// written back, so the visitor may swap in a different list or value.
		attributes = fieldVisitor.visitField(context, "attributes", attributes, Attribute.class, true);
		attachments = fieldVisitor.visitField(context, "attachments", attachments, DataSourceParams.class, true);
		destinationProgress = fieldVisitor.visitField(context, "destinationProgress", destinationProgress, FaxDestinationProgress.class, false);
		fileProgress = fieldVisitor.visitField(context, "fileProgress", fileProgress, FileProcessingProgress.class, false);
		faxSendProcessingInfo = fieldVisitor.visitField(context, "faxSendProcessingInfo", faxSendProcessingInfo, FaxSendProcessingInfo.class, true);
		target = fieldVisitor.visitField(context, "target", target, FaxDestinationParams.class, false);
	}
}
