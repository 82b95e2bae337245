/*
 * Puts the fixed file-server address in front of the student's avatar path, changing the Student
 * object in place before returning it. As a result, getStudent emits a full avatar address.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.user.Student;

import rx.functions.Func1;

class StudentAvatarMapper implements Func1<ApiResponse<Student>, Student> {
    final UserRepository owner;

    StudentAvatarMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Student call(ApiResponse<Student> studentApiResponse) {
        Student student = studentApiResponse.getResult();
        student.setAvatar("http://files.example:7777/file-system" + student.getAvatar());
        return student;
    }
}
