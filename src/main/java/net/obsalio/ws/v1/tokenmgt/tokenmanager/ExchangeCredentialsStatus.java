/*
 * Common type for the status entries of an exchangeCredentials reply, with one polymorph map built
 * from this interface's class and shared by all of them.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of an exchangeCredentials (TokenManagerExchangeCredentialsPostWSReturn.status).
 */
public interface ExchangeCredentialsStatus extends PolymorphBase
{
    public static final PolymorphMap<ExchangeCredentialsStatus> POLYMORPH_MAP = new PolymorphMap<>(ExchangeCredentialsStatus.class);
}
