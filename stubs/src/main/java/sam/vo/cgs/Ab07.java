// Stand-in for the core library's record Ab07 (table Ab07).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa65;

public class Ab07 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab07id;
	private Aa29 aa29;
	private Aa65 aa65;
	private String ab07codigo;
	private Date ab07di;
	private String ab07du;
	private String ab07nome;
	private Integer ab07nv;
	private String ab07obs;

	public Long getAb07id() { return ab07id; }
	public void setAb07id(Long ab07id) { this.ab07id = ab07id; }
	public Aa29 getAa29() { return aa29; }
	public void setAa29(Aa29 aa29) { this.aa29 = aa29; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb07codigo() { return ab07codigo; }
	public void setAb07codigo(String ab07codigo) { this.ab07codigo = ab07codigo; }
	public Date getAb07di() { return ab07di; }
	public void setAb07di(Date ab07di) { this.ab07di = ab07di; }
	public String getAb07du() { return ab07du; }
	public void setAb07du(String ab07du) { this.ab07du = ab07du; }
	public String getAb07nome() { return ab07nome; }
	public void setAb07nome(String ab07nome) { this.ab07nome = ab07nome; }
	public Integer getAb07nv() { return ab07nv; }
	public void setAb07nv(Integer ab07nv) { this.ab07nv = ab07nv; }
	public String getAb07obs() { return ab07obs; }
	public void setAb07obs(String ab07obs) { this.ab07obs = ab07obs; }
}
