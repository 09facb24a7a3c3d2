package com.example.myfacetest;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The authentication data gathered before the face check (extra "identity_module"): the kind of
 * authentication (type "1" personal, "2" video, "3" voice, "4" game), the guild, and the
 * identity, bank and video data that is submitted with the face photo.
 */
@Getter
@Setter
public class IdentityTempModule implements Serializable {
    private String type;
    private String agentid;
    private String phone;
    private String img_card_1;
    private String img_card_2;
    private String img_card_3;
    private String user_name;
    private String user_id_card;
    private String bank_code;
    private String bank_card_number;
    private String short_video;
}
