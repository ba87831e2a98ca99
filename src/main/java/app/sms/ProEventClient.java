package app.sms;

import app.gateway.ProEventGatewayInterface;

import yd.j_2;

public final class ProEventClient {
   public final ProEventGatewayInterface gateway;

   public ProEventClient(ProEventGatewayInterface proEventGatewayInterface) {
      j_2.f(proEventGatewayInterface, "proEventGatewayInterface");
      this.gateway = proEventGatewayInterface;
   }
}
