/*
 * Carries a task-list result split into two lists, task and task_day, under one DataDTO added on
 * top of ResultBean. The element types TaskDTO and TaskDayDTO declare the same ten string fields
 * with the same accessors, but they share no supertype. Code that handles both must therefore be
 * written twice or convert between them, and any field added to one has to be added to the other
 * to keep them parallel.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class TaskListBean extends ResultBean {

    /**
     * Null until set. getData().getTask() throws NullPointerException if the payload was never
     * set.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Groups the two task lists. Each one may be null on its own, independently of the other.
     */
    public static class DataDTO {
        /**
         * The two lists are independent. Nothing keeps their lengths, order or ids in step.
         */
        private List<TaskDTO> task;
        private List<TaskDayDTO> task_day;

        public List<TaskDTO> getTask() {
            return task;
        }

        public List<TaskDayDTO> getTask_day() {
            return task_day;
        }

        public void setTask(List<TaskDTO> task) {
            this.task = task;
        }

        public void setTask_day(List<TaskDayDTO> task_day) {
            this.task_day = task_day;
        }

        /**
         * An entry of task_day. Its fields mirror TaskDTO one for one, yet the two classes cannot
         * be assigned to each other.
         */
        public static class TaskDayDTO {

            /**
             * Reward amounts stay as strings, so for example "10" must be parsed before being
             * added to a balance.
             */
            private String add_credit;
            private String add_exp;
            /**
             * Kept as a String, so testing it is a text comparison rather than a boolean check.
             */
            private String has_item;
            private String icon;
            private String id;
            /**
             * is_finish and is_receive are separate string flags. The class does not stop an entry
             * from being marked received while not finished.
             */
            private String is_finish;
            private String is_receive;
            private String item;
            private String name;
            private String tid;

            /**
             * Plain reads that may return null for any field not set.
             */
            public String getAdd_credit() {
                return add_credit;
            }

            public String getAdd_exp() {
                return add_exp;
            }

            public String getHas_item() {
                return has_item;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getIs_finish() {
                return is_finish;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public String getItem() {
                return item;
            }

            public String getName() {
                return name;
            }

            public String getTid() {
                return tid;
            }

            /**
             * Plain assignments with no validation or trimming.
             */
            public void setAdd_credit(String add_credit) {
                this.add_credit = add_credit;
            }

            public void setAdd_exp(String add_exp) {
                this.add_exp = add_exp;
            }

            public void setHas_item(String has_item) {
                this.has_item = has_item;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_finish(String is_finish) {
                this.is_finish = is_finish;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }
        }

        /**
         * An entry of the task list. It keeps the same ten fields as TaskDayDTO, so edits here
         * should be mirrored there.
         */
        public static class TaskDTO {

            /**
             * Reward amounts are strings here as well, and need parsing before any arithmetic.
             */
            private String add_credit;
            private String add_exp;
            private String has_item;
            private String icon;
            private String id;
            /**
             * The same pair of independent string flags as in TaskDayDTO.
             */
            private String is_finish;
            private String is_receive;
            private String item;
            private String name;
            private String tid;

            public String getAdd_credit() {
                return add_credit;
            }

            public String getAdd_exp() {
                return add_exp;
            }

            public String getHas_item() {
                return has_item;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getIs_finish() {
                return is_finish;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public String getItem() {
                return item;
            }

            public String getName() {
                return name;
            }

            public String getTid() {
                return tid;
            }

            public void setAdd_credit(String add_credit) {
                this.add_credit = add_credit;
            }

            public void setAdd_exp(String add_exp) {
                this.add_exp = add_exp;
            }

            public void setHas_item(String has_item) {
                this.has_item = has_item;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_finish(String is_finish) {
                this.is_finish = is_finish;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }
        }
    }
}
