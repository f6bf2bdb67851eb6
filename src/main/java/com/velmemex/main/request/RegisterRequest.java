/*
 * Serializable holder for the registration body passed to ApiService.RegisterForCrm. It is plain
 * getters and setters over user name, password, code, institution id, type and a token, with no
 * validation or derived values. Field names match the keys listed in the class comment, so
 * renaming a field can change the serialized request.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class RegisterRequest implements Serializable {
    /**
     * UserName : string
     * PassWord : string
     * Code : string
     * TrainingInstitutionId : 0
     * Type : 0
     */

    private String UserName;
    private String PassWord;
    private String Code;
    /**
     * Both int fields default to 0 until set, which is also the sample value in the class comment.
     */
    private int TrainingInstitutionId;
    private int Type;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Token is not among the keys in the class comment and stays null unless setToken is called.
     */
    private String Token;
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
