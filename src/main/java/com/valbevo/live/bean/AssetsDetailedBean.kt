/*
 * Result whose data field defaults to a new, empty ShouyiDTO.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class AssetsDetailedBean : ResultBean() {
    var data: MyAssetsBean.DataDTO.ShouyiDTO = MyAssetsBean.DataDTO.ShouyiDTO()
}
