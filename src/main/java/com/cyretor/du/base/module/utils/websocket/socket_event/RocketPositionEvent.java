/*
 * Holds one message parsed by Gson from JSON, where each @SerializedName value names the JSON key
 * that a field is read from and written to. Every scalar field is kept as a String, including the
 * sizes, coordinates and countdown, so a caller that needs a number must parse it and handle null
 * or non-numeric text. The nested KeyListDTO objects hold the key_list array entries as key, type
 * and value triples. Equality, hashing and toString all walk the same twelve fields in the same
 * order, so a new field must be added to all three to keep equal objects hashing alike.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RocketPositionEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("roomnumber")
    public String roomnumber;
    @SerializedName("roomuserid")
    public String roomuserid;
    @SerializedName("is_jump")
    public String isJump;
    @SerializedName("giftid")
    public String giftid;
    @SerializedName("position")
    public String position;
    /**
     * svga_width, svga_height, svga_x and svga_y arrive as text; nothing in this class checks that
     * they hold numbers or limits their range.
     */
    @SerializedName("svga_width")
    public String svgaWidth;
    @SerializedName("svga_height")
    public String svgaHeight;
    @SerializedName("svga_x")
    public String svgaX;
    @SerializedName("svga_y")
    public String svgaY;
    @SerializedName("countdown")
    public String countdown;
    /**
     * Stays null when the JSON has no key_list, while an empty array gives an empty list, and the
     * two are not equal under equals.
     */
    @SerializedName("key_list")
    public List<KeyListDTO> keyList;

    /**
     * Lets a subclass that overrides this method refuse equality with a plain RocketPositionEvent.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RocketPositionEvent;
    }

    /**
     * Compares the twelve fields one by one and returns false at the first mismatch, with two
     * nulls counting as equal and a null against a non-null as different. For example, two events
     * that match everywhere except that one has countdown "5" and the other null fail at the
     * countdown check, after the ten earlier fields have matched.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RocketPositionEvent)) {
            return false;
        }
        RocketPositionEvent other = (RocketPositionEvent) obj;
        // The check runs on the other object rather than this one, so a subclass with its own
        // canEqual gives the same answer whichever side equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$action2 = getAction2();
        String other$action2 = other.getAction2();
        if (this$action2 == null) {
            if (other$action2 != null) {
                return false;
            }
        } else if (!this$action2.equals(other$action2)) {
            return false;
        }
        String this$roomnumber = getRoomnumber();
        String other$roomnumber = other.getRoomnumber();
        if (this$roomnumber == null) {
            if (other$roomnumber != null) {
                return false;
            }
        } else if (!this$roomnumber.equals(other$roomnumber)) {
            return false;
        }
        String this$roomuserid = getRoomuserid();
        String other$roomuserid = other.getRoomuserid();
        if (this$roomuserid == null) {
            if (other$roomuserid != null) {
                return false;
            }
        } else if (!this$roomuserid.equals(other$roomuserid)) {
            return false;
        }
        String this$isJump = getIsJump();
        String other$isJump = other.getIsJump();
        if (this$isJump == null) {
            if (other$isJump != null) {
                return false;
            }
        } else if (!this$isJump.equals(other$isJump)) {
            return false;
        }
        String this$giftid = getGiftid();
        String other$giftid = other.getGiftid();
        if (this$giftid == null) {
            if (other$giftid != null) {
                return false;
            }
        } else if (!this$giftid.equals(other$giftid)) {
            return false;
        }
        String this$position = getPosition();
        String other$position = other.getPosition();
        if (this$position == null) {
            if (other$position != null) {
                return false;
            }
        } else if (!this$position.equals(other$position)) {
            return false;
        }
        String this$svgaWidth = getSvgaWidth();
        String other$svgaWidth = other.getSvgaWidth();
        if (this$svgaWidth == null) {
            if (other$svgaWidth != null) {
                return false;
            }
        } else if (!this$svgaWidth.equals(other$svgaWidth)) {
            return false;
        }
        String this$svgaHeight = getSvgaHeight();
        String other$svgaHeight = other.getSvgaHeight();
        if (this$svgaHeight == null) {
            if (other$svgaHeight != null) {
                return false;
            }
        } else if (!this$svgaHeight.equals(other$svgaHeight)) {
            return false;
        }
        String this$svgaX = getSvgaX();
        String other$svgaX = other.getSvgaX();
        if (this$svgaX == null) {
            if (other$svgaX != null) {
                return false;
            }
        } else if (!this$svgaX.equals(other$svgaX)) {
            return false;
        }
        String this$svgaY = getSvgaY();
        String other$svgaY = other.getSvgaY();
        if (this$svgaY == null) {
            if (other$svgaY != null) {
                return false;
            }
        } else if (!this$svgaY.equals(other$svgaY)) {
            return false;
        }
        String this$countdown = getCountdown();
        String other$countdown = other.getCountdown();
        if (this$countdown == null) {
            if (other$countdown != null) {
                return false;
            }
        } else if (!this$countdown.equals(other$countdown)) {
            return false;
        }
        // The last field decides the result directly: true if both lists are null or List.equals
        // holds. List.equals compares sizes and then each pair of KeyListDTO in order, so the same
        // entries in another order are unequal.
        List<KeyListDTO> this$keyList = getKeyList();
        List<KeyListDTO> other$keyList = other.getKeyList();
        if (this$keyList == null) {
            if (other$keyList == null) {
                return true;
            }
        } else if (this$keyList.equals(other$keyList)) {
            return true;
        }
        return false;
    }

    public String getAction2() {
        return this.action2;
    }

    public String getCountdown() {
        return this.countdown;
    }

    public String getGiftid() {
        return this.giftid;
    }

    public String getIsJump() {
        return this.isJump;
    }

    public List<KeyListDTO> getKeyList() {
        return this.keyList;
    }

    public String getPosition() {
        return this.position;
    }

    public String getRoomnumber() {
        return this.roomnumber;
    }

    public String getRoomuserid() {
        return this.roomuserid;
    }

    public String getSvgaHeight() {
        return this.svgaHeight;
    }

    public String getSvgaWidth() {
        return this.svgaWidth;
    }

    public String getSvgaX() {
        return this.svgaX;
    }

    public String getSvgaY() {
        return this.svgaY;
    }

    /**
     * Folds each field into a running int by multiplying by 59 and adding the field's hash, with
     * 43 used for a null field. The first step adds 59 to the first hash, as if the running value
     * started at 1. Overflow wraps around as Java defines for int, which does not break the rule
     * that equal objects give equal hashes.
     */
    public int hashCode() {
        String $action2 = getAction2();
        // With every field null, this step gives 43 + 59 = 102 and the next gives 102 * 59 + 43 =
        // 6061.
        int result =  ($action2 == null ? 43 : $action2.hashCode()) + 59;
        String $roomnumber = getRoomnumber();
        int result2 = (result * 59) + ($roomnumber == null ? 43 : $roomnumber.hashCode());
        String $roomuserid = getRoomuserid();
        int result3 = (result2 * 59) + ($roomuserid == null ? 43 : $roomuserid.hashCode());
        String $isJump = getIsJump();
        int result4 = (result3 * 59) + ($isJump == null ? 43 : $isJump.hashCode());
        String $giftid = getGiftid();
        int result5 = (result4 * 59) + ($giftid == null ? 43 : $giftid.hashCode());
        String $position = getPosition();
        int result6 = (result5 * 59) + ($position == null ? 43 : $position.hashCode());
        String $svgaWidth = getSvgaWidth();
        int result7 = (result6 * 59) + ($svgaWidth == null ? 43 : $svgaWidth.hashCode());
        String $svgaHeight = getSvgaHeight();
        int result8 = (result7 * 59) + ($svgaHeight == null ? 43 : $svgaHeight.hashCode());
        String $svgaX = getSvgaX();
        int result9 = (result8 * 59) + ($svgaX == null ? 43 : $svgaX.hashCode());
        String $svgaY = getSvgaY();
        int result10 = (result9 * 59) + ($svgaY == null ? 43 : $svgaY.hashCode());
        String $countdown = getCountdown();
        int result11 = (result10 * 59) + ($countdown == null ? 43 : $countdown.hashCode());
        List<KeyListDTO> $keyList = getKeyList();
        // The list's hash comes from List.hashCode over its KeyListDTO entries in order, so
        // changing an entry after the event is stored in a hash set or map changes its hash and
        // can hide it there.
        return (result11 * 59) + ($keyList == null ? 43 : $keyList.hashCode());
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }

    public void setKeyList(List<KeyListDTO> keyList) {
        this.keyList = keyList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public void setRoomuserid(String roomuserid) {
        this.roomuserid = roomuserid;
    }

    public void setSvgaHeight(String svgaHeight) {
        this.svgaHeight = svgaHeight;
    }

    public void setSvgaWidth(String svgaWidth) {
        this.svgaWidth = svgaWidth;
    }

    public void setSvgaX(String svgaX) {
        this.svgaX = svgaX;
    }

    public void setSvgaY(String svgaY) {
        this.svgaY = svgaY;
    }

    /**
     * Builds the text from the getters, so a null field prints as null and keyList prints through
     * the list's own toString, which calls KeyListDTO.toString for each entry.
     */
    public String toString() {
        return "RocketPositionEvent(action2=" + getAction2() + ", roomnumber=" + getRoomnumber() + ", roomuserid=" + getRoomuserid() + ", isJump=" + getIsJump() + ", giftid=" + getGiftid() + ", position=" + getPosition() + ", svgaWidth=" + getSvgaWidth() + ", svgaHeight=" + getSvgaHeight() + ", svgaX=" + getSvgaX() + ", svgaY=" + getSvgaY() + ", countdown=" + getCountdown() + ", keyList=" + getKeyList() + ")";
    }

    /**
     * One entry of the key_list array, with key, type and value all kept as strings. It compares
     * and hashes field by field like the outer class, and the outer equals and hashCode depend on
     * this through List.equals and List.hashCode.
     */
    public static class KeyListDTO {

        @SerializedName("key")
        public String key;
        @SerializedName("type")
        public String type;
        @SerializedName("value")
        public String value;

        protected boolean canEqual(Object other) {
            return other instanceof KeyListDTO;
        }

        /**
         * Compares key, type and value in that order, with the same null rules as the outer
         * equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof KeyListDTO)) {
                return false;
            }
            KeyListDTO other = (KeyListDTO) o;
            if (!other.canEqual(this)) {
                return false;
            }
            String this$key = getKey();
            String other$key = other.getKey();
            if (this$key == null) {
                if (other$key != null) {
                    return false;
                }
            } else if (!this$key.equals(other$key)) {
                return false;
            }
            String this$type = getType();
            String other$type = other.getType();
            if (this$type == null) {
                if (other$type != null) {
                    return false;
                }
            } else if (!this$type.equals(other$type)) {
                return false;
            }
            String this$value = getValue();
            String other$value = other.getValue();
            if (this$value == null) {
                if (other$value != null) {
                    return false;
                }
            } else if (!this$value.equals(other$value)) {
                return false;
            }
            return true;
        }

        public String getKey() {
            return this.key;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * With all three fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59 +
         * 43 = 357642.
         */
        public int hashCode() {
            String $key = getKey();
            int result =  ($key == null ? 43 : $key.hashCode()) + 59;
            String $type = getType();
            int result2 = (result * 59) + ($type == null ? 43 : $type.hashCode());
            String $value = getValue();
            return (result2 * 59) + ($value == null ? 43 : $value.hashCode());
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Null fields print as null; the outer toString includes this text for each key_list
         * entry.
         */
        public String toString() {
            return "RocketPositionEvent.KeyListDTO(key=" + getKey() + ", type=" + getType() + ", value=" + getValue() + ")";
        }
    }
}
