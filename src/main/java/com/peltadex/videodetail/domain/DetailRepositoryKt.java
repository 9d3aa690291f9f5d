package com.peltadex.videodetail.domain;

import i.KotlinLogging;
import i.Logger;

public final class DetailRepositoryKt {
    /**
     * Single static logger for this file, created once when the class loads.
     */
    private static final Logger logger = KotlinLogging.INSTANCE.logger(DetailRepositoryKt$logger$1.INSTANCE);
}
