/*
 * Holds a list of agreement or help entries under data, each a name and its content as strings.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class RegisterAgreementData extends BaseEntity {
    private List<RegisterAgreement> data;

    public List<RegisterAgreement> getData() {
        return data;
    }

    public static class RegisterAgreement {
        private String helpName;
        private String helpContent;

        public String getHelpName() {
            return helpName;
        }

        public String getHelpContent() {
            return helpContent;
        }
    }
}
