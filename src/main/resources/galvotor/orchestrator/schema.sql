-- Schema of the orchestrator's database, applied by galvotor.orchestrator.database/pooled-datasource.
-- Every statement is idempotent (IF NOT EXISTS); tables come in dependency order.
-- Every table's id sequence is listed in galvotor.orchestrator.database/db-sequences.

CREATE TABLE IF NOT EXISTS encrypted_data (
  id bigserial PRIMARY KEY,
  data text NOT NULL,
  created_timestamp timestamptz NOT NULL DEFAULT now()
);

CREATE TABLE IF NOT EXISTS plan_jobs (
  id bigserial PRIMARY KEY,
  plan_name text NOT NULL,
  description text,
  result jsonb,
  environment text,
  project_id text,
  ref text,
  status text NOT NULL DEFAULT 'running',
  parameters jsonb,
  sensitive bigint REFERENCES encrypted_data (id),
  owner jsonb NOT NULL,
  created_timestamp timestamptz NOT NULL DEFAULT now(),
  finished_timestamp timestamptz,
  userdata jsonb,
  source text
);

CREATE TABLE IF NOT EXISTS jobs (
  id bigserial PRIMARY KEY,
  command text NOT NULL,
  owner jsonb NOT NULL,
  options jsonb NOT NULL DEFAULT '{}',
  description text,
  userdata jsonb,
  environment text,
  plan_job_id bigint REFERENCES plan_jobs (id) ON DELETE CASCADE,
  project_id text,
  ref text,
  files jsonb,
  metadata jsonb,
  -- A task job's sensitive parameters and target credentials, encrypted.
  sensitive bigint REFERENCES encrypted_data (id)
);

CREATE TABLE IF NOT EXISTS job_statuses (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  state text NOT NULL,
  enter_time timestamptz NOT NULL DEFAULT now(),
  exit_time timestamptz
);

CREATE TABLE IF NOT EXISTS nodes (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  name text NOT NULL,
  state text NOT NULL DEFAULT 'new',
  transaction_uuid uuid,
  transport text,
  start_timestamp timestamptz,
  finish_timestamp timestamptz,
  result jsonb
);

CREATE TABLE IF NOT EXISTS events (
  id bigserial PRIMARY KEY,
  job_id bigint NOT NULL REFERENCES jobs (id) ON DELETE CASCADE,
  node_id bigint REFERENCES nodes (id) ON DELETE CASCADE,
  type text NOT NULL,
  details jsonb,
  transport text,
  timestamp timestamptz NOT NULL DEFAULT now()
);

CREATE TABLE IF NOT EXISTS plan_events (
  id bigserial PRIMARY KEY,
  plan_job_id bigint NOT NULL REFERENCES plan_jobs (id) ON DELETE CASCADE,
  type text NOT NULL,
  details jsonb,
  timestamp timestamptz NOT NULL DEFAULT now()
);

-- Dumplings (task targets, galvotor.orchestrator.api.dumplings): name, description and the creator's RBAC user id;
-- and the tasks, nodes and node groups of each, which command.utils/nodes-permitted-for-task reads.
CREATE TABLE IF NOT EXISTS dumplings (
  id bigserial PRIMARY KEY,
  name text,
  description text,
  owner text
);

CREATE TABLE IF NOT EXISTS dumplings_nodes (
  id bigserial PRIMARY KEY,
  dumpling_id bigint REFERENCES dumplings (id) ON DELETE CASCADE,
  name text
);

CREATE TABLE IF NOT EXISTS dumplings_tasks (
  id bigserial PRIMARY KEY,
  dumpling_id bigint REFERENCES dumplings (id) ON DELETE CASCADE,
  task text
);

CREATE TABLE IF NOT EXISTS dumplings_node_groups (
  id bigserial PRIMARY KEY,
  dumpling_id bigint REFERENCES dumplings (id) ON DELETE CASCADE,
  node_group_id text
);

-- The scheduled-job manager's jobs: each one's type, owner, input and when it runs.
CREATE TABLE IF NOT EXISTS scheduled_jobs (
  id bigserial PRIMARY KEY,
  type text,
  owner jsonb,
  description text,
  input jsonb,
  sensitive_input bigint REFERENCES encrypted_data (id),
  scheduled_time timestamptz,
  schedule_options jsonb,
  created_timestamp timestamptz NOT NULL DEFAULT now()
);

-- Connection tests (galvotor.orchestrator.connection_tests): the creator's RBAC user id, the state ('running',
-- 'finished' or 'failed') and times of each test, and the state and result of each of its nodes.
CREATE TABLE IF NOT EXISTS connection_tests (
  id bigserial PRIMARY KEY,
  owner text,
  state text NOT NULL DEFAULT 'running',
  created_timestamp timestamptz NOT NULL DEFAULT now(),
  finished_timestamp timestamptz
);

CREATE TABLE IF NOT EXISTS connection_test_nodes (
  connection_test_id bigint NOT NULL REFERENCES connection_tests (id) ON DELETE CASCADE,
  name text NOT NULL,
  state text NOT NULL DEFAULT 'running',
  result jsonb,
  PRIMARY KEY (connection_test_id, name)
);

-- Fact syncs (galvotor.orchestrator.fact-sync): the owner (the user who started it), its state ('running',
-- 'finished' or 'failed'), the project at the ref it gathers for, its times, and the ids of its agent install and
-- facts task jobs.
CREATE TABLE IF NOT EXISTS fact_syncs (
  id bigserial PRIMARY KEY,
  owner jsonb,
  state text,
  project_id text,
  ref text,
  start_timestamp timestamptz,
  finish_timestamp timestamptz,
  agent_install_task_job_id bigint,
  facts_task_job_id bigint
);

-- Policies assigned to targets (galvotor.orchestrator.policy): each policy of a target, and the project it comes from.
CREATE TABLE IF NOT EXISTS target_policies (
  target_name text NOT NULL,
  policy_name text NOT NULL,
  project_id text,
  PRIMARY KEY (target_name, policy_name)
);

-- Projects (galvotor.orchestrator.projects): each project's default ref, and whether it is the policy project
-- (at most one row has policy_project true).
CREATE TABLE IF NOT EXISTS projects (
  project_id text PRIMARY KEY,
  default_ref text,
  policy_project boolean NOT NULL DEFAULT false
);

-- Tables that no code reads or writes; only db-sequences names them, for their id sequences.
CREATE TABLE IF NOT EXISTS scheduled_jobs_new (id bigserial PRIMARY KEY);
CREATE TABLE IF NOT EXISTS scheduled_job_snapshots (id bigserial PRIMARY KEY);
CREATE TABLE IF NOT EXISTS scheduled_job_runs (id bigserial PRIMARY KEY);
