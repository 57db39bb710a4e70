/*
 * Lists the two orientations in which a certificate can be shown.
 */
package com.galdebex.route.payments.models.certificate;

public enum  CertificateViewType {
    HORIZONTAL,
    VERTICAL
}
