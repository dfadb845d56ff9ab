/*
 * Carries a list of JobResourceNotAvailableReason values and implements both CreateCopyJobStatus
 * and ConfirmJobStatus. create has a DataTypeCreator populate a new instance, getReasons creates
 * the list on first use, and visitFields passes that list to a FieldVisitor with the list flag
 * true unless FieldVisitorOverride has already handled the visit.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateCopyJobStatus;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatus;
import net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason;

public class CopyJobResourceNotAvailable extends StructureTypeBase implements CreateCopyJobStatus, 
    ConfirmJobStatus {
  @Features({})
  public List<JobResourceNotAvailableReason> reasons;

  public static CopyJobResourceNotAvailable create(DataTypeCreator creator, Object parent,
      String fieldName) {
    CopyJobResourceNotAvailable obj = new CopyJobResourceNotAvailable();
    obj.extraFields = creator.populateCompoundObject(parent,obj,fieldName);
    return obj;
  }
  /**
   * A null list is replaced once by an empty ArrayList kept in the field, so reasons added through
   * the returned list are visited later.
   */
  public List<JobResourceNotAvailableReason> getReasons(){
    if (reasons == null) {
      reasons = new ArrayList<>();
    }
    return reasons;
  }
  @Override
  public void visitFields(FieldVisitor visitor, Object structure) {
    if( FieldVisitorOverride.visitFields(this, CopyJobResourceNotAvailable.class, visitor, structure) )
    {
      return;
    }
    super.visitFields(visitor, structure);
    reasons = visitor.visitField(structure,"reasons",reasons,JobResourceNotAvailableReason.class,true);
  }
}
