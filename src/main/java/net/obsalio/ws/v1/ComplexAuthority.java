/*
 * Marker interface for the polymorphic authority types; its shared POLYMORPH_MAP is built once for
 * this interface class when the interface is initialised.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Authority made of an operation on a kind of object (jobs, stored jobs, address book entries,
 * document boxes); the types in the authz package implement it.
 */
public interface ComplexAuthority extends PolymorphBase
{
    public static final PolymorphMap<ComplexAuthority>
        POLYMORPH_MAP = new PolymorphMap<ComplexAuthority>(ComplexAuthority.class);
}
