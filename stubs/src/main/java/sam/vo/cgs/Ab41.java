// Stand-in for the core library's record Ab41 (table Ab41).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab41 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab41id;
	private Aa65 aa65;
	private String ab41codigo;
	private Date ab41di;
	private String ab41du;
	private String ab41nome;
	private Integer ab41nv;

	public Long getAb41id() { return ab41id; }
	public void setAb41id(Long ab41id) { this.ab41id = ab41id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb41codigo() { return ab41codigo; }
	public void setAb41codigo(String ab41codigo) { this.ab41codigo = ab41codigo; }
	public Date getAb41di() { return ab41di; }
	public void setAb41di(Date ab41di) { this.ab41di = ab41di; }
	public String getAb41du() { return ab41du; }
	public void setAb41du(String ab41du) { this.ab41du = ab41du; }
	public String getAb41nome() { return ab41nome; }
	public void setAb41nome(String ab41nome) { this.ab41nome = ab41nome; }
	public Integer getAb41nv() { return ab41nv; }
	public void setAb41nv(Integer ab41nv) { this.ab41nv = ab41nv; }
}
