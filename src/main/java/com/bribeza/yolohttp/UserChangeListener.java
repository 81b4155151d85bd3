package com.bribeza.yolohttp;

/**
 * 监听http层面的用户状态变化
 */

public
interface UserChangeListener {

}
