// Stand-in for the core library's record Ab85 (table Ab85).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab85 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab85id;
	private Aa65 aa65;
	private String ab85codigo;
	private String ab85codterc;
	private String ab85descr;
	private Date ab85di;
	private String ab85du;
	private Integer ab85fpas;
	private String ab85ni;
	private Integer ab85nv;
	private Integer ab85ti;
	private Integer ab85tipo;

	public Long getAb85id() { return ab85id; }
	public void setAb85id(Long ab85id) { this.ab85id = ab85id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb85codigo() { return ab85codigo; }
	public void setAb85codigo(String ab85codigo) { this.ab85codigo = ab85codigo; }
	public String getAb85codterc() { return ab85codterc; }
	public void setAb85codterc(String ab85codterc) { this.ab85codterc = ab85codterc; }
	public String getAb85descr() { return ab85descr; }
	public void setAb85descr(String ab85descr) { this.ab85descr = ab85descr; }
	public Date getAb85di() { return ab85di; }
	public void setAb85di(Date ab85di) { this.ab85di = ab85di; }
	public String getAb85du() { return ab85du; }
	public void setAb85du(String ab85du) { this.ab85du = ab85du; }
	public Integer getAb85fpas() { return ab85fpas; }
	public void setAb85fpas(Integer ab85fpas) { this.ab85fpas = ab85fpas; }
	public String getAb85ni() { return ab85ni; }
	public void setAb85ni(String ab85ni) { this.ab85ni = ab85ni; }
	public Integer getAb85nv() { return ab85nv; }
	public void setAb85nv(Integer ab85nv) { this.ab85nv = ab85nv; }
	public Integer getAb85ti() { return ab85ti; }
	public void setAb85ti(Integer ab85ti) { this.ab85ti = ab85ti; }
	public Integer getAb85tipo() { return ab85tipo; }
	public void setAb85tipo(Integer ab85tipo) { this.ab85tipo = ab85tipo; }
}
