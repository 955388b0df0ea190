/*
 * Adds no members, so it carries only what BaseEntity declares.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class IntDataBean extends BaseEntity {
}
