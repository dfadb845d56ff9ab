/*
 * Data structure for IPv6 settings: host and domain names, two DNS server strings, a link-local
 * address and two DHCP identifiers. create builds an empty instance and stores what
 * populateCompoundObject returns in extraFields. visitFields hands each field to a FieldVisitor
 * together with its limits and writes each returned value back into the field, so a visitor can
 * both read the values and replace them.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv6;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.StructureTypeBase;

public class IpV6 extends StructureTypeBase {
    /**
     * The length and range constants are passed to the visitor in visitFields, so changing one
     * here changes the limit the visitor receives.
     */
    public static final long HOSTNAME_MAX_LENGTH = 255L;
    public static final long DOMAINNAME_MAX_LENGTH = 64L;
    public static final long PRIMARYDNSSERVER_MAX_LENGTH = 255L;
    public static final long SECONDARYDNSSERVER_MAX_LENGTH = 255L;
    public static final long DHCPUNIQUEID_MAX_LENGTH = 256L;
    public static final long DHCPIDENTITYASSOCIATIONID_LOW_BOUND = 0L;
    /**
     * 4294967295 is 2^32 - 1, above Integer's maximum of 2147483647, so the field it bounds has to
     * be a Long; an Integer could not reach it.
     */
    public static final long DHCPIDENTITYASSOCIATIONID_HIGH_BOUND = 4294967295L;
    public static net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6 create(DataTypeCreator creator, Object context, String baseName) {
        net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6 result = new net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public String hostName; // maxLength = 255
    public String domainName; // maxLength = 64
    public String primaryDnsServer; // maxLength = 255
    public String secondaryDnsServer; // maxLength = 255
    public net.obsalio.ws.v1.IpV6Address linkLocalAddress;
    public String dhcpUniqueId; // maxLength = 256
    public Long dhcpIdentityAssociationId; // minimum=0L maximum=4294967295L
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.class, visitor, context)) {
            // The inherited fields are visited before this class's fields, which then follow in
            // declaration order.
            super.visitFields(visitor, context);
            this.hostName = visitor.visitField(context, "hostName", this.hostName, String.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.HOSTNAME_MAX_LENGTH);
            this.domainName = visitor.visitField(context, "domainName", this.domainName, String.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.DOMAINNAME_MAX_LENGTH);
            this.primaryDnsServer = visitor.visitField(context, "primaryDnsServer", this.primaryDnsServer, String.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.PRIMARYDNSSERVER_MAX_LENGTH);
            this.secondaryDnsServer = visitor.visitField(context, "secondaryDnsServer", this.secondaryDnsServer, String.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.SECONDARYDNSSERVER_MAX_LENGTH);
            // The address is a structure, so no length bound is passed, only its type and the
            // false flag these files use for single values.
            this.linkLocalAddress = visitor.visitField(context, "linkLocalAddress", this.linkLocalAddress, net.obsalio.ws.v1.IpV6Address.class, false);
            this.dhcpUniqueId = visitor.visitField(context, "dhcpUniqueId", this.dhcpUniqueId, String.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.DHCPUNIQUEID_MAX_LENGTH);
            // A numeric field gets a low and a high bound instead of a maximum length.
            this.dhcpIdentityAssociationId = visitor.visitField(context, "dhcpIdentityAssociationId", this.dhcpIdentityAssociationId, Long.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.DHCPIDENTITYASSOCIATIONID_LOW_BOUND, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.DHCPIDENTITYASSOCIATIONID_HIGH_BOUND);
        }
    }
}
