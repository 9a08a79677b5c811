/*
 * A single enum instance serves as the plugin entry point, and the host calls it through
 * IPluginEntryPoint. Its initialize method sets up the plugin in a fixed order: Darts factories
 * first, then the app context and ARouter (init, inject, route map), then JS binders, startup
 * tasks, the Hiido A/B test, a config pull and, for non-MEIPAI flavors, the union report
 * repository. Its mainEntry method routes each incoming Intent by its action string. Known actions
 * go to core services, activity or web view launches, or an RxBus event, and every other action
 * goes to DelayTaskImpl. The terminate method does nothing.
 */
package com.yy.mobile.plugin.pluginunionmain

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import com.duowan.mobile.jsannotation.PluginInit
import com.example.configcenter.Publess
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.annotation.sneak.DartsInitialize
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`mainapi$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`pluginunionmain$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`yymobile_core$$$DartsFactory$$$proxy`
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.RxBus
import com.yy.mobile.YYMobileApp
import com.yy.mobile.android.arouter.core.ARouterHook
import com.yy.mobile.android.arouter.facade.annotation.PluginInitalizer
import com.yy.mobile.android.arouter.facade.template.IPluginInitalizer
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.config.SignalTestConfig
import com.yy.mobile.entrypoint.annotation.LibEntryPoint
import com.yy.mobile.feedback.repo.UnionReportRepository
import com.yy.mobile.gslb.GslbCore
import com.yy.mobile.hiido.HiidoStatisticHelper
import com.yy.mobile.js.JsBinders
import com.yy.mobile.plugin.PluginEntryEvent
import com.yy.mobile.plugin.main.init.DelayTaskImpl
import com.yy.mobile.task.StartupManager
import com.yy.mobile.ui.home.utils.LivingHomeChannelUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.CoreFactory
import com.yymobile.core.CoreManager
import com.yymobile.core.livepush.ILivePushCore
import com.yymobile.core.statistic.IHiidoStatisticCore
import com.yymobile.core.subscribe.ISubscribeCore

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmField

@PluginInit
@LibEntryPoint(priority = 2)
enum class PluginEntryPoint : IPluginEntryPoint {
    /**
     * INSTANCE is the only constant, so every caller shares this one object and its initalizer
     * field.
     */
    INSTANCE;

    /**
     * Nothing in this code assigns the field, so it starts null. addPluginRouteMap receives
     * whatever value it holds after inject(this) runs on the line before.
     */
    @PluginInitalizer
    @JvmField
    var initalizer: IPluginInitalizer? = null

    override fun initialize(manager: IPluginManager) {
        MLog.info("MainPluginEntryPoint", "initialize")
        PluginBus.get()
        // Runs before anything else in initialize, so the Darts factories are registered ahead of
        // the ARouter and core setup that follows.
        dartsInitialize()
        // The cast throws ClassCastException if appContext is not an Application, and the rest of
        // initialize is then skipped.
        YYMobileApp.gContext = BasicConfig.getInstance().appContext as Application
        ARouterHook.changeImplement()
        ARouter.init(BasicConfig.getInstance().appContext as Application)
        ARouter.getInstance().inject(this)
        ARouter.getInstance().addPluginRouteMap(initalizer)
        JsBinders.initPlugin(this)
        StartupManager.instance().start()
        HiidoStatisticHelper.initHiidoAbTest()
        // The success consumer does nothing with the pulled config. Failures go to
        // RxUtils.errorConsumer, so an error does not propagate to the caller.
        Publess.of(SignalTestConfig::class.java).pull().subscribe(Consumer {

        }, RxUtils.errorConsumer("pluginunionmainEntry"))

        // Because the check uses is, flavors that are MEIPAI or a subclass of it skip
        // UnionReportRepository.init.
        if (Spdt.currentFlavor() !is MEIPAI) {
            UnionReportRepository.init()
        }
    }

    override fun mainEntry(
        intent: Intent,
        activity: Activity?,
        parentView: ViewGroup?
    ) {
        // A null action ends mainEntry with nothing done, not even the DelayTaskImpl dispatch.
        val action = intent.action
        if (action != null) {
            MLog.info("pluginunionmainEntry", "main entry action: %s", action)
            // Only the first matching branch runs. For example, "START_MAIN" posts the RxBus event
            // and never reaches the else branch.
            when {
                TextUtils.equals("RE_INVOKE_NOTICE_REQ", action) -> {
                    val livePushCore = CoreManager.getCore(ILivePushCore::class.java)
                    livePushCore.reinvokeNoticeReq()
                }
                "TASK_JOIN_CHANNEL" == action -> {
                    val extra = intent.extras
                    if (extra != null) {
                        // If the "joinChannelInfo" extra is missing, the value is null and no
                        // channel is joined.
                        val map = extra.getSerializable("joinChannelInfo")
                        val extendInfo = map as HashMap<String, String>?
                        if (extendInfo != null) {
                            LivingHomeChannelUtils.joinChannel(activity, extendInfo)
                        }
                    }
                }
                TextUtils.equals("QUERY_BOOK_ANCHOR_BATCH_REQ", action) -> {
                    // userId defaults to 0 when the extra is missing, and that 0 is still sent
                    // with the query.
                    val userId = intent.getLongExtra("userId", 0)
                    val uidList = intent.getSerializableExtra("uidList") as ArrayList<Long>?
                    if (LoginUtil.isLogined() && !FP.empty(uidList)) {
                        val subscribeCore = CoreManager.getCore(ISubscribeCore::class.java)
                        subscribeCore.queryBookAnchorBatchReq(userId, uidList)
                    }
                }
                TextUtils.equals("START_NEW_ACTIVITY", action) -> {
                    val activityName = intent.getStringExtra("target_activity")
                    // Any Throwable from building the launch Intent or from the statistic report
                    // is logged and swallowed, so mainEntry returns normally.
                    try {
                        if (!TextUtils.isEmpty(activityName)) {
                            var componentName: ComponentName? = null
                            // When activity is null, the component stays null and
                            // activity?.startActivity is skipped, so nothing is launched.
                            if (activity != null) {
                                componentName = ComponentName(activity, activityName!!)
                            }

                            val mIntent = Intent()
                            mIntent.component = componentName
                            activity?.startActivity(mIntent)
                        }

                        // The statistic is sent whenever the name contains "QrCodeScanActivity",
                        // even when a null activity meant nothing was launched.
                        if (!TextUtils.isEmpty(activityName)) {

                            if (activityName!!.contains("QrCodeScanActivity")) {
                                val pro = Property()
                                pro.putString("key1", "3")
                                val reportUid: Long = LoginUtil.getUid()
                                CoreFactory.getCore(IHiidoStatisticCore::class.java)
                                        .sendEventStatistic(reportUid, "53801", "0002", pro)

                            }
                        }
                    } catch (e: Throwable) {
                        MLog.error("pluginunionmainEntry", "%s", e)
                    }

                }
                TextUtils.equals("START_MAIN", action) -> {
                    RxBus.getDefault().post(PluginEntryEvent("88", true))
                }
                TextUtils.equals("START_H5_ACTIVITY", action) -> {
                    MLog.info("pluginunionmainEntry", "START_H5_ACTIVITY")
                    val h5Url = intent.getStringExtra("target_h5_url")
                    // The code falls back to the application context when no activity is passed.
                    // If target_h5_url is missing, h5Url is passed on as null.
                    val context = activity ?: BasicConfig.getInstance().appContext
                    NavigationUtils.toJSSupportedWebViewByApplication(context, h5Url)
                }
                else -> {
                    // 分发其他任务
                    DelayTaskImpl.getInstance().dispatcher(activity, intent, parentView)
                }
            }
        }
    }

    /**
     * Nothing set up in initialize is undone here.
     */
    override fun terminate(manager: IPluginManager) {}

    @DartsInitialize(automatic = false)
    private fun dartsInitialize() {
        DartsApi.init(
                `mainapi$$$DartsFactory$$$proxy`(),
                `pluginunionmain$$$DartsFactory$$$proxy`(),
                `yymobile_core$$$DartsFactory$$$proxy`())
        GslbCore.onEventBind()
    }
}
