#!/bin/sh
# Installs what android.sh needs and Maven can't fetch: Debian's aapt (v1) and the API-29 framework resources;
# and the programs the stand-ins hand on to: ffmpeg (FFmpegAndroid), tesseract with English and Simplified
# Chinese data and pocketsphinx with its en-us model (the local server's OCR and speech endpoints).
# android.sh (run by mvn) calls this when aapt or the framework resources are missing; README/CI may call it up front.
set -e
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v ffmpeg >/dev/null \
  && [ "$(tesseract --list-langs 2>/dev/null | grep -cxE 'eng|chi_sim')" = 2 ] \
  && { command -v pocketsphinx_continuous || command -v pocketsphinx; } >/dev/null && [ -d /usr/share/pocketsphinx/model/en-us ] && exit 0
S=; [ "$(id -u)" = 0 ] || S=sudo
$S apt-get update -qq
$S env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res \
  ffmpeg tesseract-ocr tesseract-ocr-eng tesseract-ocr-chi-sim pocketsphinx pocketsphinx-en-us >/dev/null
