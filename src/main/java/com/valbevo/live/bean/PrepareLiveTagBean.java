/*
 * Holds a list of tag entries with an id, a name and a local selection flag, plus one extra
 * apiinfo string alongside what ResultBean carries.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class PrepareLiveTagBean extends ResultBean {

  private List<DataDTO> data;

  private String apiinfo;

  public String getApiinfo() {
    return apiinfo;
  }

  public List<DataDTO> getData() {
    return data;
  }

  public void setApiinfo(String apiinfo) {
    this.apiinfo = apiinfo;
  }

  public void setData(List<DataDTO> data) {
    this.data = data;
  }

  public static class DataDTO {
    private String id;

    private String name;

    /**
     * Starts false for every new instance; only setIsSelect changes it.
     */
    private boolean isSelect = false;

    public String getId() {
      return id;
    }

    public boolean getIsSelect() {
      return isSelect;
    }

    public String getName() {
      return name;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setIsSelect(boolean select) {
      isSelect = select;
    }

    public void setName(String name) {
      this.name = name;
    }
  }
}
