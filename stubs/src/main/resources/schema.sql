-- Tables of the stand-ins for the person and attendance services.
create table if not exists individual (
    id varchar(64) primary key,
    name varchar(128),
    org_id varchar(64),
    attendance_status_type varchar(32)
);

create table if not exists attendance_task (
    work_employee_role_id varchar(64),
    work_day date,
    go_to_work_status varchar(8),
    go_off_work_status varchar(8),
    go_to_work_time timestamp,
    go_off_work_time timestamp,
    late_minutes bigint,
    early_exit_minutes bigint
);

create table if not exists attendance_rule (
    work_org_id varchar(64) primary key,
    plan_cycle_type varchar(16),
    begin_time date,
    end_time date
);
