/*
 * BaseEntity subclass with no fields or methods of its own.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;

public class VoucherData extends BaseEntity {
}
