/*
 * One callback taking a message; unlike its siblings, this interface does not extend IBaseView.
 */
package com.gr.hj.module.mine.view;

public interface ICancellationAgreementView {
    void CancellationSuccess(String msg);
}
