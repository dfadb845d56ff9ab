/*
 * Describes which resources a list request should return: a start index, a maximum result count,
 * sort orders and filter criteria, with chainable setters. Criteria form a tree.
 * CriterionOperation leaves hold a comparison code, a property name, a value and a data-type name.
 * CriterionTree nodes join child criteria with "and" or "or". PropertyNames supplies property-name
 * strings for use in orders and criteria. Most constructors chain down to the four-argument array
 * constructor, which stores the arrays by reference, while the copy constructor builds new arrays.
 */
package com.sec.sf.scpsdk.businessapi;

import java.util.Arrays;
import java.util.Collection;

public class  ScpBResourceFilter {
    /**
     * Used by the one-argument constructor, so new ScpBResourceFilter() gives start index 0 and
     * maximum -1.
     */
    public static final int DEFAULT_MAXIMUM_RESULT_SET_SIZE = -1;

    /**
     * Boxed, but every constructor assigns both counters and the setters take primitives, so the
     * getters do not return null for them.
     */
    Long startIndex = null;
    Long maxResultSetSize = null;
    Order[] orderList = null;
    Criterion[] criterionList = null;

    public ScpBResourceFilter(long startIndex, long maxResultSetSize, Order[] orderList, Criterion[] criterionList) {
        this.startIndex = startIndex;
        this.maxResultSetSize = maxResultSetSize;
        this.orderList = orderList;
        this.criterionList = criterionList;
    }

    /**
     * Null arrays stay null. Each Order becomes a new Order. Each Criterion is wrapped in a
     * CriterionCopy that copies its four fields, so the nested criterion array and the value
     * object are still shared with the source. The copies are of type CriterionCopy, not
     * CriterionOperation or CriterionTree, so instanceof checks on them no longer match the
     * original subtype.
     */
    public ScpBResourceFilter(final ScpBResourceFilter that){
        startIndex = that.startIndex;
        maxResultSetSize = that.maxResultSetSize;
        if(that.orderList != null){
            orderList = new Order[that.orderList.length];
            for(int i=0; i<that.orderList.length; ++i){
                orderList[i] = new Order(that.orderList[i]);
            }
        }
        if(that.criterionList != null){
            criterionList = new Criterion[that.criterionList.length];
            for(int i=0; i<that.criterionList.length; ++i){
                criterionList[i] = new CriterionCopy(that.criterionList[i]);
            }
        }
    }

    /**
     * The chain runs () to (0) to (0, -1) to (0, -1, null, null).
     */
    public ScpBResourceFilter() {
        this(0L);
    }

    public ScpBResourceFilter(long startIndex){
        this(startIndex, DEFAULT_MAXIMUM_RESULT_SET_SIZE);
    }

    /**
     * The int widens to long in the call. The casts on null pick the array overload instead of the
     * Collection one, which would otherwise be ambiguous.
     */
    public ScpBResourceFilter(long startIndex, int maxResultSetSize) {
        this(startIndex, maxResultSetSize, (Order[]) null, (Criterion[]) null );
    }

    /**
     * Turns each collection into a new array of its size; a null collection becomes a null array.
     */
    public ScpBResourceFilter(long startIndex, int maxResultSetSize, Collection<Order> orderList, Collection<Criterion> criterionList) {

        this(startIndex, maxResultSetSize
                , orderList == null ? null : orderList.toArray(new Order[orderList.size()])
                , criterionList == null ? null : criterionList.toArray(new Criterion[criterionList.size()]));
    }

    public  Long startIndex(){
        return startIndex;
    }

    public  ScpBResourceFilter setStartIndex(long val){
        startIndex=val;
        return this;
    }

    public  Long maxResultSetSize(){
        return maxResultSetSize;
    }

    public  ScpBResourceFilter setMaxResultSetSize(long val){
        maxResultSetSize=val;
        return this;
    }

    public  Order[] orderList(){
        return orderList;
    }

    /**
     * A null collection clears the order list. Otherwise the elements are copied into a new array.
     */
    public  ScpBResourceFilter setOrderList(Collection<Order> val){
        setOrderList(val==null? null : val.toArray(new Order[val.size()]));
        return this;
    }

    /**
     * The array is kept by reference, so later changes to it by the caller show up in this filter.
     */
    public  ScpBResourceFilter setOrderList(Order[] val){
        orderList=val;
        return this;
    }

    public  Criterion[] criterionList(){
        return criterionList;
    }

    /**
     * A null collection clears the criteria. Otherwise the elements are copied into a new array.
     */
    public  ScpBResourceFilter setCriterionList(Collection<Criterion> val){
        setCriterionList(val==null? null : val.toArray(new Criterion[val.size()]));
        return this;
    }

    public  ScpBResourceFilter setCriterionList(Criterion[] val){
        criterionList=val;
        return this;
    }


    /**
     * Property-name constants grouped by resource prefix. Several share a value, for example
     * "userResourceId" and "name", and a constant's value need not match its own name.
     */
    public static final class PropertyNames{
        public static final String DOCJOBHISTORY_NAME = "name";
        public static final String DOCJOBHISTORY_JOB_STATUS = "jobStatus";
        public static final String DOCJOBHISTORY_JOB_STATUS_DETAILS = "jobStatusDetails";
        public static final String DOCJOBHISTORY_FORMAT = "format";
        public static final String DOCJOBHISTORY_SIZE = "size";
        public static final String DOCJOBHISTORY_MESSAGE = "message";
        public static final String DOCJOBHISTORY_USER_RES_ID = "userResourceId";
        public static final String DOCJOBHISTORY_TARGET_SVCPROV = "targetServiceProviderId";
        public static final String DOCJOBHISTORY_JOB_TARGET_NAME = "jobTargetName";
        public static final String DOCJOBHISTORY_TARGET_RES_ID = "targetResourceId";
        public static final String DOCJOBHISTORY_TARGET_MNGDDMN = "targetManagedDomainId";
        public static final String DOCJOBHISTORY_JOB_TYPE = "jobType";
        public static final String DOCJOBHISTORY_START_TIME = "startTime";
        public static final String DOCJOBHISTORY_COMPLETION_TIME = "completionTime";
        public static final String DOCJOBHISTORY_INCLUDE_DOMAIN_JOBS = "includeDomainJobs";

        public static final String DEVICE_SERIAL_NUMBER = "DeviceSerialNumber";
        public static final String DEVICE_STATUS = "DeviceStatus";
        public static final String DEVICE_HOST_NAME = "DeviceHostName";
        public static final String DEVICE_MODEL_NAME = "DeviceModelName";
        public static final String DEVICE_NOT_UPDATED = "notUpdated";
        public static final String DEVICE_XOASITE_ID = "xoaSiteResourceId";

        public static final String DEVICE_GROUP_SET = "deviceGroupSet";

        public static final String MANAGED_DOMAIN_ID = "managedDomainResourceId";

        public static final String XOAPLUGIN_TYPE = "id";
        public static final String XOAPLUGIN_XOASITE_ID = "xoaSiteResourceId";
        public static final String XOAPLUGIN_STATE = "state";
        public static final String XOAPLUGIN_VERSION = "version";
        public static final String XOAPLUGIN_REGTIME = "registrationTime";

        public static final String TONERPROVIDER_REGION_ID = "regionId";
        public static final String TONERPROVIDER_OFF_BOARD_URL = "offBoardUrl";
        public static final String TONERPROVIDER_ON_BOARD_URL = "onBoardUrl";
        public static final String TONERPROVIDER_DATE_ADDED = "dateAdded";
        public static final String TONERPROVIDER_CONTACT_EMAIL = "contactEmail";
        public static final String TONERPROVIDER_DISPLAY_NAME = "displayName";
        public static final String TONERPROVIDER_ACCOUNT_ID = "accountId";

        public static final String RESOURCE_ID = "resourceId";

        public static final String SUPPLY_TYPE = "supplyType";
        public static final String SUPPLY_MODEL_ID = "modelId";
        public static final String SUPPLY_SERIAL_NUMBER = "serialNumber";
        public static final String SUPPLY_STATUS = "status";
        public static final String SUPPLY_LEVEL = "level";

        public static final String SERVICE_PROVIDER_ID = "serviceProviderResourceId";

        public static final String PAPERUSAGE_DEVICE_ID = "deviceResourceId";

        public static final String DOCUMENT_NAME = "name";
        public static final String DOCUMENT_SIZE = "size";
        public static final String DOCUMENT_FORMAT = "format";
        public static final String DOCUMENT_USER_ID = "userResourceId";
        public static final String DOCUMENT_SENDER_ID = "senderResourceId";
        public static final String DOCUMENT_SENDER_FIRST_NAME = "senderFirstName";
        public static final String DOCUMENT_SENDER_LAST_NAME = "senderLastName";
        public static final String DOCUMENT_EXPIRE_DATE = "expireDate";
        public static final String DOCUMENT_CREATION_DATE = "creationDate";
        public static final String DOCUMENT_MESSAGE = "message";
        public static final String DOCUMENT_STORAGE_ID = "storageObjectResourceId";
        public static final String DOCUMENT_BUCKET_ID = "bucketResourceId";

        public static final String USER_FIRST_NAME = "firstName";
        public static final String USER_LAST_NAME = "lastName";
        public static final String USER_EMAIL = "email";

        public static final String USRFAV_USER_ID = "userResourceId";
        public static final String USRFAV_FAVUSER_ID = "favoriteUserResourceId";

        public static final String DEVFAV_USER_ID = "userResourceId";
        public static final String DEVFAV_DEV_ID = "favoriteDeviceResourceId";

        public static final String DEVGRPFAV_USER_ID = "userResourceId";
        public static final String DEVGRPFAV_DEVGRP_ID = "favoriteDeviceGroupResourceId";

        public static final String MNGDDMNFAV_USER_ID = "userResourceId";
        public static final String MNGDDMNFAV_MNGDDMN_ID = "favoriteManagedDomainResourceId";

        public static final String SUPPLYLIFE_IMPRESSIONS = "impressions";
        public static final String SUPPLYLIFE_TOTAL_LIFE = "totalLifeCount";
        public static final String SUPPLYLIFE_TYPE = "supplyLifeInfoType";

        public static final String NOTIREG_PROTOCOL = "protocol";
        public static final String NOTIREG_DESTINATION_ID = "destinationId";
        public static final String NOTIREG_SOLUTION_ID = "solutionId";
        public static final String NOTIREG_USER_RES_IR = "userResourceId";

        public static final String DEVGROUPS_NAME = "name";
        public static final String DEVGROUPS_ERRORS = "totalDevicesError";
        public static final String DEVGROUPS_WARNINGS = "totalDevicesWarnings";
        public static final String DEVGROUPS_DEVICES = "totalDevices";

        public static final String MANAGEDDOMAINS_NAME = "name";
        public static final String MANAGEDDOMAINS_ERRORS = "totalDevicesError";
        public static final String MANAGEDDOMAINS_WARNINGS = "totalDevicesWarning";
        public static final String MANAGEDDOMAINS_DEVICES = "totalDevices";
        public static final String MANAGEDDOMAINS_DESCRIPTION = "description";
        public static final String MANAGEDDOMAINS_ACCOUNT_NAME = "accountName";

        public static final String ALERTS_CODE = "prtAlertCode";
        public static final String ALERTS_SEVERITY = "prtAlertSeverityLevel";
        public static final String ALERTS_TRAINING = "prtAlertTrainingLevel";
    }

    /**
     * Inner (non-static) class, so each copy is bound to the filter that created it. It passes the
     * source's operation to the protected constructor and copies the remaining fields.
     */
    final class CriterionCopy extends Criterion{
        CriterionCopy(Criterion other){
            super(other.operation);
            this.propertyName = other.propertyName;
            this.propertyValue = other.propertyValue;
            this.propertyDataType = other.propertyDataType;
            this.criterion = other.criterion;
        }
    }

    /**
     * One sort key: a property name and a direction. The copy constructor duplicates both values.
     */
    public static class Order {
        String propertyName;
        boolean ascending;

        public Order(String propertyName, boolean ascending) {
            this.propertyName = propertyName;
            this.ascending = ascending;
        }

        public Order(final Order that){
            this(that.propertyName, that.ascending);
        }

        public  String propertyName(){
            return propertyName;
        }

        public  boolean ascending(){
            return ascending;
        }
    }

    /**
     * Shared state for both criterion kinds. Leaves fill in propertyName, propertyValue and
     * propertyDataType, while trees fill in criterion. The operation code is fixed once the object
     * is built.
     */
    public static abstract class Criterion{
        String propertyName = null;
        Object propertyValue = null;
        String propertyDataType = null;
        Criterion criterion[] = null;
        final String operation;

        protected Criterion(String op){
            operation = op;
        }
    }

    public static final class CriterionOperation extends Criterion{

        /**
         * Each constant carries the short code that becomes the criterion's operation, for example
         * GREATER gives "gt".
         */
        public enum CompareOp{
            EQUALS("eq"),
            NOT_EQUALS("ne"),
            GREATER("gt"),
            LESS("lt"),
            IN("in"),
            LIKE("like"),
            ILIKE("ilike");

            String op;

            CompareOp(String op){
                this.op = op;
            }
        }


        /**
         * A single string value is tagged with the data type "String".
         */
        public CriterionOperation(CompareOp op, String property, String value){
            super(op.op);
            propertyName = property;
            propertyValue = value;
            propertyDataType = "String";
        }

        /**
         * Copies the collection into an array and delegates to the String[] constructor, so the
         * type is "java.util.Set". A null collection gives a null value but the same type.
         */
        public CriterionOperation(CompareOp op, String property, Collection<String> value){
            this(op, property, (value==null) ? null : value.toArray(new String[value.size()]));
        }

        public CriterionOperation(CompareOp op, String property, String[] value){
            super(op.op);
            propertyName = property;
            propertyValue = value;
            propertyDataType = "java.util.Set";
        }

        /**
         * This and the overloads below box the primitive into propertyValue and record its Java
         * type name, for example an int 5 is stored as Integer 5 with type "int".
         */
        public CriterionOperation(CompareOp op, String property, boolean value){
            super(op.op);
            propertyName = property;
            propertyValue = value;
            propertyDataType = "boolean";
        }

        public CriterionOperation(CompareOp op, String property, int value){
            super(op.op);
            propertyName = property;
            propertyValue = value;
            propertyDataType = "int";
        }

        public CriterionOperation(CompareOp op, String property, long value){
            super(op.op);
            propertyName = property;
            propertyValue = value;
            propertyDataType = "long";
        }

        public CriterionOperation(CompareOp op, String property, double value){
            super(op.op);
            propertyName = property;
            propertyValue = value;
            propertyDataType = "double";
        }

        public  String propertyName(){
            return propertyName;
        }

        public  Object propertyValue(){
            return propertyValue;
        }

        public  String propertyDataType(){
            return propertyDataType;
        }
    }

    public static final class CriterionTree extends Criterion{

        public enum TreeOp{
            AND("and"),
            OR("or");

            String op;

            TreeOp(String op){
                this.op = op;
            }
        }

        public CriterionTree(TreeOp op, Collection<Criterion> list){
            this(op, list==null? null: list.toArray(new Criterion[list.size()]));
        }

        /**
         * A null list becomes an empty array, so addCriterion can always read criterion.length.
         */
        public CriterionTree(TreeOp op, Criterion[] list){
            super(op.op);
            criterion = (list==null)? new Criterion[0]: list;
        }

        public  Criterion[] criterion(){
            return criterion;
        }

        /**
         * Copies the children into an array one longer and puts the new child last. For example, 2
         * children become 3. A null argument is ignored. Because a new array replaces the old one,
         * an array passed to the constructor is not changed.
         */
        public CriterionTree addCriterion(Criterion other){
            if(other != null){
                Criterion list[] = Arrays.copyOf(criterion, criterion.length+1);
                list[criterion.length]=other;
                criterion = list;
            }
            return this;
        }
    }

}
