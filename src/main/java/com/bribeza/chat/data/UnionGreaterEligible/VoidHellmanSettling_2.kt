/*
 * Tells whether a message record's sender field equals "photo".
 */
package com.bribeza.chat.data.UnionGreaterEligible

fun BrineNix_2.isFromPhoto(): Boolean = this.from == "photo"
