// Stand-in for the core library's record Ab802 (table Ab802).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab802 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab802id;
	private Ab19 ab19;
	private Date ab802data;
	private String ab802ddd;
	private String ab802ddi;
	private String ab802email;
	private String ab802fone;
	private String ab802nome;
	private String ab802obs;
	private Integer ab802ramal;

	public Long getAb802id() { return ab802id; }
	public void setAb802id(Long ab802id) { this.ab802id = ab802id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Date getAb802data() { return ab802data; }
	public void setAb802data(Date ab802data) { this.ab802data = ab802data; }
	public String getAb802ddd() { return ab802ddd; }
	public void setAb802ddd(String ab802ddd) { this.ab802ddd = ab802ddd; }
	public String getAb802ddi() { return ab802ddi; }
	public void setAb802ddi(String ab802ddi) { this.ab802ddi = ab802ddi; }
	public String getAb802email() { return ab802email; }
	public void setAb802email(String ab802email) { this.ab802email = ab802email; }
	public String getAb802fone() { return ab802fone; }
	public void setAb802fone(String ab802fone) { this.ab802fone = ab802fone; }
	public String getAb802nome() { return ab802nome; }
	public void setAb802nome(String ab802nome) { this.ab802nome = ab802nome; }
	public String getAb802obs() { return ab802obs; }
	public void setAb802obs(String ab802obs) { this.ab802obs = ab802obs; }
	public Integer getAb802ramal() { return ab802ramal; }
	public void setAb802ramal(Integer ab802ramal) { this.ab802ramal = ab802ramal; }
}
