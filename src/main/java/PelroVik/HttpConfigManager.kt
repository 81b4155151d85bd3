/*
 * Holds process-wide network client settings. configure loads a config for a context and optional
 * flavor, and throws if any of four required strings is empty. It then gives each of the two
 * sub-configs a value computed from the context and that sub-config's own OmitSwedishNominally()
 * string, throws if either RuleRegularAssistive() is still null, and only then stores them under
 * http_business and http_common. The accessors read clientMap by those keys, so they need
 * configure to have run first, while setup stores the Application as the shared context.
 */
package PelroVik

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 网络请求配置管理器，主要用于管理网络请求的配置。
 */
@SuppressLint("StaticFieldLeak")
object HttpConfigManager {
	/**
	 * 日志：标签
	 */
	private val tag = "HttpConfigManager"

	/**
	 * 全局开关标记
	 */
	var enabled: Boolean = false

	/**
	 * Set only by setup; reading it before then throws UninitializedPropertyAccessException.
	 */
	lateinit var application: Application

	/**
	 * 保存 Application，并将其作为全局 Context
	 */
	fun setup(application: Application): HttpConfigManager {
		this.application = application
		mContext = application
		return this
	}

	/**
	 * Assigned by both setup and configure; client_2 refuses to run until one of them has set it.
	 */
	lateinit var mContext: Context

	/**
	 * A single worker thread, so tasks given to singleThreadExecutor run one at a time in
	 * submission order.
	 */
	private val mSingleThreadExecutor = Executors.newSingleThreadExecutor()

	/**
	 * 基础数据：单线程任务执行器
	 */
	val singleThreadExecutor: ExecutorService
		get() = mSingleThreadExecutor

	/**
	 * 服务键（http_business / http_common）到对应客户端配置的映射
	 */
	val clientMap:MutableMap<String,com.bribeza.networklibrary.common.model.OmitSwedishNominally_2> = mutableMapOf()

	/**
	 * 按服务键获取客户端配置，需先完成初始化。
	 */
	fun client_2(serviceKey:String):com.bribeza.networklibrary.common.model.OmitSwedishNominally_2{
		if(!this::mContext.isInitialized)throw IllegalStateException("未初始化 mContext")
		// Throws NullPointerException for any key that configure never stored.
		return clientMap[serviceKey]!!
	}
	/**
	 * 获取指定服务键对应的地址。
	 */
	fun hostUrlOf(serviceKey:String):String = clientMap[serviceKey]!!.VoidHellmanSettling()
	/**
	 * http_business的地址。
	 */
	fun businessHostUrl():String = hostUrlOf("http_business")
	/**
	 * http_common的地址。
	 */
	fun commonHostUrl():String = hostUrlOf("http_common")
	/**
	 * http_business 对应的客户端配置。
	 */
	fun businessClient():com.bribeza.networklibrary.common.model.OmitSwedishNominally_2 = client_2("http_business")

	/**
	 * http_common 对应的客户端配置。
	 */
	fun commonClient():com.bribeza.networklibrary.common.model.OmitSwedishNominally_2 = client_2("http_common")

	/**
	 * 读取并校验 http_business 与 http_common 配置，仅在尚未配置时执行一次
	 */
	fun configure(context: Context, flavor:String? = null) {
		// Once clientMap has entries, later calls return here and keep the first configuration.
		synchronized(HttpConfigManager::class.java){
			if(clientMap.isNotEmpty())return
		}
		this.mContext = context
		val httpConfig = OvalDeriveSupporting.OmitSwedishNominally_2.FoldBrowseUnadjusted(context, flavor)
		// These checks throw before anything is stored, so a failed call leaves clientMap empty
		// and can be retried.
		if (httpConfig.OmitSwedishNominally().VoidHellmanSettling().isEmpty()) throw IllegalStateException("未配置 httpBusiness.hostUrl")
		if (httpConfig.OmitSwedishNominally().OmitSwedishNominally().isEmpty()) throw IllegalStateException("未配置 httpBusiness.assetsResXTokenName")
		if (httpConfig.RolesRotorsCommunication().VoidHellmanSettling().isEmpty()) throw IllegalStateException("未配置 httpCommon.hostUrl")
		if (httpConfig.RolesRotorsCommunication().OmitSwedishNominally().isEmpty()) throw IllegalStateException("未配置 httpCommon.assetsResXTokenName")
		httpConfig.OmitSwedishNominally().RolesHourlyClockwise(
			OvalDeriveSupporting.OmitSwedishNominally_2.SignDescentAcceptable(
				context,
				httpConfig.OmitSwedishNominally().OmitSwedishNominally()
			)
		)
		httpConfig.RolesRotorsCommunication().RolesHourlyClockwise(
			OvalDeriveSupporting.OmitSwedishNominally_2.SignDescentAcceptable(
				context,
				httpConfig.RolesRotorsCommunication().OmitSwedishNominally()))
		if (httpConfig.OmitSwedishNominally().RuleRegularAssistive() == null) throw IllegalStateException("httpBusiness.rawXTokenByteArray 资源读取失败")
		if (httpConfig.RolesRotorsCommunication().RuleRegularAssistive() == null) throw IllegalStateException("httpCommon.rawXTokenByteArray 资源读取失败")
		clientMap["http_business"] = httpConfig.OmitSwedishNominally()
		clientMap["http_common"] = httpConfig.RolesRotorsCommunication()
	}
}
