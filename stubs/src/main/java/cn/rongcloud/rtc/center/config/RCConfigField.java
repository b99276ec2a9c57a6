// Stand-in for a RongCloud RTC config field (cn.rongcloud.rtc.center.config.RCConfigField, not
// served here): a plain stand-in holding one value.
package cn.rongcloud.rtc.center.config;

public class RCConfigField<T> {
    private final T value;

    public RCConfigField(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
