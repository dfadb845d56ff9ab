/*
 * Result of opening a logical channel, carrying a single channelId. create fills it from raw
 * values through the DataTypeCreator. visitFields hands channelId to the visitor with its bounds
 * after the base fields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class OpenChannelResult 
    extends StructureTypeBase
{
    /**
     * channelId is bounded 0 to 255, and both bounds reach the visitor as longs.
     */
    public final static long CHANNELID_LOW_BOUND = 0L;
    public final static long CHANNELID_HIGH_BOUND = 255L;
    public Integer channelId;
    
    @SuppressWarnings( "hiding" )
    public static OpenChannelResult create( DataTypeCreator creator, Object values, String fieldName ) {
        OpenChannelResult typeOut = new OpenChannelResult();
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, OpenChannelResult.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            // The false flag marks channelId as a single value rather than a list.
            this.channelId = visitor.visitField(ctx, "channelId", this.channelId, Integer.class, false,   CHANNELID_LOW_BOUND,   CHANNELID_HIGH_BOUND );
        }
    }

    

}
