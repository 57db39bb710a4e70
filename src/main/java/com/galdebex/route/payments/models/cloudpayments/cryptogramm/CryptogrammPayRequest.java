/*
 * Request body carrying a card cryptogram packet with amount, currency, account and payer details;
 * Lombok generates the accessors, builder and both constructors.
 */
package com.galdebex.route.payments.models.cloudpayments.cryptogramm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CryptogrammPayRequest {
    String Name;
    String Description;
    Integer Amount;
    String Currency;
    String CardCryptogramPacket;
    Long AccountId;
    String Email;
    String IpAddress;
}
