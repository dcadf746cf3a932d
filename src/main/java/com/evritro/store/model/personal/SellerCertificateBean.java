package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 商家认证信息
 */
@Getter
@Setter
public class SellerCertificateBean implements Serializable {
}
