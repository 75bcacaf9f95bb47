#!/bin/bash
# Run by Maven: puts the AARs' classes on the class path; Debian's aapt makes R and the resources.
set -e
cd "$(dirname "$0")"
F=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $F ] || { apt-get update -qq; apt-get install -y -qq aapt android-framework-res; }
T=target U=target/aars G=target/generated-sources/r
[ -f $T/app.ap_ ] && [ -z "$(find src/main pom.xml aar.sh -newer $T/app.ap_ -not -path '*/java/*')" ] && exit 0
mkdir -p $T/classes $U $T/r $G $T/ids/values
unpack() {
  d=$U/$(basename $1 .aar)
  [ -d $d ] && return
  unzip -qo $1 -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  find $d/res -path '*/values*/*.xml' -exec perl -pi -e 's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} + 2>/dev/null || true
}
for a in $T/aar/*.aar; do unpack $a; done
S="-S src/main/res" A="-A src/main/assets"
for d in $U/*; do
  [ -d $d/res ] && S="$S -S $d/res"
  [ -d $d/assets ] && A="$A -A $d/assets"
done
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res $U/*/res | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -M src/main/AndroidManifest.xml -I $F \
  $S -S $T/ids $A -J $G --output-text-symbols $T/r -F $T/app.ap_
for d in $U/*/; do
  [ -s $d/R.txt ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  awk -v p=$p '{print p, $2, $3}' $d/R.txt
done | sort -u | awk -v g=$G 'NR == FNR { v[$2 " " $3] = $0; next }
  function close_pkg() { if (f) { print "  }\n}" > f; close(f) } }
  !(($2 " " $3) in v) { next }
  $1 != pkg { close_pkg(); pkg = $1; t = ""; d = g "/" pkg; gsub(/\./, "/", d); system("mkdir -p " d)
    f = d "/R.java"; print "package " pkg ";\npublic final class R {" > f }
  $2 != t { if (t != "") print "  }" > f; t = $2; print "  public static final class " t " {" > f }
  { split(v[$2 " " $3], w, " "); val = v[$2 " " $3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
    print "    public static final " w[1] " " $3 " = " val ";" > f }
  END { close_pkg() }' $T/r/R.txt -
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=talviria.caipu.food
P
