#!/usr/bin/env bash
# Writes an update site for the old Update Manager: the built client bundle (target/Trading_client-*.jar,
# from `mvn package`) as version $1, in the layout the stand-in serves under /update/ and the client searches
# at -DTrading_client.homebase:
#   <site>/site.xml, <site>/features/Trading_client_<v>.jar (feature.xml), <site>/plugins/Trading_client_<v>.jar
# Usage: packaging/update-site.sh <version> [site folder, default target/update-site]
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
v=${1:?usage: $0 <version> [site folder]}
site=$(mkdir -p "${2:-$root/target/update-site}" && cd "${2:-$root/target/update-site}" && pwd)
jar=$(ls "$root"/target/Trading_client-*.jar | head -n 1)
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
mkdir -p "$site/features" "$site/plugins" "$work/bundle" "$work/feature"

# the bundle with its Bundle-Version set to $v
(cd "$work/bundle" && unzip -q "$jar")
tr -d '\r' < "$work/bundle/META-INF/MANIFEST.MF" | sed "s/^Bundle-Version: .*/Bundle-Version: $v/" > "$work/MANIFEST.MF"
rm "$work/bundle/META-INF/MANIFEST.MF"
jar cfm "$site/plugins/Trading_client_$v.jar" "$work/MANIFEST.MF" -C "$work/bundle" .

# the feature, as packaging/layout.sh writes it into the install area
bash "$root/packaging/feature-xml.sh" "$v" > "$work/feature/feature.xml"
jar cfM "$site/features/Trading_client_$v.jar" -C "$work/feature" feature.xml

# site.xml lists every feature jar in the folder
{
  echo '<?xml version="1.0" encoding="UTF-8"?>'
  echo '<site>'
  for f in "$site"/features/Trading_client_*.jar; do
    fv=$(basename "$f" .jar); fv=${fv#Trading_client_}
    echo "   <feature url=\"features/Trading_client_$fv.jar\" id=\"Trading_client\" version=\"$fv\"/>"
  done
  echo '</site>'
} > "$site/site.xml"
echo "update-site: $site holds Trading_client $v"
