package com.lorvidor.chat.data.response

/**
 * The role catalogue (the backend's role list or assets/home_roles.config.json).
 */
class ChatRoleResponse(val chatList: ArrayList<RoleItem> = ArrayList())
