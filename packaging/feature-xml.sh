#!/usr/bin/env bash
# Prints the client's feature.xml for version $1: the feature packaging/layout.sh installs and
# packaging/update-site.sh offers, so the Update Manager compares like with like.
cat <<XML
<?xml version="1.0" encoding="UTF-8"?>
<feature id="Trading_client" label="Trading_client" version="$1">
   <plugin id="Trading_client" version="$1" download-size="0" install-size="0" unpack="false"/>
</feature>
XML
