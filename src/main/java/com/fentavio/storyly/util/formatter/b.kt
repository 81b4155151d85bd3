package com.fentavio.storyly.util.formatter

enum class b { DAY, HOUR }
