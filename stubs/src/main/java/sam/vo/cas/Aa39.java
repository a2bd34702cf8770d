// Stand-in for the core library's record Aa39 (table Aa39).
package sam.vo.cas;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa39 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa39id;
	private Integer aa39acomp;
	private Integer aa39acompdt;
	private String aa39acompid;
	private String aa39acomptabela;
	private Integer aa39acompunic;
	private Integer aa39ctrlmsg;
	private Integer aa39ctrlreg;
	private Integer aa39dom;
	private Date aa39dtf;
	private Date aa39dti;
	private Time aa39hf;
	private Time aa39hi;
	private String aa39msg;
	private Integer aa39opcaoexec;
	private Integer aa39qua;
	private Integer aa39qui;
	private Integer aa39sab;
	private Integer aa39seg;
	private Integer aa39sex;
	private String aa39sql;
	private Integer aa39ter;
	private Aa30 aa39user;

	public Long getAa39id() { return aa39id; }
	public void setAa39id(Long aa39id) { this.aa39id = aa39id; }
	public Integer getAa39acomp() { return aa39acomp; }
	public void setAa39acomp(Integer aa39acomp) { this.aa39acomp = aa39acomp; }
	public Integer getAa39acompdt() { return aa39acompdt; }
	public void setAa39acompdt(Integer aa39acompdt) { this.aa39acompdt = aa39acompdt; }
	public String getAa39acompid() { return aa39acompid; }
	public void setAa39acompid(String aa39acompid) { this.aa39acompid = aa39acompid; }
	public String getAa39acomptabela() { return aa39acomptabela; }
	public void setAa39acomptabela(String aa39acomptabela) { this.aa39acomptabela = aa39acomptabela; }
	public Integer getAa39acompunic() { return aa39acompunic; }
	public void setAa39acompunic(Integer aa39acompunic) { this.aa39acompunic = aa39acompunic; }
	public Integer getAa39ctrlmsg() { return aa39ctrlmsg; }
	public void setAa39ctrlmsg(Integer aa39ctrlmsg) { this.aa39ctrlmsg = aa39ctrlmsg; }
	public Integer getAa39ctrlreg() { return aa39ctrlreg; }
	public void setAa39ctrlreg(Integer aa39ctrlreg) { this.aa39ctrlreg = aa39ctrlreg; }
	public Integer getAa39dom() { return aa39dom; }
	public void setAa39dom(Integer aa39dom) { this.aa39dom = aa39dom; }
	public Date getAa39dtf() { return aa39dtf; }
	public void setAa39dtf(Date aa39dtf) { this.aa39dtf = aa39dtf; }
	public Date getAa39dti() { return aa39dti; }
	public void setAa39dti(Date aa39dti) { this.aa39dti = aa39dti; }
	public Time getAa39hf() { return aa39hf; }
	public void setAa39hf(Time aa39hf) { this.aa39hf = aa39hf; }
	public Time getAa39hi() { return aa39hi; }
	public void setAa39hi(Time aa39hi) { this.aa39hi = aa39hi; }
	public String getAa39msg() { return aa39msg; }
	public void setAa39msg(String aa39msg) { this.aa39msg = aa39msg; }
	public Integer getAa39opcaoexec() { return aa39opcaoexec; }
	public void setAa39opcaoexec(Integer aa39opcaoexec) { this.aa39opcaoexec = aa39opcaoexec; }
	public Integer getAa39qua() { return aa39qua; }
	public void setAa39qua(Integer aa39qua) { this.aa39qua = aa39qua; }
	public Integer getAa39qui() { return aa39qui; }
	public void setAa39qui(Integer aa39qui) { this.aa39qui = aa39qui; }
	public Integer getAa39sab() { return aa39sab; }
	public void setAa39sab(Integer aa39sab) { this.aa39sab = aa39sab; }
	public Integer getAa39seg() { return aa39seg; }
	public void setAa39seg(Integer aa39seg) { this.aa39seg = aa39seg; }
	public Integer getAa39sex() { return aa39sex; }
	public void setAa39sex(Integer aa39sex) { this.aa39sex = aa39sex; }
	public String getAa39sql() { return aa39sql; }
	public void setAa39sql(String aa39sql) { this.aa39sql = aa39sql; }
	public Integer getAa39ter() { return aa39ter; }
	public void setAa39ter(Integer aa39ter) { this.aa39ter = aa39ter; }
	public Aa30 getAa30() { return aa39user; }
	public void setAa30(Aa30 aa39user) { this.aa39user = aa39user; }
}
