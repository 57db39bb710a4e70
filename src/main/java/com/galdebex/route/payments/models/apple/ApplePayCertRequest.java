/*
 * Lombok-generated data holder pairing a validation URL with certificate id, fio, description and
 * view type.
 */
package com.galdebex.route.payments.models.apple;

import com.galdebex.route.payments.models.certificate.CertificateViewType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ApplePayCertRequest {
    String ValidationUrl;
    Long certificateId;
    String fio;
    String description;
    CertificateViewType type;
}
