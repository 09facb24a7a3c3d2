/*
 * Pairs an integer type with its display title; both must be given.
 */
package com.valbevo.live.bean

class RecordTypeBean (var type:Int,var title:String){
}
