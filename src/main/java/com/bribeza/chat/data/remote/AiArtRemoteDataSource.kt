/*
 * Sends four AI-art requests: submitting a drawing task, checking a task by id, fetching
 * inspirations for a task id and checking input text. Each is a suspend call that returns a
 * nullable result. Every method builds the same chain. It starts at
 * DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally, passes the
 * SuchTajikiContaining.RolesRotorsCommunication and MalayZoomingInvitations.OmitSwedishNominally_2
 * classes, makes one request-specific call with a RequestContent, and ends with
 * OmitSwedishNominally(). The class has no fields, so it imposes no call order itself.
 */
package com.bribeza.chat.data.remote

import com.bribeza.chat.data.repository.NewSDTaskResult
import com.bribeza.chat.data.repository.SDTaskResult
import com.bribeza.chat.data.request.CheckSdTaskParams
import com.bribeza.chat.data.request.RecommendInspirationParams
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.chat.utils.OmitSwedishNominally
import com.bribeza.networklibrary.common.model.RequestContent

/**
 * Unlike the other two data sources, it has no companion getInstance, so callers construct it
 * directly.
 */
class AiArtRemoteDataSource {

    /**
     * 提交文生图/图生图绘图任务
     */
    suspend fun newSdTask(params: SDTaskParams): NewSDTaskResult? {
        // The params object goes into RequestContent unwrapped, and the fourth call,
        // VoidHellmanSettling, is what sets this request apart from the other three.
        return DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
            .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
            .RolesHourlyClockwise(MalayZoomingInvitations.OmitSwedishNominally_2::class.java)
            .VoidHellmanSettling(RequestContent.RolesRotorsCommunication(params))
            .OmitSwedishNominally()
    }


    /**
     * 校验文生图/图生图是否可用
     */
    suspend fun checkSdTask(taskId: String): SDTaskResult? {
        // Only the id string is sent, wrapped first in CheckSdTaskParams; the fourth call here is
        // BrineNix.
        return DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
            .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
            .RolesHourlyClockwise(MalayZoomingInvitations.OmitSwedishNominally_2::class.java)
            .BrineNix(RequestContent.RolesRotorsCommunication(CheckSdTaskParams(taskId)))
            .OmitSwedishNominally()
    }


    /**
     * 推荐灵感
     */
    suspend fun fetchRecommendInspiration(taskId: String): List<AiArtInspiration>? {
        // Uses the same id wrapping as checkSdTask, but with RecommendInspirationParams. The
        // result is a nullable list, so callers must treat null and empty separately.
        return DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
            .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
            .RolesHourlyClockwise(MalayZoomingInvitations.OmitSwedishNominally_2::class.java)
            .OmitSwedishNominally(RequestContent.RolesRotorsCommunication(RecommendInspirationParams(taskId)))
            .OmitSwedishNominally()
    }


    /**
     * 输入敏感检测
     */
    suspend fun sensitiveCheck(params: SensitiveCheckParams): SensitiveCheckResult? {
        // Passes params unwrapped, as newSdTask does; the fourth call here is
        // RolesRotorsCommunication.
        return DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
            .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
            .RolesHourlyClockwise(MalayZoomingInvitations.OmitSwedishNominally_2::class.java)
            .RolesRotorsCommunication(RequestContent.RolesRotorsCommunication(params))
            .OmitSwedishNominally()
    }


}
