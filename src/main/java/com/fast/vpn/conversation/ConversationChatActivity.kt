/*
 * Runs a chat screen with one role. start() passes the role to the managers and opens the screen
 * with a role id and an entrance. onCreate then loads that role into ConversationViewModel before
 * it builds any views. Typed text, suggested messages, the inspiration dialog and resend all go
 * through sendMessage, which checks the BaseService connection state and the remaining chat times
 * before giving the text to the view model. The view model answers through LiveData, and the
 * observers here only redraw adapters or scroll. Picking another role in the mini-list dialog runs
 * switchChatRole again, which reloads the conversation and the background.
 */
package com.fast.vpn.conversation

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fast.vpn.MaskStartedDisappear
import com.fast.vpn.common.ui.CommonActivity
import com.fast.vpn.common.utils.isClickThrottled
import com.fast.vpn.common.utils.setTopInsetMargin
import com.fast.vpn.databinding.ActivityConversationBinding
import com.fast.vpn.dialog.ChatTimesGetRemindDialogFragment
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.preference.MMKVStore
import com.lorvidor.chat.data.ChatConfigManager
import com.lorvidor.chat.data.MessageManager
import com.lorvidor.chat.data.UserRoleListManager
import com.lorvidor.chat.data.response.RoleItem
import com.lorvidor.chat.data.response.SuggestMessage
import TaldaDor.AdShowController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationChatActivity : CommonActivity() {
    companion object {
        /**
         * Cancels any pending message retry before the new screen opens. The role id and entrance
         * extras are read back in onCreate; if role_id is missing, onCreate falls back to an empty
         * id.
         */
        fun start(context: Context, roleItem: RoleItem, entrance: String) {
            MessageManager.cancelRetry()
            UserRoleListManager.VoidHellmanSettling(roleItem)
            com.lorvidor.chat.data.RuleRegularAssistive.RolesRotorsCommunication(roleItem)
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("role_id", roleItem.roleId)
            intent.putExtra("entrance", entrance)
            context.startActivity(intent)
        }
    }

    private val viewModel: ConversationViewModel by viewModels()

    /**
     * Built on first use, which is in initView, after switchChatRole has run initConversation.
     * Later, the refresh observers only call notifyDataSetChanged on it and never pass it new
     * data.
     */
    private val adapter: ConversationChatAdapter by lazy {
        ConversationChatAdapter(viewModel.getChatMessageList())
    }

    private val recommendMessageAdapter: RecommendMessageAdapter by lazy {
        RecommendMessageAdapter()
    }

    private val roleMiniListAdapter: RoleMiniListAdapter by lazy {
        RoleMiniListAdapter(viewModel.getChatUserList())
    }

    private lateinit var binding: ActivityConversationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.conversationNavWrap.setTopInsetMargin(true)
        // switchChatRole must run before initView and initEvent, because both read
        // viewModel.roleInfo and the adapters are built from the conversation it sets up.
        val roleId = intent?.getStringExtra("role_id") ?: ""
        switchChatRole(roleId)

        val entrance = intent?.getStringExtra("entrance") ?: ""
        if (entrance.isNotEmpty()) {
            com.fast.vpn.common.MixEnteredSequential.OmitSwedishNominally.MixEnteredSequential(
                this,
                entrance
            )
        }

        initView()
        initEvent()
        initData()
        AdShowController.loadFallback(this, "ad_scenes_enter_chat_rol")
    }

    private fun initEvent() {
        // Registered before initData posts suggestion data, so this observer gets that first
        // value.
        UserRoleListManager.chatUserLiveData.observe(this) {
            viewModel.setChatRoleList(it)
        }
        // This refresh also jumps to the last message. refreshAdapterFlow below only redraws and
        // keeps the current scroll position.
        viewModel.refreshListFlow.observe(this) {
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        viewModel.refreshAdapterFlow.observe(this) {
            adapter.notifyDataSetChanged()
        }
        viewModel.refreshChatUserListFlow.observe(this) {
            roleMiniListAdapter.notifyDataSetChanged()
        }
        ChatConfigManager.userSuggestMessages.observe(this) {
            // The list is chosen by gender: 1 takes only the "man" list, 2 takes only the "girl"
            // list, and any other value takes "man" followed by "girl". For gender 0 with 3 "man"
            // and 2 "girl" items, the result has 5 entries.
            val manMessageList = mutableListOf<SuggestMessage>()
            when (viewModel.roleInfo.gender) {
                1 -> {
                    it["man"]?.let { manMessageList.addAll(it) }
                }
                2 -> {
                    it["girl"]?.let { manMessageList.addAll(it) }
                }
                else -> {
                    it["man"]?.let { manMessageList.addAll(it) }
                    it["girl"]?.let { manMessageList.addAll(it) }
                }
            }
            // Each chosen suggestion gets index 1 before the adapter sees it. An empty result
            // hides the whole tip area instead of showing an empty list.
            if (manMessageList.isNotEmpty()) {
                manMessageList.forEach {
                    it.index = 1
                }
                binding.recommendTipLayout.visibility = View.VISIBLE
                recommendMessageAdapter.updateData(manMessageList)
            } else {
                binding.recommendTipLayout.visibility = View.GONE
            }
        }
    }

    private fun initData() {
        CoroutineScope(Dispatchers.Main).launch {
            ChatConfigManager.userSuggestMessages.postValue(ChatConfigManager.GetMessageMap())
        }
    }

    /**
     * Shows the interstitial and clears the unread count even when the role isn't found. In that
     * case it returns before roleInfo, the conversation or the background change.
     */
    private fun switchChatRole(nextRoleId: String) {
        showAd("ad_scenes_enter_chat_rol")
        clearUnread(nextRoleId)
        val nextRoleInfo = UserRoleListManager.findRole(nextRoleId) ?: return
        UserRoleListManager.AdoptDefineClinical(nextRoleInfo)
        viewModel.roleInfo = nextRoleInfo
        viewModel.initConversation()
        initBackGround()
    }

    private fun initBackGround() {
        // The 22 dp radius goes only into the third and fourth arguments of
        // RoundedCornersTransformation, and the first two are zero. Glide uses the application
        // context, so the request isn't bound to this activity's lifecycle. The new image
        // cross-fades in over 400 ms.
        val heroImg = viewModel.roleInfo.roleImage
        val radii = SizeUtils.dp2px(22.0f).toFloat()
        val options = RequestOptions
            .bitmapTransform(RoundedCornersTransformation(
                0.0F,
                0.0F,
                radii,
                radii,
            ))
        Glide.with(applicationContext)
            .load(heroImg)
            .apply(options)
            .transition(DrawableTransitionOptions().crossFade(400))
            .into(binding.conversationBg)
    }

    private fun initView() {
        val layoutParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is cleared here and the changed params are assigned back to recyclerView
        // inside the apply block.
        layoutParams.topMargin = 0

        binding.apply {
            messageSend.setOnClickListener {
                sendMessage()
            }
            recyclerView.layoutParams = layoutParams
            recyclerView.addItemDecoration(ConversationChatItemDecoration())
            conversationRoleMiniList.adapter = roleMiniListAdapter
            conversationRoleMiniList.layoutManager = LinearLayoutManager(applicationContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            conversationMiniListMasker.setOnClickListener {
                if (it.isClickThrottled()) {
                    return@setOnClickListener
                }
                showChatRoleListDialog()
            }
            recyclerView.adapter = adapter
            adapter.setResendListener {
                viewModel.resendWhenError()
                // Falls back to MessageHelper's question for the current role when the failed item
                // has no question of its own.
                sendMessage(it.question.ifEmpty { MessageHelper.getQuestion(viewModel.roleInfo.roleId) })
            }
            adapter.setCopyMessageListener {
                // Copies only the content of the item's first entry.
                ClipboardUtils.copyText(it.items[0].content)
            }
            recyclerView.layoutManager = LinearLayoutManager(applicationContext).apply {
                // stackFromEnd makes a short conversation sit at the bottom, next to the input,
                // instead of at the top.
                stackFromEnd = true
            }
            navBack.setOnClickListener {
                com.fast.vpn.common.MixEnteredSequential.OmitSwedishNominally.BrineNix(
                    this@ConversationChatActivity
                )
                finish()
            }
            inspirationButton.setOnClickListener {
                if (it.isClickThrottled()) {
                    return@setOnClickListener
                }
                // Ignores taps while the view model is still producing an answer.
                if (viewModel.makingAnswer) return@setOnClickListener
                com.fast.vpn.common.MixEnteredSequential.OmitSwedishNominally.VoidHellmanSettling(
                    this@ConversationChatActivity
                )
                showInspirationDialog()
            }
            recommendMessageAdapter.messageClickListener = {
                com.fast.vpn.common.MixEnteredSequential.OmitSwedishNominally.RuleRegularAssistive(
                    this@ConversationChatActivity
                )
                sendMessage(it)
            }
            recommendTipList.adapter = recommendMessageAdapter
            messageInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // "#80FF8F1F" is the same orange as "#FF8F1F" with alpha 0x80, about half
                    // opacity, so an empty input shows a faded send button that can't be clicked.
                    if (binding.messageInput.text.isNullOrEmpty()) {
                        binding.messageSend.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#80FF8F1F"))
                        binding.messageSend.isClickable = false
                    } else {
                        binding.messageSend.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#FF8F1F"))
                        binding.messageSend.isClickable = true
                    }
                }
            })
        }
        // Both effects need real view sizes, so each one waits for layout when its view hasn't
        // been measured yet.
        doRecommendEffect()
        doTopGradualEffect()
    }

    private fun showInspirationDialog() {
        supportFragmentManager.beginTransaction().also {
            ChatSuggestDialog.OmitSwedishNominally().also { dialog ->
                dialog.qas = viewModel.roleInfo.qas
                dialog.suggestListener = { qa ->
                    sendMessage(qa.apiQuestion)
                }
                // The tag is the dialog's own toString(), so every instance gets its own tag.
                // commitAllowingStateLoss lets the add go through even after the state has been
                // saved.
                it.add(dialog, dialog.toString())
                it.commitAllowingStateLoss()
            }
        }
    }

    /**
     * A null or empty msg means "send what is in the input box". Any other value is sent as it is
     * and the input is left untouched.
     */
    private fun sendMessage(msg: String? = null) {
        KeyboardUtils.hideSoftInput(binding.messageInput)
        // When the service isn't Connected, this calls MaskStartedDisappear.EaseTraitsReceiving
        // and closes the screen. That finish() also triggers the leave-page ad.
        if (MMKVStore.state != BaseService.State.Connected) {
            MaskStartedDisappear.EaseTraitsReceiving(this)
            finish()
            return
        }
        // send
        val chatTimesManager = ChatTimesManager
        // When no chat times remain, nothing is sent and the input text stays. The remind dialog
        // can appear while a message still goes out.
        if (chatTimesManager.hasRemainTimes()) {
            if (chatTimesManager.shouldPromptAdd()) {
                ChatTimesGetRemindDialogFragment.showChatTimesGetRemindDialogFragment(
                    supportFragmentManager
                )
            }
            val content = if (msg.isNullOrEmpty()) {
                val message = binding.messageInput.text.toString()
                binding.messageInput.setText("")
                com.fast.vpn.common.MixEnteredSequential.OmitSwedishNominally.RolesRotorsCommunication(
                    this,
                    message
                )
                message
            } else {
                msg
            }
            // Covers an empty input box: the field is cleared and passed on first, then nothing is
            // sent.
            if (content.isEmpty()) return
            viewModel.sendMessage(content)
        }
    }

    private fun doTopGradualEffect() {
        // A width or height of 0 means the list hasn't been laid out yet. The listener runs once,
        // on the next layout, and then removes itself, so only one decoration is ever added.
        if (binding.recyclerView.width > 0 && binding.recyclerView.height > 0) {
            realDoTopGradualEffect()
        } else {
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    realDoTopGradualEffect()
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun realDoTopGradualEffect() {
        val rvHeight = binding.recyclerView.height
        val gap = SizeUtils.dp2px(14f)
        val paint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.xfermode = porterDuffXfermode
        // Alpha goes from 0 at the top edge to full at 10% of the list height, and CLAMP keeps
        // every lower row fully opaque. For a 1000 px list, the ramp covers the first 100 px.
        // Drawn with DST_IN, the content underneath keeps only the gradient's alpha.
        val shader =
            LinearGradient(
                0f,
                0f,
                0f,
                rvHeight * 0.1f,
                intArrayOf(Color.TRANSPARENT, Color.BLACK),
                null,
                Shader.TileMode.CLAMP,
            )
        // A mutable int holder that the decoration owns and updates between draws.
        val i = Ref.IntRef()
        binding.recyclerView.addItemDecoration(
            TopGradualDecoration(
                paint,
                porterDuffXfermode,
                shader,
                rvHeight,
                i,
                gap,
            ),
        )
    }

    /**
     * Same wait-for-layout pattern as doTopGradualEffect, applied to the suggestion list.
     */
    private fun doRecommendEffect() {
        if (binding.recommendTipList.width > 0 && binding.recommendTipList.height > 0) {
            realDoRecommendEffect()
        } else {
            binding.recommendTipList.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    realDoRecommendEffect()
                    binding.recommendTipList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun realDoRecommendEffect() {
        val gap = SizeUtils.dp2px(8f)
        val paint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.xfermode = porterDuffXfermode
        val i = Ref.IntRef()
        // The same IntRef j goes to both the scroll listener and the decoration, so a value
        // written during scrolling is visible at the next decoration pass.
        val j = Ref.IntRef()
        binding.recommendTipList.addOnScrollListener(
            RecommendScrollListener(
                j
            )
        )
        binding.recommendTipList.addItemDecoration(
            RecommendDecoration(
                j,
                paint,
                porterDuffXfermode,
                i,
                this,
                gap,
            ),
        )
    }

    private fun showAd(adScenes: String) {
        // Goes through the cooldown-aware interstitial call, so repeated role switches don't each
        // show an ad.
        AdShowController.showInterstitialWithCooldown(this, adScenes, null)
    }

    /**
     * Every finish() call in this class, from the back button or from a disconnected send, shows
     * the leave-page interstitial after finishing.
     */
    override fun finish() {
        super.finish()
        showAd("ad_scenes_leave_chat_page")
    }

    private fun showChatRoleListDialog() {
        // Clears the current role's unread count before the list is shown.
        clearUnread(viewModel.roleInfo.roleId)
        supportFragmentManager.beginTransaction().also {
            ChatRoleListDialog.OmitSwedishNominally().also { dialog ->
                dialog.chatRoleList = viewModel.getChatUserList()
                // The position is looked up in the current list at click time. Picking the role
                // that is already open does nothing.
                dialog.onItemClick = { position ->
                    val roleMini = viewModel.getChatUserList()[position]
                    if (roleMini.roleId != viewModel.roleInfo.roleId) {
                        switchChatRole(roleMini.roleId)
                    }
                }
                it.add(dialog, dialog.toString())
                it.commitAllowingStateLoss()
            }
        }
    }

    private fun clearUnread(roleId: String) {
        UserRoleListManager.clearUnread(roleId)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // A down event on the send button skips the keyboard hide here. sendMessage hides the
            // keyboard itself once the click arrives.
            if (isInSendButton(ev)) {
                return super.dispatchTouchEvent(ev)

            }
            // 获得当前得到焦点的View
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(v!!)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Compares window coordinates with the event's x and y, using inclusive bounds. For a 120×120
     * button at (900, 1800), a tap at (1020, 1850) counts as inside.
     */
    private fun isInSendButton(event: MotionEvent): Boolean {
        val view = binding.messageSend
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + view.height
        val right = left + view.width
        val eventX = event.x.toInt()
        val eventY = event.y.toInt()
        return if (eventX in left..right && eventY in top..bottom) {
            // 点击的是发送按钮区域
            true
        } else false
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. With no focus, or focus on a view that isn't an EditText, the keyboard is
     * left alone.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            val eventX = event.x.toInt()
            val eventY = event.y.toInt()
            return if (eventX in left..right && eventY in top..bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                false
            } else true
        }
        return false
    }
}
