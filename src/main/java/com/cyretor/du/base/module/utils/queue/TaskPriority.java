package com.cyretor.du.base.module.utils.queue;

/**
 * Order of queued room messages: HIGH ones go out before DEFAULT ones.
 */
public enum TaskPriority {
    HIGH,
    DEFAULT
}
