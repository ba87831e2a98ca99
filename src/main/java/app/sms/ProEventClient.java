package app.sms;

import app.gateway.ProEventGatewayInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the ProEventGatewayInterface it is given and rejects null at construction; it has no other
 * behaviour.
 */
public final class ProEventClient {
   public final ProEventGatewayInterface gateway;

   public ProEventClient(ProEventGatewayInterface proEventGatewayInterface) {
      Intrinsics.checkNotNullParameter(proEventGatewayInterface, "proEventGatewayInterface");
      this.gateway = proEventGatewayInterface;
   }
}
