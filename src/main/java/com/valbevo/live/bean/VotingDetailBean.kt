/*
 * Pairs a vote with a status string and derives values from the option counts: which option the
 * current user picked, the total number of votes, and whether the user has voted at all.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VotingDetailBean(
    var voting_data: VotingData = VotingData(),
    var voting_status: String = ""

): Serializable{

    fun getNormalSelectPos() :Int{
        // Only type "1" is searched; any other type gives -1. For my_num values "", "0", "2",
        // position 2 is returned.
        if (voting_data.type == "1"){
            val size = voting_data.option.size
            for (position in 0 until size){
                val optionBean = voting_data.option.get(position)

                if(optionBean.my_num.length > 0){
                    if (optionBean.my_num.toInt() > 0){
                        return position
                    }
                }
            }
        }
        return -1
    }

    fun getTotalNum() : Int{
        var num = 0
        // Adds each option's num; an empty option list gives 0.
        voting_data.option.forEach {
            num += it.num.toInt()
        }
        return num
    }

    fun getVid(): String{
        return voting_data.id
    }

    fun isVoted(): Boolean{

        voting_data.option.forEach {
            // The empty check runs before toInt(), so an option the user never touched is skipped
            // rather than parsed.
            if (it.my_num.length > 0 && it.my_num.toInt() > 0){
                return true
            }
        }

        return false
    }
}
