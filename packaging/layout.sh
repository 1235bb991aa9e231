#!/usr/bin/env bash
# Run by `mvn package`: wraps the jars that have no usable OSGi headers with bnd, then lays out the install
# area the old Update Manager understands: target/install/plugins/<bsn>_<version>.jar,
# features/Trading_client_<version>/feature.xml and configuration/config.ini.
#   $1 = target folder, $2 = the client bundle's jar name in it
set -euo pipefail
target=$1
packaging=$(cd "$(dirname "$0")" && pwd)
install=$target/install
rm -rf "$install" "$target/wrap/out"
mkdir -p "$install/plugins" "$install/configuration"

# bnd reads -classpath and writes -output relative to the .bnd file, so the files go next to the jars.
cd "$target/wrap"
cat > sac.bnd <<'EOF'
-classpath: xml-apis-ext.jar
-output: out/org.w3c.css.sac.jar
Bundle-SymbolicName: org.w3c.css.sac
Bundle-Version: 1.3.0
Export-Package: org.w3c.css.sac.*;version=1.3.0
EOF
cat > batik.bnd <<'EOF'
-classpath: batik-css.jar,batik-util.jar,batik-i18n.jar,batik-constants.jar,batik-shared-resources.jar,xmlgraphics-commons.jar
-output: out/org.apache.batik.css.jar
Bundle-SymbolicName: org.apache.batik.css
Bundle-Version: 1.17.0
Export-Package: org.apache.batik.*;version=1.17.0,org.apache.xmlgraphics.*;version=2.9.0
Import-Package: org.w3c.css.sac.*;version="[1.3,2)",*;resolution:=optional
EOF
cat > jxpath.bnd <<'EOF'
-classpath: commons-jxpath.jar
-output: out/org.apache.commons.jxpath.jar
Bundle-SymbolicName: org.apache.commons.jxpath
Bundle-Version: 1.3.0
Export-Package: org.apache.commons.jxpath.*;version=1.3.0
Import-Package: *;resolution:=optional
EOF
for b in sac batik jxpath; do java -jar biz.aQute.bnd.jar "$b.bnd"; done
# bnd exits 0 even when an input is missing
for out in org.w3c.css.sac org.apache.batik.css org.apache.commons.jxpath; do
  [ -s "out/$out.jar" ] || { echo "layout: bnd did not write $out.jar" >&2; exit 1; }
done

header() { # $1 = manifest text, $2 = header name: the value up to the first ';'
  sed -n "s/^$2: *\([^;]*\).*/\1/p" <<<"$1"
}
bundles=()
for jar in "$target"/bundles/*.jar out/*.jar "$target/$2"; do
  mf=$(unzip -p "$jar" META-INF/MANIFEST.MF | tr -d '\r' | sed -e ':a' -e 'N' -e '$!ba' -e 's/\n //g')
  bsn=$(header "$mf" Bundle-SymbolicName)
  version=$(header "$mf" Bundle-Version)
  [ -n "$bsn" ] || { echo "layout: $jar is not a bundle" >&2; exit 1; }
  cp "$jar" "$install/plugins/${bsn}_${version}.jar"
  case $bsn in
    org.eclipse.osgi|org.eclipse.equinox.launcher) ;;            # the launcher starts these itself
    org.apache.felix.scr) bundles+=("$bsn@1:start") ;;            # without it no window opens
    org.eclipse.equinox.common|org.eclipse.equinox.event) bundles+=("$bsn@2:start") ;;
    org.eclipse.core.runtime) bundles+=("$bsn@start") ;;
    *) bundles+=("$bsn") ;;
  esac
  [ "$jar" != "$target/$2" ] || client_version=$version
done

feature=$install/features/Trading_client_$client_version
mkdir -p "$feature"
bash "$packaging/feature-xml.sh" "$client_version" > "$feature/feature.xml"

# Bare symbolic names: Equinox loads the highest <bsn>_<version>.jar of plugins/, so an update installed
# there is the one that starts after the restart.
cat > "$install/configuration/config.ini" <<EOF
osgi.bundles=$(IFS=,; echo "${bundles[*]}")
osgi.bundles.defaultStartLevel=4
osgi.startLevel=6
osgi.clean=true
eclipse.application=Trading_client.application
EOF
echo "layout: $install holds ${#bundles[@]} bundles and feature Trading_client $client_version"
