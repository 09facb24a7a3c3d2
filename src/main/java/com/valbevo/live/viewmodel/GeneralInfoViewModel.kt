/*
 * Holds a list of GeneralInfo items and three text values as LiveData for observers; nothing here
 * loads or changes them.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.live.bean.GeneralInfo

class GeneralInfoViewModel : RxSubscriptionHelper() {

    val generalInfos = MutableLiveData<ArrayList<GeneralInfo>>()

    val firstText = MutableLiveData<String>()

    val secondText= MutableLiveData<String>()
    val thirdText = MutableLiveData<String>()

}
