#!/bin/sh
# Installs what android.sh needs and Maven can't fetch: Debian's aapt (v1) and the API-29 framework resources.
# android.sh (run by mvn) calls this when they are missing; README/CI may call it up front.
set -e
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && exit 0
S=; [ "$(id -u)" = 0 ] || S=sudo
$S apt-get update -qq
$S env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res >/dev/null
