#!/bin/bash
# Installs PostgreSQL when missing, starts it on localhost and creates the role and database that
# config/SAM.xml names (user sam, password sam, database sam, port 5432). Run as root from the project's root.
set -e
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
if ! pg_lsclusters -h | grep -q .; then
	pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
fi
pg_lsclusters -h | awk '$4 != "online" {print $1, $2}' | while read -r ver name; do pg_ctlcluster "$ver" "$name" start; done
for i in $(seq 1 30); do su postgres -c "psql -qAtc 'select 1'" >/dev/null 2>&1 && break; sleep 1; done
su postgres -c "psql -qAtc \"select 1 from pg_roles where rolname='sam'\"" | grep -q 1 ||
	su postgres -c "psql -qc \"create role sam login password 'sam'\""
su postgres -c "psql -qAtc \"select 1 from pg_database where datname='sam'\"" | grep -q 1 ||
	su postgres -c "createdb -O sam sam"
echo "PostgreSQL ready: database sam, user sam, localhost:5432"
