package com.torvator.util;
