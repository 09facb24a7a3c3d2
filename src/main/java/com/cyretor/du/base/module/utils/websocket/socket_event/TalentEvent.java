package com.cyretor.du.base.module.utils.websocket.socket_event;

import java.util.List;

import lombok.Data;

/**
 * Gson mapping of a talent frame (choose_talent, custom_talent): the talent record id, its label
 * and the words of the label to highlight.
 */
@Data
public class TalentEvent {
    public String type;
    public String id;
    public String label;
    public List<String> highlight_words;
}
