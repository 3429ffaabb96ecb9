#!/bin/bash
# Android build steps Maven lacks; the pom runs this before compiling.
# 1. fetch the AARs listed in aars.txt   2. unzip their classes into target/classes (JET's AARs jetified first)
# 3. aapt (v1, Debian) compiles app + AAR resources against the API-29 framework into target/app.ap_
#    (Robolectric reads it, see test_config.properties) and R.java, which javac puts into target/classes
set -eo pipefail
cd "$(dirname "$0")"
R=${1:-$HOME/.m2/repository} J=${2:+$2/bin/} T=target M=src/main FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || bash setup.sh
[ -f $T/app.ap_ ] && [ -z "$(find aars.txt android.sh $M/AndroidManifest.xml $M/res $M/assets -newer $T/app.ap_ 2>/dev/null)" ] && exit 0
A=$(grep -v '^#' aars.txt)
f() { IFS=: read g a v <<<"$1"; echo "$R/${g//.//}/$a/$v/$a-$v.aar"; }
miss=$(for c in $A; do [ -f "$(f $c)" ] || echo $c; done)
if [ -n "$miss" ]; then  # one Maven run; AAR POMs list AAR deps without <type>aar</type>, so take none transitively
  mkdir -p $T/aarpom
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
    for c in $miss; do IFS=: read g a v <<<"$c"; echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"; done
    echo '</dependencies></project>'; } > $T/aarpom/pom.xml
  mvn -B -q -f $T/aarpom/pom.xml -Dmaven.repo.local="$R" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve
fi
rm -rf $T/aar $T/r $T/assets; mkdir -p $T/aar/app/res/values $T/classes $T/r $T/assets
cp $M/AndroidManifest.xml $T/aar/app/
[ -d $M/res ] && cp -r $M/res $T/aar/app/
S=(-S $T/aar/app/res) P=() n=0
# AARs built against the pre-AndroidX support library: the jetifier (its standard mapping; jars on the pom's antrun
# plugin class path, $3) rewrites their android.support references to AndroidX, as an Android build does
JET=cn.jzvd:jiaozivideoplayer
cat > $T/Jetify.java <<'E'
import com.android.tools.build.jetifier.core.config.ConfigParser; import com.android.tools.build.jetifier.processor.*;
class Jetify { public static void main(String[] a) { // the processor's defaults, as the Android Gradle plugin calls it
  Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null,
      TimestampsPolicy.Companion.getKEEP_PREVIOUS())
    .transform2(java.util.Set.of(new FileMapping(new java.io.File(a[0]), new java.io.File(a[1]))), true, false); } }
E
for c in $A; do
  d=$T/aar/$((n++)); a=$(f $c)
  if [[ $c = $JET:* ]]; then ${J}java -cp "$3" $T/Jetify.java "$a" $d.aar; a=$d.aar; fi
  unzip -qo "$a" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  [ -d $d/assets ] && cp -r $d/assets/. $T/assets/
  [ -d $d/res ] && S+=(-S $d/res)
done
[ -d $M/assets ] && cp -r $M/assets/. $T/assets/
# Make aapt2-era resources digestible for aapt v1 and the API-29 framework:
rm -rf $T/aar/*/res/*-v3[0-9]*   # API 30+ variants use attributes and colors API 29 lacks
# android: attributes API 29 lacks are dropped; in a declare-styleable they become a local attr, keeping the R field
aapt dump resources $FW | sed -n 's|.*spec resource 0x0101.* android:attr/\(\w*\):.*|\1|p' | sort -u > $T/known
u=$({ grep -rhoE '(\sandroid:\w+=|name="android:\w+")' $T/aar/*/res $T/aar/app/AndroidManifest.xml || true; } | sed 's/.*android:\(\w*\).*/\1/' | sort -u | comm -23 - $T/known)
for a in $u; do echo "s/\s*android:$a=\"[^\"]*\"//g;/<item name=\"android:$a\">.*<\/item>/d;s/<attr name=\"android:$a\"/<attr name=\"android_$a\"/"; done > $T/x.sed
{ echo '<resources>'; for a in $u; do echo "<attr name=\"android_$a\" format=\"float|integer|boolean|color|dimension|string|reference\"/>"; done; echo '</resources>'; } > $T/aar/app/res/values/zz_android_attrs.xml
# aapt2 macros (here all ?attr/ references) are inlined where used
sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' $T/aar/*/res/values/*.xml > $T/m.sed
{ grep -rlZ --include='*.xml' '@macro/' $T/aar || true; } | xargs -0r sed -i -f $T/m.sed
find $T/aar -name '*.xml' -exec sed -i -e '/<macro /d' \
  -e 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' \
  -e 's|<dimen name=\("[^"]*"\)>\([^<]*%\)</dimen>|<item type="dimen" name=\1>\2</item>|' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|;s|\(<attr name="android:\w*"\) format="[^"]*"|\1|' -f $T/x.sed {} +
find $T/aar -path '*/res/*.xml' -not -path '*/res/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
aapt package -f -m --auto-add-overlay -M $T/aar/app/AndroidManifest.xml -I $FW "${S[@]}" -A $T/assets -J $T/r -F $T/app.ap_.tmp
# the app's R keeps final ints; each library package gets an R whose nested classes extend the app's
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $M/AndroidManifest.xml) AR=$T/r/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' $AR
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' $AR)
P+=(com.kwad.sdk)  # the app's code reads com.kwad.sdk.R.id
for p in $(printf '%s\n' "${P[@]}" | sort -u); do
  [ $p = $APP ] && continue; mkdir -p $T/r/${p//.//}
  { echo "package $p; public final class R {"; for t in $types; do echo "public static class $t extends $APP.R.$t {}"; done; echo "}"; } > $T/r/${p//.//}/R.java
done
${J}javac -nowarn -d $T/classes $(find $T/r -name R.java)
mv $T/app.ap_.tmp $T/app.ap_
rm -rf $T/maven-status  # R ids may have changed: make maven-compiler-plugin recompile the code that inlined them
