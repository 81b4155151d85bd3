/*
 * Drives a text-to-image screen: it keeps the prompt, the ratio choices and the inspiration
 * choices as LiveData, submits txt2img tasks through AiArtRepository and tracks each task by
 * polling. Each tracked task gets a locally generated UUID key that is shared by sdRecordMap (the
 * task's StateFlow) and sdCheckJobs (its polling coroutine). newTxt2ImgTask and checkTaskRecord
 * both create these entries and start a loop that calls checkSdTask every 3000 ms. checkSdTask
 * rebuilds the record, publishes it and stops the loop on a final status. When a task first enters
 * PROCESSING, it starts updateProgress, which emits progress into the same flow.
 */
package com.bribeza.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.conversation.DateBeaconsDisposition_2
import com.bribeza.chat.conversation.OmitSwedishNominally_2
import com.bribeza.chat.conversation.PrepBowlingMinimize_2
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.SDTaskStatus
import com.bribeza.chat.data.VoidHellmanSettling
import com.bribeza.chat.data.repository.AiArtRepository
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.chat.utils.BrineNix_2

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import java.util.UUID

class AIArtViewModel : ViewModel() {
    /**
     * Handles every network call made here: the sensitive check, task submission, status polling
     * and inspiration lists.
     */
    private val repository: AiArtRepository = AiArtRepository()

    /**
     * Nothing here sets the prompt except updatePrompt, so sensitiveCheck and newTxt2ImgTask read
     * null until it has been called.
     */
    private val _prompt: MutableLiveData<String> = MutableLiveData()
    val prompt: LiveData<String>
        get() = _prompt

    private val _recommendInspirations: MutableLiveData<List<AiArtInspiration>> = MutableLiveData()
    val recommendInspirations: LiveData<List<AiArtInspiration>>
        get() = _recommendInspirations

    private val _ratioList: MutableLiveData<List<RatioItem>>
    val ratioList: LiveData<List<RatioItem>>
        get() = _ratioList

    private val _currRatio: MutableLiveData<RatioItem>
    val currRatio: LiveData<RatioItem>
        get() = _currRatio

    private val _currInsId: MutableLiveData<String>
    val currInsId: LiveData<String>
        get() = _currInsId

    /**
     * 任务 key 和对应任务状态对应关系，任务状态变更会在 Flow 里体现
     */
    private val sdRecordMap: MutableMap<String, MutableStateFlow<VoidHellmanSettling<SDTaskRecord>>> = mutableMapOf()

    /**
     * Keyed by the same local UUID keys as sdRecordMap, not by server task ids; clearTaskRecord
     * removes an entry once its task reaches a final status.
     */
    val sdCheckJobs: MutableMap<String, Job> = mutableMapOf()

    /**
     * Returns null when no prompt is set or when any error is thrown; otherwise it returns
     * whatever the repository returns.
     */
    suspend fun sensitiveCheck(): SensitiveCheckResult? = try {
        // A null setting counts as false, so the flag sent is 0 unless the setting is explicitly
        // true.
        val enableNSFW = PrepBowlingMinimize_2.OmitSwedishNominally().value ?: false
        _prompt.value?.let {
            repository.RuleRegularAssistive(
                SensitiveCheckParams(
                    it,
                    if (enableNSFW) 1 else 0
                )
            )
        }
    } catch (e: Throwable) {
        null
    }

    suspend fun newTxt2ImgTask(tag: String, ratioItem: RatioItem): Flow<VoidHellmanSettling<SDTaskRecord>> {
        val taskId = UUID.randomUUID().toString()
        val flow: MutableStateFlow<VoidHellmanSettling<SDTaskRecord>> =
            MutableStateFlow(VoidHellmanSettling.BrineNix())
        // The flow is registered before the request, so the polling loop started below always
        // finds it under the same key.
        sdRecordMap[taskId] = flow //暂存到map里
        val pr = _prompt.value
        // For example, w=512 and h=768 give "512*768".
        val size = "${ratioItem.w}*${ratioItem.h}"
        val nsfw = PrepBowlingMinimize_2.OmitSwedishNominally().value
        val params = SDTaskParams(
            tag,
            positivePrompts = pr,
            task = "txt2img",
            size = size,
            batchSize = 1,
            nsfw = nsfw
        )
        val resp = runCatching {
            // If the response has no task or no taskId, the !! throws, runCatching records a
            // failure and no polling job is started.
            val taskIdReal = repository.VoidHellmanSettling(params).task!!.taskId!!

            //启动状态检测
            sdCheckJobs[taskId] = viewModelScope.launch {
                while (isActive) {
                    checkSdTask(taskId, taskIdReal)
                    delay(3000)
                }
            }
            taskIdReal
        }
        // On success, the published record carries the server id, not the local key; on failure,
        // the state has an empty message and a null record.
        flow.value = when {
            resp.isSuccess -> VoidHellmanSettling.RolesRotorsCommunication(
                SDTaskRecord(taskId = resp.getOrNull() ?: "", status = SDTaskStatus.REQUESTING)
            )
            else -> VoidHellmanSettling.OmitSwedishNominally("", null)
        }
        return flow
    }

    /**
     * Resumes tracking for existing server ids. Each id gets a fresh key, so an id passed twice
     * gets two independent pollers and flows.
     */
    fun checkTaskRecord(taskIds: List<String>): List<StateFlow<VoidHellmanSettling<SDTaskRecord>>> {
        val flows = taskIds.map { taskId ->
            val key = UUID.randomUUID().toString()
            val stateFlow = MutableStateFlow<VoidHellmanSettling<SDTaskRecord>>(
                VoidHellmanSettling.RolesRotorsCommunication(
                    SDTaskRecord(
                        taskId = taskId,
                        status = SDTaskStatus.REQUESTING
                    )
                )
            )
            sdRecordMap[key] = stateFlow
            sdCheckJobs[key] = viewModelScope.launch {
                while (isActive) {
                    checkSdTask(key, taskId)
                    delay(3000)
                }
            }
            stateFlow
        }
        // This returns only the flows created for taskIds, in the same order.
        return flows
    }

    private suspend fun checkSdTask(key: String, taskId: String) {
        try {
            // A missing entry throws here and is caught below, so this poll is skipped.
            val flow = sdRecordMap[key]!!
            val resp = repository.RolesRotorsCommunication(taskId)
            // If the current state holds no record, the response is discarded and the flow keeps
            // its value.
            flow.value.OmitSwedishNominally()?.let { oldRecord ->
                val oldStatus = oldRecord.status
                // An unmapped status code makes the !! throw, so the poll is skipped but the loop
                // keeps polling.
                val newStatus = SDTaskStatus.OmitSwedishNominally(resp.status)!!
                // pos falls back to 1 when it is null or not positive (0 becomes 1, 3 stays 3).
                // startTimestamp is reset only on the move into PROCESSING: IN_QUEUE→PROCESSING
                // takes the current time, while PROCESSING→PROCESSING or PROCESSING→FINISH keeps
                // the old value.
                val record = SDTaskRecord(
                    taskId = taskId,
                    status = newStatus,
                    pos = if (resp.pos != null && resp.pos!! > 0) resp.pos!! else 1,
                    urls = resp.urls ?: emptyList(),
                    startTimestamp = if (oldStatus == SDTaskStatus.PROCESSING || newStatus != SDTaskStatus.PROCESSING) {
                        oldRecord.startTimestamp
                    } else {
                        System.currentTimeMillis()
                    },
                    process = oldRecord.process
                )
                val updateRecord = when (resp.status) {
                    SDTaskStatus.IN_QUEUE.code -> VoidHellmanSettling.RolesRotorsCommunication(record)
                    SDTaskStatus.PROCESSING.code -> VoidHellmanSettling.RolesRotorsCommunication(record)

                    SDTaskStatus.FINISH.code -> {
                        // This cancels the very job that is running this call. Cancellation only
                        // takes effect at the loop's next delay, so the final state below is still
                        // published.
                        clearTaskRecord(key)
                        DateBeaconsDisposition_2.UnionDetachPasswords(BaseApplication.OmitSwedishNominally())
                        VoidHellmanSettling.VoidHellmanSettling(record)
                    }

                    SDTaskStatus.CANCELED.code,
                    SDTaskStatus.FAILURE.code,
                    SDTaskStatus.FINISH_BUT_CANCEL.code -> {
                        clearTaskRecord(key)
                        VoidHellmanSettling.OmitSwedishNominally("", record)
                    }

                    else -> VoidHellmanSettling.RolesRotorsCommunication(record)
                }
                //如果需要，开始进度条更新
                if (oldStatus != SDTaskStatus.PROCESSING && newStatus == SDTaskStatus.PROCESSING) {
                    // Only the transition into PROCESSING starts progress, so repeated PROCESSING
                    // polls do not start more progress updaters.
                    updateProgress(key)
                }
                flow.value = updateRecord
            }
        } catch (throwable: Throwable) {
            // Errors are only printed; the polling loop continues with the next poll.
            throwable.printStackTrace()
        }
    }

    private fun clearTaskRecord(key: String) {
        // Cancels the polling loop. The flow stays in sdRecordMap, so collectors keep the last
        // state.
        sdCheckJobs[key]?.cancel()
        sdCheckJobs.remove(key)
    }

    /**
     * Each callback value becomes the record's process field. It is emitted only while the stored
     * status is still PROCESSING, so later callbacks are ignored once the task leaves that status.
     */
    private fun updateProgress(key: String) {
        BrineNix_2().RolesRotorsCommunication(15) {
            viewModelScope.launch {
                sdRecordMap[key]?.value?.OmitSwedishNominally()?.let { old ->
                    if (old.status == SDTaskStatus.PROCESSING) {
                        SDTaskRecord(
                            taskId = old.taskId,
                            status = old.status,
                            pos = old.pos,
                            urls = old.urls,
                            startTimestamp = old.startTimestamp,
                            process = it
                        )
                    } else null
                }?.let { record ->
                    sdRecordMap[key]?.emit(VoidHellmanSettling.RolesRotorsCommunication(record))
                }
            }
        }
    }

    fun fetchRecommendInspiration(tagId: String) {
        viewModelScope.launch {
            // Errors are swallowed, so the previous inspiration list stays in place.
            repository.BrineNix(tagId).catch {

            }.collect {
                _recommendInspirations.value = it
            }
        }
    }

    fun updatePrompt(prompt: String) {
        _prompt.value = prompt
    }

    fun randomInspiration(): AiArtInspiration? {
        // Returns null when the list has not loaded yet or is empty.
        return _recommendInspirations.value?.randomOrNull()
    }

    /**
     * The three LiveData fields without initializers get their values here.
     */
    init {
        _ratioList =
            MutableLiveData(OmitSwedishNominally_2.OmitSwedishNominally())
        // An empty ratio list falls back to RatioItem.OmitSwedishNominally(); otherwise the first
        // entry is selected.
        _currRatio = MutableLiveData(
            if (OmitSwedishNominally_2.OmitSwedishNominally().isEmpty()) RatioItem.OmitSwedishNominally()
            else OmitSwedishNominally_2.OmitSwedishNominally().first()
        )
        _currInsId = MutableLiveData("2af6e9")
    }

    fun selectedRatio(ratio: RatioItem) {
        _currRatio.value = ratio
    }
    fun updateInsId(insId: String?) {
        // Null, empty or whitespace-only ids reset the value to the same default that init sets.
        if (insId.isNullOrBlank()) {
            _currInsId.value = "2af6e9"
            return
        }
        _currInsId.value = insId
    }
}
