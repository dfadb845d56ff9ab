/*
 * Carries a token and its secret, both as SensitiveStringWrapper values. create lets a
 * DataTypeCreator fill an instance, and visitFields passes the inherited fields, then token and
 * secret, to a FieldVisitor and stores what it returns.
 */
package net.obsalio.ws.v1.tokenmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * A token and its secret (ClientInfo.clientToken and sessionToken, Session.currentCredentials, the
 * createToken reply's body).
 */
public class TokenCredentials extends StructureTypeBase
{
    /**
     * The token.
     */
    public SensitiveStringWrapper token;

    /**
     * The token's secret.
     */
    public SensitiveStringWrapper secret;

    public static TokenCredentials create(DataTypeCreator creator, Object context, String fieldKey)
    {
        TokenCredentials result = new TokenCredentials();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override claims this class, token and secret are left as they are, and the
        // inherited fields are not visited either.
        if (FieldVisitorOverride.visitFields(this, TokenCredentials.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // token is visited before secret; both are single values, so the list flag is false.
        token = visitor.visitField(context, "token", token, SensitiveStringWrapper.class, false);
        secret = visitor.visitField(context, "secret", secret, SensitiveStringWrapper.class, false);
    }
}
