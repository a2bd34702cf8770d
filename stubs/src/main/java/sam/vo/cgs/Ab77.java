// Stand-in for the core library's record Ab77 (table Ab77).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab77 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab77id;
	private Aa65 aa65;
	private Integer ab77clas;
	private String ab77codigo;
	private Integer ab77corb;
	private Integer ab77corg;
	private Integer ab77corr;
	private String ab77descr;
	private String ab77du;
	private Integer ab77nv;
	private Integer ab77tipo;

	public Long getAb77id() { return ab77id; }
	public void setAb77id(Long ab77id) { this.ab77id = ab77id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getAb77clas() { return ab77clas; }
	public void setAb77clas(Integer ab77clas) { this.ab77clas = ab77clas; }
	public String getAb77codigo() { return ab77codigo; }
	public void setAb77codigo(String ab77codigo) { this.ab77codigo = ab77codigo; }
	public Integer getAb77corb() { return ab77corb; }
	public void setAb77corb(Integer ab77corb) { this.ab77corb = ab77corb; }
	public Integer getAb77corg() { return ab77corg; }
	public void setAb77corg(Integer ab77corg) { this.ab77corg = ab77corg; }
	public Integer getAb77corr() { return ab77corr; }
	public void setAb77corr(Integer ab77corr) { this.ab77corr = ab77corr; }
	public String getAb77descr() { return ab77descr; }
	public void setAb77descr(String ab77descr) { this.ab77descr = ab77descr; }
	public String getAb77du() { return ab77du; }
	public void setAb77du(String ab77du) { this.ab77du = ab77du; }
	public Integer getAb77nv() { return ab77nv; }
	public void setAb77nv(Integer ab77nv) { this.ab77nv = ab77nv; }
	public Integer getAb77tipo() { return ab77tipo; }
	public void setAb77tipo(Integer ab77tipo) { this.ab77tipo = ab77tipo; }
}
