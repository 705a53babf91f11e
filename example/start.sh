#!/bin/sh
# Starts the plug-in in the host stand-in and makes one JS call: example/start.sh MODULE METHOD [JSON]
set -e
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
    com.yy.mobile.example.Example "$@"
