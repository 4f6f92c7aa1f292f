package com.talrenix.perfectface.utils.action

import com.talrenix.perfectface.main.vm.MainViewModel
import com.talrenix.perfectface.viewmodel.WebViewModel
import turbo.sdk.EventReporter

/**
 * Ad-attribution reports: the app's own bili and baidu reports and the turbo SDK's events.
 */
object ActionUtil {

    /**
     * The start reports. The turbo active event is dropped until the device has registered.
     */
    fun startAppReport(vm: MainViewModel) {
        vm.postBiliBiliAppAppear()
        vm.postBaiduAppAppear()
        EventReporter.SingletonHolder.INSTANCE.reporter.reportActive()
    }

    /**
     * The purchase reports of one payment: the bili and baidu reports with its amount, the pay
     * report and the turbo conversion event.
     */
    fun purchaseReport(vm: WebViewModel, pos: Int, money: Int?) {
        vm.postBiliAppAppear(pos, money)
        vm.postBaiduAppAppear(pos, money)
        vm.reqReportPay(pos)
        EventReporter.SingletonHolder.INSTANCE.reporter.reportEvent("EVENT_CONVERSION")
    }
}
